/*
 * Wraps a FlowCoordinator and a result presenter as a one-argument Kotlin function; kind selects
 * which nested-navigation handler (next, back or cancel) receives the argument.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlowCoordinatorFunction implements Function1 {
    public final int kind;
    public final FlowCoordinator coordinator;
    public final Function0 flowResultPresenter;

    public FlowCoordinatorFunction(FlowCoordinator flowCoordinator, Function0 presenter, int i) {
        this.kind = i;
        this.coordinator = flowCoordinator;
        this.flowResultPresenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FlowCoordinator.handleNestedNext$lambda$4(this.coordinator, this.flowResultPresenter, (AnimationType) obj);
            case 1:
                return FlowCoordinator.handleNestedBack$lambda$2(this.coordinator, this.flowResultPresenter, (AnimationType) obj);
            // Kind 2, and every value other than 0 and 1, goes to the cancel handler.
            default:
                return FlowCoordinator.handleNestedCancel$lambda$3(this.coordinator, this.flowResultPresenter, (AnimationType) obj);
        }
    }
}
