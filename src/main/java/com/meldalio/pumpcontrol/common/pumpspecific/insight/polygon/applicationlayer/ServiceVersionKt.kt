package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

/**
 * @return The highest [ServiceVersion] that is compatible to [pumpServiceVersion]. If there is no
 * compatible [ServiceVersion], null will be returned.
 */
fun List<ServiceVersion>.findGreatestCompatibleToPump(
    pumpServiceVersion: ServiceVersion
): ServiceVersion? {
    // Sorting descending makes the first compatible entry the highest one. Example: [1.0, 2.0,
    // 2.1] with pump 2.0 skips 2.1 and returns 2.0. Returns null on an empty list.
    return sortedDescending().firstOrNull { it.isCompatibleToPump(pumpServiceVersion) }
}

/**
 * The implementation allows polygon and pump to be compatible in a "minor evolution" manner. This means
 * that within a major version number, more service functions can be added. Therefore, a pump responding
 * with 2.0 will be compatible to a polygon with 2.0; pump with 2.1 will be compatible to a polygon with
 * 2.0 and 2.1, but a pump with 2.0 will not be compatible to a polygon with 2.1.
 */
fun ServiceVersion.isCompatibleToPump(pumpServiceVersion: ServiceVersion): Boolean {
    // Majors must match exactly, so pump 2.2 against 1.0 gives false even though 2.2 is greater.
    return pumpServiceVersion.majorVersion == this.majorVersion &&
        pumpServiceVersion.minorVersion >= this.minorVersion
}
