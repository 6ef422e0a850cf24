/*
 * Declares one method that injects dependencies into a GoogleFitConnectionView.
 */
package com.meldalio.logbook.feature.googlefit

import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitConnectionView

interface GoogleFitConnectionFlowInjector {
    fun inject(fragment: GoogleFitConnectionView)
}
