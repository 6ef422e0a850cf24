package com.meldalio.ui.components.messageview

import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.messageview.internal.ColorBasedMessageViewStyle
import com.meldalio.ui.components.messageview.internal.MessageViewContent
import com.meldalio.ui.components.messageview.internal.MessageViewData
import com.meldalio.ui.components.messageview.internal.MessageViewEvents
import com.meldalio.ui.components.messageview.internal.MessageViewNavigationIcon
import com.meldalio.ui.components.messageview.internal.MessageViewStyle
import com.meldalio.ui.components.messageview.internal.MessageViewToolbar
import com.meldalio.ui.components.messageview.internal.MessageViewTracking
import com.meldalio.ui.components.messageview.internal.StyleBasedMessageViewStyle
import core.c_2

/**
 * A builder used to define a [MessageViewData].
 *
 * [type]: required
 * [toolbar]: required
 * [content]: required
 * [events]: required
 * [track]: optional
 */
@MessageViewDslMarker
public class MessageViewDataBuilder {

    private var content: MessageViewContent? = null
    private var events: MessageViewEvents? = null
    /**
     * Set by type or any of the type and color methods; each replaces the previous style, so only
     * the last call counts.
     */
    private var style: MessageViewStyle? = null
    private var toolbar: MessageViewToolbar? = null
    /**
     * Without a track call nothing is tracked.
     */
    private var tracking: MessageViewTracking = MessageViewTracking.DoNotTrack

    /**
     * The MessageView Type used. Will try to apply the matching theme and color scheme for the message view
     *
     * @see [MessageViewData.style]
     */
    public fun type(type: MessageViewType, themeResId: Int): MessageViewDataBuilder = apply {
        // MessageViewType is an open interface, so the else branch is needed; any implementation
        // other than the four objects throws IllegalStateException here, before build is reached.
        style = when (type) {
            is InfoMessageViewType -> StyleBasedMessageViewStyle.Info(themeResId)
            is ReminderMessageViewType -> StyleBasedMessageViewStyle.Reminder(themeResId)
            is WarningMessageViewType -> StyleBasedMessageViewStyle.Warning(themeResId)
            is ErrorMessageViewType -> StyleBasedMessageViewStyle.Error(themeResId)
            else -> error("Unknown MessageViewType: $type")
        }
    }

    /**
     * Use a distinct [MessageViewType] for informative message views
     */
    public fun infoType(themeResId: Int): MessageViewDataBuilder = apply {
        style = StyleBasedMessageViewStyle.Info(themeResId)
    }

    /**
     * Use a distinct [MessageViewType] for warning message views
     */
    public fun warningType(themeResId: Int): MessageViewDataBuilder = apply {
        style = StyleBasedMessageViewStyle.Warning(themeResId)
    }

    /**
     * Use a distinct [MessageViewType] for error message views
     */
    public fun errorType(themeResId: Int): MessageViewDataBuilder = apply {
        style = StyleBasedMessageViewStyle.Error(themeResId)
    }

    /**
     * Use a distinct [MessageViewType] for reminder message views
     */
    public fun reminderType(themeResId: Int): MessageViewDataBuilder = apply {
        style = StyleBasedMessageViewStyle.Reminder(themeResId)
    }

    /**
     * Use the color based [MessageViewType] for informative message views
     */
    public fun infoTypeWithColors(
        colorPrimaryRes: Int,
        colorPrimaryDarkRes: Int,
        colorAccentRes: Int,
        titleTextColorRes: Int? = null,
        isAppearanceLightStatusBars: Boolean? = null
    ): MessageViewDataBuilder = apply {
        // Title color and status bar appearance stay null unless given.
        style = ColorBasedMessageViewStyle.Info(
            colorPrimaryRes = colorPrimaryRes,
            colorPrimaryDarkRes = colorPrimaryDarkRes,
            colorAccentRes = colorAccentRes,
            titleTextColorRes = titleTextColorRes,
            isAppearanceLightStatusBars = isAppearanceLightStatusBars
        )
    }

    /**
     * Use the color based [MessageViewType] for a warning message views
     */
    public fun warningTypeWithColor(
        colorAccentRes: Int
    ): MessageViewDataBuilder = apply {
        // Warning and error color styles take only an accent color, unlike info and reminder,
        // which also need primary and dark colors.
        style = ColorBasedMessageViewStyle.Warning(
            colorAccentRes = colorAccentRes
        )
    }

    /**
     * Use the color based [MessageViewType] for an error message view
     */
    public fun errorTypeWithColor(
        colorAccentRes: Int
    ): MessageViewDataBuilder = apply {
        style = ColorBasedMessageViewStyle.Error(
            colorAccentRes = colorAccentRes
        )
    }

    /**
     * Use the color based [MessageViewType] for reminder message views
     */
    public fun reminderTypeWithColors(
        colorPrimaryRes: Int,
        colorPrimaryDarkRes: Int,
        colorAccentRes: Int,
        titleTextColorRes: Int? = null,
        isAppearanceLightStatusBars: Boolean? = null
    ): MessageViewDataBuilder = apply {
        style = ColorBasedMessageViewStyle.Reminder(
            colorPrimaryRes = colorPrimaryRes,
            colorPrimaryDarkRes = colorPrimaryDarkRes,
            colorAccentRes = colorAccentRes,
            titleTextColorRes = titleTextColorRes,
            isAppearanceLightStatusBars = isAppearanceLightStatusBars
        )
    }

    /**
     * Use a [MessageViewToolbar] for internal toolbar with a back button.
     */
    public fun toolbarWithBackIcon(title: String) : MessageViewDataBuilder = apply {
        toolbar = MessageViewToolbar.Visible.Internal(title, MessageViewNavigationIcon.Back)
    }

    /**
     * Use a [MessageViewToolbar] for internal toolbar with a close button.
     */
    public fun toolbarWithCloseIcon(title: String) : MessageViewDataBuilder = apply {
        toolbar = MessageViewToolbar.Visible.Internal(title, MessageViewNavigationIcon.Close)
    }

    /**
     * Use a [MessageViewToolbar] for internal toolbar without a button.
     */
    public fun toolbarWithoutIcon(title: String) : MessageViewDataBuilder = apply {
        // A null navigation icon gives a toolbar without a button.
        toolbar = MessageViewToolbar.Visible.Internal(title, null)
    }

    /**
     * Use a [MessageViewToolbar] for hidden toolbar
     */
    public fun hiddenToolbar(): MessageViewDataBuilder = apply {
        toolbar = MessageViewToolbar.Hidden
    }

    /**
     * Use a [MessageViewToolbar] for external toolbar with a back button.
     */
    public fun externalToolbarWithBackIcon(title: String) : MessageViewDataBuilder = apply {
        toolbar = MessageViewToolbar.Visible.External(title, MessageViewNavigationIcon.Back)
    }

    /**
     * Use a [MessageViewToolbar] for external toolbar with a close button.
     */
    public fun externalToolbarWithCloseIcon(title: String) : MessageViewDataBuilder = apply {
        toolbar = MessageViewToolbar.Visible.External(title, MessageViewNavigationIcon.Close)
    }

    /**
     * Use a [MessageViewToolbar] for external toolbar without a button.
     */
    public fun externalToolbarWithoutIcon(title: String) : MessageViewDataBuilder = apply {
        toolbar = MessageViewToolbar.Visible.External(title, null)
    }

    /**
     * The tracking name for this flow
     *
     * @see [MessageViewData.track]
     */
    @c_2
    @Suppress("MissingKdocSectionThrows")
    public fun track(title: String, customTrackingBucket: TrackingBucket? = null): MessageViewDataBuilder = apply {
        // This overload leaves trackOnDisplay at the Track default; the other overload sets it
        // explicitly. Either one replaces earlier tracking.
        tracking = MessageViewTracking.Track(title, customTrackingBucket = customTrackingBucket)
    }

    /**
     * The tracking type for this tracking type
     *
     * @see [MessageViewData.track]
     */
    public fun track(type: String, trackOnDisplay: Boolean, customTrackingBucket: TrackingBucket? = null): MessageViewDataBuilder = apply {
        tracking = MessageViewTracking.Track(type, trackOnDisplay, customTrackingBucket)
    }

    /**
     * The message view content
     *
     * @see [MessageViewData.content]
     */
    public fun content(builder: MessageViewContentBuilder.() -> Unit): MessageViewDataBuilder = apply {
        // The block is built immediately, so a missing headline or primary body throws here rather
        // than in build. Calling content again keeps only the newer result.
        content = MessageViewContentBuilder().apply(builder).build()
    }

    /**
     * The message view events
     *
     * @see [MessageViewData.events]
     */
    public fun events(builder: MessageViewEventsBuilder.() -> Unit): MessageViewDataBuilder = apply {
        // Built immediately like content, so a missing primary button throws here; a second call
        // replaces the first.
        events = MessageViewEventsBuilder().apply(builder).build()
    }

    /**
     * Tracking is the only optional part; style, toolbar, content and events each throw
     * IllegalArgumentException when never set.
     */
    internal fun build(): MessageViewData = MessageViewData(
        style = requireNotNull(style) {
            "MessageViewData requires style"
        },
        toolbar = requireNotNull(toolbar) {
            "MessageViewData requires toolbar"
        },
        content = requireNotNull(content) {
            "MessageViewData requires content"
        },
        tracking = tracking,
        events = requireNotNull(events) {
            "MessageViewData requires events"
        }
    )
}
