/*
 * Signals a DawnException for an unrecognized encoded type code and version pair, and puts both
 * values into the message.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

class UnknownEncodedTypeVersionException(
    code: EncodedTypeCode,
    version: EncodedTypeVersion
) : DawnException(
    "EncodedType version is unknown. Maybe registry is outdated?\n" +
            "EncodedTypeCode: $code\n" +
            "EncodedTypeVersion: $version"
)
