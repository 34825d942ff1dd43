// Stand-in for the component runtime's errors.PermissionException, with what this app calls.
package com.google.appinventor.components.runtime.errors;

/**
 * Raised when a block needs a permission that the user has not granted.
 */
public class PermissionException extends RuntimeException {

    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("Unable to complete the operation because the user denied permission: " + permissionNeeded);
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
