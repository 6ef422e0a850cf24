/*
 * Posts and keeps refreshing an ongoing, publicly visible notification that shows the CGM state
 * from the view model in a custom layout. start posts a notification built from the empty state,
 * then collects the view model's state flow in the given scope and rebuilds and re-posts the
 * notification for each emission. Every post goes through show, which fills the builder from the
 * state: click target, timestamp, small icon, and a custom view whose title is a struck-through
 * prefix followed by the plain title. All posts share one notification id, so each one replaces
 * the previous one.
 */
package com.meldalio.logbook.features.cgm.notification

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Icon
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.widget.RemoteViews

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigationIntentCreator
import com.meldalio.logbook.common.notification.ChannelId

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class CgmNotificationView @Inject constructor(
    private val notificationViewModel: CgmNotificationViewModel,
    private val context: Context,
    private val mainNavigationIntentCreator: MainNavigationIntentCreator,
    private val messageNavigationIntentCreator: MessageNavigationIntentCreator,
) {

    /**
     * Returns the notification built from the empty state before any state is collected, so the
     * caller gets a notification object right away. Later states only update the posted
     * notification through show and are never returned. Collection runs until the passed scope is
     * cancelled.
     */
    fun start(coroutineScope: CoroutineScope): Notification {

        val initialNotification = show(viewState = CgmNotificationViewModel.State.EMPTY)

        notificationViewModel.state.onEach { viewState ->
            show(viewState)
        }.launchIn(coroutineScope)

        return initialNotification
    }

    /**
     * Builds one notification from the state and posts it with the navigation creator's request
     * code as its id. Because that id never changes, posting again replaces the visible
     * notification instead of adding another. The built notification is also returned.
     */
    private fun show(
        viewState: CgmNotificationViewModel.State = CgmNotificationViewModel.State.EMPTY,
    ): Notification {

        val tintColor = ContextCompat.getColor(context, R.color.cgm_notification_tint)
        // setShowWhen and setWhen show the state's time as the notification timestamp.
        // DecoratedCustomViewStyle keeps the standard system decorations around the custom content
        // view.
        val builder = Notification.Builder(context, ChannelId.LIVE_STATUS.channelName)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setColor(tintColor)
            .setOngoing(true)
            .setContentIntentBy(viewState.clickAction)
            .setShowWhen(true)
            .setWhen(viewState.time.toEpochMilli())
            .setSmallIcon(viewState.smallIcon)
            .setStyle(Notification.DecoratedCustomViewStyle())
            .setCustomContentView(getCustomView(viewState))

        val notification = builder.build()
        NotificationManagerCompat.from(context).notify(mainNavigationIntentCreator.requestCode, notification)
        return notification
    }

    private fun getCustomView(viewState: CgmNotificationViewModel.State): RemoteViews {
        return RemoteViews(context.packageName, R.layout.cgm_notification_layout).apply {
            setTextViewText(R.id.notification_title, createSpannableTitle(viewState))
            setTextViewText(R.id.notification_text, viewState.text)
        }
    }

    /**
     * Strikes through the whole prefix with a span from 0 to its length, then puts it in front of
     * the title. TextUtils.concat keeps the span, so only the prefix is struck through and the
     * title stays plain.
     */
    private fun createSpannableTitle(viewState: CgmNotificationViewModel.State): SpannableString {
        val strikethroughGlucoseValue = SpannableString(viewState.prependStrikethroughTitle)
        strikethroughGlucoseValue.setSpan(
            StrikethroughSpan(),
            0,
            strikethroughGlucoseValue.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        return SpannableString(TextUtils.concat(strikethroughGlucoseValue, viewState.title))
    }

    /**
     * Click actions without a branch here fall to else, which returns the builder unchanged. The
     * notification then has no content intent.
     */
    private fun Notification.Builder.setContentIntentBy(
        clickAction: CgmNotificationViewModel.State.ClickAction,
    ): Notification.Builder {
        return when (clickAction) {
            CgmNotificationViewModel.State.ClickAction.NAVIGATE_HOME_SCREEN -> {
                setContentIntent(mainNavigationIntentCreator.createNavigateToHomePendingIntent())
            }

            CgmNotificationViewModel.State.ClickAction.NAVIGATE_MANUAL_TIME_WARNING -> {
                setContentIntent(messageNavigationIntentCreator.createManualTimeWarningPendingIntent())
            }

            CgmNotificationViewModel.State.ClickAction.NAVIGATE_REMINDER_SETTING -> {
                setContentIntent(messageNavigationIntentCreator.createReminderSettingDisabledWarningPendingIntent())
            }

            else -> this
        }
    }

    /**
     * Maps each small icon variant to an icon. Only the glucose value variant draws its text; the
     * other variants use fixed drawables from the companion object.
     */
    private fun Notification.Builder.setSmallIcon(
        smallIcon: CgmNotificationViewModel.State.SmallIcon,
    ): Notification.Builder {
        return when (smallIcon) {
            is CgmNotificationViewModel.State.SmallIcon.GlucoseValueIcon -> {
                setGlucoseValueSmallIcon(smallIcon)
            }

            is CgmNotificationViewModel.State.SmallIcon.Default -> {
                setSmallIcon(SMALL_ICON_LOGO_FALLBACK)
            }

            is CgmNotificationViewModel.State.SmallIcon.Outdated -> {
                setSmallIcon(SMALL_ICON_OUTDATED)
            }

            is CgmNotificationViewModel.State.SmallIcon.ReminderSetting -> {
                setSmallIcon(SMALL_ICON_REMINDER_WARNING)
            }
        }
    }

    /**
     * On device models matched by DRAWN_SMALL_ICON_NOT_SUPPORTED, the logo drawable is used
     * instead of a drawn value. On other models, the state's text is drawn at the state's text
     * size.
     */
    private fun Notification.Builder.setGlucoseValueSmallIcon(
        smallIcon: CgmNotificationViewModel.State.SmallIcon.GlucoseValueIcon,
    ): Notification.Builder {
        return if (DRAWN_SMALL_ICON_NOT_SUPPORTED) {
            setSmallIcon(SMALL_ICON_LOGO_FALLBACK)
        } else {
            setSmallIcon(
                createNumberIcon(
                    smallIcon.text,
                    smallIcon.textSize,
                ),
            )
        }
    }

    /**
     * Draws the value in white and centred on an 80×80 bitmap, placing the baseline so the middle
     * of the text sits on the centre. For example, with ascent −30 and descent 8, yPos is (8 − 30)
     * / 2 = −11, so the baseline lands at 40 + 11 = 51. On API 30 and below, BASE_OFFSET makes
     * yPos −17 and the baseline 57, six pixels lower.
     */
    private fun createNumberIcon(value: String, textSize: Float): Icon {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }
        val bitmap = Bitmap.createBitmap(NUMBER_ICON_SIZE, NUMBER_ICON_SIZE, Bitmap.Config.ARGB_8888)
        val yPos = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            // on API 30 and below the text is shifted by BASE_OFFSET
            (paint.descent() + paint.ascent()) / 2 - BASE_OFFSET
        } else {
            (paint.descent() + paint.ascent()) / 2
        }
        Canvas(bitmap).drawText(value, CANVAS_CENTER, CANVAS_CENTER - yPos, paint)
        return Icon.createWithBitmap(bitmap)
    }

    companion object {
        /**
         * BASE_OFFSET is measured in pixels of the 80-pixel icon bitmap. CANVAS_CENTER is half of
         * NUMBER_ICON_SIZE, so it must change whenever the size changes.
         */
        private const val BASE_OFFSET = 6
        private const val CANVAS_CENTER = 40f
        private const val NUMBER_ICON_SIZE = 80

        // On these device models the logo is shown instead of a drawn glucose value small icon.
        private val DRAWN_SMALL_ICON_NOT_SUPPORTED = listOf("SM-G900", "SM-G800").any { Build.MODEL.startsWith(it) }

        private val SMALL_ICON_LOGO_FALLBACK = R.drawable.ic_recent_tasks
        private val SMALL_ICON_OUTDATED = R.drawable.ic_cgm_notification_outdated
        private val SMALL_ICON_REMINDER_WARNING = R.drawable.ic_cgm_notification_outdated
    }
}
