/*
 * Declares one callback, onActivityResumed, that every implementing service must provide.
 */
package com.meldalio.android

interface AppService {
    fun onActivityResumed()
}
