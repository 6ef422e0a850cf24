/*
 * Binds a flow coordinator and a completion callback into a one-argument function. Given an
 * AnimationType, it starts, replaces or finishes a flow with that animation, depending on a fixed
 * variant.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api;

import kotlin.jvm.functions.Function1;

// Runs a flow coordinator call for the given animation type; the variant selects the call.
public final class FlowCoordinatorAnimationDispatcher implements Function1 {
    /**
     * 0 starts, 1 replaces, and 2 or any other value finishes.
     */
    public final int $version$;
    public final FlowCoordinator $coordinator;
    /**
     * Passed unchanged to the chosen coordinator call.
     */
    public final kotlin.jvm.functions.Function0 $onDone;

    public FlowCoordinatorAnimationDispatcher(FlowCoordinator flowCoordinator, kotlin.jvm.functions.Function0 noArgFunction, int i) {
        this.$version$ = i;
        this.$coordinator = flowCoordinator;
        this.$onDone = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$version$) {
            case 0:
                return FlowCoordinator.startWithAnimation(this.$coordinator, this.$onDone, (AnimationType) obj);
            case 1:
                return FlowCoordinator.replaceWithAnimation(this.$coordinator, this.$onDone, (AnimationType) obj);
            default:
                return FlowCoordinator.finishWithAnimation(this.$coordinator, this.$onDone, (AnimationType) obj);
        }
    }
}
