/*
 * Replaces the flow's pairable device with the result of its rescan.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

internal suspend fun RescanPairableConfidence(flow: ConfidencePairingFlow) {
    flow.pairableConfidence = flow.pairableConfidence.rescan()
}
