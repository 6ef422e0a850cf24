/*
 * Wires the logbook pump control into Dagger. DefaultLogbookPumpControl is exposed both as
 * PumpControl and as PumpControlInitializer. DefaultPumpControlUsage and
 * LogbookPumpControlEnabledProvider are each bound to their own interface and also added to the
 * UserService set. The manual-request use case is bound under @UserScope, and a set of
 * feature-sync constraints is contributed under a map key for PumpDevice.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.enabledfeature.android.FeatureSyncConstraints
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.RequestPumpManualUseCase
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.integration.pump.DefaultLogbookPumpControl
import com.meldalio.logbook.integration.pump.DefaultPumpControlUsage
import com.meldalio.logbook.integration.pump.DefaultRequestPumpManualUseCase
import com.meldalio.logbook.integration.pump.LogbookPumpControlEnabledProvider
import com.meldalio.logbook.integration.pump.PumpControlInitializer
import com.meldalio.logbook.product.di.common.EnabledFeatureUserModule
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface PumpControlIntegrationModule {

    /**
     * The scope sits on this binding, so every PumpControl request inside one user scope gets the
     * same object.
     */
    @Binds
    @UserScope
    fun bindsPumpControl(pumpControl: DefaultLogbookPumpControl): PumpControl

    @Binds
    @UserScope
    fun bindsShowPumpManualUseCase(manualShare: DefaultRequestPumpManualUseCase): RequestPumpManualUseCase

    /**
     * DefaultPumpControlUsage is reached through two bindings: this one and the UserService set
     * contribution on the next binding.
     */
    @Binds
    fun bindsPumpControlUsage(usage: DefaultPumpControlUsage): PumpControlUsage

    @Binds
    @IntoSet
    fun bindsPumpControlUsageUserService(usage: DefaultPumpControlUsage): UserService

    /**
     * LogbookPumpControlEnabledProvider is likewise reached twice: once as a UserService set
     * element, and once as PumpControlEnabledProvider just below.
     */
    @Binds
    @IntoSet
    fun bindsPumpControlEnabledProviderUserService(logbookPumpControlEnabledProvider: LogbookPumpControlEnabledProvider): UserService

    @Binds
    fun bindsPumpControlEnabledProvider(logbookPumpControlEnabledProvider: LogbookPumpControlEnabledProvider): PumpControlEnabledProvider

    /**
     * A second scoped binding of DefaultLogbookPumpControl, this time under the
     * PumpControlInitializer type.
     */
    @Binds
    @UserScope
    fun bindsPumpControlInitializer(pumpControl: DefaultLogbookPumpControl): PumpControlInitializer

    @Module
    companion object {
        /**
         * The map key from EnabledFeatureUserModule places this set under PumpDevice in the
         * device-timed foreground feature-sync map.
         */
        @Provides
        @EnabledFeatureUserModule.DeviceTimedForegroundFeatureSyncMapKey(PumpDevice::class)
        fun provideDeviceTimedFeatureSyncConstraints(): Set<FeatureSyncConstraints> {
            // Contributes one constraint naming three features, with requireAllEnabledFeatures
            // passed as false. Adding a feature here changes which features are listed for
            // PumpDevice.
            return setOf(
                FeatureSyncConstraints(
                    enabledFeatures = setOf(
                        EnabledFeature.BT_ACCU_CHEK_INSIGHT,
                        EnabledFeature.BOLUS_CALCULATOR_V3,
                        EnabledFeature.BACKEND_BOLUS_CALCULATOR,
                    ),
                    requireAllEnabledFeatures = false
                )
            )
        }
    }
}
