package com.meldalio.ui.components.messageview

import com.meldalio.ui.components.messageview.internal.ClickType
import com.meldalio.ui.components.messageview.internal.MessageViewButton
import core.c_2

/**
 * A builder used to define a [MessageViewButton].
 *
 * [onClick]: required
 * [text]: required
 * [track]: optional
 */
@MessageViewDslMarker
public class MessageViewButtonBuilder {

    /**
     * Stays null until one of the click setters runs; build rejects a button without one.
     */
    private var onClickAction: (() -> Unit)? = null
    private var onClickDismiss: Boolean = false
    private var text: String? = null
    private var trackingName: String? = null
    /**
     * Plain Click unless a single-click or throttled setter is chosen.
     */
    private var clickType: ClickType = ClickType.Click

    /**
     * The on click listener for this button
     *
     * @see [MessageViewButton.onClick]
     */
    public fun onClick(onClick: () -> Unit): MessageViewButtonBuilder = apply {
        // Every click setter overwrites action, dismiss flag and click type together, so the last
        // setter called wins and no dismiss flag carries over from an earlier call.
        onClickAction = onClick
        onClickDismiss = false
        clickType = ClickType.Click
    }

    /**
     * The on click listener for this button, that dismisses the message view
     *
     * @see [MessageViewButton.onClick]
     */
    public fun onClickDismiss(
        onClick: () -> Unit = EmptyUserAction
    ): MessageViewButtonBuilder = apply {
        onClickAction = onClick
        onClickDismiss = true
        clickType = ClickType.Click
    }

    /**
     * The single click listener for this button
     *
     * @see [MessageViewButton.onClick]
     */
    public fun onSingleClick(onClick: () -> Unit): MessageViewButtonBuilder = apply {
        onClickAction = onClick
        onClickDismiss = false
        clickType = ClickType.SingleClick
    }

    /**
     * The single click listener for this button, that dismisses the message view
     *
     * @see [MessageViewButton.onClick]
     */
    public fun onSingleClickDismiss(
        onClick: () -> Unit = EmptyUserAction
    ): MessageViewButtonBuilder = apply {
        onClickAction = onClick
        onClickDismiss = true
        clickType = ClickType.SingleClick
    }

    /**
     * The click listener for this button that will only be executed if the button has not been clicked for a certain amount of time
     *
     * @see [MessageViewButton.onClick]
     */
    public fun onThrottledClick(
        durationMillis: Long? = null,
        onClick: () -> Unit
    ): MessageViewButtonBuilder = apply {
        onClickAction = onClick
        onClickDismiss = false
        // A null duration uses the Throttled default instead of passing null, so the default
        // throttle length is defined only by ClickType.
        clickType = durationMillis?.let { ClickType.Throttled(it) } ?: ClickType.Throttled()
    }

    /**
     * The click listener for this button that will only be executed if the button has not been clicked for a certain amount of time
     * and will dismiss the message view
     *
     * @see [MessageViewButton.onClick]
     */
    public fun onThrottledClickDismiss(
        durationMillis: Long? = null,
        onClick: () -> Unit = EmptyUserAction
    ): MessageViewButtonBuilder = apply {
        onClickAction = onClick
        onClickDismiss = true
        clickType = durationMillis?.let { ClickType.Throttled(it) } ?: ClickType.Throttled()
    }

    /**
     * The text for this button
     *
     * @see [MessageViewButton.text]
     */
    public fun text(text: String): MessageViewButtonBuilder = apply {
        this.text = text
    }

    /**
     * The tracking event name for this button as typed parameter
     *
     * @see [MessageViewButton.track]
     */
    @c_2
    public fun track(name: String): MessageViewButtonBuilder = apply {
        trackingName = name
    }

    /**
     * Throws IllegalArgumentException if text or a click action was never set; the tracking name
     * may stay null.
     */
    internal fun build(): MessageViewButton = MessageViewButton(
        text = requireNotNull(text) {
            "MessageViewButton requires text"
        },
        trackingName = trackingName,
        clickType = clickType,
        onClickAction = requireNotNull(onClickAction) {
            "MessageViewButton requires onClick action"
        },
        onClickDismiss = onClickDismiss,
    )
}
