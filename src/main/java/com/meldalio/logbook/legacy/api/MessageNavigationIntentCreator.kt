/*
 * Builds the pending intent for the manual time warning, which may be null.
 */
package com.meldalio.logbook.legacy.api

import android.app.PendingIntent

interface MessageNavigationIntentCreator {
	fun createManualTimeWarningPendingIntent(): PendingIntent?
}
