/*
 * Turns one of four stored targets into a no-argument callback. The callbacks verify a
 * LogbookEditTextView, build the bolus calculator callback, forward a stored Function0 through
 * EditEntryCoordinator, or handle a TempBasalRatePicker dismissal. The kind fixed at construction
 * decides both the branch and the type that target is cast to. The called method's result is
 * returned as is.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.android.boluscalculator.navigation.BolusCalculatorCoordinatorImpl;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;

import kotlin.jvm.functions.Function0;

public final class EditEntrySupplier implements Function0 {
    /**
     * Only 0, 1 and 2 have their own branch. Every other value is the picker-dismiss case.
     */
    public final int kind;
    /**
     * The runtime type must match kind: LogbookEditTextView for 0, BolusCalculatorCoordinatorImpl
     * for 1, Function0 for 2 and TempBasalRatePicker otherwise. A mismatch throws
     * ClassCastException only when invoked.
     */
    public final Object target;

    public EditEntrySupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EditEntryActivity$registerForVerificationChanges$1.verifyEditTextView((LogbookEditTextView) this.target);
            case 1:
                return EditEntryCoordinator.bolusCalculatorCallback((BolusCalculatorCoordinatorImpl) this.target);
            case 2:
                // The stored Function0 is not called directly here; it goes through
                // EditEntryCoordinator.forwardCallback.
                return EditEntryCoordinator.forwardCallback((Function0) this.target);
            default:
                return TempBasalRatePicker.onPickerDismiss$lambda$3((TempBasalRatePicker) this.target);
        }
    }
}
