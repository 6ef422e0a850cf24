/*
 * Fills the theme's color slots from fixed color resource ids held on a
 * ColorBasedMessageViewStyle. Each getter first takes the base class's Warning or Error override,
 * then the style's own value. For the title color and the status bar appearance, it finally falls
 * back to a contrast-based value computed from the resolved colors.
 */
package com.meldalio.ui.components.messageview.android.theme

import android.content.Context
import androidx.annotation.ColorRes
import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.internal.ColorBasedMessageViewStyle

@InternalMessageViewApi
class ColorBasedMessageViewTheme(
    context: Context,
    override val messageViewStyle: ColorBasedMessageViewStyle,
) : MessageViewTheme(context) {

    override val headlineColorRes: Int
        get() = overrideColorRes ?: messageViewStyle.colorPrimaryRes

    override val instructionListColorRes: Int
        get() = overrideColorRes ?: messageViewStyle.colorPrimaryRes

    override val statusBarColorRes: Int
        get() = overrideColorRes ?: messageViewStyle.colorPrimaryDarkRes

    /**
     * The style's title color may be null; in that case the fallback picks dark or light text from
     * the toolbar color's contrast.
     */
    @get:ColorRes
    override val toolbarTitleColorRes: Int
        get() = overrideToolbarTitleColorRes
            ?: messageViewStyle.titleTextColorRes
            ?: fallbackToolbarTitleColorRes

    override val toolbarColorRes: Int
        get() = overrideColorRes ?: messageViewStyle.colorPrimaryRes

    /**
     * No override applies here, so Warning and Error styles keep the style's accent color for
     * buttons.
     */
    override val buttonColorRes: Int
        get() = messageViewStyle.colorAccentRes

    /**
     * Warning and Error force false. Otherwise the style's flag is used, or, when that is null,
     * the contrast of the status bar color.
     */
    override val isAppearanceLightStatusBars: Boolean
        get() = overrideIsAppearanceLightStatusBars
            ?: messageViewStyle.isAppearanceLightStatusBars
            ?: fallbackIsAppearanceLightStatusBars
}
