/*
 * Unscoped subcomponent exposing only the members inherited from ReminderInjector.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.common.reminder.ReminderInjector

import dagger.Subcomponent

@Subcomponent
public interface ReminderComponent: ReminderInjector
