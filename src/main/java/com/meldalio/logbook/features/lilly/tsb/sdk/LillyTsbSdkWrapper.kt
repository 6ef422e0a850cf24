package com.meldalio.logbook.features.lilly.tsb.sdk

import com.meldalio.logbook.feature.pen.lillytsb.LillyTsb
import rx.Observable

/**
 * Scanning is an RxJava 1 stream while the other operations suspend. connect and disconnect return
 * nothing, so their outcome is not reported here.
 */
interface LillyTsbSdkWrapper {

    /**
     * Scans for bluetooth devices
     */
    fun scan(): Observable<PairableLillyTsb>

    /**
     * Scans for the device with the given mac address and connects to it.
     */
    suspend fun scanForDeviceAndConnect(macAddress: String, scanTimeout: Long? = null): PairableLillyTsb

    /**
     * Maps a [PairableLillyTsb] to a [LillyTsb].
     */
    fun toNewLillyTsb(pairableLillyTsb: PairableLillyTsb): LillyTsb

    /**
     * Connects to the Lilly Tsb device with the given mac address.
     */
    fun connect(macAddress: String)

    /**
     * Disconnects from the Lilly Tsb device.
     */
    fun disconnect()

    /**
     * Returns the serial number of the connected device.
     */
    suspend fun getConnectedDeviceSerialNumber(): String
}
