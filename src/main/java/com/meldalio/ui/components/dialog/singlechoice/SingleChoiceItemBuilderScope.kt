/*
 * Gives item-building lambdas the current item and its index. It also supplies helpers that build
 * a ChoiceItem from plain or resource text and attach an icon with an optional tint and content
 * description. The icon helpers are member extensions, so they can only be called inside this
 * scope.
 */
package com.meldalio.ui.components.dialog.singlechoice

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

public class SingleChoiceItemBuilderScope<T>(public val item: T, public val index: Int) {

    public fun SingleChoiceDialogData.ChoiceItem.Icon.contentDescription(text: String) {
        contentDescription = SingleChoiceDialogData.Text.Regular(text)
    }

    public fun SingleChoiceDialogData.ChoiceItem.Icon.contentDescription(
        @StringRes textResource: Int,
    ) {
        contentDescription = SingleChoiceDialogData.Text.Resource(textResource)
    }

    public fun SingleChoiceDialogData.ChoiceItem.Icon.tintColor(
        @ColorRes colorResource: Int,
    ) {
        tintColorResource = colorResource
    }

    public fun SingleChoiceDialogData.ChoiceItem.icon(
        @DrawableRes iconResource: Int,
        builder: SingleChoiceDialogData.ChoiceItem.Icon.() -> Unit = {},
    ) {
        // The builder runs on the new Icon before it is assigned, and the result replaces any icon
        // set earlier.
        icon = SingleChoiceDialogData.ChoiceItem.Icon(iconResource).apply(builder)
    }

    /**
     * The item starts without an icon, and the builder may add one through the icon helper.
     */
    public fun singleChoiceItem(
        text: CharSequence,
        builder: SingleChoiceDialogData.ChoiceItem.() -> Unit = {},
    ): SingleChoiceDialogData.ChoiceItem =
        SingleChoiceDialogData.ChoiceItem(SingleChoiceDialogData.Text.Regular(text), null)
            .apply(builder)

    public fun singleChoiceItem(
        @StringRes textResource: Int,
        builder: SingleChoiceDialogData.ChoiceItem.() -> Unit = {},
    ): SingleChoiceDialogData.ChoiceItem =
        SingleChoiceDialogData.ChoiceItem(SingleChoiceDialogData.Text.Resource(textResource), null)
            .apply(builder)
}
