/*
 * Pairs a registered link function with the Match result produced when its pattern matched.
 */
package com.meldalio.architecture.navigation.link

class LinkFunctionMatch(
    private val function: LinkFunctionPair,
    private val match: LinkMatcher.Match,
) {
    fun getFunction() = function
    fun getMatch() = match

    override fun toString() = "${function.getFunction()} match=$match"
}
