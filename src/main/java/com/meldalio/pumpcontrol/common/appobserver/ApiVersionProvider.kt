/*
 * Reports the running platform SDK level and the app's target SDK level.
 */
package com.meldalio.pumpcontrol.common.appobserver

interface ApiVersionProvider {
    fun buildSdkVersion(): Int

    fun targetSdkVersion(): Int
}
