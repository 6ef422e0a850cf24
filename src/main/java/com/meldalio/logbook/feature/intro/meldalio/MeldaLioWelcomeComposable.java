/*
 * Turns a MeldaLioWelcomeViewModel and a selector into a Kotlin Function2 usable as a Compose
 * content slot. invoke casts its arguments to a Composer and an Integer change mask, then forwards
 * them to one of two MeldaLioWelcomeBottomSheetScreen functions.
 */
package com.meldalio.logbook.feature.intro.meldalio;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MeldaLioWelcomeComposable implements Function2 {
    public final int selector;
    public final MeldaLioWelcomeViewModel viewModel;

    public MeldaLioWelcomeComposable(MeldaLioWelcomeViewModel meldaLioWelcomeViewModel, int selector) {
        this.selector = selector;
        this.viewModel = meldaLioWelcomeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int i = this.selector;
        MeldaLioWelcomeViewModel viewModel = this.viewModel;
        // Selector 0 renders contentSheetBlock, and every other value renders contentThemeBlock.
        switch (i) {
            case 0:
                return MeldaLioWelcomeBottomSheetScreen.contentSheetBlock(viewModel, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MeldaLioWelcomeBottomSheetScreen.contentThemeBlock(viewModel, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
