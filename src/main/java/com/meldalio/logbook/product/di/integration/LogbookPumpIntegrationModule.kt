/*
 * Adds two pump-related services to the multibound set of UserService and binds PumpHubLauncher to
 * DefaultPumpHubLauncher.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.pump.api.PumpHubLauncher
import com.meldalio.logbook.feature.pump.generic.integration.launcher.DefaultPumpHubLauncher
import com.meldalio.logbook.feature.pump.generic.integration.settings.UserTherapyPumpUserService
import com.meldalio.logbook.feature.pump.generic.revocation.PumpControlRevocationNotifierUserService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface LogbookPumpIntegrationModule {

    @Binds
    @IntoSet
    fun bindsPumpControlRevocationNotifier(service: PumpControlRevocationNotifierUserService): UserService

    @Binds
    @IntoSet
    fun bindsUserTherapyPumpUserService(service: UserTherapyPumpUserService): UserService

    @Binds
    fun bindsPumpHubLauncher(launcher: DefaultPumpHubLauncher): PumpHubLauncher
}
