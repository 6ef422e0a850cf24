/*
 * Groups three compile-time string constants that tag the multi-device support card's title,
 * description and image views.
 */
package com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport

object AgpMultiDeviceSupportCardViewTestTag {
    const val TITLE = "AgpMultiDeviceSupportCardView_Title"
    const val DESCRIPTION = "AgpMultiDeviceSupportCardView_Description"
    const val IMAGE = "AgpMultiDeviceSupportCardView_Image"
}
