/*
 * Models a feature as disabled or enabled, where an enabled feature may also be greylisted;
 * toString gives Disabled, Enabled or Greylisted.
 */
package com.meldalio.pumpcontrol.common.shutdown

sealed class FeatureStatus {

    object Disabled : FeatureStatus() {

        override fun toString(): String {
            return "Disabled"
        }
    }

    data class Enabled(val greyListed: Boolean) : FeatureStatus() {

        override fun toString(): String {
            return if (greyListed) "Greylisted" else "Enabled"
        }
    }
}
