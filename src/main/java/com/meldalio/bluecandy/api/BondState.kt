/*
 * Lists the bond states a device or a bond state change can report.
 */
package com.meldalio.bluecandy.api

enum class BondState {
    BONDED,
    BONDING,
    NONE,
    ERROR
}
