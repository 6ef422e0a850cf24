package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing

/**
 * Each step suspends and reports failure as PolygonPairingException or a subclass.
 * IncompatiblePairedDevicePresentException carries the slot of the conflicting device, and
 * VerificationCodeRejectedOnPumpException means the pump refused the code. cancel is the only step
 * that declares no exception. Once finishPairing has returned a FinishedPairing, cancel must not
 * be called.
 */
interface PolygonPairingFlow {

    /**
     * Connects to the selected device over bluetooth
     */
    @Throws(PolygonPairingException::class)
    suspend fun connectBluetooth()

    /**
     * Checks if there are devices paired with the pump and cancels if there are any.
     */
    @Throws(PolygonPairingException::class, IncompatiblePairedDevicePresentException::class)
    suspend fun checkPairedDevices(ignoreDevicesWithGeTypes: Boolean)

    /**
     * Checks the versions of the available pump services.
     */
    @Throws(PolygonPairingException::class)
    suspend fun checkServiceVersions()

    /**
     * Establishes a bluetooth pairing with the pump.
     */
    @Throws(PolygonPairingException::class)
    suspend fun establishBluetoothPairing()

    /**
     * Pairs the SA and TL on the pump.
     */
    @Throws(PolygonPairingException::class)
    suspend fun pairSaTL()

    /**
     * Retrieves the verification code we want to display to the user.
     * It should be confirmed by the pump first.
     */
    @Throws(PolygonPairingException::class)
    suspend fun getVerificationCode(): String

    /**
     * Confirms the verification code and therefore asks the pump to verify
     * it as well.
     */
    @Throws(PolygonPairingException::class, VerificationCodeRejectedOnPumpException::class)
    suspend fun confirmVerificationCode()

    /**
     * Rejects the verification code and therefore disconnects from the pump.
     */
    @Throws(PolygonPairingException::class)
    suspend fun rejectVerificationCode()

    /**
     * Makes sure there is no bluetooth pairing present on the pump.
     */
    @Throws(PolygonPairingException::class)
    suspend fun removeBluetoothPairingIfPresent()

    /**
     * Finishes the pairing by marking tasks on the pump as performed.
     */
    @Throws(PolygonPairingException::class)
    suspend fun finishPairing(): FinishedPairing

    /**
     * Cancels the flow.
     *
     * Precondition:
     * [finishPairing] has not been called yet
     */
    suspend fun cancel()
}
