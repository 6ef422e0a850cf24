/*
 * Device unit codes: KG is 0 and LB is 1.
 */
package com.meldalio.bluecandy.weightscale.and.weightscaleunit

enum class AnDWeightUnit(val uByte: UByte) {
    KG(0u), LB(1u)
}
