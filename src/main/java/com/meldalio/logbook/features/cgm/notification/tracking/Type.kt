/*
 * Declares two plain constants, FRONT_END and OVERALL, which carry no extra data.
 */
package com.meldalio.logbook.features.cgm.notification.tracking

enum class Type {
    FRONT_END,
    OVERALL,
}
