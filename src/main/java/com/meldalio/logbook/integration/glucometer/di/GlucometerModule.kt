/*
 * Builds the glucometer ordering checker for dependency injection from three fixed collections and
 * the injected feature-flag, preference and supported-device services. A list of meter settings, a
 * list of fallback device models and a map from device model to an orderability lambda are passed
 * together into GlucometerOrderChecker. The lambdas read feature flags each time they run, so flag
 * changes take effect without rebuilding the checker.
 */
package com.meldalio.logbook.integration.glucometer.di

import com.meldalio.logbook.common.device.api.DeviceModel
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
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import dagger.Module
import dagger.Provides

@Module
class GlucometerModule {

    /**
     * No scope annotation is present, so Dagger calls this method and builds a new checker each
     * time one is requested.
     */
    @Provides
    fun provideGlucometerOrderChecker(
        enabledFeatureProvider: EnabledFeatureProvider,
        userPreferences: UserPreferences,
        supportedDevices: SupportedDevices,
    ): GlucometerOrderChecker {
        // Eight meter settings are listed; the Guide Me and GL50 Evo models have no entry here.
        val therapyDeviceSettings = listOf(
            SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE,
            SettingsBgMeter.ROCHE_ACCUCHEK_AVIVA_CONNECT,
            SettingsBgMeter.ROCHE_ACCUCHEK_GUIDE,
            SettingsBgMeter.ROCHE_ACCUCHEK_INSTANT,
            SettingsBgMeter.ROCHE_ACCUCHEK_PERFORMA_CONNECT,
            SettingsBgMeter.ROCHE_ACCUCHEK_MOBILE,
            SettingsBgMeter.EXACTA_GLANCE,
            SettingsBgMeter.RELION_PLATINUM,
        )

        // Nine models are listed; GL50 Evo appears only in the ordering map below, not here.
        val fallbackGlucometerDeviceModels = listOf<DeviceModel>(
            ContourNextOneDeviceModel,
            AccuChekAvivaDeviceModel,
            AccuChekGuideDeviceModel,
            AccuChekGuideMeDeviceModel,
            AccuChekInstantDeviceModel,
            AccuChekPerformaDeviceModel,
            AccuChekMobileDeviceModel,
            ReliOnPlatinumDeviceModel,
            ExactaGlanceDeviceModel,
        )

        // mutableMapOf keeps insertion order. Entries mapped to { false } always report the device
        // as not orderable.
        val deviceOrdering = mutableMapOf<DeviceModel, () -> Boolean>(
            ContourNextOneDeviceModel to { false },
            Gl50EvoDeviceModel to { false },
            AccuChekAvivaDeviceModel to {
                // Read on each call rather than captured once, so toggling the flag changes the
                // result of later checks.
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER)
            },
            AccuChekGuideDeviceModel to {
                // Orderable only when the Guide order flag is on and payor offering is not
                // unlocked; for example, with both flags on this returns false.
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_GUIDE_ORDER) &&
                    !enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)
            },
            AccuChekGuideMeDeviceModel to { false },
            AccuChekInstantDeviceModel to { false },
            AccuChekPerformaDeviceModel to {
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER)
            },
            AccuChekMobileDeviceModel to { false },
            ReliOnPlatinumDeviceModel to { false },
            ExactaGlanceDeviceModel to { false },
        )

        // Arguments are positional, so their order must match the constructor's parameter order.
        return GlucometerOrderChecker(
            therapyDeviceSettings,
            fallbackGlucometerDeviceModels,
            deviceOrdering,
            userPreferences,
            supportedDevices,
        )
    }
}
