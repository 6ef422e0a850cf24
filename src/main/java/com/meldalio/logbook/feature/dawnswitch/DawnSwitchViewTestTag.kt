/*
 * Holds the fixed test tag that UI tests use to find the restart button.
 */
package com.meldalio.logbook.feature.dawnswitch

object DawnSwitchViewTestTag {
    const val RESTART = "test-tag-meldalio-dawn-switch-restart"
}
