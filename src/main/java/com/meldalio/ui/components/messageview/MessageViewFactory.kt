package com.meldalio.ui.components.messageview

/**
 * A factory for [MessageView]
 */
public interface MessageViewFactory
