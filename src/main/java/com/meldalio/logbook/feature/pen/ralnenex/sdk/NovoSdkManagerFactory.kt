package com.meldalio.logbook.feature.pen.ralnenex.sdk

import android.content.Context
import com.pelbera.digitalhealth.ralnenex.sdk.Manager
import com.pelbera.digitalhealth.ralnenex.sdk.manager.ManagerFactory

class NovoSdkManagerFactory(
    private val context: Context,
) {

    /**
     * The SDK's shared manager, created on the first call with the SDK loggers.
     */
    fun getNovoSdkManager(): Manager = ManagerFactory.getManager(context, NovoSdkLogger, NovoSdkLogger)
}
