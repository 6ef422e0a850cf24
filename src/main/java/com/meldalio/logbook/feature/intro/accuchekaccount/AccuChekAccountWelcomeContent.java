/*
 * Stores a view model and a selector. When invoked with a Composer and an integer, it forwards all
 * three to one screen function: contentWithTheme for kind 0 and contentWelcomeView for any other
 * kind. The integer arrives boxed and is unboxed before the call, so a null there throws.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda for the welcome bottom sheet; {@link #kind} selects which content is rendered.
 */
public final class AccuChekAccountWelcomeContent implements Function2 {
    public final int kind;
    public final AccuChekAccountWelcomeViewModel model;

    public AccuChekAccountWelcomeContent(AccuChekAccountWelcomeViewModel accuChekAccountWelcomeViewModel, int kind) {
        this.kind = kind;
        this.model = accuChekAccountWelcomeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AccuChekAccountWelcomeBottomSheetScreen.contentWithTheme(this.model, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AccuChekAccountWelcomeBottomSheetScreen.contentWelcomeView(this.model, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
