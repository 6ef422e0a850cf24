/*
 * Wraps a saved store state and a transition code as a Kotlin function, so a state update can be
 * passed around and later applied to the current state.
 */
package com.meldalio.logbook.common.user.usersession;

import kotlin.jvm.functions.Function1;

public final class CombinedUserSessionStoreTransition implements Function1<CombinedUserSessionStore.State, CombinedUserSessionStore.State> {
    /**
     * Codes 0 and 1 pick a specific transition; any other value, negatives included, falls through
     * to replaceState, with the saved state always passed first.
     */
    public final int transitionId;
    public final CombinedUserSessionStore.State state;

    public CombinedUserSessionStoreTransition(CombinedUserSessionStore.State state, int transitionId) {
        this.transitionId = transitionId;
        this.state = state;
    }

    @Override
    public final CombinedUserSessionStore.State invoke(CombinedUserSessionStore.State action) {
        // transitionId selects which state transition of CombinedUserSessionStore is applied
        switch (transitionId) {
            case 0:
                return CombinedUserSessionStore.retainStateOnResolve(this.state, action);
            case 1:
                return CombinedUserSessionStore.mergeStates(this.state, action);
            default:
                return CombinedUserSessionStore.replaceState(this.state, action);
        }
    }
}
