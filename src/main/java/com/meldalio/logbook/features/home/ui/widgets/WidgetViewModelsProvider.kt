/*
 * Chooses which widget view models a widget area shows, based on the therapy configuration read
 * once at construction. CGM shows both the no-internet and manual-time warnings, while BGM shows
 * only the manual-time warning.
 */
package com.meldalio.logbook.features.home.ui.widgets

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.features.home.ui.widgets.implementations.warnings.ManualTimeWarningWidgetViewModel
import com.meldalio.logbook.features.home.ui.widgets.implementations.warnings.NoInternetWarningWidgetViewModel
import javax.inject.Inject

class WidgetViewModelsProvider @Inject constructor(
    therapyConfigurationProvider: TherapyConfigurationProvider,
    noInternetWarningWidgetViewModel: NoInternetWarningWidgetViewModel,
    manualTimeWarningWidgetViewModel: ManualTimeWarningWidgetViewModel,
) {
    /**
     * The when has no else branch, so it must cover every configuration value. The list order also
     * decides ties between equal priorities downstream.
     */
    val list: List<WidgetViewModel> = when (therapyConfigurationProvider.getCurrentTherapyConfiguration()) {
        TherapyConfiguration.CGM -> listOf(
            noInternetWarningWidgetViewModel,
            manualTimeWarningWidgetViewModel,
        )
        TherapyConfiguration.BGM -> listOf(manualTimeWarningWidgetViewModel)
    }
}
