/*
 * Keys one Bouncy Castle TwofishEngine for encryption at construction and reuses it for every
 * block.
 */
package com.meldalio.crypto.twofish

import com.meldalio.crypto.BlockCipher
import org.bouncycastle.crypto.engines.TwofishEngine
import org.bouncycastle.crypto.params.KeyParameter

/**
 * Twofish with a 128-bit key (Bouncy Castle's engine), encryption direction.
 */
class Twofish128(key: UByteArrayKey) : BlockCipher {

    private val engine = TwofishEngine().apply {
        // A key of the wrong length throws IllegalArgumentException before init, so construction
        // fails.
        require(key.size == KEY_SIZE) { "Twofish128 needs a $KEY_SIZE byte key, not ${key.size}" }
        init(true, KeyParameter(key.bytes.asByteArray()))
    }

    override val blockSize: Int
        get() = engine.blockSize

    override fun encryptBlock(block: UByteArray): UByteArray {
        val output = ByteArray(blockSize)
        // processBlock reads blockSize bytes from offset 0; a shorter input makes Bouncy Castle
        // throw DataLengthException.
        engine.processBlock(block.asByteArray(), 0, output, 0)
        return output.asUByteArray()
    }

    private companion object {
        const val KEY_SIZE = 16
    }
}
