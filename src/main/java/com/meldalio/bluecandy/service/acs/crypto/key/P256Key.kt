package com.meldalio.bluecandy.service.acs.crypto.key

import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import org.bouncycastle.asn1.x9.ECNamedCurveTable
import org.bouncycastle.math.ec.ECCurve

/**
 * Shared P-256 ("secp256r1") helpers: the key factory, the curve parameters and the fixed
 * 32-byte big-endian width of coordinates and ECDH secrets.
 */
object P256Key {
    private const val CURVE_NAME = "secp256r1"
    private const val SIZE = 32

    val keyFactory: KeyFactory
        get() = KeyFactory.getInstance("EC")

    val parameterSpec: ECParameterSpec by lazy {
        AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec(CURVE_NAME)) }
            .getParameterSpec(ECParameterSpec::class.java)
    }

    val bcCurve: ECCurve by lazy { ECNamedCurveTable.getByName(CURVE_NAME).curve }

    /**
     * Left-pads shorter values with zeros and drops the extra leading (sign) bytes of longer ones.
     */
    fun ensure32Bytes(bytes: ByteArray): ByteArray = when {
        bytes.size == SIZE -> bytes
        bytes.size > SIZE -> bytes.copyOfRange(bytes.size - SIZE, bytes.size)
        else -> ByteArray(SIZE - bytes.size) + bytes
    }

    fun ensure32Bytes(bytes: UByteArray): UByteArray = ensure32Bytes(bytes.asByteArray()).asUByteArray()
}
