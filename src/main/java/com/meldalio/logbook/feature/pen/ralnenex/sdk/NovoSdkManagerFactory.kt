package com.meldalio.logbook.feature.pen.ralnenex.sdk

import android.content.Context
import logging.SdkLogging
import nfc.sync.RalneNexSyncManagerHolder
import ralnenex.model.NovoSdkManager
import ralnenex.model.StandInNovoSdkManager

class NovoSdkManagerFactory(
    private val context: Context,
) {

    fun getNovoSdkManager(): NovoSdkManager {
        val context = this.context
        val logger = NovoSdkLogger
        // Lazily creates the SDK's shared manager once, configuring the SDK loggers first.
        if (RalneNexSyncManagerHolder.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized(RalneNexSyncManagerHolder::class.java) {
                if (RalneNexSyncManagerHolder.instance == null) {
                    if (context == null) {
                        throw IllegalArgumentException("Context can not be null")
                    }
                    // Loggers are assigned before the manager is built, and only on first
                    // creation.
                    SdkLogging.primaryLogger = logger
                    SdkLogging.secondaryLogger = logger
                    // The application context is stored so the shared instance does not hold an
                    // Activity.
                    RalneNexSyncManagerHolder.instance = StandInNovoSdkManager(context.applicationContext)
                }
            }
        }
        return RalneNexSyncManagerHolder.instance
    }
}
