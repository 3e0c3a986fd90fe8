package com.evratix.thinksnsplus.data.beans.qatopic;

import java.io.Serializable;

/**
 * Cached QATopicListBean row. Only its key is mapped: no code in the app reads or writes any other
 * property of it yet.
 */
public class QATopicListBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Boxed, so the key can be null.
     */
    private Long id;

    public QATopicListBean() {
    }

    /**
     * The constructor QATopicListBeanDao.readEntity calls, one argument per column in column order.
     */
    public QATopicListBean(Long id) {
        // Parameters must follow the column order, or values land in the wrong fields.
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
