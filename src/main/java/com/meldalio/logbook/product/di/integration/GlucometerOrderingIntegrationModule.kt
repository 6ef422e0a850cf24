/*
 * Supplies GlucometerOrderChecker with the meter configuration it decides order eligibility from,
 * plus user preferences and supported devices. The first list names settings meters and the second
 * names paired device models. The map pairs each model with a lambda that answers whether it can
 * be ordered for free. The lambdas capture enabledFeatureProvider and query it only when invoked,
 * so the answer follows the feature state at that moment rather than at injection time. The
 * provider is unscoped, so every injection builds a new checker.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import dagger.Module
import dagger.Provides

@Module
class GlucometerOrderingIntegrationModule {
    /**
     * Order checker provides the glucometer models orderable through the order flow.
     * Each item in the [modelChecks] map consists of a device model and a checker providing
     * whether this glucometer model is currently orderable.
     */
    @Provides
    fun provideGlucometerOrderChecker(
        enabledFeatureProvider: EnabledFeatureProvider,
        userPreferences: UserPreferences,
        supportedDevices: SupportedDevices,
    ) = GlucometerOrderChecker(
        devicesThatWontAllowNewOrdersWhenSelectedInSettings = listOf(
            SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE,
            SettingsBgMeter.ROCHE_ACCUCHEK_AVIVA_CONNECT,
            SettingsBgMeter.ROCHE_ACCUCHEK_GUIDE,
            SettingsBgMeter.ROCHE_ACCUCHEK_INSTANT,
            SettingsBgMeter.ROCHE_ACCUCHEK_PERFORMA_CONNECT,
            SettingsBgMeter.ROCHE_ACCUCHEK_MOBILE,
            SettingsBgMeter.EXACTA_GLANCE,
            SettingsBgMeter.RELION_PLATINUM,
        ),
        devicesThatWontAllowNewOrdersWhenPaired = listOf(
            ContourNextOneDeviceModel,
            AccuChekAvivaDeviceModel,
            AccuChekGuideDeviceModel,
            AccuChekGuideMeDeviceModel,
            AccuChekInstantDeviceModel,
            AccuChekPerformaDeviceModel,
            AccuChekMobileDeviceModel,
            ReliOnPlatinumDeviceModel,
            ExactaGlanceDeviceModel,
        ),
        devicesThatCanBeOrderedForFree = mapOf(
            ContourNextOneDeviceModel to { false },
            AccuChekAvivaDeviceModel to { enabledFeatureProvider.run { isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER) } },
            AccuChekGuideDeviceModel to { enabledFeatureProvider.run { isFeatureEnabled(EnabledFeature.ACCUCHEK_GUIDE_ORDER) } },
            AccuChekGuideMeDeviceModel to { false },
            AccuChekInstantDeviceModel to { false },
            AccuChekPerformaDeviceModel to { enabledFeatureProvider.run { isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER) } },
            AccuChekMobileDeviceModel to { false },
            ReliOnPlatinumDeviceModel to { false },
            ExactaGlanceDeviceModel to { false },
        ),
        userPreferences = userPreferences,
        supportedDevices = supportedDevices,
    )
}
