/*
 * Application entry point that passes itself to LogbookProductIntegration.setup after the base
 * onCreate.
 */
package com.meldalio.logbook

import android.app.Application

open class LogbookApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        LogbookProductIntegration.setup(this)
    }
}
