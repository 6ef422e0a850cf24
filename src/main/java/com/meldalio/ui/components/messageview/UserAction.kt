package com.meldalio.ui.components.messageview

/**
 * An empty user action
 */
public val EmptyUserAction: () -> Unit = {  }
