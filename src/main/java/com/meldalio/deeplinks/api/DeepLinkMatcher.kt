package com.meldalio.deeplinks.api

/**
 * A [DeepLinkMatcher] defines rules to match an URL to a [DeepLink].
 */
interface DeepLinkMatcher {
    /**
     * Returns null when the URL is not this matcher's link. At most one matcher may match any URL.
     */
    suspend fun match(url: String): DeepLink?
}
