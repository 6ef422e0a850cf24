/*
 * Holds a title and two callbacks and uses them to configure either a night low forecast
 * onboarding flow or a data point delete dialog, depending on kind. Both targets receive the
 * stored values in the same order, followed by the object that invoke receives.
 */
package com.meldalio.cgm.common.onboarding;

import com.meldalio.logbook.feature.dawntestsection.datapoints.DataPointDeleteDialogKt;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingStepAction implements Function1 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final String title;
    // Selects between the night low onboarding and the data point delete dialog.
    public final int kind;

    public OnboardingStepAction(String str, Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.title = str;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NightLowForecastOnboardingArgsFactoryKt.configureOnboarding(this.title, this.primaryAction, this.secondaryAction, (OnboardingBuilder) obj);
            // Any kind other than 0 takes this branch, and obj must then be AlertDialogData;
            // passing an OnboardingBuilder here throws ClassCastException.
            default:
                return DataPointDeleteDialogKt.buildDataPointDeleteDialog(this.title, this.primaryAction, this.secondaryAction, (AlertDialogData) obj);
        }
    }
}
