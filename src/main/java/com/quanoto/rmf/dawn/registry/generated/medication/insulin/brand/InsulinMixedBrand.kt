/*
 * Lists the mixed insulin brands, each carrying the exact string that
 * InsulinMixedBrandV1KSerializer writes and matches on read.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

/**
 * Enumerated list of mixed insulin brands.
 */
enum class InsulinMixedBrand(internal val serialName: String) {
    UNKNOWN_MIXED("UNKNOWN_MIXED"),
    ACTRAPHANE("ACTRAPHANE"),
    MIXTARD("MIXTARD"),
    NOVO_MIX("NOVO_MIX"),
    RYZODEG("RYZODEG");

    companion object
}
