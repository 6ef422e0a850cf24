/*
 * Extension helpers for activities and fragments: a typed view lookup with an unchecked cast,
 * short and long toasts, and private launch overloads. Each launch overload builds its Intent
 * through the matching Context.newIntent overload, then starts it either directly or for a result.
 */
package com.meldalio.logbook.extensions

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import android.view.View
import android.widget.Toast

/**
 * The cast is unchecked, so a wrong T is not caught here and fails only where the result is used
 * as that type.
 */
@Suppress("UNCHECKED_CAST")
fun <T: View> Activity.find(id: Int): T =  findViewById<View>(id) as T

/**
 * view!! throws when the fragment currently has no view.
 */
@Suppress("UNCHECKED_CAST")
fun <T: View> Fragment.find(id: Int): T = view!!.findViewById<View>(id) as T

private inline fun <reified T: Activity> Activity.startActivity() {
    startActivity(newIntent<T>())
}

private inline fun <reified T: Activity> Activity.startActivity(flags: Int) {
    startActivity(newIntent<T>(flags))
}

private inline fun <reified T: Activity> Activity.startActivity(extras: Bundle) {
    startActivity(newIntent<T>(extras))
}

private inline fun <reified T: Activity> Activity.startActivity(flags: Int, extras: Bundle) {
    startActivity(newIntent<T>(flags, extras))
}

private inline fun <reified T: Activity> Activity.startActivity(key: String, value: Boolean) {
    startActivity(newIntent<T>(key, value))
}

private inline fun <reified T: Activity> Activity.startActivity(action: String) {
    startActivity(newIntent<T>(action))
}

private inline fun <reified T: Activity> Activity.startActivityForResult(requestCode: Int) {
    startActivityForResult(newIntent<T>(), requestCode)
}

private inline fun <reified T: Activity> Activity.startActivityForResult(requestCode: Int, flags: Int) {
    startActivityForResult(newIntent<T>(flags), requestCode)
}

private inline fun <reified T: Activity> Activity.startActivityForResult(extras: Bundle, requestCode: Int) {
    startActivityForResult(newIntent<T>(extras), requestCode)
}

/**
 * The arguments are reordered, because newIntent takes flags before extras.
 */
private inline fun <reified T: Activity> Activity.startActivityForResult(extras: Bundle, requestCode: Int, flags: Int) {
    startActivityForResult(newIntent<T>(flags, extras), requestCode)
}

/**
 * Shows a short-duration toast; toastLong below uses LENGTH_LONG instead.
 */
fun Activity.toast(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Activity.toastLong(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()
