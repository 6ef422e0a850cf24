/*
 * Declares one navigation action, which opens the screen for writing to support.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface AskSupportNavigator {

    fun goToWriteSupport()
}
