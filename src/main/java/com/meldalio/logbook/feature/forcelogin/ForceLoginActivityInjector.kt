/*
 * Lets the dependency graph fill ForceLoginActivity's injected fields.
 */
package com.meldalio.logbook.feature.forcelogin

interface ForceLoginActivityInjector {
    fun inject(activity: ForceLoginActivity)
}
