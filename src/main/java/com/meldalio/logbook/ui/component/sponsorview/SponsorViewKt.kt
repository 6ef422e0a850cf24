/*
 * Builds a sponsor's 2x PNG image address from its id.
 */
@file:JvmName("SponsorViewKt")

package com.meldalio.logbook.ui.component.sponsorview

fun sponsorViewImageUrlOf(id: String): String {
    return "https://assets.vendor.example/app_logbook/common/3.0/sponsors/" + id + "@2x.png"
}
