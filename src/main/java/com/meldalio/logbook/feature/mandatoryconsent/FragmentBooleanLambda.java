/*
 * Forwards a three-argument callback of two Integers and a Boolean to a static helper on one of
 * three host classes, passing the host and two ints captured at construction ahead of the
 * call-time values. The variant picks the host type, so the Object given as host must be of the
 * class that variant casts to, or invoke throws ClassCastException.
 */
package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.logbook.feature.medication.MedicationFragment;
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupActivity;

import kotlin.jvm.functions.Function3;

public final class FragmentBooleanLambda implements Function3 {

    public FragmentBooleanLambda(Object host, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.host = host;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    // Selects which host type and callback this instance forwards to.
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    public final Object host;

    @Override
    public final Object invoke(Object firstArgument, Object secondArgument, Object thirdArgument) {
        int variant = this.variant;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        // 0 targets MandatoryConsentFragment, 1 targets MedicationFragment, and every other value
        // targets BlockingPopupActivity; all three receive the captured ints before the call-time
        // arguments, in the same order.
        switch (variant) {
            case 0:
                return MandatoryConsentFragment.onApplyVerticalInsets$lambda$5((MandatoryConsentFragment) this.host, firstValue, secondValue, ((Integer) firstArgument).intValue(), ((Integer) secondArgument).intValue(), ((Boolean) thirdArgument).booleanValue());
            case 1:
                return MedicationFragment.applyVerticalInsets((MedicationFragment) this.host, firstValue, secondValue, ((Integer) firstArgument).intValue(), ((Integer) secondArgument).intValue(), ((Boolean) thirdArgument).booleanValue());
            default:
                return BlockingPopupActivity.applyInsetMargins$lambda$1((BlockingPopupActivity) this.host, firstValue, secondValue, ((Integer) firstArgument).intValue(), ((Integer) secondArgument).intValue(), ((Boolean) thirdArgument).booleanValue());
        }
    }
}
