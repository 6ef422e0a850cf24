package com.meldalio.ui.components.messageview

/**
 * A type of a [MessageView]
 *
 * This type determines the style the view will get.
 */
public interface MessageViewType
