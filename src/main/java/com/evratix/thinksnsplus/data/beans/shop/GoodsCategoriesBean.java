package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/**
 * A first-level goods category. Lists sort it by sort, higher first. choosed marks the
 * category picked in the publish-goods form.
 */
public class GoodsCategoriesBean implements Serializable {

    public static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    /**
     * Higher comes first, so a category with sort 10 lists before one with sort 3.
     */
    private int sort;
    /**
     * Stored in the cache row as well, so a picked category is still picked when read back.
     */
    private boolean choosed;

    public GoodsCategoriesBean() {
    }

    /**
     * The constructor GoodsCategoriesBeanDao.readEntity calls, one argument per column in column order.
     */
    public GoodsCategoriesBean(Long id,
            String name,
            int sort,
            boolean choosed) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.choosed = choosed;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * getChoosed and isChoosed return the same field; keep them reading the same value.
     */
    public boolean getChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    /**
     * Kotlin reads this as isChoosed.
     */
    public boolean isChoosed() {
        return choosed;
    }
}
