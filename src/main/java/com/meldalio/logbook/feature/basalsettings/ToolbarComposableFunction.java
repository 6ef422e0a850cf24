/*
 * Turns a visible toolbar configuration into a Compose lambda. invoke casts the Composer and
 * Integer arguments and renders the toolbar through either BasalSettingsActivity.renderToolbar or
 * ToolbarViewKt.ToolbarView.
 */
package com.meldalio.logbook.feature.basalsettings;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.components.toolbar.ToolbarConfiguration;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewKt;

import kotlin.jvm.functions.Function2;

public final class ToolbarComposableFunction implements Function2 {
    public final int selector;
    public final ToolbarConfiguration.Visible toolbarConfiguration;

    public ToolbarComposableFunction(ToolbarConfiguration.Visible visible, int selector) {
        this.selector = selector;
        this.toolbarConfiguration = visible;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Only selector 0 goes to the activity's renderToolbar. Any other value, such as 1, calls
        // ToolbarView directly with the same configuration.
        switch (this.selector) {
            case 0:
                return BasalSettingsActivity.renderToolbar(this.toolbarConfiguration, (Composer) composerValue, (Integer) changedValue);
            default:
                return ToolbarViewKt.ToolbarView(this.toolbarConfiguration, (Composer) composerValue, (Integer) changedValue);
        }
    }
}
