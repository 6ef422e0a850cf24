/*
 * Exposes OS settings readers and observers as singletons: the auto-time and API version
 * providers, and the locale and timezone observers under their change-listener interfaces. Scoping
 * the bindings means every consumer of one of these interfaces gets a single shared instance per
 * component.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.os.settings.android.DefaultApiVersionProvider
import com.meldalio.logbook.common.os.settings.android.DefaultAutoTimeSettingsProvider
import com.meldalio.logbook.common.os.settings.android.LocaleObserver
import com.meldalio.logbook.common.os.settings.android.TimezoneObserver
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface OsSettingsDaggerBindings {
    @Binds
    @Singleton
    fun bindsAutoTimeSettingProvider(
        provider: DefaultAutoTimeSettingsProvider
    ): AutoTimeSettingsProvider

    @Binds
    @Singleton
    fun bindsApiVersionProvider(
        provider: DefaultApiVersionProvider
    ): ApiVersionProvider

    /**
     * The observer class is bound to the listener interface, so code asking for
     * LocaleChangeListener receives the LocaleObserver singleton; the timezone binding below
     * follows the same pattern.
     */
    @Binds
    @Singleton
    fun bindsLocaleObserver(
        provider: LocaleObserver
    ): LocaleChangeListener

    @Binds
    @Singleton
    fun bindsTimezoneObserver(
        provider: TimezoneObserver
    ): TimezoneChangeListener
}
