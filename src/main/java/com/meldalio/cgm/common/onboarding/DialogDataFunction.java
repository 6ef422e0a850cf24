/*
 * Sets up either an onboarding builder or an alert dialog from a title and confirm and cancel
 * callbacks captured at construction. The index decides which, and the receiver passed to invoke
 * must be of the matching type.
 */
package com.meldalio.cgm.common.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.dawntestsection.datapoints.DataPointDeleteDialogKt;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder;

public final class DialogDataFunction implements Function1 {
    public final int index;
    public final String title;
    public final Function0 confirmAction;
    public final Function0 cancelAction;

    public DialogDataFunction(String title, Function0 confirmAction, Function0 cancelAction, int index) {
        this.index = index;
        this.title = title;
        this.confirmAction = confirmAction;
        this.cancelAction = cancelAction;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Index 0 treats the receiver as an OnboardingBuilder, and every other index treats it as
        // AlertDialogData. A receiver of the other type throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return NightLowForecastOnboardingArgsFactoryKt.buildOnboarding(this.title, this.confirmAction, this.cancelAction, (OnboardingBuilder) receiver);
            default:
                Function0 confirm = this.confirmAction;
                Function0 cancel = this.cancelAction;
                AlertDialogData data = (AlertDialogData) receiver;
                return DataPointDeleteDialogKt.configureDeleteDialog(this.title, confirm, cancel, data);
        }
    }
}
