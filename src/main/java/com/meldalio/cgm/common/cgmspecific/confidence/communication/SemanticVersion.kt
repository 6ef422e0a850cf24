/*
 * Holds a semantic version: major, minor and patch numbers plus optional dot-separated pre-release
 * and build identifier lists. It orders versions, renders them as text and parses them from text.
 * Every construction runs the init checks, including the Long constructor and the String parser.
 * compareTo ignores build identifiers, so two versions can compare as 0 while the data class
 * equals still tells them apart.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication

import java.math.BigInteger
import kotlin.math.min

/**
 * Generic Semantic Version class
 */
data class SemanticVersion(
    val major: BigInteger,
    val minor: BigInteger,
    val patch: BigInteger,
    val preReleaseIdentifiers: List<String> = listOf(),
    val buildIdentifiers: List<String> = listOf()
) : Comparable<SemanticVersion> {
    /**
     * Only signs and non-emptiness are checked here: a negative part or an empty identifier makes
     * require throw IllegalArgumentException. Identifier characters are checked only when parsing.
     */
    init {
        require(major.signum() > -1)
        require(minor.signum() > -1)
        require(patch.signum() > -1)
        preReleaseIdentifiers.forEach { require(it.length > 0) }
        buildIdentifiers.forEach { require(it.length > 0) }
    }

    // convenience constructor to allow for longs as parameters
    constructor(
        major: Long,
        minor: Long,
        patch: Long,
        preReleaseIdentifiers: List<String> = listOf(),
        buildIdentifiers: List<String> = listOf()
    ) : this(
        BigInteger.valueOf(major),
        BigInteger.valueOf(minor),
        BigInteger.valueOf(patch),
        preReleaseIdentifiers,
        buildIdentifiers
    )

    /**
     * For example, 1.2.3 with ["rc","1"] and ["b5"] gives "1.2.3-rc.1+b5"; an empty list is left
     * out together with its separator.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("$major.$minor.$patch")
        if (preReleaseIdentifiers.isNotEmpty()) {
            sb.append('-')
            sb.append(preReleaseIdentifiers.joinToString("."))
        }
        if (buildIdentifiers.isNotEmpty()) {
            sb.append('+')
            sb.append(buildIdentifiers.joinToString("."))
        }
        return sb.toString()
    }

    override fun compareTo(other: SemanticVersion): Int {
        if (major != other.major) return major.compareTo(other.major)
        if (minor != other.minor) return minor.compareTo(other.minor)
        if (patch != other.patch) return patch.compareTo(other.patch)

        // from now on it's only about pre-releases, which get a lesser
        // precedence than normal versions
        // differences in the build identifier SHOULD NOT yield different precedences
        if (preReleaseIdentifiers.isEmpty() && other.preReleaseIdentifiers.isEmpty()) return 0
        // A version without pre-release identifiers ranks above one that has them, so 1.0.0 >
        // 1.0.0-alpha.
        if (preReleaseIdentifiers.isEmpty()) return 1
        if (other.preReleaseIdentifiers.isEmpty()) return -1

        // Only the shared prefix is compared pair by pair, and the first non-zero result decides.
        val len = min(preReleaseIdentifiers.size, other.preReleaseIdentifiers.size)
        val result = (0..<len).map {
            val a = preReleaseIdentifiers[it]
            val b = other.preReleaseIdentifiers[it]
            val aIsNumber = NUMBERS_REGEX.matches(a)
            val bIsNumber = NUMBERS_REGEX.matches(b)
            // Numeric identifiers compare by value, so "10" ranks above "9" instead of below it as
            // strings would.
            if (aIsNumber && bIsNumber) return@map a.toBigInteger().compareTo(b.toBigInteger())
            // Alphanumeric identifiers compare as Kotlin strings. A numeric identifier ranks below
            // any alphanumeric one, so 1.0.0-alpha.1 < 1.0.0-alpha.beta.
            if (!aIsNumber && !bIsNumber) return@map a.compareTo(b)
            // numerical identifiers have lesser precedence than all others
            if (aIsNumber) return@map -1
            else return@map 1
        }.find { it != 0 } ?: 0
        if (result != 0) return result

        // When the shared prefix is equal, the longer list ranks higher: 1.0.0-alpha <
        // 1.0.0-alpha.1.
        if (preReleaseIdentifiers.size < other.preReleaseIdentifiers.size) return -1
        if (preReleaseIdentifiers.size > other.preReleaseIdentifiers.size) return 1

        return 0
    }

    companion object {
        private val NUMBERS_REGEX = Regex("\\d+")

        private val VERSION_CORE_REGEX = Regex("(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)")

        private val PRE_RELEASE_REGEX =
            Regex("(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?")
        private val BUILD_REGEX = Regex("(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?")

        /**
         * This is an anchored full pattern. Its capturing groups, in order, are major, minor,
         * patch, the pre-release list and the build list; every other group is non-capturing, and
         * core numbers reject leading zeros.
         */
        private val REGEX = Regex("^${VERSION_CORE_REGEX.pattern}${PRE_RELEASE_REGEX.pattern}${BUILD_REGEX.pattern}$")

        /**
         * Creates a [SemanticVersion] from this String
         * @throws IllegalArgumentException if the String could not be parsed as a Semantic Version
         */
        fun String.toSemanticVersion(): SemanticVersion {
            val m = REGEX.matchEntire(this)
                ?: throw IllegalArgumentException("Could not parse $this as a Semantic Version")
            // An optional part that did not match gives an empty group value, which becomes an
            // empty list. For example, "2.0.0+exp.sha" has no pre-release identifiers and build
            // identifiers ["exp","sha"].
            return SemanticVersion(
                m.groupValues[1].toBigInteger(),
                m.groupValues[2].toBigInteger(),
                m.groupValues[3].toBigInteger(),
                m.groupValues[4].let { if (it.isNotEmpty()) it.split(".") else listOf() },
                m.groupValues[5].let { if (it.isNotEmpty()) it.split(".") else listOf() }
            )
        }
    }
}
