package com.meldalio.ui.components.messageview

/**
 * The DSL marker for MessageViews to ensure restricted access to the message view properties with clearer error messages
 */
@DslMarker
public annotation class MessageViewDslMarker
