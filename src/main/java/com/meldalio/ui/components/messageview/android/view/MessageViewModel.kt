/*
 * Holds the state of one displayed message. The data comes either from the constructor or from an
 * override of internalData. It is resolved once, its markdown text is turned into spannable text,
 * and style, toolbar, content and events are read from that result. Each button, back and close
 * handler records tracking, runs the configured action, and may then close. Closing emits a
 * CloseNavigationAction on navigateFlow for the UI to collect.
 */
package com.meldalio.ui.components.messageview.android.view

import android.text.Spannable
import androidx.lifecycle.ViewModel
import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.components.instructionview.api.Instruction
import com.meldalio.ui.components.messageview.android.Track
import com.meldalio.ui.components.messageview.android.TrackingAction
import com.meldalio.ui.components.messageview.android.navigation.CloseNavigationAction
import com.meldalio.ui.components.messageview.api.MessageData
import com.meldalio.ui.components.messageview.internal.MessageViewContent
import com.meldalio.ui.components.messageview.internal.MessageViewData
import com.meldalio.ui.components.messageview.internal.MessageViewEvents
import com.meldalio.ui.components.messageview.internal.MessageViewStyle
import com.meldalio.ui.components.messageview.internal.MessageViewToolbar
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal open class MessageViewModel(
    private val markdown: Markdown,
    private val data: MessageViewData? = null,
) : ViewModel() {

    /**
     * The message shown: the given MessageViewData, or the MessageData of a subclass
     * (MessageDataViewModel), whose buttons answer whether the message closes.
     */
    protected open val internalData: Any
        get() = checkNotNull(data)

    /**
     * Resolved on the first read of style, toolbar, content or events. MessageData is converted
     * with ::close passed in, so its dismissals go through the same navigateFlow. Any other value
     * is cast, which throws ClassCastException if it is not MessageViewData.
     */
    private val viewData: MessageViewData by lazy {
        convertContentMarkdownToSpannableStrings(
            when (val shown = internalData) {
                is MessageData -> shown.toMessageViewData(::close)
                else -> shown as MessageViewData
            }
        )
    }
    val style: MessageViewStyle by lazy {
        viewData.style
    }
    val toolbar: MessageViewToolbar by lazy {
        viewData.toolbar
    }
    val content: MessageViewContent by lazy {
        viewData.content
    }
    val events: MessageViewEvents by lazy {
        viewData.events
    }
    /**
     * With no replay, an emission made while nothing collects is dropped. The single extra buffer
     * slot holds one pending close for a slow collector.
     */
    private val mutableNavigateFlow = MutableSharedFlow<CloseNavigationAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    val navigateFlow: SharedFlow<CloseNavigationAction>
        get() = mutableNavigateFlow.asSharedFlow()

    /**
     * Display is tracked only once per view model, while onMessageViewVisible runs on every call.
     */
    private var messageWasDisplayed = false

    public fun onPrimaryButtonClicked() {
        val primaryButton = events.primaryButton
        Track.trackAction(viewData, TrackingAction.Primary)
        onButtonClicked(primaryButton.onClickAction, primaryButton.onClickDismiss)
    }

    public fun onSecondaryButtonClicked() {
        // Callable only when a secondary button is configured; otherwise requireNotNull throws.
        val secondaryButton = requireNotNull(events.secondaryButton)
        Track.trackAction(viewData, TrackingAction.Secondary)
        onButtonClicked(secondaryButton.onClickAction, secondaryButton.onClickDismiss)
    }

    public fun onBackPressed() {
        Track.trackAction(viewData, TrackingAction.Back)
        // Back is always tracked, but it closes only when a close action exists; otherwise nothing
        // else happens.
        if (events.onCloseAction != null) {
            onCloseButtonClicked()
        }
    }

    public fun onCloseButtonClicked() {
        // Requires a configured close action; callers without one get IllegalArgumentException.
        val onCloseAction = requireNotNull(events.onCloseAction)
        Track.trackAction(viewData, TrackingAction.Close)
        onButtonClicked(onCloseAction.onCloseAction, onCloseAction.onCloseDismiss)
    }

    public fun onMessageHidden() {
        events.onMessageViewHidden?.invoke()
    }

    public fun onMessageVisible() {
        events.onMessageViewVisible?.invoke()
        if (!messageWasDisplayed) {
            Track.trackOnDisplay(viewData)
            messageWasDisplayed = true
        }
    }

    private fun onButtonClicked(action: () -> Unit, dismiss: Boolean) {
        // The action runs before close, so it completes before the close is emitted.
        action.invoke()
        if (dismiss) {
            close()
        }
    }

    private fun close() {
        // tryEmit never suspends. Its false result when the buffer is full is ignored, so a second
        // close in quick succession can be lost.
        mutableNavigateFlow.tryEmit(CloseNavigationAction)
    }

    private fun convertContentMarkdownToSpannableStrings(data: MessageViewData): MessageViewData {
        return data.copy(content = convertMarkdownToSpannableStrings(data.content))
    }

    private fun convertMarkdownToSpannableStrings(content: MessageViewContent): MessageViewContent {
        return content.copy(
            headlineText = toSpannableString(content.headlineText),
            primaryBodyText = toSpannableString(content.primaryBodyText),
            secondaryBodyText = content.secondaryBodyText?.let { toSpannableString(it) },
            instructions = content.instructions.copy(
                items = toSpannableString(content.instructions.items)
            )
        )
    }

    private fun toSpannableString(charSequence: CharSequence): CharSequence {
        // Text that is already Spannable is returned unchanged, so converted text is never parsed
        // twice. Anything else is turned into a String and parsed as markdown.
        return (charSequence as? Spannable) ?: markdown.markdown(charSequence.toString())
    }

    private fun toSpannableString(instructions: List<Instruction>): List<Instruction> {
        // Each instruction is rebuilt with its text converted and its bullet kind kept. An item
        // with no bulletText must carry a bulletImage, or the !! throws.
        return instructions.map { instruction ->
            when (instruction.bulletText) {
                null -> {
                    Instruction(
                        instruction.bulletImage!!,
                        toSpannableString(instruction.text),
                    )
                }
                else -> {
                    Instruction(
                        instruction.bulletText!!,
                        toSpannableString(instruction.text),
                    )
                }
            }
        }
    }

    /**
     * Content takes the window insets only when the toolbar is hidden. For example, a Visible
     * toolbar takes them itself, while an External one leaves them to neither.
     */
    internal val shouldApplyWindowInsetsToContent: Boolean
        get() = toolbar is MessageViewToolbar.Hidden
    internal val shouldApplyWindowInsetsToToolbar: Boolean
        get() = toolbar !is MessageViewToolbar.Visible.External
}
