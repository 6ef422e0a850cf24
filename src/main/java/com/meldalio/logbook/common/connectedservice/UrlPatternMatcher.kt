/*
 * Sorts the URLs that end a connection setup into success, failure or cancelled by matching each
 * one against whole-string regexes.
 */
package com.meldalio.logbook.common.connectedservice

import java.util.regex.Pattern

class UrlPatternMatcher(setupUrl: String, isProductionVersion: Boolean) {
    // Outside production any host prefix is accepted for the completion URLs
    private val completionUrlRegexBase = if (!isProductionVersion) "^.*" else setupUrl

    /**
     * Pattern.matches must match the entire URL, so a trailing query such as .../success?x=1
     * returns false.
     */
    fun isFinalUrl(url: String): Boolean {
        return Pattern.matches(completionUrlRegexBase + "/success", url) ||
            Pattern.matches(completionUrlRegexBase + "/failure", url) ||
            Pattern.matches(completionUrlRegexBase + "/cancelled", url)
    }

    /**
     * Any URL that isFinalUrl rejects makes error throw IllegalStateException here, so check
     * isFinalUrl first.
     */
    fun convertUrlToResponse(url: String) =
        when {
            Pattern.matches(completionUrlRegexBase + "/success", url) -> ConnectionResult.SUCCESS
            Pattern.matches(completionUrlRegexBase + "/failure", url) -> ConnectionResult.FAILURE
            Pattern.matches(completionUrlRegexBase + "/cancelled", url) -> ConnectionResult.CANCELLED
            else -> error("unknown url pattern")
        }
}
