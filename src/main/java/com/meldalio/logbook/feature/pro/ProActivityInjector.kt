/*
 * Contract that fills ProActivity's injected fields; onCreate obtains it through Injectors.
 */
package com.meldalio.logbook.feature.pro

interface ProActivityInjector {
    fun inject(activity: ProActivity)
}
