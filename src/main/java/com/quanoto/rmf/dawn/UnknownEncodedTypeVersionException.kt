package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

/**
 * The message lists the type code and the version, each on its own line.
 */
class UnknownEncodedTypeVersionException(
    encodedTypeCode: EncodedTypeCode,
    encodedTypeVersion: EncodedTypeVersion
) : DawnException(
    "EncodedType version is unknown. Maybe registry is outdated?" +
            "\nEncodedTypeCode: $encodedTypeCode" +
            "\nEncodedTypeVersion: $encodedTypeVersion"
)
