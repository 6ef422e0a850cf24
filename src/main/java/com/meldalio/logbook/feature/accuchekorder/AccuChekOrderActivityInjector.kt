/*
 * Single-method hook through which the activity's onCreate gets its fields injected.
 */
package com.meldalio.logbook.feature.accuchekorder

fun interface AccuChekOrderActivityInjector {
    fun inject(activity: AccuChekOrderActivity)
}
