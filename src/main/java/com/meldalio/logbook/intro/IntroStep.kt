/*
 * Lets an intro step react when the user presses next.
 */
package com.meldalio.logbook.intro

interface IntroStep {

    fun onNextClicked()

}
