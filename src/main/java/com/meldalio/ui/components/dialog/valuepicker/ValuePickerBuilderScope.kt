package com.meldalio.ui.components.dialog.valuepicker

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Builder scope that contains methods and properties that are common to all types
 * of value pickers, i.e. [SingleValuePickerBuilderScope] and [RangeValuePickerBuilderScope].
 */
@ValuePickerDslMarker
public open class ValuePickerBuilderScope<T : Comparable<T>> internal constructor(
    private val data: ValuePickerData<T>,
) {
    /**
     * Sets wether the dialog is cancelable (i.e. wether the cancel-button of the ui kit might
     * be used of not).
     *
     * Not recommended for critical dialogs which demand a user reaction.
     *
     * This is not intended to set treatment of touch events outside of the dialog. This
     * behavior is fixed and depends on the particular type and module of the dialog.
     *
     * Default: false.
     *
     * @param cancelable If true, the dialog is cancelable.
     */
    public fun cancelable(
        cancelable: Boolean,
    ): ValuePickerBuilderScope<T> {
        // Overwrites the earlier setting and returns the scope for chaining, like the other
        // setters here.
        data.cancelable = cancelable
        return this
    }

    /**
     * Sets wether the dialog is draggable or not.
     *
     * @param isDraggable If true, a dragger is shown and the dialog may be dragged by the user.
     */
    public fun isDraggable(
        isDraggable: Boolean,
    ): ValuePickerBuilderScope<T> {
        data.isDraggable = isDraggable
        return this
    }

    /**
     * Sets the action to be executed when the dialog is canceled by the user.
     *
     * @param action the action that will be called when the dialog is canceled by the user.
     */
    public fun onCancel(
        action: ()->Unit,
    ): ValuePickerBuilderScope<T> {
        // Only one cancel callback is kept, and a later call replaces it.
        data.onCancel = action
        return this
    }

    /**
     * Sets the action to be executed when the dialog is dismissed by the user.
     *
     * @param action the action that will be called when the dialog is dismissed by the user.
     */
    public fun onDismiss(
        action: ()->Unit,
    ): ValuePickerBuilderScope<T> {
        // Only one dismiss callback is kept, and a later call replaces it.
        data.onDismiss = action
        return this
    }

    /**
     * Sets the action on the secondary button.
     * The secondary button isn't required for a value picker.
     *
     * @param text the text displayed on the secondary button.
     * @param colorResId the optional color of the secondary button text.
     * @param action the action to be excuted when the secondary button is clicked.
     */
    public fun secondaryButton(
        text: String,
        @ColorInt colorResId: Int? = null,
        action: (()->Unit)? = null,
    ): ValuePickerBuilderScope<T> {
        // A Block action takes no arguments, unlike the primary button's SingleResult, which
        // receives an Extra and a Bundle.
        data.secondaryButton = ValuePickerData.Button(
            text = ValuePickerData.Text.Regular(text),
            colorResId = colorResId,
            action = action?.let { ValuePickerData.Button.Action.Block(it) },
        )
        return this
    }

    /**
     * Sets the action on the secondary button.
     * The secondary button isn't required for a value picker.
     *
     * @param resource the string resource for the text displayed on the secondary button.
     * @param colorResId the optional color of the secondary button text.
     * @param action the action to be excuted when the secondary button is clicked.
     */
    public fun secondaryButton(
        @StringRes resource: Int,
        @ColorInt colorResId: Int? = null,
        action: (()->Unit)? = null,
    ): ValuePickerBuilderScope<T> {
        // Same as the text overload, except the text is kept as a resource id.
        data.secondaryButton = ValuePickerData.Button(
            text = ValuePickerData.Text.Resource(resource),
            colorResId = colorResId,
            action = action?.let { ValuePickerData.Button.Action.Block(it) },
        )
        return this
    }

    /**
     * Sets the title which will be shown in the dialog's top bar left of the close button.
     *
     * By default, the title does not have an icon. Use the [icon] property to show one in
     * the title.
     *
     * @param text the text displayed as title.
     * @param color the optional color of the title text.
     * @param icon lambda to create the optional icon that will be shown next to the title.
     */
    public fun title(
        text: String,
        @ColorInt color: Int? = null,
        icon: (ValuePickerIconScope.()->ValuePickerData.Title.Icon)? = null,
    ): ValuePickerBuilderScope<T> {
        // The icon lambda runs right here against a new ValuePickerIconScope. The resulting icon
        // is stored, not the lambda.
        data.title = ValuePickerData.Title(
            text = ValuePickerData.Text.Regular(text),
            color = color,
            icon = icon?.let { it(ValuePickerIconScope()) },
        )
        return this
    }

    /**
     * Sets the string resource of the title which will be shown in the dialog's top bar left of
     * the close button.
     *
     * By default, the title does not have an icon. Use the [ValuePickerIconScope.icon] property to
     * show one in the title.
     *
     * @param resource the string resource for the text displayed as title.
     * @param color the optional color of the title text.
     * @param icon lambda to create the optional icon that will be shown next to the title.
     */
    public fun title(
        @StringRes resource: Int,
        @ColorInt color: Int? = null,
        icon: (ValuePickerIconScope.()->ValuePickerData.Title.Icon)? = null,
    ): ValuePickerBuilderScope<T> {
        // Same as the text overload, and the icon is also built immediately.
        data.title = ValuePickerData.Title(
            text = ValuePickerData.Text.Resource(resource),
            color = color,
            icon = icon?.let { it(ValuePickerIconScope()) },
        )
        return this
    }

    /**
     * Sets one or both of the units of the value picker as string resources.
     *
     * @param firstValueUnit the string resource of the unit of the first value picker
     * @param secondValueUnit the string resource of the unit of the second value picker
     * @param firstUnitColor the optional color of the unit of the first value picker
     * @param secondUnitColor the optional color of the unit of the second value picker
     */
    public fun unit(
        @StringRes firstValueUnit: Int? = null,
        @StringRes secondValueUnit: Int? = null,
        @ColorInt firstUnitColor: Int? = null,
        @ColorInt secondUnitColor: Int? = firstUnitColor,
    ): ValuePickerBuilderScope<T> {
        // A null unit leaves any earlier unit in place instead of clearing it, so a later call can
        // set the second unit alone. secondUnitColor defaults to firstUnitColor, so passing only a
        // first color colors both units.
        if (firstValueUnit != null) {
            data.firstValueUnit = ValuePickerData.Text.Resource(
                resource = firstValueUnit,
                colorResId = firstUnitColor,
            )
        }
        if (secondValueUnit != null) {
            data.secondValueUnit = ValuePickerData.Text.Resource(
                resource = secondValueUnit,
                colorResId = secondUnitColor,
            )
        }
        return this
    }

    /**
     * Sets one or both of the units of the value picker.
     *
     * @param firstValueUnit the unit of the first value picker
     * @param secondValueUnit the unit of the second value picker
     * @param firstUnitColor the optional color of the unit of the first value picker
     * @param secondUnitColor the optional color of the unit of the second value picker
     */
    public fun unit(
        firstValueUnit: String? = null,
        secondValueUnit: String? = null,
        @ColorInt firstUnitColor: Int? = null,
        @ColorInt secondUnitColor: Int? = firstUnitColor,
    ): ValuePickerBuilderScope<T> {
        // Same rules as the resource overload: a null leaves the earlier unit untouched, and the
        // second color defaults to the first.
        if (firstValueUnit != null) {
            data.firstValueUnit = ValuePickerData.Text.Regular(
                text = firstValueUnit,
                colorResId = firstUnitColor,
            )
        }
        if (secondValueUnit != null) {
            data.secondValueUnit = ValuePickerData.Text.Regular(
                text = secondValueUnit,
                colorResId = secondUnitColor,
            )
        }
        return this
    }

    /**
     * Builder scope for icons.
     *
     * Allows to keep the "icon" methods cleaner by avoiding several overloads that could
     * otherwise confuse the user.
     */
    public class ValuePickerIconScope internal constructor() {
        /**
         * Creates a title icon from a resource.
         *
         * @param resource the icon resource
         * @param tint the tint color for the icon. Use the color which is set by the brand
         * if null.
         */
        public fun icon(
            @DrawableRes resource: Int,
            @ColorInt tint: Int? = null,
        ): ValuePickerData.Title.Icon {
            // A null tint is stored as null, not replaced by a color here.
            return ValuePickerData.Title.Icon(
                resource = resource,
                tint = tint,
            )
        }
    }
}
