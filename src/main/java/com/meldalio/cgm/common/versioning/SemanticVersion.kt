package com.meldalio.cgm.common.versioning

import java.math.BigInteger

@Suppress("SpellCheckingInspection")
data class SemanticVersion(
    val major: BigInteger,
    val minor: BigInteger,
    val patch: BigInteger,
    val preReleaseIdentifiers: List<String> = listOf(),
    val buildIdentifiers: List<String> = listOf(),
) : Comparable<SemanticVersion> {

    /**
     * Long values are wrapped with BigInteger.valueOf, so negative arguments are still rejected by
     * the init checks below.
     */
    constructor(major: Long, minor: Long, patch: Long, preReleaseIdentifiers: List<String> = listOf(), buildIdentifiers: List<String> = listOf()): this(BigInteger.valueOf(major), BigInteger.valueOf(minor), BigInteger.valueOf(patch), preReleaseIdentifiers, buildIdentifiers)

    //requires major minor patch to be non-negative
    //requires at least 1 character for each identifier
    init {
        require(major >= BigInteger.ZERO)
        require(minor >= BigInteger.ZERO)
        require(patch >= BigInteger.ZERO)
        preReleaseIdentifiers.forEach { preRelease ->
            require(preRelease.length > 0)
        }
        buildIdentifiers.forEach { build ->
            require(build.length > 0)
        }
    }

    override fun toString(): String {
        return buildString {
            //Append version core
            append("$major.$minor.$patch")

            //Append pre-release if necessary
            if (preReleaseIdentifiers.isNotEmpty()) {
                append('-')
                append(preReleaseIdentifiers.joinToString("."))
            }

            //Append build identifiers if necessary
            if (buildIdentifiers.isNotEmpty()) {
                append('+')
                append(buildIdentifiers.joinToString("."))
            }
        }
    }

    //Compare core version numbers
    //If either has a pre-release: If both have, compare pre-release, otherwise the one without a pre-release is greater
    override fun compareTo(other: SemanticVersion): Int {
        //Compare versions core
        if (major != other.major) return major.compareTo(other.major)
        if (minor != other.minor) return minor.compareTo(other.minor)
        if (patch != other.patch) return patch.compareTo(other.patch)

        //Compare pre-release if necessary or compare by presence thereof
        //Something without a pre-release is a later version than something with a pre-release
        if (preReleaseIdentifiers.isEmpty() && other.preReleaseIdentifiers.isEmpty()) return 0
        // Build identifiers are never consulted, so 1.0.0+a and 1.0.0+b compare as 0 even though
        // data-class equality treats them as different.
        if (preReleaseIdentifiers.isEmpty()) return 1
        if (other.preReleaseIdentifiers.isEmpty()) return -1

        //Compare Pre-Release identifiers
        val preReleaseCompare = (0 until minOf(preReleaseIdentifiers.size, other.preReleaseIdentifiers.size)).fold(0) { acc, index ->
            if (acc != 0) return@fold acc //Preserve comparison result
            val lhsId = preReleaseIdentifiers[index]
            val rhsId = other.preReleaseIdentifiers[index]

            // Numeric identifiers compare by value, so "10" > "9", although as strings "10" < "9".
            // A numeric identifier always ranks below an alphanumeric one, so 1.0.0-1 <
            // 1.0.0-alpha. Example ordering: 1.0.0-alpha < 1.0.0-alpha.1 < 1.0.0-beta < 1.0.0.
            val lhsIsNumber = NUMBERS_REGEX.matches(lhsId)
            val rhsIsNumber = NUMBERS_REGEX.matches(rhsId)

            if (lhsIsNumber && rhsIsNumber) {
                //numeric vs. numeric
                lhsId.toBigInteger().compareTo(rhsId.toBigInteger())
            } else if (!lhsIsNumber && !rhsIsNumber) {
                //alphabetic vs. alphabetic
                lhsId.compareTo(rhsId)
            } else if (lhsIsNumber) {
                //numeric vs. alphabetic --> here lhs is number and rhs is not --> lhs < rhs
                -1
            } else {
                //alphabetic vs numeric --> here lhs is not a number and rhs is --> lhs > rhs
                1
            }
        }

        //if same until now but more identifiers - more pre-release values means the version is larger
        return if (preReleaseCompare != 0) {
            //Return result of the first differing identifier
            preReleaseCompare
        } else if (preReleaseIdentifiers.size < other.preReleaseIdentifiers.size) {
            //lhs has fewer identifiers --> lhs < rhs
            -1
        } else if (preReleaseIdentifiers.size > other.preReleaseIdentifiers.size) {
            //rhs has fewer identifiers --> lhs > rhs
            1
        } else {
            //Same number of identifiers
            0
        }
    }

    companion object {
        /**
         * matches() requires the whole identifier to be digits, so "0a" counts as alphanumeric.
         */
        private val NUMBERS_REGEX = "\\d+".toRegex()

        /**
         * Leading zeros are rejected, so "01.2.3" fails to parse while "0.2.3" parses.
         */
        private val VERSION_CORE_REGEX = "(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)".toRegex()

        //We include an empty string for pre-releases, since we allow pre-releases to be non-existent. This is done with the trailing '?'
        private val PRE_RELEASE_REGEX =
            "(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?".toRegex()

        //We include an empty string for build identifiers, since we allow them to be non-existent. This is done with the trailing '?'
        private val BUILD_REGEX = "(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?".toRegex()

        /**
         * Anchored at both ends, so trailing text such as "1.2.3x" fails to parse. Groups 1–3 are
         * the core, 4 is the pre-release and 5 is the build.
         */
        private val REGEX: Regex =
            ("^${VERSION_CORE_REGEX.pattern}${PRE_RELEASE_REGEX.pattern}${BUILD_REGEX.pattern}$").toRegex()

        fun String.toSemanticVersion(): SemanticVersion {
            // An absent optional group yields "" in groupValues, which is why empty strings below
            // map to empty lists.
            val parsed: MatchResult = REGEX.find(this)
                ?: throw IllegalArgumentException("Could not parse ${this} as a Semantic Version")
            // "1.2.3-rc.1+build.5" gives 1, 2, 3, ["rc", "1"], ["build", "5"].
            return SemanticVersion(
                major = BigInteger(parsed.groupValues[1]),
                minor = BigInteger(parsed.groupValues[2]),
                patch = BigInteger(parsed.groupValues[3]),
                preReleaseIdentifiers = if (parsed.groupValues[4].isEmpty()) emptyList() else parsed.groupValues[4].split("."),
                buildIdentifiers = if (parsed.groupValues[5].isEmpty()) emptyList() else parsed.groupValues[5].split(".")
            )
        }
    }
}
