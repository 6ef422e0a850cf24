/*
 * Reads message colors from an Android theme style rather than from fixed ids. Each getter applies
 * the base class's Warning or Error override first, then resolves a theme attribute against the
 * style's themeResId. Required attributes throw IllegalArgumentException when they are missing.
 * The title color and the light status bar flag instead fall back to the base class's
 * contrast-based values.
 */
package com.meldalio.ui.components.messageview.android.theme

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.appcompat.view.ContextThemeWrapper
import com.meldalio.android.companion.R
import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.internal.StyleBasedMessageViewStyle

@InternalMessageViewApi
class StyleBasedMessageViewTheme(
    context: Context,
    override val messageViewStyle: StyleBasedMessageViewStyle,
) : MessageViewTheme(context) {

    /**
     * Resolves with reference following enabled, so an attribute that points at another reference
     * is followed to its final value. Returns null when the theme does not define the attribute.
     */
    private fun resolveAttribute(@AttrRes attrRes: Int): TypedValue? {
        val tv = TypedValue()
        return if (theme.resolveAttribute(attrRes, tv, true)) tv else null
    }

    @IdRes
    private fun resolveAttributeResource(@AttrRes attrId: Int): Int {
        val found = resolveAttribute(attrId)
            ?: throw IllegalArgumentException(
                "Resource with attrId: $attrId not found"
            )
        // Returns the resource id rather than the color value, so callers still resolve it through
        // context.getColor.
        return found.resourceId
    }

    override val headlineColorRes: Int
        @IdRes get() = overrideColorRes ?: resolveAttributeResource(R.attr.colorPrimary)

    override val instructionListColorRes: Int
        @IdRes get() = overrideColorRes ?: resolveAttributeResource(R.attr.colorPrimary)

    override val statusBarColorRes: Int
        @IdRes get() = overrideColorRes ?: resolveAttributeResource(R.attr.colorPrimaryDark)

    override val toolbarColorRes: Int
        @IdRes get() = overrideColorRes ?: resolveAttributeResource(R.attr.colorPrimary)

    /**
     * A resourceId of 0 means the attribute held an inline value rather than a resource, so that
     * case is skipped and the fallback is used.
     */
    override val toolbarTitleColorRes: Int
        @IdRes
        get() = overrideToolbarTitleColorRes
            ?: resolveAttribute(R.attr.titleTextColor)?.resourceId?.takeIf { it != 0 }
            ?: fallbackToolbarTitleColorRes

    override val buttonColorRes: Int
        @IdRes get() = resolveAttributeResource(R.attr.colorAccent)

    /**
     * The boolean attribute arrives in data, where any non-zero value means true.
     */
    override val isAppearanceLightStatusBars: Boolean
        get() = overrideIsAppearanceLightStatusBars
            ?: resolveAttribute(android.R.attr.windowLightStatusBar)?.data?.let { it != 0 }
            ?: fallbackIsAppearanceLightStatusBars

    /**
     * Built anew on every read, so each attribute lookup wraps the context in a fresh
     * ContextThemeWrapper.
     */
    private val theme: Resources.Theme
        get() = ContextThemeWrapper(context, messageViewStyle.themeResId).getTheme()
}
