/*
 * Lists the RalneNex models as MetaValue constants, each stored as the string in its serialName.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.datapoint.MetaValue

enum class RalneNexModel (
    internal val serialName: String,
): MetaValue {
    RALNENEX_6(
        serialName = "RALNENEX_6",
    ),
    RALNENEX_ECHO_PLUS(
        serialName = "RALNENEX_ECHO_PLUS",
    ),

    ;

    companion object
}
