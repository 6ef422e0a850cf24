package com.meldalio.ui.components.messageview

/**
 * An empty message view event
 */
public val EmptyMessageViewEvent: () -> Unit = {  }
