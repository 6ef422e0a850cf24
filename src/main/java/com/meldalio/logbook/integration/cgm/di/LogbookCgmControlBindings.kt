/*
 * Dagger module that maps CGM control interfaces to their default implementations. It includes
 * ConfidenceCgmIntegrationBindings and PredictionModule, so installing it brings their providers
 * into the same graph.
 */
package com.meldalio.logbook.integration.cgm.di

import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.api.SupportedCgmModelsProvider
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider
import com.meldalio.logbook.common.cgm.core.DefaultCgmControlUsage
import com.meldalio.logbook.integration.cgm.providers.DefaultCurrentPairedCgmProvider
import com.meldalio.logbook.integration.cgm.providers.DefaultSupportedCgmModelsProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module(includes = [ConfidenceCgmIntegrationBindings::class, PredictionModule::class])
abstract class LogbookCgmControlBindings {

    /**
     * Only this binding is scoped. The other two give a new implementation instance for each
     * injection unless the implementation class carries its own scope.
     */
    @Binds
    @Singleton
    internal abstract fun bindsCgmControlUsage(
        defaultCgmControlUsage: DefaultCgmControlUsage
    ): CgmControlUsage

    @Binds
    internal abstract fun bindsSupportedCgmModelsProvider(
        defaultSupportedCgmModelsProvider: DefaultSupportedCgmModelsProvider
    ): SupportedCgmModelsProvider

    @Binds
    internal abstract fun bindsCurrentPairedCgmProvider(
        defaultCurrentPairedCgmProvider: DefaultCurrentPairedCgmProvider
    ): CurrentPairedCgmProvider

}
