/*
 * Dagger module that binds two interfaces to their default implementations. UnifiedHomeScreenUsage
 * is built from the enabled-feature, home-screen preference, therapy-device and connected-pump
 * stores. CgmOffboardingDialogProvider is built from the current-activity provider. Neither
 * provider method carries a scope annotation, so Dagger calls it on every injection and hands out
 * a new object each time.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.home.logic.usage.CgmOffboardingDialogProvider
import com.meldalio.logbook.feature.home.logic.usage.UnifiedHomeScreenPreferences
import com.meldalio.logbook.feature.home.usage.DefaultCgmOffboardingDialogProvider
import com.meldalio.logbook.feature.home.usage.DefaultUnifiedHomeScreenUsage
import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    @Provides
    fun providesHomeUsage(
        enabledFeatureStore: EnabledFeatureStore,
        unifiedHomeScreenPreferences: UnifiedHomeScreenPreferences,
        store: UserTherapyDeviceStore,
        connectedPumpStore: ConnectedPumpStore
    ): UnifiedHomeScreenUsage = DefaultUnifiedHomeScreenUsage(
        enabledFeatureStore,
        unifiedHomeScreenPreferences,
        store,
        connectedPumpStore
    )

    @Provides
    fun providesCgmOffboardingView(currentActivityProvider: CurrentActivityProvider) : CgmOffboardingDialogProvider {
        return DefaultCgmOffboardingDialogProvider(currentActivityProvider)
    }
}
