package com.meldalio.ui.components.messageview

/**
 * An informative message view
 */
public object InfoMessageViewType : MessageViewType
