/*
 * The two glucose display units a ReadBgDisplayUnit reply can decode to.
 */
package com.meldalio.logbook.common.rpc.commands.displayunit

enum class DisplayUnit {
    MMOL_PER_L,
    MG_PER_DL,
}
