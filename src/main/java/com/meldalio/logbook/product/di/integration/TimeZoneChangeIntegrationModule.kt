/*
 * Exposes TimeZoneChangeDialogUserService as a UserService through one abstract method, so callers
 * see it through that interface.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.feature.timezonechange.TimeZoneChangeDialogUserService

interface TimeZoneChangeIntegrationModule {

    fun bindsTimeZoneChangeDialogUserService(service: TimeZoneChangeDialogUserService): UserService
}
