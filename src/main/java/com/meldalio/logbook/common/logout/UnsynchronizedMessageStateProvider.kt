package com.meldalio.logbook.common.logout

/**
 * Implement this to check if any app data that has not been synced to the server
 * and would be locally lost in case of a log out the user.
 */
public interface UnsynchronizedMessageStateProvider {

    /**
     * Returns true if the user has unsynchronized messages, for which information would be lost
     * in case of logging out without synchronizing first. False otherwise.
     */
    public val hasUnsynchronizedMessages: Boolean
}
