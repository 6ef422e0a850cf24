/*
 * Binds five OS settings interfaces to their Android implementations, so Dagger hands out the
 * observer or provider class wherever the interface is requested.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.os.settings.android.DefaultApiVersionProvider
import com.meldalio.logbook.common.os.settings.android.DefaultAutoTimeSettingsProvider
import com.meldalio.logbook.common.os.settings.android.LocaleObserver
import com.meldalio.logbook.common.os.settings.android.TimezoneObserver
import com.meldalio.logbook.common.os.settings.android.ZoneOffsetObserver
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener
import com.meldalio.logbook.common.os.settings.api.ZoneOffsetChangeListener
import dagger.Binds
import dagger.Module

@Module
internal interface OsSettingsModule {

    @Binds
    fun bindsZoneOffsetObserver(provider: ZoneOffsetObserver): ZoneOffsetChangeListener

    @Binds
    fun bindsLocaleObserver(provider: LocaleObserver): LocaleChangeListener

    @Binds
    fun bindsTimezoneObserver(provider: TimezoneObserver): TimezoneChangeListener

    @Binds
    fun bindsAutoTimeSettingProvider(provider: DefaultAutoTimeSettingsProvider): AutoTimeSettingsProvider

    @Binds
    fun bindsApiVersionProvider(provider: DefaultApiVersionProvider): ApiVersionProvider

}
