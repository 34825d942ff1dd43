// Stand-in for the component runtime's errors.StopBlocksExecution, with what this app calls.
package com.google.appinventor.components.runtime.errors;

/**
 * Thrown to end the running blocks on purpose, with nothing shown to the user.
 */
public class StopBlocksExecution extends RuntimeException {
}
