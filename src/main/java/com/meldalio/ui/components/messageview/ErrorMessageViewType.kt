package com.meldalio.ui.components.messageview

/**
 * An error message view
 */
public object ErrorMessageViewType : MessageViewType
