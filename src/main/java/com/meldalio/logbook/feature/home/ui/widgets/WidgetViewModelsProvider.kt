/*
 * Picks which widget view models to use by reading the current therapy configuration once, when
 * the provider is constructed.
 */
package com.meldalio.logbook.feature.home.ui.widgets

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.home.ui.widgets.implementations.warnings.NoInternetWarningWidgetViewModel
import javax.inject.Inject

class WidgetViewModelsProvider @Inject constructor(
    therapyConfigurationProvider: TherapyConfigurationProvider,
    noInternetWarningWidgetViewModel: NoInternetWarningWidgetViewModel
) {
    /**
     * The list is fixed at construction, so a later configuration change is not reflected; without
     * an else branch the when must cover every configuration to compile.
     */
    val list: List<WidgetViewModel> = when (therapyConfigurationProvider.currentTherapyConfiguration) {
        TherapyConfiguration.CGM -> listOf(
            noInternetWarningWidgetViewModel
        )
        // BGM yields an empty list, meaning no widgets.
        TherapyConfiguration.BGM -> listOf()
    }
}
