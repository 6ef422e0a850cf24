/*
 * Adds TimeZoneChangeDialogAppService as one more element of the Set<AppService> multibinding,
 * alongside other @IntoSet contributions and without replacing them.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.feature.timezonechange.TimeZoneChangeDialogAppService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface TimeZoneChangeModule {
    @Binds
    @IntoSet
    fun bindsTimeZoneChangeDialogAppService(
        service: TimeZoneChangeDialogAppService,
    ): AppService
}
