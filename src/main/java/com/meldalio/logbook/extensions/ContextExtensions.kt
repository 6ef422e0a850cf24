/*
 * Context extensions for preferences, notifications, intents and system services. The preference
 * helpers open the named file in MODE_PRIVATE and hand it, or its editor, to a lambda. Every
 * newIntent overload starts from an explicit-class Intent for T and then sets flags, extras or an
 * action on it. The service properties look up the service again on each access, through an
 * unchecked cast in getSystemServiceAs.
 */
package com.meldalio.logbook.extensions

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.input.InputManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.PowerManager
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

/*
 * Sets a shared preferences with the provided action.
 * @param preferenceName Name of the shared preferences
 * @param editorAction Function that sets the desired editor operation on the preferences.
 */
fun Context.setSharedPreference(preferenceName: String, editorAction: (SharedPreferences.Editor) -> Unit) {
    val sharedPreferences = getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editorAction.invoke(editor)
    // Called once after the lambda, so all edits made in it are saved together; apply writes to
    // disk asynchronously.
    editor.apply()
}

/*
 * Gets a desired preference within an action.
 * @param preferenceName Name of the shared preferences
 * @param action Function that gets the desired values from the preferences.
 * @return the action's return value.
 */
fun <T> Context.getSharedPreference(preferenceName: String, action: (SharedPreferences) -> T): T {
    val sharedPreferences = getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    // Returns whatever the lambda returns; for example, { it.getBoolean(key, false) } yields that
    // Boolean.
    return action.invoke(sharedPreferences)
}

fun Context.newNotification(func: NotificationCompat.Builder.() -> Unit): Notification {
    val builder = NotificationCompat.Builder(this)
    // The caller's lambda configures the builder, and the notification is built once after it
    // returns.
    func.invoke(builder)
    return builder.build()
}

inline fun <reified T: Context> Context.newIntent(): Intent = Intent(this, T::class.java)

/**
 * Assigning flags replaces any existing flags rather than adding to them.
 */
inline fun <reified T: Context> Context.newIntent(flags: Int): Intent = newIntent<T>().apply { this.flags = flags }

inline fun <reified T: Context> Context.newIntent(key: String, value: Boolean): Intent = newIntent<T>().apply { putExtra(key, value) }

/**
 * Flags 0 means no flags are set, so only the extras are added.
 */
inline fun <reified T: Context> Context.newIntent(extras: Bundle): Intent = newIntent<T>(0, extras)

inline fun <reified T: Context> Context.newIntent(flags: Int, extras: Bundle): Intent = newIntent<T>().apply {
    this.flags = flags
    putExtras(extras)
}

/**
 * Sets the intent's action while keeping the explicit target class.
 */
inline fun <reified T: Context> Context.newIntent(action: String): Intent = newIntent<T>().apply { this.action = action }

/**
 * Creates a new lookup on every access rather than caching it.
 */
val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

val Context.inputMethodManager: InputMethodManager
    get() = getSystemServiceAs(Context.INPUT_METHOD_SERVICE)

val Context.activityManager: ActivityManager
    get() = getSystemServiceAs(Context.ACTIVITY_SERVICE)

val Context.alarmManager: AlarmManager
    get() = getSystemServiceAs(Context.ALARM_SERVICE)

val Context.inputManager: InputManager
    get() = getSystemServiceAs(Context.INPUT_SERVICE)

val Context.vibrator: Vibrator
    get() = getSystemServiceAs(Context.VIBRATOR_SERVICE)

val Context.powerManager: PowerManager
    get() = getSystemServiceAs(Context.POWER_SERVICE)

val Context.notificationManager: NotificationManager
    get() = getSystemServiceAs(Context.NOTIFICATION_SERVICE)

val Context.layoutService: LayoutInflater
    get() = getSystemServiceAs(Context.LAYOUT_INFLATER_SERVICE)

val Context.locationManager: LocationManager
    get() = getSystemServiceAs(Context.LOCATION_SERVICE)

val Context.connectivityManager: ConnectivityManager
    get() = getSystemServiceAs(Context.CONNECTIVITY_SERVICE)

/**
 * The cast is unchecked, so asking for the wrong type fails only where the returned value is used.
 */
fun <T> Context.getSystemServiceAs(serviceName: String): T {
    @Suppress("UNCHECKED_CAST")
    return getSystemService(serviceName) as T
}
