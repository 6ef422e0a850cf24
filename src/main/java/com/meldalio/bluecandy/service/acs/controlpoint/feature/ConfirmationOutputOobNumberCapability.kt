/*
 * Lists the output confirmation capabilities, with bit numbers 1 and 3, distinct from the input
 * ones.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.feature

import com.meldalio.bluecandy.api.BitField

enum class ConfirmationOutputOobNumberCapability(override val bit: UByte): BitField {
    BEEP(1u),
    OUTPUT_NUMERIC(3u)
}
