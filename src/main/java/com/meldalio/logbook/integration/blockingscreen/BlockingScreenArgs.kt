package com.meldalio.logbook.integration.blockingscreen

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * initialTypes seed the pending set on start; onFinished runs once that set is empty.
 */
data class BlockingScreenArgs(
    val initialTypes: Set<BlockingScreenType>,
    /*
     * Called when the blocking screen flow is finished.
     * @param sourceWasLogin: true if the user is authenticated when the blocking screen flow finishes
     * @param actionOnBlockingResolved: the action to take after the blocking screen flow is finished
     */
    val onFinished: (sourceWasLogin: Boolean, actionOnBlockingResolved: ActionOnBlockingResolved) -> Unit
) : DestinationArgs
