/*
 * Wraps a ConfigurationViewModel as a no-argument Kotlin function. On each invoke the int given to
 * the constructor picks one of three static ConfigurationViewModel methods, and that method's
 * result is returned.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration;

import kotlin.jvm.functions.Function0;

public final class ConfigurationViewModelAction implements Function0 {
    public final int $arity;
    public final ConfigurationViewModel viewModel;

    public ConfigurationViewModelAction(ConfigurationViewModel configurationViewModel, int i) {
        this.$arity = i;
        this.viewModel = configurationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$arity;
        ConfigurationViewModel configurationViewModel = this.viewModel;
        switch (i) {
            case 0:
                return ConfigurationViewModel.a(configurationViewModel);
            case 1:
                return ConfigurationViewModel.c(configurationViewModel);
            // Selectors other than 0 and 1, for example 2 or 5, all end up calling b.
            default:
                return ConfigurationViewModel.b(configurationViewModel);
        }
    }
}
