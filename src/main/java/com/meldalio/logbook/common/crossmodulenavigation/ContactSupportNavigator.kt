/*
 * Contract exposing one argument-free call to open the support-writing screen.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface ContactSupportNavigator {

    fun goToWriteSupportScreen()
}
