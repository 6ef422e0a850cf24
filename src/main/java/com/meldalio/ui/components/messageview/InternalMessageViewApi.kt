package com.meldalio.ui.components.messageview

/**
 * Marks the message view component's internal API: classes the component itself uses, not meant for callers
 * outside it.
 */
@RequiresOptIn(message = "Internal API of the message view component.", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class InternalMessageViewApi
