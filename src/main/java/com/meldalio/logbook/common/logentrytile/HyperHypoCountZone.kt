/*
 * Zone of a hyper/hypo count tile; each value maps to one color.
 */
package com.meldalio.logbook.common.logentrytile

enum class HyperHypoCountZone {
    NOT_SET,
    IN_TARGET,
    LOW,
    HIGH,
}
