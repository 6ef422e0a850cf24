package com.meldalio.logbook.common.os.settings.api

/**
 * Both levels are returned as plain integers.
 */
interface ApiVersionProvider {
    fun buildSdkVersion(): Int

    fun targetSdkVersion(): Int
}
