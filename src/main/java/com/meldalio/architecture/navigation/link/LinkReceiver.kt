package com.meldalio.architecture.navigation.link

/**
 * Overriding onLink without calling super skips both annotation processing and onLinkEmpty.
 */
interface LinkReceiver {
    /**
     * Called upon receiving a link.
     * * If [link] is not null, functions annotated with [Link] will be checked for matches with the [LinkData]'s path.
     * * If [link] is null, [onLinkEmpty] is called.
     *
     * Override this, e.g. to handle persisted links:
     * ```
     * override fun onLink(link: LinkData?) {
     *     if (link == null) {
     *         currentLink?.let { startRestoredFlow(it) }
     *     } else {
     *         super.onLink(link)     // pass link to default implementation, will process `@Link` annotations
     *         currentLink = link     // persist link
     *     }
     * }
     * ```
     */
    fun onLink(link: LinkData?) {
        when {
            link != null -> processLinkAnnotations(link, this)
            else -> onLinkEmpty()
        }
    }

    /**
     * Called by [onLink] when no [LinkData] is given. Does nothing by default.
     * Override this, e.g. to restore navigation flows from persisted links:
     * ```
     * override fun onLinkEmpty() {
     *     val link = currentLink
     *     if (link != null) {
     *         startRestoredFlow(link)
     *     }
     * }
     * ```
     */
    fun onLinkEmpty() {}
}
