/*
 * Pairs each blood pressure unit with its one-byte device code.
 */
package com.meldalio.bluecandy.bpm.and.bloodpressureunit

enum class AnDBloodPressureUnit(val uByte: UByte) {
    MMHG(0x00.toUByte()),
    KPA(0x01.toUByte())
}
