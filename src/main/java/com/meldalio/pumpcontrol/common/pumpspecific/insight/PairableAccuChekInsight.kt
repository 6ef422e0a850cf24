/*
 * A pump found by a scan, with its names and pairing flow.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight

interface PairableAccuChekInsight {
    val name: String
    val modelName: String
    val pairingFlow: PairingFlow
}
