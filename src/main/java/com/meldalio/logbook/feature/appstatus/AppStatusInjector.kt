/*
 * Declares the entry point that injects dependencies into StatusFragment.
 */
package com.meldalio.logbook.feature.appstatus

interface AppStatusInjector {
    fun inject(fragment: StatusFragment)
}
