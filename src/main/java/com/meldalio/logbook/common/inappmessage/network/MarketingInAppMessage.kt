/*
 * Holds a serializable marketing in-app message whose optional call-to-action buttons are picked
 * out by fixed ids.
 */
package com.meldalio.logbook.common.inappmessage.network

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
public data class MarketingInAppMessage(
    val id: String,
    val campaignId: String,
    @Serializable(with = InstantAsEpochMillisConverter::class)
    val createdAt: Instant,
    val title: String,
    val body: String,
    val imageUrl: String? = null,
    val dismissable: Boolean = true,
    val ctas: List<CTA> = emptyList(),
) {

    @Serializable
    public data class CTA(
        val id: String,
        val link: String? = null,
        val title: String,
    )

    /**
     * Takes the first CTA whose id is exactly "primary", so later duplicates are ignored and the
     * result is null if none matches.
     */
    public val primaryCta: CTA? get() = ctas.firstOrNull { it.id == "primary" }
    public val secondaryCta: CTA? get() = ctas.firstOrNull { it.id == "secondary" }

    /**
     * Also true with zero CTAs, so a non-dismissable message without buttons still gets a close
     * button.
     */
    public val showsCloseButton: Boolean get() = dismissable || ctas.isEmpty()
}
