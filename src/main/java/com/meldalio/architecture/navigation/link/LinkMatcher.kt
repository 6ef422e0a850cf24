/*
 * Turns a link pattern such as "user/{id}/edit" into alternating literal and named-parameter
 * parts. fill builds a path from those parts with URL-encoded values. isMatch tests a path against
 * them and returns the decoded parameters and any unmatched remainder. The constructor is private,
 * so instances come only from fromString.
 */
package com.meldalio.architecture.navigation.link

import java.io.UnsupportedEncodingException

class LinkMatcher private constructor(
    private val matchParts: List<MatchPart>
) {

    companion object {

        /**
         * Parameter names may contain letters, digits, hyphens, underscores and spaces; braces
         * around any other characters stay literal text.
         */
        private val paramRegex = Regex("""\{([a-zA-Z0-9\-_ ]+)\}""")

        /**
         * A parameter value spans a single path segment, so it never contains a slash.
         */
        private const val PARAM_VALUE_PATTERN = "([^/]+)"
        /**
         * Optional trailing group for any remaining path that starts with a slash; as the last
         * group, it is read into Match.rest.
         */
        private const val REST_PATTERN = "(/.*)?"

        private fun MatchPart.toRegexPart(): CharSequence = when (this) {
            is MatchPart.Strict -> Regex.escape(value)
            is MatchPart.Parameter -> PARAM_VALUE_PATTERN
        }

        private fun MatchPart.toDisplayPart() = when (this) {
            is MatchPart.Strict -> "strict(${value})"
            is MatchPart.Parameter -> "param($name)"
        }

        /**
         * Emits the literal text between parameter tokens as Strict parts; e.g. "a/{x}/b" yields
         * strict(a/), param(x), strict(/b).
         */
        fun fromString(matcherString: String): LinkMatcher {
            val matchParts: MutableList<MatchPart> = mutableListOf()

            var matcherIndex = 0
            for(matchResult in paramRegex.findAll(matcherString)) {
                val start = matchResult.range.first
                if(matcherIndex != start) {
                    matchParts.add(MatchPart.Strict(matcherString.substring(matcherIndex, start)))
                }
                matchParts.add(MatchPart.Parameter(matchResult.groupValues[1]))
                matcherIndex = matchResult.range.last + 1
            }

            // Keeps any literal text after the last parameter.
            if(matcherIndex < matcherString.length) {
                matchParts.add(MatchPart.Strict(matcherString.substring(matcherIndex, matcherString.length)))
            }

            return LinkMatcher(
                matchParts = matchParts
            )
        }
    }

    data class Match(
        val params: Map<String, String> = mapOf(),
        val rest: String = "",
    )

    sealed class MatchPart {
        data class Strict(val value: String): MatchPart()
        data class Parameter(val name: String): MatchPart()
    }

    @Throws(UnsupportedEncodingException::class)
    fun fill(params: Map<String, String>): String {
        // Tracks the params the pattern has not consumed; any left at the end make fill throw.
        val unusedParams = params.keys.toMutableSet()
        return matchParts.joinToString("") {
            when(it) {
                is MatchPart.Strict -> it.value
                is MatchPart.Parameter -> {
                    val value = params[it.name]
                    // A pattern parameter with no supplied value throws.
                    if(value == null) {
                        throw IllegalArgumentException("params doesn't contain parameter ${it.name}\nparams: $params")
                    } else {
                        unusedParams.remove(it.name)
                        UrlEncode.encode(value)
                    }
                }
            }
        }.also {
            if(unusedParams.isNotEmpty()) throw IllegalArgumentException("Too many parameters provided: $unusedParams\nmatcher: $this")
        }
    }

    /**
     * Returns null unless the whole link fits; e.g. pattern "a/{x}" matches "a/1/z" with x=1 and
     * rest "/z", but returns null for "b/1".
     */
    fun isMatch(link: String): Match? {

        val regexMatcher = matchParts.fold("") { r, p ->
            r + p.toRegexPart()
        }.plus(REST_PATTERN)

        val m = Regex(regexMatcher).matchEntire(link)

        if(m == null) return null

        // Parameter i's value is capture group i+1, because each parameter adds one group in order
        // and escaped literals add none; with duplicate names, the last value wins.
        val params = matchParts.filterIsInstance<MatchPart.Parameter>().mapIndexed { i: Int, p: MatchPart.Parameter ->
            p.name to UrlEncode.decode(m.groupValues[i + 1])
        }.toMap()

        return Match(
            params = params,
            rest = m.groupValues.last()
        )
    }

    override fun toString(): String = matchParts.joinToString(",") { it.toDisplayPart() }
}
