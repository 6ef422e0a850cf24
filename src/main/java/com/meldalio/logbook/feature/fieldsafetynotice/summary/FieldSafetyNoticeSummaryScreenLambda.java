/*
 * Turns a two-argument function call, a Composer and an Integer, into a call on one of two static
 * FieldSafetyNoticeSummaryScreen functions, always passing the stored view model.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.summary;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FieldSafetyNoticeSummaryScreenLambda implements Function2 {
    // Selects which screen function this instance forwards to.
    public final int functionId;
    public final FieldSafetyNoticeSummaryViewModel viewModel;

    public FieldSafetyNoticeSummaryScreenLambda(FieldSafetyNoticeSummaryViewModel fieldSafetyNoticeSummaryViewModel, int i) {
        this.functionId = i;
        this.viewModel = fieldSafetyNoticeSummaryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 reaches renderContent, and every other id, negative ones included, reaches
        // renderContentWithState. The Integer is unboxed before the call, so a null second
        // argument throws NullPointerException.
        switch (this.functionId) {
            case 0:
                return FieldSafetyNoticeSummaryScreen.renderContent(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FieldSafetyNoticeSummaryScreen.renderContentWithState(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
