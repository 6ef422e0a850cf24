/*
 * Short constants identifying glucometer models by BLE advertising value.
 */
package com.meldalio.dataconnections.glucometer

object GlucometerBleAdvertisingId {

    const val ACCUCHEK_GUIDE: Short = 0x21D5   // 8661
    const val ACCUCHEK_GUIDE_ME: Short = 0x21D6 // 8662
    const val ACCUCHEK_INSTANT: Short = 0x21D7 // 8663
    const val EXACTA_GLANCE: Short = 0x21D8 // 8664
    /**
     * Same value as EXACTA_GLANCE, so these two models cannot be told apart by this value.
     */
    const val RELI_ON_PLATINUM: Short = 0x21D8 // 8664
}
