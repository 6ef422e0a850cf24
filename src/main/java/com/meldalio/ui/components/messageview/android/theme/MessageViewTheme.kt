/*
 * Declares the color resource ids a message screen needs, and leaves subclasses to supply the
 * values for each style. The base class provides shared overrides and fallbacks. The override
 * getters return fixed warning or error colors and light title text when the style is Warning or
 * Error, and null otherwise, so subclasses chain them with ?: ahead of their own sources. The
 * fallback getters resolve a subclass's color through the stored context and choose by contrast.
 */
package com.meldalio.ui.components.messageview.android.theme

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import com.meldalio.resources.colors.R
import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.internal.MessageViewStyle

@InternalMessageViewApi
abstract class MessageViewTheme(
    context: Context
) {

    /**
     * Keeps only the application context, which lives for the whole process; the fallback getters
     * resolve colors through it.
     */
    val context: Context = context.applicationContext

    abstract val messageViewStyle: MessageViewStyle

    @get:ColorRes
    abstract val headlineColorRes: Int

    @get:ColorRes
    abstract val instructionListColorRes: Int

    @get:ColorRes
    abstract val statusBarColorRes: Int

    @get:ColorRes
    abstract val toolbarColorRes: Int

    @get:ColorRes
    abstract val toolbarTitleColorRes: Int

    @get:ColorRes
    abstract val buttonColorRes: Int

    /**
     * The text color of the status bar should be based on the color of the toolbar / status bar.
     * If it is a light color, then dark text is needed, if it is a dark color, then light text is
     * needed.
     */
    abstract val isAppearanceLightStatusBars: Boolean

    @ColorRes
    val errorColorRes = R.color.myhypodark

    @ColorRes
    val warningColorRes = R.color.mycarrotdark

    @ColorRes
    val darkTitleTextColorRes = R.color.mymidnight

    @ColorRes
    val lightTitleTextColorRes = R.color.mywhite

    /**
     * A color counts as light when black contrasts with it more than white does. For example, pure
     * white scores 1 against white and 21 against black, so it is light. calculateContrast rejects
     * a translucent background, so the color must be fully opaque.
     */
    private fun isLightColor(@ColorInt color: Int): Boolean =
        ColorUtils.calculateContrast(Color.WHITE, color) < ColorUtils.calculateContrast(Color.BLACK, color)

    /**
     * Evaluated on every read. It calls the subclass's statusBarColorRes, so that getter must not
     * read this property back.
     */
    val fallbackIsAppearanceLightStatusBars: Boolean
        get() {
            val color = context.getColor(statusBarColorRes)
            return isLightColor(color)
        }


    /**
     * Returns dark title text for a light toolbar and light text otherwise. The toolbar color
     * comes from the subclass's toolbarColorRes and is resolved through the context on each read.
     */
    @get:ColorRes
    val fallbackToolbarTitleColorRes: Int
        get() {
            val color = context.getColor(toolbarColorRes)
            return if (isLightColor(color)) {
                darkTitleTextColorRes
            } else {
                lightTitleTextColorRes
            }
        }

    /**
     * Any other style yields null, so callers fall through to their own color source.
     */
    @get:ColorRes
    val overrideColorRes: Int?
        get() = when (messageViewStyle) {
            is MessageViewStyle.Warning -> warningColorRes
            is MessageViewStyle.Error -> errorColorRes
            else -> null
        }

    @get:ColorRes
    val overrideToolbarTitleColorRes: Int?
        get() = when (messageViewStyle) {
            is MessageViewStyle.Warning,
            is MessageViewStyle.Error -> lightTitleTextColorRes

            else -> null
        }

    /**
     * Whenever a Warning or Error color applies, forces a non-light status bar appearance; null
     * leaves the choice to the subclass.
     */
    val overrideIsAppearanceLightStatusBars: Boolean?
        get() = if (overrideColorRes != null) false else null
}
