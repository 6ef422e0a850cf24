/*
 * Shared constant for the number of days in a week.
 */
package com.meldalio.ui.components.calendar.internal

internal const val DAYS_IN_WEEK = 7
