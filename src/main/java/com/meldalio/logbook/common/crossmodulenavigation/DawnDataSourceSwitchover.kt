/*
 * Declares a single operation, switchAndRestart, with no arguments and no result.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface DawnDataSourceSwitchover {
    fun switchAndRestart()
}
