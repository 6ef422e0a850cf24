/*
 * Names the status flags and the bit each one takes in the flags byte.
 */
package com.meldalio.bluecandy.service.acs.status

import com.meldalio.bluecandy.api.BitField

enum class Flags(override val bit: UByte) : BitField {
    SECURITY_CONTROLS_SWITCH(0u),
    SECURITY_ESTABLISHED(1u);
}
