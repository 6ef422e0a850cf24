/*
 * Reports and changes this app's battery optimization status through the platform power service
 * and system settings. The power manager is looked up once at construction. The status property
 * asks it again on every read and inverts the exemption answer. The request method opens the
 * system screen that asks the user to exempt this package.
 */
package com.meldalio.logbook.common.powermanagement.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager

/**
 * Implementation of battery optimization manager for Android.
 */
class AndroidBatteryOptimizationManager(
    private val context: Context,
) : BatteryOptimizationManager {

    /**
     * The cast throws if the service lookup returns null, so construction fails instead of a later
     * read.
     */
    private val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    override val batteryOptimizationEnabled: Boolean
        get() {
            val ignoringOptimizations = powerManager.isIgnoringBatteryOptimizations(context.applicationContext.packageName)
            // Being exempted from optimizations means optimization is off, so the answer is
            // negated.
            return !ignoringOptimizations
        }

    /**
     * Initiate the UI that allows the user to configure battery optimization.
     */
    @SuppressLint("BatteryLife")
    override fun requestIgnoreBatteryOptimization() {
        val intent = Intent()
            .setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.parse("package:${context.applicationContext.packageName}"))

        // The activity is started from the application context, which is why the new-task flag is
        // set above.
        context.applicationContext.startActivity(intent)
    }
}
