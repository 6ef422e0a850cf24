/*
 * Composable callback that renders the settings screen for a captured SimplifiedSettingsViewModel,
 * either through renderWithTheme for kind 0 or renderWithState for any other kind.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ViewModelContentLambda implements Function2 {
    // Selects which of the merged composable bodies runs.
    public final int kind;
    public final SimplifiedSettingsViewModel viewModel;

    public ViewModelContentLambda(SimplifiedSettingsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    /**
     * The Composer and changed bits arrive as obj and obj2 and are passed on unchanged; a null
     * obj2 fails when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        SimplifiedSettingsViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                return SimplifiedSettingsScreen.renderWithTheme(viewModel, composer, intValue);
            default:
                return SimplifiedSettingsScreen.renderWithState(viewModel, composer, intValue);
        }
    }
}
