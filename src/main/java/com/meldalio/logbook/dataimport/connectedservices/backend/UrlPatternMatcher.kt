/*
 * Recognises the URLs that end a web connection flow and turns them into a ConnectionResult. A URL
 * counts as final when the whole URL matches a base pattern followed by one of three suffixes:
 * success, failure or cancelled. Call isFinalUrl before convertUrlToResponse, because the latter
 * throws for any other URL.
 */
package com.meldalio.logbook.dataimport.connectedservices.backend

import com.meldalio.logbook.dataimport.connectedservices.ConnectionResult

import java.util.regex.Pattern

class UrlPatternMatcher(setupUrl: String, isProductionVersion: Boolean) {
    /**
     * In production this is the setup URL used as a regex, so regex characters such as dots in it
     * are read as regex syntax.
     */
    private val completionUrlRegexBase: String

    init {

        // For non-production servers any URL prefix is accepted, only the completion suffix is matched
        if (!isProductionVersion) {
            completionUrlRegexBase = "^.*"
        } else {
            completionUrlRegexBase = setupUrl
        }
    }

    /**
     * Pattern.matches requires a full match. On a non-production build, a URL ending in /success
     * matches, but one ending in /success?x=1 does not.
     */
    fun isFinalUrl(url: String): Boolean {
        return Pattern.matches(completionUrlRegexBase + COMPLETE_URL_REGEX_SUCCESS_SUFFIX, url) ||
                Pattern.matches(completionUrlRegexBase + COMPLETE_URL_REGEX_FAILURE_SUFFIX, url) ||
                Pattern.matches(completionUrlRegexBase + COMPLETE_URL_REGEX_CANCELLED_SUFFIX, url)
    }

    fun convertUrlToResponse(url: String): ConnectionResult {
        if (Pattern.matches(completionUrlRegexBase + COMPLETE_URL_REGEX_SUCCESS_SUFFIX, url)) {
            return ConnectionResult.SUCCESS
        } else if (Pattern.matches(completionUrlRegexBase + COMPLETE_URL_REGEX_FAILURE_SUFFIX, url)) {
            return ConnectionResult.FAILURE
        } else if (Pattern.matches(completionUrlRegexBase + COMPLETE_URL_REGEX_CANCELLED_SUFFIX, url)) {
            return ConnectionResult.CANCELLED
        }

        // Reached only when no suffix matches, which isFinalUrl would have reported as false.
        throw IllegalStateException("unknown url pattern")
    }

    companion object {
        private val COMPLETE_URL_REGEX_SUCCESS_SUFFIX = "/success"
        private val COMPLETE_URL_REGEX_FAILURE_SUFFIX = "/failure"
        private val COMPLETE_URL_REGEX_CANCELLED_SUFFIX = "/cancelled"
    }
}
