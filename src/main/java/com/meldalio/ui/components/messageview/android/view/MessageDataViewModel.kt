/*
 * Supplies a caller-given MessageData straight to MessageViewModel as its internalData, alongside
 * the passed Markdown.
 */
package com.meldalio.ui.components.messageview.android.view

import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.components.messageview.api.MessageData

internal class MessageDataViewModel(
    markdown: Markdown,
    data: MessageData,
) : MessageViewModel(markdown) {

    override val internalData: MessageData = data
}
