/*
 * Bundles what a report needs into one object whose five fields are set once by the constructor
 * and only read afterwards, since there are no setters. Being Serializable, it can go into an
 * Intent or Bundle.
 */
package com.evratix.thinksnsplus.data.beans.report;

import com.evratix.thinksnsplus.modules.report.ReportType;

import java.io.Serializable;

/**
 * What is reported: its kind, its id and what the report screen shows of it.
 */
public class ReportResourceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private ReportType type;
    /**
     * A String whatever the ReportType, so a numeric id must be turned into text by the caller.
     */
    private String id;
    private String title;
    private String des;
    private String img;

    public ReportResourceBean(ReportType type, String id, String title, String des, String img) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.des = des;
        this.img = img;
    }

    public ReportType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getImg() {
        return img;
    }
}
