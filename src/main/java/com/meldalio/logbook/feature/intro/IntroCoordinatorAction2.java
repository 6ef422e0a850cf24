/*
 * Defers one of two account-selection handlers on a coordinator until it is invoked. The
 * constructor captures an id, the coordinator, an IntroCoordinatorAction and a selector. invoke
 * passes the three values unchanged, id first, to the sign-in handler for kind 0 or to the
 * create-account handler for any other kind.
 */
package com.meldalio.logbook.feature.intro;

/**
 * Callback that passes its id, coordinator and action to the call selected by {@link #kind}.
 */
public final class IntroCoordinatorAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final IntroCoordinator coordinator;
    /**
     * Passed through as the third argument to whichever handler runs. This class never reads it
     * otherwise.
     */
    public final IntroCoordinatorAction dependency;
    public final String id;

    /**
     * The parameter order is id, coordinator, action and then kind. It differs from the field
     * order, so call sites must follow this signature.
     */
    public IntroCoordinatorAction2(String id, IntroCoordinator introCoordinator, IntroCoordinatorAction introCoordinatorAction, int kind) {
        this.kind = kind;
        this.id = id;
        this.coordinator = introCoordinator;
        this.dependency = introCoordinatorAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    IntroCoordinator introCoordinator = this.coordinator;
                    IntroCoordinatorAction introCoordinatorAction = this.dependency;
                    return IntroCoordinator.onSignInAccuChekAccountSelected(this.id, introCoordinator, introCoordinatorAction);
                }
            default:
                {
                    IntroCoordinator introCoordinator = this.coordinator;
                    IntroCoordinatorAction introCoordinatorAction = this.dependency;
                    return IntroCoordinator.onCreateAccuChekAccountSelected(this.id, introCoordinator, introCoordinatorAction);
                }
        }
    }
}
