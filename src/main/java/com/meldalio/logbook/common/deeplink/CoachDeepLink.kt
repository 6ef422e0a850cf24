/*
 * Deep link to the Coach that can point at one message.
 */
package com.meldalio.logbook.common.deeplink

data class CoachDeepLink(
    val messageId: String? = null,
) : DeepLink() {

    /**
     * A messageId of "abc" gives /coach/abc, and null gives just /coach.
     */
    override val fullPath = when (messageId) {
        null -> PATH_PREFIX
        else -> "$PATH_PREFIX/$messageId"
    }

    override val trackingEventName = "Coach ($messageId)"

    companion object {

        const val PATH_PREFIX = "/coach"
    }
}
