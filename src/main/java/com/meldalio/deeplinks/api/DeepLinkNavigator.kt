package com.meldalio.deeplinks.api

/**
 * A [DeepLinkNavigator] knows how to navigate from [Navigable] to a [DeepLink].
 */
interface DeepLinkNavigator<Navigable: Any, out NavigatorLink: DeepLink> {
    fun canNavigate(link: DeepLink): Boolean

    /**
     * The coordinator calls this only after canNavigate returned true for the same link.
     */
    suspend fun navigate(navigable: Navigable, link: @UnsafeVariance NavigatorLink): Boolean
}
