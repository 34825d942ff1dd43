// Stand-in for the component runtime's errors.YailRuntimeError, with what this app calls.
package com.google.appinventor.components.runtime.errors;

/**
 * An error of the blocks at run time; its type is the title that the user is shown.
 */
public class YailRuntimeError extends RuntimeException {

    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
