/*
 * Runs navigation on Android by passing Android-specific destination processors a shared
 * NavigationHostHolder and the location stack, and leaves other processors alone. Child navigators
 * reuse the same holder and stack but target a different location, so a whole tree of navigators
 * shares one host holder and one stack. Each Android processor gets the holder through prepare
 * before it is executed.
 */
package com.meldalio.architecture.navigation.android

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.android.destination.AndroidDestinationProcessor
import com.meldalio.architecture.navigation.android.root.NavigationHostHolder
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.AbstractNavigator
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.internal.location.MutableLocationStack

internal class AndroidNavigator(
    private val navigationHostHolder: NavigationHostHolder,
    internalLocation: MutableLocation,
    internalLocationStack: MutableLocationStack
) : AbstractNavigator(internalLocation, internalLocationStack) {

    /**
     * The child gets the given location but this navigator's holder and stack, so both navigators
     * work on the same stack.
     */
    override fun createChildNavigator(targetLocation: MutableLocation): Navigator =
        AndroidNavigator(navigationHostHolder, targetLocation, internalLocationStack)

    override fun <Args : DestinationArgs> prepareProcessor(processor: DestinationProcessor<Args>) {
        super.prepareProcessor(processor)
        if (processor is AndroidDestinationProcessor) {
            processor.prepare(navigationHostHolder)
        }
    }

    /**
     * Returns false for processors that are not an AndroidDestinationProcessor and does not touch
     * them, so the caller can tell that nothing was run here.
     */
    override fun <Args: DestinationArgs> executeNavigation(params: ExecuteParams<Args>): Boolean {
        val processor = params.processor
        if (processor is AndroidDestinationProcessor) {
            processor.execute(
                AndroidDestinationProcessor.ExecutionParams(
                    targetLocation = params.targetLocation,
                    navigationHostHolder = navigationHostHolder,
                    args = params.args,
                    stack = internalLocationStack,
                )
            )
            return true
        } else {
            return false
        }
    }
}
