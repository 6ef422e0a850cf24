package com.meldalio.ui.components.messageview

/**
 * A warning message view
 */
public object WarningMessageViewType : MessageViewType
