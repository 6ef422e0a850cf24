/*
 * A Dagger module that binds the activity-based navigator class as the implementation of the
 * cross-module ConsentManagementNavigator interface.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.crossmodulenavigation.ConsentManagementNavigator
import com.meldalio.logbook.feature.consentmanagement.ActivityConsentManagementNavigator
import dagger.Binds
import dagger.Module

@Module
interface ConsentDaggerBindings {

    @Binds
    fun bindsConsentManagementNavigator(
        navigator: ActivityConsentManagementNavigator
    ): ConsentManagementNavigator
}
