/*
 * Registers the generic pump integration: two app services join the multibound Set<AppService>,
 * and DefaultPumpHubLauncher is bound as the PumpHubLauncher. The order of @Binds and @IntoSet on
 * a method does not change the binding.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.pump.api.PumpHubLauncher
import com.meldalio.logbook.feature.pump.generic.integration.launcher.DefaultPumpHubLauncher
import com.meldalio.logbook.feature.pump.generic.integration.settings.UserTherapyPumpAppService
import com.meldalio.logbook.feature.pump.generic.revocation.PumpControlRevocationNotifierAppService

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface PumpGenericIntegrationModule {

    @Binds
    @IntoSet
    fun bindsPumpControlRevocationNotifier(service: PumpControlRevocationNotifierAppService): AppService

    @Binds
    fun bindsPumpHubLauncher(launcher: DefaultPumpHubLauncher): PumpHubLauncher

    @IntoSet
    @Binds
    fun bindsUserTherapyPumpAppService(service: UserTherapyPumpAppService): AppService
}
