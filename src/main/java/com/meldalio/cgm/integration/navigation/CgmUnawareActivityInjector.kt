/*
 * Injection entry point that fills CgmUnawareActivity's injected fields.
 */
package com.meldalio.cgm.integration.navigation

interface CgmUnawareActivityInjector {
    fun inject(activity: CgmUnawareActivity)
}
