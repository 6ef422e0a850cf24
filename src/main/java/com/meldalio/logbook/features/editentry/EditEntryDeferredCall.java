package com.meldalio.logbook.features.editentry;

/**
 * Runs one call chosen by id. Id 0 goes to the activity, and every other id goes to the
 * coordinator.
 */
public final class EditEntryDeferredCall implements cv.a_2 {
    public final int id;
    public final cv.a_2 function;

    public EditEntryDeferredCall(int id, cv.a_2 function) {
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
