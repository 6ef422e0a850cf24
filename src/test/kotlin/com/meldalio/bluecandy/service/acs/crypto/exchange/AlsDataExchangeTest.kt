/*
 * Pairs two AlsDataExchange instances, one per side, that share a key and a handshake id and hold
 * mirrored nonce fixed values. One side sends a message to the other. The test checks the wire
 * size and that the plaintext comes back. It also checks that a repeated message and a message
 * with one flipped bit are both refused with AcsCryptoException.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.acs.crypto.store.InMemoryAlsPropertyStore
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalUnsignedTypes::class)
class AlsDataExchangeTest {

    private val handshakeId = AlsHandshakeId("handshake-1")
    /**
     * Both sides load this same key; without a shared key the accessory could not decrypt what the
     * app encrypts.
     */
    private val key = "000102030405060708090a0b0c0d0e0f"

    /**
     * Each side gets its own store and property store, so the two share only what is passed in:
     * the key, the handshake id and the nonce fixed values.
     */
    private fun side(localFixed: UInt, remoteFixed: UInt): AlsDataExchange {
        val store = AlsDataExchangeStore(InMemoryAlsPropertyStore(), keyExpiryScope = CoroutineScope(Dispatchers.Unconfined))
        store.create(handshakeId, AlsDataExchangeKey.fromHexString(key), AlsNonceFixedValue(localFixed), AlsNonceFixedValue(remoteFixed))
        return store.get(handshakeId)
    }

    private object SilentLog : Log.Engine {
        override fun isInitialized() = true
        override fun logNonFatalCrash(tag: String, throwable: Throwable) {}
        override fun d(tag: String, message: String, throwable: Throwable?) {}
        override fun e(tag: String, message: String, throwable: Throwable?) {}
        override fun i(tag: String, message: String, throwable: Throwable?) {}
        override fun w(tag: String, message: String, throwable: Throwable?) {}
        override fun setValue(key: String, value: String) {}
        override fun setValue(key: String, value: Int) {}
        override fun setValue(key: String, value: Float) {}
        override fun setValue(key: String, value: Double) {}
        override fun setValue(key: String, value: Boolean) {}
    }

    /**
     * Passes only when block throws AcsCryptoException; the AssertionError for a block that
     * returns normally is not caught, and any other exception also fails the test.
     */
    private fun assertRefused(block: () -> Unit) {
        try {
            block()
            throw AssertionError("expected AcsCryptoException")
        } catch (_: AcsCryptoException) {
        }
    }

    @Test
    fun messageSentByOneSideIsReadByTheOtherOnceAndOnlyUntampered() {
        // a refused message is reported through the log
        Log.init(SilentLog, Log.Verbosity.ERROR)
        // The local and remote fixed values are swapped between the sides, so each side expects
        // the nonce the other one uses.
        val app = side(localFixed = 1u, remoteFixed = 2u)
        val accessory = side(localFixed = 2u, remoteFixed = 1u)
        val plaintext = ubyteArrayOf(0x10u, 0x20u, 0x30u, 0x40u, 0x50u)

        val first = app.encrypt(plaintext)
        // invocation value (8) + tag (8) + payload
        assertEquals(8 + 8 + plaintext.size, first.size)
        assertArrayEquals(plaintext.asByteArray(), accessory.decrypt(first).asByteArray())
        // the same message again is a replay
        assertRefused { accessory.decrypt(first) }

        // A fresh message, so its refusal below can only come from the change, not from replay.
        val second = app.encrypt(plaintext)
        // copyOf leaves second intact; XOR 1 flips the lowest bit of the last byte, which lies in
        // the payload.
        val tampered = second.copyOf().also { it[it.size - 1] = (it[it.size - 1].toInt() xor 1).toUByte() }
        assertRefused { accessory.decrypt(tampered) }
    }
}
