/*
 * Same four zones as AgpDeviationZone, with NOT_SET at ordinal zero.
 */
package com.meldalio.logbook.common.agpcolors.models

enum class AgpHyperHypoCountZone {
    NOT_SET,
    IN_TARGET,
    LOW,
    HIGH,
    ;
}
