/*
 * Registers a Dagger module that supplies BasalEventMergeController as a singleton, always backed
 * by a DummyBasalEventMergeController built from the injected AppBuildConfig.
 */
package com.meldalio.logbook.common.basalmerge.objectgraph

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.basalmerge.BasalEventMergeController
import com.meldalio.logbook.common.basalmerge.DummyBasalEventMergeController

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BasalMergeModule {
    @Provides @Singleton
    fun providesBasalEventMergeController(buildConfig: AppBuildConfig): BasalEventMergeController =
            DummyBasalEventMergeController(buildConfig)
}
