/*
 * A two-argument function object that Compose can invoke with a Composer and an Integer.
 * switchIndex picks which static render method of ExpandedDarkModeWarningScreen receives the
 * stored view model and those arguments.
 */
package com.meldalio.warning.expandeddarkmode.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ExpandedDarkModeWarningContent implements Function2 {
    public final int switchIndex;
    public final ExpandedDarkModeWarningViewModel viewModel;

    public ExpandedDarkModeWarningContent(ExpandedDarkModeWarningViewModel expandedDarkModeWarningViewModel, int i) {
        this.switchIndex = i;
        this.viewModel = expandedDarkModeWarningViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 goes to renderContent, and any other value, such as 1, falls to renderScreen.
        // The second argument must be an Integer, or the cast throws ClassCastException.
        switch (this.switchIndex) {
            case 0:
                return ExpandedDarkModeWarningScreen.renderContent(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ExpandedDarkModeWarningScreen.renderScreen(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
