/*
 * The two blood glucose display units that the display-unit reader can return.
 */
package com.meldalio.rpc.commands.displayunit

enum class DisplayUnit {
    MMOL_PER_L,
    MG_PER_DL
}
