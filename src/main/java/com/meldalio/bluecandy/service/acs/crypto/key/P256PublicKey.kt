package com.meldalio.bluecandy.service.acs.crypto.key

import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import java.math.BigInteger
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import kotlin.jvm.JvmInline

/**
 * Wraps any PublicKey without checking its type; only reading coordinates requires an EC key.
 */
@JvmInline
value class P256PublicKey(
    private val javaPublicKey: PublicKey,
) {

    val key: PublicKey
        get() = javaPublicKey

    /**
     * Coordinates of this P-256 public key in big-endian format.
     *
     * @throws IllegalArgumentException if the key is not an EC public key
     */
    val coordinates: Coordinates
        get() {
            // Besides throwing IllegalArgumentException for non-EC keys, this smart-casts
            // javaPublicKey so that .w is available below.
            require(javaPublicKey is ECPublicKey) { "Public key must be an EC public key" }

            val point = javaPublicKey.w
            val xBigInt = point.affineX
            val yBigInt = point.affineY

            // BigInteger.toByteArray() gives the shortest two's-complement form. That is 33 bytes
            // when the top bit is set (an extra 0x00 sign byte) and fewer than 32 when leading
            // bytes are zero, so both values go through ensure32Bytes.
            return Coordinates.fromBigIntegers(xBigInt, yBigInt)
        }

    /**
     * X.509 SubjectPublicKeyInfo encoding of this P-256 public key.
     */
    val x509Bytes: UByteArray
        get() = javaPublicKey.encoded.asUByteArray()

    companion object {
        private const val COORDINATE_SIZE = 32
        private const val UNCOMPRESSED_POINT_SIZE = 65 // 0x04 prefix + 32 bytes X + 32 bytes Y
        private val UNCOMPRESSED_POINT_PREFIX: UByte = 0x04u

        /**
         * Builds a P-256 public key from big-endian X and Y coordinate bytes.
         *
         * @param pksXBigEndian The X coordinate in big-endian format
         * @param pksYBigEndian The Y coordinate in big-endian format
         * @return A P-256 public key
         */
        fun fromCoordinates(pksXBigEndian: UByteArray, pksYBigEndian: UByteArray): P256PublicKey =
            Coordinates.fromCoordinates(pksXBigEndian, pksYBigEndian).toPublicKey()

        /**
         * Reconstructs a P-256 public key from X.509 SubjectPublicKeyInfo bytes,
         * as returned by [x509Bytes].
         *
         * @param publicKeyX509Bytes The X.509 encoded bytes to reconstruct
         * @return A P-256 public key
         * @throws InvalidKeySpecException if the X.509 format is invalid or corrupted
         */
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun fromX509Bytes(publicKeyX509Bytes: UByteArray): P256PublicKey {
            val publicKeySpec = X509EncodedKeySpec(publicKeyX509Bytes.asByteArray())

            return P256PublicKey(P256Key.keyFactory.generatePublic(publicKeySpec))
        }

        /**
         * Validates that the point lies on the P-256 curve.
         *
         * @throws AcsCryptoException if the point is not on the curve
         */
        fun validateOnCurve(pointX: BigInteger, pointY: BigInteger) {
            // Only IllegalArgumentException is turned into AcsCryptoException; any other exception
            // from the call propagates unchanged. On success nothing is returned.
            try {
                // The curve rejects points that are not on it with an IllegalArgumentException
                P256Key.bcCurve.validatePoint(pointX, pointY)
            } catch (e: IllegalArgumentException) {
                throw AcsCryptoException("Public Key is not a valid point on Curve P-256.", e)
            }
        }
    }

    /**
     * Represents P-256 public key coordinates in big-endian byte format.
     */
    class Coordinates private constructor(
        val xBytesBigEndian: UByteArray,
        val yBytesBigEndian: UByteArray,
    ) {
        /**
         * X followed by Y, as a new array on each access. With 32-byte coordinates this is 64
         * bytes, the uncompressed point without its 0x04 prefix.
         */
        val xyBytesBigEndian: UByteArray
            get() = xBytesBigEndian + yBytesBigEndian

        /**
         * UByteArray equality is by reference, so the contents are compared explicitly.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Coordinates) return false
            if (!xBytesBigEndian.contentEquals(other.xBytesBigEndian)) return false
            if (!yBytesBigEndian.contentEquals(other.yBytesBigEndian)) return false
            return true
        }

        /**
         * Content-based so that it stays consistent with equals.
         */
        override fun hashCode(): Int {
            var result = xBytesBigEndian.contentHashCode()
            result = 31 * result + yBytesBigEndian.contentHashCode()
            return result
        }

        companion object {
            fun fromBigIntegers(x: BigInteger, y: BigInteger) =
                fromCoordinates(x.toByteArray().asUByteArray(), y.toByteArray().asUByteArray())

            fun fromCoordinates(pksXBigEndian: UByteArray, pksYBigEndian: UByteArray) =
                Coordinates(
                    xBytesBigEndian = P256Key.ensure32Bytes(pksXBigEndian),
                    yBytesBigEndian = P256Key.ensure32Bytes(pksYBigEndian),
                )

            /**
             * Creates Coordinates from a 65-byte uncompressed P-256 public key point.
             *
             * @param keyPayload The 65-byte uncompressed point: 0x04 + 32-byte X + 32-byte Y
             * @return Coordinates object with separate X and Y components
             * @throws AcsCryptoException if keyPayload is not 65 bytes or doesn't start with 0x04
             */
            @Throws(AcsCryptoException::class)
            fun fromUncompressedPointFormat(keyPayload: UByteArray): Coordinates {
                // The size is checked before reading keyPayload[0], so an empty payload gets this
                // exception rather than an index error.
                if (keyPayload.size != UNCOMPRESSED_POINT_SIZE) {
                    throw AcsCryptoException(
                        "Invalid public key size: expected $UNCOMPRESSED_POINT_SIZE bytes (uncompressed P-256 point), got ${keyPayload.size}"
                    )
                }

                if (keyPayload[0] != UNCOMPRESSED_POINT_PREFIX) {
                    throw AcsCryptoException(
                        "Invalid public key format: expected uncompressed point (0x04 prefix), got 0x${keyPayload.copyOfRange(0, 1).toHex()}"
                    )
                }

                // Bytes 1..32 are X and 33..64 are Y. Each is exactly 32 bytes, so ensure32Bytes
                // is not needed here. No on-curve check is done; that is validateOnCurve's job.
                val xCoordinate = keyPayload.copyOfRange(1, 1 + COORDINATE_SIZE)
                val yCoordinate = keyPayload.copyOfRange(1 + COORDINATE_SIZE, UNCOMPRESSED_POINT_SIZE)

                return Coordinates(
                    xBytesBigEndian = xCoordinate,
                    yBytesBigEndian = yCoordinate,
                )
            }
        }

        override fun toString() =
            "X: ${xBytesBigEndian.toHex("")}, Y: ${yBytesBigEndian.toHex("")}"
    }
}
