/*
 * Reports an encoded type version that is not recognised and puts both the type code and the
 * version into the message.
 */
package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

class UnknownEncodedTypeVersionException(
    code: EncodedTypeCode,
    version: EncodedTypeVersion
) : DawnException(
    "EncodedType version is unknown. Maybe registry is outdated?" +
            "\nEncodedTypeCode: $code" +
            "\nEncodedTypeVersion: $version"
)
