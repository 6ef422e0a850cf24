/*
 * Adapts two AirshotSettingsScreen composables to Function2, passing the captured view model along
 * with the Composer and the change-flags int that Compose supplies.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AirshotSettingsScreenContent implements Function2 {
    public final AirshotSettingsViewModel viewModel;
    // Selects which composable part this instance renders.
    public final int variant;

    public AirshotSettingsScreenContent(AirshotSettingsViewModel airshotSettingsViewModel, int i) {
        this.variant = i;
        this.viewModel = airshotSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Variant 0 calls renderSettings and any other value calls renderContent; the Integer
        // second argument is unboxed first, so a null there would throw NullPointerException.
        switch (this.variant) {
            case 0:
                return AirshotSettingsScreen.renderSettings(this.viewModel, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AirshotSettingsScreen.renderContent(this.viewModel, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
