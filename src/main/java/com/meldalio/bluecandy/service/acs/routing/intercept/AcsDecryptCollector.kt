/*
 * Decrypts each incoming value before passing it downstream. The value's bytes are parsed into a
 * SecurePacket and paired with a source and nonce from the interceptor's dataOutSourceTracker. The
 * packet is logged, then decrypted by the interceptor's AlsDataExchange.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchange
import com.meldalio.bluecandy.service.acs.routing.SecurePacket
import com.meldalio.monitoring.log.Log
import ju.s_2
import ky.k

internal class AcsDecryptCollector(
    private val downstream: k<s_2>,
    private val interceptor: AcsInterceptor,
) : k<s_2> {
    override suspend fun emit(value: s_2) {
        // The cast throws ClassCastException if the current encryption is any other type.
        val exchange = interceptor.getEncryption() as AlsDataExchange
        val securePacket = interceptor.protocolOperations().getConverterForClass(SecurePacket::class)
            .toValue(DataReader(value))
        // The configuration id is used only in the log line below; only the encrypted data is
        // decrypted.
        val (securityConfigurationId, encryptedData) = securePacket
        val (source, nonce) = interceptor.dataOutSourceTracker.consume()
        Log.d(
            "AcsDataOut",
            "message securityConfigurationId=$securityConfigurationId, ${exchange.describeSecureData(encryptedData, source, nonce)}"
        )
        val decrypted = exchange.decrypt(encryptedData, source, nonce)
        downstream.emit(decrypted)
    }
}
