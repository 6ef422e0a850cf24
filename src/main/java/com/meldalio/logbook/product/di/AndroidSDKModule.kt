/*
 * Supplies Android system services, WorkManager, the NFC adapter and four named SharedPreferences
 * files, each read from a Context passed in by the caller. Each method is independent and keeps no
 * state of its own. The preference methods differ only in the file name they pass, and those names
 * come from the private constants in the companion object.
 */
package com.meldalio.logbook.product.di

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.nfc.NfcAdapter
import androidx.work.WorkManager

class AndroidSDKModule {

    fun providesContentResolver(context: Context): ContentResolver {
        return context.contentResolver
    }

    fun providesResources(context: Context): Resources {
        return context.resources
    }

    fun providesNotificationManager(context: Context): NotificationManager {
        // The unchecked cast throws if getSystemService returns null, so callers never receive a
        // null manager.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun providesAlarmManager(context: Context): AlarmManager {
        return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    fun providesWorkManager(context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    /**
     * Nullable because NfcAdapter.getDefaultAdapter returns null on devices without NFC hardware,
     * so every consumer must handle the missing-adapter case.
     */
    fun providesNfcAdapter(context: Context): NfcAdapter? {
        return NfcAdapter.getDefaultAdapter(context)
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app; Android returns the same
     * SharedPreferences instance for the same name within a process.
     */
    fun providesCoreSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_MY_SUGR_CORE, Context.MODE_PRIVATE)
    }

    fun providesNoDeleteSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_MY_SUGR_CORE_NO_DELETE, Context.MODE_PRIVATE)
    }

    fun providesAppConfigSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_APP_CONFIG, Context.MODE_PRIVATE)
    }

    fun providesUserSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE)
    }

    /**
     * Each constant names a separate preference file, so data written through one provider never
     * appears in another.
     */
    companion object {
        private const val PREFS_MY_SUGR_CORE = "PREFS_MY_SUGR_CORE"
        private const val PREFS_MY_SUGR_CORE_NO_DELETE = "PREFS_MY_SUGR_CORE_NO_DELETE"
        private const val PREF_APP_CONFIG = "PREFS_MELDALIO_APP_CONFIG"
        private const val PREF_USER = "PREFS_MELDALIO_USER"

    }

}
