/*
 * A pairable device's name, model name and the PairingFlow that pairs it.
 */
package com.meldalio.cgm.common.cgmspecific.confidence

interface PairableConfidence {

    val name: String
    val modelName: String
    val pairingFlow: PairingFlow
}
