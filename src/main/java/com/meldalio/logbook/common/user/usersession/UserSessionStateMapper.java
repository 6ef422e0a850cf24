/*
 * Adapts one of three static functions of CombinedUserSessionStore to a one-argument Kotlin
 * function. An index fixed at construction picks the function. Each invoke() passes the captured
 * state and the incoming state to that function and returns its result.
 */
package com.meldalio.logbook.common.user.usersession;

import kotlin.jvm.functions.Function1;

public final class UserSessionStateMapper implements Function1 {
    public final int index;
    public final CombinedUserSessionStore.State state;

    public UserSessionStateMapper(CombinedUserSessionStore.State state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        CombinedUserSessionStore.State state = this.state;
        // The cast throws ClassCastException if invoke() receives anything other than a State.
        CombinedUserSessionStore.State currentUserSessionState = (CombinedUserSessionStore.State) obj;
        // Index 0 and index 1 each select their own function; any other value, including negative
        // ones, falls through to the third.
        switch (i) {
            case 0:
                return CombinedUserSessionStore.f(state, currentUserSessionState);
            case 1:
                return CombinedUserSessionStore.b(state, currentUserSessionState);
            default:
                return CombinedUserSessionStore.e(state, currentUserSessionState);
        }
    }
}
