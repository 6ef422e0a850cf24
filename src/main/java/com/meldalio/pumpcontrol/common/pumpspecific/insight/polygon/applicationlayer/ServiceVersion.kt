package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

/**
 * This classes represents a service version.
 * For this class 2.1 is greater than 2.0.
 */
data class ServiceVersion
/**
 * The constants below name the known versions; a pump's own version is built from its reply,
 * so the constructor is internal.
 */
internal constructor(
    val majorVersion: UByte,
    val minorVersion: UByte,
) : Comparable<ServiceVersion> {

    override fun toString(): String {
        return "$majorVersion.$minorVersion"
    }

    override fun compareTo(other: ServiceVersion): Int = COMPARATOR.compare(this, other)

    companion object {
        val V1_0 = ServiceVersion(1u, 0u)
        val V2_0 = ServiceVersion(2u, 0u)
        val V2_1 = ServiceVersion(2u, 1u)
        val V2_2 = ServiceVersion(2u, 2u)

        // Major is compared first, then minor, both unsigned, so 1.9 < 2.0 < 2.1.
        private val COMPARATOR =
            compareBy<ServiceVersion>(
                { it.majorVersion },
                { it.minorVersion }
            )
    }
}
