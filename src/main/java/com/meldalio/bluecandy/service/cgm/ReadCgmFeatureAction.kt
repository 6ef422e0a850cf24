/*
 * Returns the CgmFeature given at construction on every call, with no further reading.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.service.cgm.feature.CgmFeature

internal class ReadCgmFeatureAction(
    private val feature: CgmFeature,
) {

    suspend operator fun invoke(): CgmFeature = feature
}
