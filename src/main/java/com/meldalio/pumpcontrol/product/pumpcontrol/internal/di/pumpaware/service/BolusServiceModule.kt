/*
 * Supplies the paired pump's bolus service and a default authenticator built over an Android auth
 * abstraction of the given context.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service

import android.content.Context
import com.meldalio.authentication.android.Authenticator
import com.meldalio.authentication.android.DefaultAndroidAuthAbstraction
import com.meldalio.authentication.android.DefaultAuthenticator
import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.service.bolus.BolusService

class BolusServiceModule {

    /**
     * Uses the PairedPump extension, which throws IllegalStateException when the pump does not
     * provide a bolus service.
     */
    fun providesBolusService(
        pairedPump: PairedPump
    ): BolusService = pairedPump.bolusService

    fun providesDefaultAuthenticator(
        context: Context
    ): Authenticator = DefaultAuthenticator(DefaultAndroidAuthAbstraction(context))
}
