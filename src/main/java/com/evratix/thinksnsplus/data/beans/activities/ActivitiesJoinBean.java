package com.evratix.thinksnsplus.data.beans.activities;

import java.io.Serializable;

/**
 * A user's mark on an event (interested or wants to join), with the event it marks; the event is
 * null when it was taken down.
 */
public class ActivitiesJoinBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No setter exists. Numbers stay 0 and texts null unless filled from outside.
     */
    private long id;
    private long user_id;
    private String created_at;
    /**
     * Check for null before reading the event.
     */
    private ActivitiesBean activities;

    public long getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public ActivitiesBean getActivities() {
        return activities;
    }
}
