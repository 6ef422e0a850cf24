package com.meldalio.ui.components.messageview

/**
 * A reminder message view
 */
public object ReminderMessageViewType : MessageViewType
