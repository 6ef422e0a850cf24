package com.meldalio.ui.components.dialog.alert

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/** Data model for [AlertDialog] configuration. */
@AlertDialogDslMarker
class AlertDialogData {

    /**
     * The setters are internal, so code outside this module can read the configuration but not
     * change it.
     */
    var layoutStyle: LayoutStyle = LayoutStyle.Dialog
        internal set

    var theme: Theme = Theme.NoTheme
        internal set

    var title: Text? = null
        internal set

    var message: Text? = null
        internal set

    var image: Image? = null
        internal set

    var primaryButton: Button? = null
        internal set

    var secondaryButton: Button? = null
        internal set

    var checkBox: CheckBox? = null
        internal set

    var onDismiss: (() -> Unit)? = null
        internal set

    var onCancel: (() -> Unit)? = null
        internal set

    var onTitleClick: (() -> Unit)? = null
        internal set

    var onMessageClick: (() -> Unit)? = null
        internal set

    /**
     * By default a title click runs onTitleClick and keeps the dialog open.
     */
    var dismissOnTitleClick: Boolean = false
        internal set

    var dismissOnMessageClick: Boolean = false
        internal set

    var cancelable: Boolean = true
        internal set

    /**
     * Both required flags default to false, so a checkbox leaves the buttons enabled unless a flag
     * is set.
     */
    @AlertDialogDslMarker
    data class CheckBox(
        /** Whether the checkbox is initially checked. */
        val isChecked: Boolean,

        /** The text displayed next to the checkbox. */
        val text: Text,

        /* Whether the checkbox is required for the primary button to be enabled. */
        val isRequiredForPrimaryButton: Boolean = false,

        /** Whether the checkbox is required for the secondary button to be enabled. */
        val isRequiredForSecondaryButton: Boolean = false,

        /** Action to be performed when the checkbox state changes. */
        val action: ((Boolean) -> Unit)? = null,
    )

    /**
     * The internal constructor means buttons can only be created inside this module.
     */
    @AlertDialogDslMarker
    data class Button internal constructor(
        /** The text displayed on the button. */
        val text: Text,

        /** The role of the button. */
        val role: Role = Role.REGULAR,

        /** Whether the dialog should be dismissed when the button is clicked. */
        val dismissOnAction: Boolean = true,

        /** Action to be performed when the button is clicked. */
        val action: (() -> Unit)? = null,
    ) {
        enum class Role {
            REGULAR, DESTRUCTIVE, DESTRUCTIVE_SECONDARY
        }
    }

    /**
     * Images, Padding and Size are plain classes, so two equal-looking instances compare by
     * identity.
     */
    sealed class Image {

        /**
         * The members are abstract vars, so padding, size and background can be replaced after an
         * image is built.
         */
        abstract var backgroundColor: Int?
        abstract var padding: Padding
        abstract var size: Size

        /**
         * A null side means no value was given for that side.
         */
        @AlertDialogDslMarker
        class Padding(
            var start: Int? = null,
            var top: Int? = null,
            var end: Int? = null,
            var bottom: Int? = null,
        )

        @AlertDialogDslMarker
        class Size(
            var width: Dimension = Dimension.Match,
            var height: Dimension = Dimension.Wrap,
        )

        /**
         * Default arguments are evaluated on each call, so every image gets its own Padding and
         * Size instances and changing one image never affects another.
         */
        @AlertDialogDslMarker
        class Regular(
            /** The resource ID of the image. */
            @DrawableRes val resource: Int,

            /** The background color of the image. */
            override var backgroundColor: Int? = null,

            /** The padding of the image. */
            override var padding: Padding = Padding(),

            /** The size of the image. Defaults to [Dimension.Match] for width and [Dimension.Wrap] for height. */
            override var size: Size = Size(),
        ) : Image()

        @AlertDialogDslMarker
        class Lottie(
            /** The resource ID of the Lottie animation. */
            @RawRes val resource: Int,

            /** Whether the animation should loop. */
            val loopAnimation: Boolean = true,

            /** The background color of the image. */
            override var backgroundColor: Int? = null,

            /** The padding of the image. */
            override var padding: Padding = Padding(),

            /** The size of the image. Defaults to [Dimension.Match] for width and [Dimension.Wrap] for height. */
            override var size: Size = Size(),
        ) : Image()
    }

    sealed class Dimension {

        /** Matches the parent's dimension. */
        data object Match : Dimension()

        /** Wraps the content. */
        data object Wrap : Dimension()

        /** A dimension in pixels. */
        data class Px(val value: Int) : Dimension()

        /** A dimension in dp. */
        data class Dp(val value: Float) : Dimension()

        /** A dimension defined in a resource. */
        data class Resource(@DimenRes val resource: Int) : Dimension()
    }

    /**
     * Regular takes a CharSequence, so styled text can be passed as well as a plain string.
     */
    sealed class Text {

        /** A simple text string. */
        @AlertDialogDslMarker
        data class Regular(val text: CharSequence) : Text()

        /** A string resource. */
        @AlertDialogDslMarker
        data class Resource(@StringRes val resource: Int) : Text()
    }

    sealed class LayoutStyle {

        /** The dialog appears as a centered modal dialog. */
        data object Dialog : LayoutStyle()

        /**
         * The dialog appears as a bottom sheet.
         * @property buttonStyle Defines how the buttons are arranged.
         */
        data class BottomSheet(
            val buttonStyle: ButtonStyle = ButtonStyle.VERTICAL,
        ) : LayoutStyle()
    }

    /** Defines how the buttons are arranged in a bottom sheet */
    enum class ButtonStyle {
        VERTICAL,
        HORIZONTAL,
    }


    /**
     * Theme is an interface rather than a sealed class, so a `when` over it cannot be exhaustive
     * and needs an else branch.
     */
    interface Theme {
        /** Use the default theme. */
        data object NoTheme : Theme

        /**
         * Use a custom theme.
         * @property theme The resource id of the theme to be used.
         */
        data class CustomTheme(@StyleRes val theme: Int) : Theme
    }
}
