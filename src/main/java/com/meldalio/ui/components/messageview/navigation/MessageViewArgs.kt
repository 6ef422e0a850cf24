/*
 * Navigation arguments wrapping a message view factory; the internal constructor limits creation
 * to this module.
 */
package com.meldalio.ui.components.messageview.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.ui.components.messageview.MessageViewFactory

data class MessageViewArgs internal constructor(val factory: MessageViewFactory) : DestinationArgs
