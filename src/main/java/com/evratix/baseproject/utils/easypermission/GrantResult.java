package com.evratix.baseproject.utils.easypermission;

/**
 * Whether one requested permission is held after the request.
 */
public enum GrantResult {
    GRANT,
    /**
     * Also the value when the user dismissed the dialog, since only the held state is read.
     */
    DENIED
}
