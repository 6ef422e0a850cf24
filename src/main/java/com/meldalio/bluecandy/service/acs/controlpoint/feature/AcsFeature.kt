/*
 * Bundles the feature flags and two numeric maxima into one immutable value.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.feature

/**
 * Equality is by value, so flag order does not affect it, and each Set holds a flag at most once.
 */
data class AcsFeature(
    val features: Set<Feature>,
    val protectionMethods: Set<ProtectionMethod>,
    val oobKeyExchangeCapabilities: Set<OobKeyExchangeCapability>,
    val confirmationStaticOobNumberCapabilities: Set<ConfirmationStaticOobNumberCapability>,
    val confirmationInputOobNumberMaximumValue: ConfirmationInputOobNumberMaximumValue,
    val confirmationInputOobNumberCapabilities: Set<ConfirmationInputOobNumberCapability>,
    val confirmationOutputOobNumberMaximumValue: ConfirmationOutputOobNumberMaximumValue,
    val confirmationOutputOobNumberCapabilities: Set<ConfirmationOutputOobNumberCapability>
)
