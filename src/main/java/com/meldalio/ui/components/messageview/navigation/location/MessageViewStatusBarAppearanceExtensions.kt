@file:JvmName("MessageViewStatusBarAppearanceExtensionsKt")

package com.meldalio.ui.components.messageview.navigation.location

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * Function form of the [messageViewStatusBarAppearance] property for callers that set it in a
 * builder block: the location keeps this appearance as its message view status bar attribute.
 */
fun HasLocationAttributes.setMessageViewStatusBarAppearance(statusBarAppearance: StatusBarAppearance) {
    this.messageViewStatusBarAppearance = statusBarAppearance
}
