/*
 * Models the challenges deep links as either the overview list or one challenge with a numeric id
 * appended to the prefix. The parser chooses the list when there is no segment at index 1 and
 * otherwise requires that segment to be an integer.
 */
package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.DeepLinkParseException
import com.meldalio.logbook.common.deeplink.parsing.parsePathSegmentOrNull
import java.net.URI

sealed class ChallengesDeepLink : DeepLink() {

    object List : ChallengesDeepLink() {
        override val fullPath: String = PATH_PREFIX
        override val trackingEventName: String = "Challenges List Overview"
    }

    data class Challenge(
        val id: Int
    ) : ChallengesDeepLink() {
        override val fullPath = "$PATH_PREFIX/$id"
        override val trackingEventName = "Challenge Detail ($id)"
    }

    companion object {
        const val PATH_PREFIX = "/challenges"
    }
}

internal fun ChallengesDeepLink.Companion.parseFrom(uri: URI): ChallengesDeepLink {
    val challengeIdString = uri.parsePathSegmentOrNull(1) ?: return ChallengesDeepLink.List
    // For example, "42" gives Challenge(42) with fullPath "/challenges/42", while "abc" raises
    // DeepLinkParseException instead of falling back to the list.
    val challengeId = try {
        challengeIdString.toInt()
    } catch (e: NumberFormatException) {
        throw DeepLinkParseException("Cannot parse ChallengeDeepLink: $challengeIdString is not an ID.")
    }

    return ChallengesDeepLink.Challenge(challengeId)
}
