/*
 * Lists the mixed insulin brands. Each constant's serialName is the exact string
 * InsulinMixedBrandV1KSerializer writes and expects back.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

enum class InsulinMixedBrand (
    internal val serialName: String,
) {
    UNKNOWN_MIXED(
        serialName = "UNKNOWN_MIXED",
    ),
    ACTRAPHANE(
        serialName = "ACTRAPHANE",
    ),
    MIXTARD(
        serialName = "MIXTARD",
    ),
    NOVO_MIX(
        serialName = "NOVO_MIX",
    ),
    RYZODEG(
        serialName = "RYZODEG",
    ),

    ;

    companion object
}
