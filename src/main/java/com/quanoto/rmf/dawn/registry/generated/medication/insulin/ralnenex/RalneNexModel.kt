package com.quanoto.rmf.dawn.registry.generated.medication.insulin.ralnenex

import datamodel.OriginProperty

/**
 * The list of supported RalneNex models.
 *
 * @property RALNENEX_6 The RalneNex 6 model.
 * @property RALNENEX_ECHO_PLUS The RalneNex Echo Plus model.
 */
enum class RalneNexModel(internal val serialName: String) : OriginProperty {
    /**
     * serialName is what gets encoded; each value must also have a branch in
     * RalneNexModelV1KSerializer.deserialize.
     */
    RALNENEX_6("RALNENEX_6"),
    RALNENEX_ECHO_PLUS("RALNENEX_ECHO_PLUS");

    companion object
}
