/*
 * Wraps a zero-argument function so it can be handed on and run later. Id 0 passes it to
 * EditEntryActivity.invokeDeferred and any other id to EditEntryCoordinator.invokeCoordinatorCall,
 * and invoke returns what that helper returns.
 */
package com.meldalio.logbook.features.editentry;

import kotlin.jvm.functions.Function0;

public final class EditEntryDeferredCall implements Function0 {
    public final int id;
    public final Function0 function;

    public EditEntryDeferredCall(int id, Function0 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditEntryActivity.invokeDeferred(this.function);
            default:
                return EditEntryCoordinator.invokeCoordinatorCall(this.function);
        }
    }
}
