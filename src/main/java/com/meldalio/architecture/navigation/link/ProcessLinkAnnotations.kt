/*
 * Dispatches a link to the receiver's function whose Link path pattern matches the link's current
 * path. getLinkFunctions uses reflection to pair each Link annotation found on the receiver's
 * member functions with a callable wrapper. findMatch tests every pattern against the current path
 * and must settle on a single match. processLinkAnnotations then calls the chosen function with
 * link data rebuilt from the unmatched rest of the path, plus the parameters extracted by the
 * matcher.
 */
package com.meldalio.architecture.navigation.link

import kotlin.reflect.KFunction

private fun findMatch(
    linkFunctions: List<LinkFunctionPair>,
    linkData: LinkData,
): LinkFunctionMatch {
    val currentPath = linkData.currentPath
    // mapNotNull drops every pair whose pattern does not match, because isMatch yields null for
    // those.
    val matches = linkFunctions.mapNotNull { pair ->
        LinkMatcher.fromString(pair.getLink().path)
            .isMatch(currentPath)
            ?.let { match ->
                LinkFunctionMatch(
                    function = pair,
                    match = match,
                )
            }
    }
    return when (matches.size) {
        0 -> throw LinkException("No matcher found for $linkData")
        1 -> matches.single()
        else -> {
            // multiple matches.
            // If there is one exact match, return this.
            // (Other matches might match a detail deeper in the path.)
            val exactMatches = matches.filter {
                // An empty rest means the pattern consumed the whole path; if none or several
                // matches are exact, the call is still ambiguous and fails.
                it.getMatch().rest == ""
            }
            if (exactMatches.size == 1) {
                exactMatches.single()
            } else {
                throw LinkException("Ambiguous matches: $matches")
            }
        }
    }
}

private fun getLinkFunctions(receiver: Any): List<LinkFunctionPair> {
    val allFunctions = receiver::class.members.filterIsInstance<KFunction<*>>()
    return buildList {
        // A function carrying several Link annotations yields one pair per annotation, so it can
        // be reached under each of those paths.
        allFunctions.forEach { function ->
            function.annotations
                .filterIsInstance<Link>()
                .forEach { annotation ->
                    val pair = LinkFunctionPair(
                        link = annotation,
                        function = ReflectionLinkFunction(receiver = receiver, kFunction = function),
                    )
                    add(pair)
                }
        }
    }
}

internal fun processLinkAnnotations(linkData: LinkData, receiver: Any) {
    val linkFunctions = getLinkFunctions(receiver)
    val linkFunctionMatch = findMatch(linkFunctions, linkData)
    val match = linkFunctionMatch.getMatch()

    // The called function gets link data for the remainder only, so it can dispatch the deeper
    // part of the path itself.
    val newLinkData = linkData.newFromRest(match.rest)
    linkFunctionMatch.getFunction().getFunction().call(newLinkData, match.params)
}
