/*
 * Injects dependencies into DisconnectFragment's @Inject fields through its one method.
 */
package com.meldalio.cgm.common.cgmdisconnect

interface DisconnectInjector {
    fun inject(fragment: DisconnectFragment)
}
