/*
 * Lists the input confirmation capabilities, each tagged with a bit number.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.feature

import com.meldalio.bluecandy.api.BitField

enum class ConfirmationInputOobNumberCapability(override val bit: UByte): BitField {
    PUSH(0u),
    INPUT_NUMERIC(2u)
}
