/*
 * Dagger Android module that generates an injector for CgmForegroundService, so the service can be
 * injected through dagger.android.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.features.cgm.notification.CgmForegroundService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBindingModule {
    @ContributesAndroidInjector
    abstract fun cgmForegroundService(): CgmForegroundService
}
