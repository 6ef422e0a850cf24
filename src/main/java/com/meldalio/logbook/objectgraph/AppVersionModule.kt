/*
 * Dagger module that provides the build's version, reduced by with3granularity, as a String
 * qualified by the name 3GranularityVersionName.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appversion.with3granularity

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class AppVersionModule {

    @Provides
    @Named("3GranularityVersionName")
    fun provideCurrentVersion3Granularity(buildConfig: AppBuildConfig): String {
        return buildConfig.version.with3granularity
    }
}
