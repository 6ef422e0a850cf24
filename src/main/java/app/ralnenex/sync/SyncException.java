/*
 * Checked exception that carries a message and an underlying cause.
 */
package app.ralnenex.sync;

public final class SyncException extends Exception {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
