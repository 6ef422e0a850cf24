/*
 * Lists the accepted bolus brand values, each paired with the exact string that its V1 serializer
 * writes and reads.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

@Suppress("EnumEntryName")
public enum class InsulinBolusBrand(internal val serialName: String) {
    UNKNOWN_BOLUS(serialName = "UNKNOWN_BOLUS"),
    NOVORAPID(serialName = "NOVORAPID"),
    FIASP(serialName = "FIASP"),
    ACTRAPID(serialName = "ACTRAPID"),
    HUMALOGU100(serialName = "HUMALOGU100"),
    LYUMJEVU100(serialName = "LYUMJEVU100"),
    ;

    public companion object
}
