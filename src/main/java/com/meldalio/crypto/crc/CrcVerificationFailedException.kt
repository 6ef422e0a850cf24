package com.meldalio.crypto.crc

import com.meldalio.crypto.CryptoException

/** The CRC received with the data differs from the one calculated over it. */
class CrcVerificationFailedException(
    val receivedCrc: UShort,
    val calculatedCrc: UShort,
) : CryptoException("CRC mismatch: received $receivedCrc, calculated $calculatedCrc")
