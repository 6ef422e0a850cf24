/*
 * Binds a flow coordinator into a no-argument function that returns either its activity or its
 * fragment manager.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api;

// No-argument function over a flow coordinator; the variant selects the call.
public final class FlowCoordinatorProvider implements kotlin.jvm.functions.Function0 {
    /**
     * 0 yields the activity. Every other value, including negatives, yields the fragment manager.
     */
    public final int $version$;
    public final FlowCoordinator $coordinator;

    public FlowCoordinatorProvider(FlowCoordinator flowCoordinator, int i) {
        this.$version$ = i;
        this.$coordinator = flowCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.$version$) {
            case 0:
                return FlowCoordinator.provideActivity(this.$coordinator);
            default:
                return FlowCoordinator.provideFragmentManager(this.$coordinator);
        }
    }
}
