/*
 * Holds a UserSessionStore and an id as a Kotlin one-argument function; invoke forwards the store
 * and a Fragment argument to one of three UserSessionTestSection click handlers and returns its
 * result.
 */
package com.meldalio.logbook.feature.testsection.usersession;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;

public final class UserSessionStoreAction implements Function1 {
    // Selects which handler of the test section this instance forwards to.
    public final int actionId;
    public final UserSessionStore userSessionStore;

    public UserSessionStoreAction(UserSessionStore userSessionStore, int actionId) {
        this.actionId = actionId;
        this.userSessionStore = userSessionStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 maps to onClearSessionClick and id 1 to onShowSessionClick, while id 2 or any
        // unlisted id maps to onExpireSessionClick. A non-Fragment argument throws
        // ClassCastException.
        switch (this.actionId) {
            case 0:
                return UserSessionTestSection.onClearSessionClick(this.userSessionStore, (Fragment) obj);
            case 1:
                return UserSessionTestSection.onShowSessionClick(this.userSessionStore, (Fragment) obj);
            default:
                return UserSessionTestSection.onExpireSessionClick(this.userSessionStore, (Fragment) obj);
        }
    }
}
