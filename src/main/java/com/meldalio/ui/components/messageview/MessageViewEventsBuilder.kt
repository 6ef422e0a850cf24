package com.meldalio.ui.components.messageview

import com.meldalio.ui.components.messageview.internal.MessageViewButton
import com.meldalio.ui.components.messageview.internal.MessageViewCloseAction
import com.meldalio.ui.components.messageview.internal.MessageViewEvents

/**
 * A builder used to define a [MessageViewEvents].
 *
 * [primaryButton]: required
 * [secondaryButton]: optional
 * [onClose]: optional
 * [onMessageViewVisible]: optional
 * [onMessageViewHidden]: optional
 */
@MessageViewDslMarker
public class MessageViewEventsBuilder {

    private var primaryButton: MessageViewButton? = null
    private var secondaryButton: MessageViewButton? = null

    /**
     * Null when neither onClose nor onCloseDismiss was called; whichever is called last wins.
     */
    private var onCloseAction: MessageViewCloseAction? = null
    private var onMessageViewVisible: (() -> Unit)? = null
    private var onMessageViewHidden: (() -> Unit)? = null

    /**
     * The primary button of the message view
     *
     * @see [MessageViewEvents.primaryButton]
     */
    public fun primaryButton(builder: MessageViewButtonBuilder.() -> Unit): MessageViewEventsBuilder = apply {
        // Built at once, so a button without text or click action throws inside primaryButton.
        primaryButton = MessageViewButtonBuilder().apply(builder).build()
    }

    /**
     * The secondary button of the message view
     *
     * @see [MessageViewEvents.secondaryButton]
     */
    public fun secondaryButton(builder: MessageViewButtonBuilder.() -> Unit): MessageViewEventsBuilder = apply {
        secondaryButton = MessageViewButtonBuilder().apply(builder).build()
    }

    /**
     * The callback when the navigation icon of the message view is clicked
     *
     * @see [MessageViewEvents.onClose]
     */
    public fun onClose(onClose: () -> Unit): MessageViewEventsBuilder = apply {
        // False here and true in onCloseDismiss; this flag alone tells whether the close action
        // also dismisses the view.
        onCloseAction = MessageViewCloseAction(onClose, false)
    }

    /**
     * The callback when the navigation icon of the message view is clicked
     * Dismisses the message view
     *
     * @see [MessageViewEvents.onClose]
     */
    public fun onCloseDismiss(onClose: () -> Unit = EmptyUserAction): MessageViewEventsBuilder = apply {
        onCloseAction = MessageViewCloseAction(onClose, true)
    }

    /**
     * The display callback for the message view
     *
     * @see [MessageViewEvents.onMessageViewVisible]
     */
    public fun onMessageViewVisible(onMessageViewVisible: (() -> Unit)?): MessageViewEventsBuilder = apply {
        // Passing null clears a callback set earlier.
        this.onMessageViewVisible = onMessageViewVisible
    }

    /**
     * The hide callback for the message view
     *
     * @see [MessageViewEvents.onMessageViewHidden]
     */
    public fun onMessageViewHidden(onMessageViewHidden: (() -> Unit)?): MessageViewEventsBuilder = apply {
        this.onMessageViewHidden = onMessageViewHidden
    }

    /**
     * Only primaryButton is required; without it build throws IllegalArgumentException.
     */
    internal fun build(): MessageViewEvents = MessageViewEvents(
        primaryButton = requireNotNull(primaryButton) {
            "MessageViewEvents requires primaryButton"
        },
        secondaryButton = secondaryButton,
        onCloseAction = onCloseAction,
        onMessageViewVisible = onMessageViewVisible,
        onMessageViewHidden = onMessageViewHidden
    )
}
