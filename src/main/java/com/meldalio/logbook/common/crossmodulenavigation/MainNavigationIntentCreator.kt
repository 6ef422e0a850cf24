/*
 * Contract for building Intents, and one PendingIntent, that open home, the edit screen for an
 * entry id, or the incomplete pen injection screen for a log entry id.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import android.app.PendingIntent
import android.content.Intent

interface MainNavigationIntentCreator {

    val requestCode: Int

    fun createNavigateToHomePendingIntent(): PendingIntent

    fun createNavigateToHomeIntent(): Intent

    fun createFixIncompletePenInjectionScreenIntent(logEntryId: String): Intent

    fun createNavigateToEditEntryIntent(entryId: String): Intent
}
