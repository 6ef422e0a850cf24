/*
 * Declares a contract for building Intents and a PendingIntent that open the home screen or an
 * entry editor.
 */
package com.meldalio.logbook.legacy.api

import android.app.PendingIntent
import android.content.Intent

interface MainNavigationIntentCreator {

    val requestCode : Int

    fun createNavigateToHomeIntent(): Intent

    fun createNavigateToHomePendingIntent(): PendingIntent

    fun createNavigateToEditEntryIntent(entryId: String?): Intent
}
