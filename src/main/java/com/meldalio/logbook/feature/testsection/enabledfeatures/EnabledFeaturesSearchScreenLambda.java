/*
 * Wraps two Composer-and-int callbacks as Kotlin Function2 objects. The kind value picks which
 * static function of EnabledFeaturesSearchScreen runs, and the stored view model is passed to it.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EnabledFeaturesSearchScreenLambda implements Function2 {
    public final int kind;
    public final EnabledFeaturesSearchViewModel viewModel;

    public EnabledFeaturesSearchScreenLambda(EnabledFeaturesSearchViewModel enabledFeaturesSearchViewModel, int i) {
        this.kind = i;
        this.viewModel = enabledFeaturesSearchViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls screenContentWithTheme$lambda$0, and every other value calls
        // screenContentWithState$lambda$1. obj must be a Composer and obj2 an Integer, otherwise
        // the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                return EnabledFeaturesSearchScreen.screenContentWithTheme$lambda$0(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EnabledFeaturesSearchScreen.screenContentWithState$lambda$1(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
