/*
 * Contract the screen destination casts its injector to, then asks for the screen.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

interface PenInsulinDawnTestInjector {
    fun insulinDawnTestScreen(): PenInsulinDawnTestScreen
}
