/*
 * Models a feature as disabled, or as enabled with a greylisted flag that changes its printed
 * name.
 */
package com.meldalio.cgm.common.shutdown

sealed class FeatureStatus {
    data class Enabled(val greyListed: Boolean) : FeatureStatus() {
        override fun toString() = if (greyListed) "Greylisted" else "Enabled"
    }

    object Disabled : FeatureStatus() {
        override fun toString() = "Disabled"
    }
}
