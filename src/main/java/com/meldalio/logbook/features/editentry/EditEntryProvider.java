/*
 * Runs one of two deferred calls on a target held as Object. Id 0 casts the target to
 * LogbookEditTextView and validates it through the registerForVerificationChanges helper. Any
 * other id casts it to BolusCalculatorCoordinatorImpl and calls onBolusCalculatorFinished. A
 * target that does not match the id fails the cast when invoked.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.android.boluscalculator.navigation.BolusCalculatorCoordinatorImpl;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;
import kotlin.jvm.functions.Function0;

public final class EditEntryProvider implements Function0 {
    public final int id;
    public final Object target;

    public EditEntryProvider(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditEntryActivity$registerForVerificationChanges$1.validate((LogbookEditTextView) this.target);
            default:
                return EditEntryCoordinator.onBolusCalculatorFinished((BolusCalculatorCoordinatorImpl) this.target);
        }
    }
}
