package com.meldalio.deeplinks.api

/**
 * A [DeepLinkCoordinator] orchestrates matching and navigation to a [DeepLink].
 *
 * @param Navigable Some object that can navigate to a given [DeepLink].
 */
interface DeepLinkCoordinator<Navigable: Any> {
    val matchers: Set<@JvmSuppressWildcards DeepLinkMatcher>
    val navigators: Set<@JvmSuppressWildcards DeepLinkNavigator<Navigable, DeepLink>>

    /**
     * An empty URL returns null without asking any matcher.
     */
    suspend fun match(url: String): DeepLink? {
        if(url.isEmpty()){
            return null
        }
        val matchingLinks = matchers.mapNotNull { matcher -> matcher.match(url) }
        // Matchers must be mutually exclusive because set order is not fixed. Two or more hits
        // throw IllegalStateException instead of picking one.
        check(matchingLinks.size < 2) {
            "Multiple DeepLinks matching $url -> >$matchingLinks<. Only one should match."
        }
        return matchingLinks.firstOrNull()
    }

    suspend fun navigate(navigable: Navigable, deepLink: DeepLink): Boolean {
        // The first capable navigator in set iteration order wins. If it returns false, no other
        // navigator is tried.
        val navigator = navigators.firstOrNull { it.canNavigate(deepLink) }
        return navigator?.navigate(navigable, deepLink) ?: false
    }
}
