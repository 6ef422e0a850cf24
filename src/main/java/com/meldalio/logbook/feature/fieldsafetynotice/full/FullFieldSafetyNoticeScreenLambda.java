/*
 * Turns a two-argument function call, a Composer and an Integer, into a call on one of two static
 * FullFieldSafetyNoticeScreen functions, always passing the stored view model.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.full;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FullFieldSafetyNoticeScreenLambda implements Function2 {
    // Selects which screen function this instance forwards to.
    public final int functionId;
    public final FullFieldSafetyNoticeViewModel viewModel;

    public FullFieldSafetyNoticeScreenLambda(FullFieldSafetyNoticeViewModel fullFieldSafetyNoticeViewModel, int i) {
        this.functionId = i;
        this.viewModel = fullFieldSafetyNoticeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 reaches renderContent, and every other id, negative ones included, reaches
        // renderContentWithState. A null second argument throws NullPointerException when it is
        // unboxed.
        switch (this.functionId) {
            case 0:
                return FullFieldSafetyNoticeScreen.renderContent(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FullFieldSafetyNoticeScreen.renderContentWithState(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
