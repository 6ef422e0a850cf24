/*
 * Callback with a single method, so a lambda can implement it; it receives the triggeredManually
 * flag.
 */
package com.meldalio.common.legacy.dao.observer

fun interface LegacyDaoObserver {
    fun onChanged(triggeredManually: Boolean)
}
