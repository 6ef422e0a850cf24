/*
 * Holds constant string identifiers for the BG levels card: three for the whole card, plus one
 * icon and one label identifier for each of five levels.
 */
package com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels

object AgpRepresentationBgLevelsCardViewTestTag {

    /**
     * These three values contain a "-card-" segment that the per-level values below lack.
     */
    const val DESCRIPTION =
        "test-tag-meldalio-agp-onboarding-representation-bg-levels-card-description"
    const val IMAGE = "test-tag-meldalio-agp-onboarding-representation-bg-levels-card-image"
    const val TITLE = "test-tag-meldalio-agp-onboarding-representation-bg-levels-card-title"

    /**
     * Each level's icon value differs from its label value only in the final suffix, "-icon"
     * versus "-label".
     */
    const val VERY_HIGH_ICON = "test-tag-meldalio-agp-onboarding-representation-bg-levels-very-high-icon"
    const val HIGH_ICON = "test-tag-meldalio-agp-onboarding-representation-bg-levels-high-icon"
    const val IN_RANGE_ICON = "test-tag-meldalio-agp-onboarding-representation-bg-levels-in-range-icon"
    const val LOW_ICON = "test-tag-meldalio-agp-onboarding-representation-bg-levels-low-icon"
    const val VERY_LOW_ICON = "test-tag-meldalio-agp-onboarding-representation-bg-levels-very-low-icon"

    /**
     * Labels follow the icons' order, from very high down to very low.
     */
    const val VERY_HIGH_LABEL = "test-tag-meldalio-agp-onboarding-representation-bg-levels-very-high-label"
    const val HIGH_LABEL = "test-tag-meldalio-agp-onboarding-representation-bg-levels-high-label"
    const val IN_RANGE_LABEL = "test-tag-meldalio-agp-onboarding-representation-bg-levels-in-range-label"
    const val LOW_LABEL = "test-tag-meldalio-agp-onboarding-representation-bg-levels-low-label"
    const val VERY_LOW_LABEL = "test-tag-meldalio-agp-onboarding-representation-bg-levels-very-low-label"
}
