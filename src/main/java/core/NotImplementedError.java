/*
 * Error for an operation that has no implementation, with either a default message or a
 * caller-supplied one.
 */
package core;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String message) {
        super(message);
    }
}
