/*
 * Maps ReminderServiceImplementation onto the ReminderService interface through one abstract
 * method with no body.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.reminder.ReminderService
import com.meldalio.logbook.integration.reminder.ReminderServiceImplementation

interface ReminderIntegrationModule {

    fun bindsReminderService(service: ReminderServiceImplementation): ReminderService
}
