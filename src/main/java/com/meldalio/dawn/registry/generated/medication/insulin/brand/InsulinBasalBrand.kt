/*
 * Lists the accepted basal brand values, each paired with the exact string that its V1 serializer
 * writes and reads.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

@Suppress("EnumEntryName")
public enum class InsulinBasalBrand(internal val serialName: String) {
    UNKNOWN_BASAL(serialName = "UNKNOWN_BASAL"),
    LEVEMIR(serialName = "LEVEMIR"),
    TRESIBA(serialName = "TRESIBA"),
    INSULATARD(serialName = "INSULATARD"),
    PROTAPHANE(serialName = "PROTAPHANE"),
    BASAGLARU100(serialName = "BASAGLARU100"),
    ;

    public companion object
}
