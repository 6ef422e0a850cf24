/*
 * Declares the Dagger bindings behind logbook pump control and includes the Accu-Chek Insight
 * module. DefaultLogbookPumpControl serves both as the PumpControl the app calls and as the
 * PumpControlInitializer that must run first. The enabled-state provider and the usage class are
 * each bound to their own interface and also added to the AppService multibinding set.
 */
package com.meldalio.logbook.integration.pump.di

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.integration.pump.PumpControlInitializer
import com.meldalio.logbook.integration.pump.internal.DefaultLogbookPumpControl
import com.meldalio.logbook.integration.pump.internal.DefaultPumpControlUsage
import com.meldalio.logbook.integration.pump.internal.LogbookPumpControlEnabledProvider
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module(
    includes = [AccuChekInsightIntegrationBindings::class]
)
abstract class LogbookPumpControlBindings {

    @Binds
    @Singleton
    abstract fun bindPumpControl(pumpControl: DefaultLogbookPumpControl): PumpControl

    @Binds
    @Singleton
    abstract fun bindPumpControlInitializer(pumpControl: DefaultLogbookPumpControl): PumpControlInitializer

    @Binds
    internal abstract fun bindPumpControlEnabledProvider(logbookPumpControlEnabledProvider: LogbookPumpControlEnabledProvider): PumpControlEnabledProvider

    /**
     * The same implementation is bound twice: once above for consumers of
     * PumpControlEnabledProvider, and once here as a member of the injected Set<AppService>.
     */
    @Binds
    @IntoSet
    internal abstract fun bindPumpControlEnabledProviderAppService(logbookPumpControlEnabledProvider: LogbookPumpControlEnabledProvider): AppService

    @Binds
    @IntoSet
    internal abstract fun bindsPumpControlUsageAppService(usage: DefaultPumpControlUsage): AppService

    @Binds
    internal abstract fun bindsPumpControlUsage(usage: DefaultPumpControlUsage): PumpControlUsage
}
