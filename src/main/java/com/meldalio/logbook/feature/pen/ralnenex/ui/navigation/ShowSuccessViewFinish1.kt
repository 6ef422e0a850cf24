/*
 * Zero-argument callback that, when invoked, runs finishSuccessView within the given coordinator.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

internal class ShowSuccessViewFinish1(private val coordinator: RalneNexConnectionCoordinator) : () -> Unit {
    override fun invoke() {
        with(coordinator) { finishSuccessView() }
    }
}
