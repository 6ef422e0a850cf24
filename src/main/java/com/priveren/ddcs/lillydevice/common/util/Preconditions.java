package com.priveren.ddcs.lillydevice.common.util;

/**
 * Basic precondition checks
 */
public final class Preconditions {
    private Preconditions() {}

    /**
     * Checks reference is not null and throws an NullPointerException if it is.
     */
    public static <T> T checkNotNull(T reference, String checkMessage) {
        // Returns the reference unchanged so the check can be used inline in an assignment.
        if(reference == null) {
            throw new NullPointerException(checkMessage);
        } else {
            return reference;
        }
    }
}
