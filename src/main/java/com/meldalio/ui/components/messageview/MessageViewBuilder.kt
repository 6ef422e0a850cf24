package com.meldalio.ui.components.messageview

/**
 * A builder used to define the settings on a [MessageView].
 *
 * [build] must not be called directly - it is used internally to generate the [MessageViewData].
 * Only four properties/functions are required to set:
 * [type] or the distinct style method [infoType], [warningType], [reminderType], [errorType], or [infoTypeWithColors], [warningTypeWithColor], [reminderTypeWithColors], [errorTypeWithColor],
 * [toolbarWithBackIcon] or the distinct toolbar method [toolbarWithCloseIcon], [toolbarWithoutIcon], [hiddenToolbar], [externalToolbarWithBackIcon], [externalToolbarWithCloseIcon], [externalToolbarWithoutIcon],
 * [content],
 * [events] with value [MessageViewEvents.primaryButton]
 * Life Cycle events are not required.
 */
public fun buildMessageView(builder: MessageViewDataBuilder.() -> Unit): MessageViewFactory {
    // Runs the caller's block on a fresh builder and builds at once, so a missing style, toolbar,
    // content or events throws IllegalArgumentException from this call.
    return MessageViewDataBuilder().apply(builder).build()
}
