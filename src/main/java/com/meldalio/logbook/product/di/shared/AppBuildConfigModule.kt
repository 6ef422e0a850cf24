/*
 * Reads the build type straight from AppBuildConfig, so other code can depend on BuildType alone.
 */
package com.meldalio.logbook.product.di.shared

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType

class AppBuildConfigModule {
    fun providesBuildType(appBuildConfig: AppBuildConfig): BuildType = appBuildConfig.buildType
}
