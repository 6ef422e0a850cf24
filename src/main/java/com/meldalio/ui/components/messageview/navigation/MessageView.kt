/*
 * Declares the MessageView navigation destination, which takes MessageViewArgs and delegates to a
 * Destination built from MessageViewCoordinator's constructor.
 */
package com.meldalio.ui.components.messageview.navigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.SimulatedTestBehavior

@SimulatedTestBehavior(debugName = "MessageView")
object MessageView : Destination<MessageViewArgs> by Destination(::MessageViewCoordinator)
