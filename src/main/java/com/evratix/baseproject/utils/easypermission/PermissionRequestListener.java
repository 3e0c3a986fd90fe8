package com.evratix.baseproject.utils.easypermission;

import java.util.Map;

/**
 * The end of one permission request.
 */
public interface PermissionRequestListener {

    /**
     * The request ran: each requested permission with whether it is now held.
     */
    void onGrant(Map<String, GrantResult> requestResults);

    /**
     * The request could not be made (the activity is gone or cannot ask); the tip says so.
     */
    void onCancel(String tip);
}
