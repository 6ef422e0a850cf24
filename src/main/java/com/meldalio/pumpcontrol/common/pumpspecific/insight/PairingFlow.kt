/*
 * Steps through pairing with one pump, each step a suspending call. The @Throws annotations
 * declare checked exceptions for Java callers. startPairing declares Bluetooth pairing,
 * pairing-removal and connection failures. confirmVerificationCode declares a rejected
 * verification. finishPairing declares incompatible versions, an existing bolus-advice remote, or
 * a general pairing failure.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight

import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.AccuChekInsightPairingException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothConnectionFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingRemovalFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BolusAdviceGivingRemoteAlreadyPresentException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.IncompatibleVersionsException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.PairedAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.PairingVerificationRejectedException

interface PairingFlow {
    @Throws(
        BluetoothPairingFailedException::class,
        BluetoothPairingRemovalFailedException::class,
        BluetoothConnectionFailedException::class
    )
    suspend fun startPairing()

    @Throws(PairingVerificationRejectedException::class)
    suspend fun confirmVerificationCode()
    suspend fun rejectVerificationCode()
    suspend fun cancel()

    /**
     * The code is returned as a String. Confirm and reject take no argument, so the code is never
     * passed back through this interface.
     */
    suspend fun getVerificationCode(): String

    @Throws(
        IncompatibleVersionsException::class,
        BolusAdviceGivingRemoteAlreadyPresentException::class,
        AccuChekInsightPairingException::class
    )
    /**
     * On success, finishPairing returns the paired pump rather than a status value.
     */
    suspend fun finishPairing(): PairedAccuChekInsight
}
