/*
 * Adds ZoneOffsetUpdaterUserService to the multibound Set<UserService>, so it is handed out with
 * the other user services in that set.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.feature.cgm.rocheconfidence.ZoneOffsetUpdaterUserService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface ConfidenceSettingsModule {
    @Binds
    @IntoSet
    fun bindsTimeZoneChangeDialogUserService(
        service: ZoneOffsetUpdaterUserService,
    ): UserService
}
