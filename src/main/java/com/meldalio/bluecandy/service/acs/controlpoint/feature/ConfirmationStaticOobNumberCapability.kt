/*
 * Lists the static confirmation capabilities, each bound to a bit number through BitField.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.feature

import com.meldalio.bluecandy.api.BitField

enum class ConfirmationStaticOobNumberCapability(override val bit: UByte): BitField {
    OTHER(0u),
    URI(1u),
    MACHINE_READABLE_CODE_2D(2u),
    BAR_CODE(3u),
    NFC(4u),
    NUMBER(5u),
    STRING(6u),
    X_509_CERTIFICATE(7u),
    /**
     * Numbers jump from 7 to 11, so 8 to 10 have no constant.
     */
    ON_BOX(11u),
    INSIDE_BOX(12u),
    ON_PIECE_OF_PAPER(13u),
    INSIDE_MANUAL(14u),
    ON_DEVICE(15u)
}
