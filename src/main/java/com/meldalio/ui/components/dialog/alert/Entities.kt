/*
 * Binds an AlertDialogData description onto a dialog fragment's views: the title, the message, the
 * buttons, an optional image or Lottie animation, and a checkbox. Each apply function hides its
 * view when the matching data is null. Otherwise it fills the view and wires click listeners that
 * run the supplied action and then dismiss the fragment if the data asks for it. Texts are
 * resolved through asCharSequence and sizes through asLayoutParamDimension. The checkbox can
 * control whether the two buttons are enabled, both when it is first bound and on every change.
 */
package com.meldalio.ui.components.dialog.alert

import android.content.res.Resources
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.meldalio.resources.colors.R
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.styles.button.SpringButtonTemplate
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter

internal const val EXTRA_DIALOG_DATA_KEY = "AlertDialogFragment.data_key"

/**
 * Regular text is returned as-is, so any spans it carries survive. Resource text goes through
 * getString, which yields a plain String without styling.
 */
internal fun AlertDialogData.Text.asCharSequence(resources: Resources): CharSequence =
    when (this) {
        is AlertDialogData.Text.Regular -> text
        is AlertDialogData.Text.Resource -> resources.getString(resource)
    }

internal fun SpringButton.applyData(buttonData: AlertDialogData.Button?, dialogFragment: DialogFragment) {
    // A null button is only hidden; its text, style and listener are left as they were.
    if (buttonData == null) {
        isVisible = false
        return
    }
    isVisible = true
    text = buttonData.text.asCharSequence(dialogFragment.resources)
    // REGULAR keeps the layout's own style. Both destructive roles use the same colour pair and
    // differ only in the primary or secondary template.
    when (buttonData.role) {
        AlertDialogData.Button.Role.REGULAR -> {
            // Don't apply special style
        }
        AlertDialogData.Button.Role.DESTRUCTIVE -> SpringButtonTemplate.PrimaryShadowless().applyTo(
            this,
            R.color.myhypodark,
            R.color.mylight,
        )
        AlertDialogData.Button.Role.DESTRUCTIVE_SECONDARY -> SpringButtonTemplate.SecondaryShadowless().applyTo(
            this,
            R.color.myhypodark,
            R.color.mylight,
        )
    }

    setOnClickListener {
        // The finally block dismisses the dialog even if the action throws, and the exception
        // still propagates afterwards.
        try {
            buttonData.action?.invoke()
        } finally {
            if (buttonData.dismissOnAction) {
                dialogFragment.dismiss()
            }
        }
    }
}

internal fun AlertDialogData.applyToMessageTextView(messageTextView: TextView, dialogFragment: DialogFragment) {
    if (message == null) {
        messageTextView.isVisible = false
    } else {
        messageTextView.text = message?.asCharSequence(dialogFragment.resources)
        // The link movement method is installed only when the text has a ClickableSpan, so the
        // spans receive taps. Plain messages keep their default background and movement method.
        if (messageTextView.text.containsClickableSpan()) {
            messageTextView.background = null
            messageTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
    // This listener is registered whether or not a message is shown.
    onMessageClick?.let { messageClick ->
        messageTextView.setOnClickListener {
            try {
                messageClick()
            } finally {
                if (dismissOnMessageClick) dialogFragment.dismiss()
            }
        }
    }
}

internal fun AlertDialogData.applyToTitleTextView(titleTextView: TextView, dialogFragment: DialogFragment) {
    if (title == null) {
        titleTextView.isVisible = false
    } else {
        titleTextView.text = title?.asCharSequence(dialogFragment.resources)
    }
    onTitleClick?.let { titleClick ->
        titleTextView.setOnClickListener {
            try {
                titleClick()
            } finally {
                if (dismissOnTitleClick) dialogFragment.dismiss()
            }
        }
    }
}

internal fun AlertDialogData.applyToImageViews(
    imageViewContainer: ViewGroup,
    dialogImageView: ImageView,
    lottieImageView: LottieAnimationView,
    dialogFragment: DialogFragment,
    pixelConverter: PixelConverter,
) {
    // Container visibility follows whether an image is present. The early return leaves the inner
    // views and the padding untouched when there is no image.
    imageViewContainer.isVisible = image != null
    val image = image ?: return

    // backgroundColor is a colour resource id, resolved through the context.
    image.backgroundColor?.let {
        imageViewContainer.setBackgroundColor(dialogFragment.requireContext().getColor(it))
    }
    val padding = image.padding
    // Each padding side is an optional dimension resource, and missing sides become 0. For
    // example, setting only top gives (0, topPx, 0, 0).
    imageViewContainer.setPadding(
        padding.start?.let { dialogFragment.resources.getDimensionPixelSize(it) } ?: 0,
        padding.top?.let { dialogFragment.resources.getDimensionPixelSize(it) } ?: 0,
        padding.end?.let { dialogFragment.resources.getDimensionPixelSize(it) } ?: 0,
        padding.bottom?.let { dialogFragment.resources.getDimensionPixelSize(it) } ?: 0,
    )

    val imageIsRegular = image is AlertDialogData.Image.Regular
    // Exactly one of the two views is shown, matching the image kind.
    dialogImageView.isVisible = imageIsRegular
    lottieImageView.isVisible = image is AlertDialogData.Image.Lottie

    when (image) {
        is AlertDialogData.Image.Regular -> {
            dialogImageView.updateLayoutParams {
                width = image.size.width.asLayoutParamDimension(dialogFragment.resources, pixelConverter)
                height = image.size.height.asLayoutParamDimension(dialogFragment.resources, pixelConverter)
            }
            dialogImageView.setImageResource(image.resource)
        }
        is AlertDialogData.Image.Lottie -> {
            lottieImageView.updateLayoutParams {
                width = image.size.width.asLayoutParamDimension(dialogFragment.resources, pixelConverter)
                height = image.size.height.asLayoutParamDimension(dialogFragment.resources, pixelConverter)
            }
            lottieImageView.renderMode = RenderMode.SOFTWARE
            lottieImageView.setAnimation(image.resource)
            // When looping is off, the repeat count is 0, so the animation plays once.
            lottieImageView.repeatCount = if (image.loopAnimation) {
                LottieDrawable.INFINITE
            } else {
                0
            }
        }
    }
}

/**
 * Match and Wrap map to the LayoutParams constants. Resource is read as whole pixels, and Px
 * passes through unchanged. Dp is converted and then truncated by toInt, so a result of 1.5 px
 * becomes 1.
 */
internal fun AlertDialogData.Dimension.asLayoutParamDimension(
    resources: Resources,
    pixelConverter: PixelConverter,
): Int =
    when (this) {
        is AlertDialogData.Dimension.Match -> ViewGroup.LayoutParams.MATCH_PARENT
        is AlertDialogData.Dimension.Wrap -> ViewGroup.LayoutParams.WRAP_CONTENT
        is AlertDialogData.Dimension.Resource -> resources.getDimensionPixelSize(resource)
        is AlertDialogData.Dimension.Dp -> pixelConverter.convertDpToPixel(Dp(value)).value.toInt()
        is AlertDialogData.Dimension.Px -> value
    }

/**
 * Text that is not Spanned, such as a plain String, returns false without scanning for spans.
 */
private fun CharSequence.containsClickableSpan(): Boolean =
    this is Spanned && getSpans(0, length, ClickableSpan::class.java).isNotEmpty()

internal fun AlertDialogData.applyToCheckBox(
    checkBoxView: CheckBox,
    dialogFragment: DialogFragment,
    primaryButton: SpringButton,
    secondaryButton: SpringButton,
) {
    // Copying the property into a local variable allows the null check to smart-cast.
    val checkBox = checkBox
    if (checkBox != null) {
        checkBoxView.text = checkBox.text.asCharSequence(dialogFragment.resources)
        checkBoxView.isChecked = checkBox.isChecked

        // The initial enabled state comes from the data's isChecked, through the default
        // parameter.
        checkBox.configureButtons(primaryButton, secondaryButton)

        // The listener is attached after isChecked is set, so the initial assignment does not fire
        // the action.
        checkBoxView.setOnCheckedChangeListener { _, isChecked ->
            checkBox.action?.invoke(isChecked)
            checkBox.configureButtons(primaryButton, secondaryButton, isChecked)
        }
    } else {
        checkBoxView.isVisible = false
    }
}

/**
 * Buttons that are not marked as required keep their enabled state. For example, a required
 * primary button with an unchecked box stays disabled until the box is checked.
 */
private fun AlertDialogData.CheckBox.configureButtons(
    primaryButton: SpringButton,
    secondaryButton: SpringButton,
    isCheckBoxChecked: Boolean = isChecked,
) {
    if (isRequiredForPrimaryButton) {
        primaryButton.isEnabled = isCheckBoxChecked
    }
    if (isRequiredForSecondaryButton) {
        secondaryButton.isEnabled = isCheckBoxChecked
    }
}
