/*
 * Holds the company identifier, product model number and protocol version parsed from Confidence
 * manufacturer data, plus the size limits and default version the parser relies on.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.versioning.SemanticVersion

internal data class ConfidenceManufacturerData(
    val companyIdentifierCode: UShort,
    val productModelNumber: String,
    val protocolVersion: SemanticVersion,
) {
    companion object {
        const val RDC_COMPANY_IDENTIFIER_CODE: UShort = 0x170u
        /**
         * The parser reads a model number only when at least 1 byte remains, and never more than 7
         * bytes.
         */
        const val MIN_PRODUCT_MODEL_NUMBER_SIZE = 1
        const val MAX_PRODUCT_MODEL_NUMBER_SIZE = 7
        const val COMPANY_IDENTIFIER_CODE_SIZE = 2

        internal val DEFAULT_PROTOCOL_VERSION = SemanticVersion(major = 1, minor = 0, patch = 0)
    }
}
