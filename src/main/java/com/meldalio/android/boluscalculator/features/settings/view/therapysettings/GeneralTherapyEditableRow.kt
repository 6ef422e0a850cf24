/*
 * Draws a settings row with a title, subtitle and action icon. It is configured first from XML
 * attributes and then through properties whose setters write straight into the inflated binding.
 * The background is one of three: the error drawable, a placeholder when there is no value, or the
 * theme's selectable ripple. While the error flag is on it overrides the subtitle colour, icon,
 * icon tint and background; turning it off puts the stored non-error values back.
 */
package com.meldalio.android.boluscalculator.features.settings.view.therapysettings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.android.boluscalculator.common.resources.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcViewBcGeneralTherapySettingsRowBinding

internal class GeneralTherapyEditableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MsbcViewBcGeneralTherapySettingsRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured from the layout before any error state can change it, so that clearing the error
     * can restore the original tint.
     */
    private val defaultActionIconTint: ColorStateList? = binding.actionImageView.imageTintList

    var titleText: String? = null
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    var subTitleText: String? = null
        set(value) {
            field = value
            binding.subTitleTextView.text = value
        }

    /**
     * Stays 0 until init reads the attribute, which falls back to the midnight colour.
     */
    @ColorInt
    var subTitleTextColor: Int = 0
        set(value) {
            field = value
            binding.subTitleTextView.setTextColor(value)
        }

    /**
     * Holds the drawable that is shown again when the error is cleared.
     */
    var actionIconId: Drawable? = null
        set(value) {
            field = value
            binding.actionImageView.setImageDrawable(value)
        }

    var error: Boolean = false
        set(value) {
            field = value
            // Every assignment reapplies the styling, even when the value does not change.
            updateError(value)
        }

    /**
     * Only affects the background when a placeholder drawable exists and the row is not in error.
     */
    var hasValue = false
        set(value) {
            field = value
            updateBackground()
        }

    var noValueSelectedBackground: Drawable? = null
        set(value) {
            field = value
            updateBackground()
        }

    /**
     * Resolved lazily, on the first use in error styling.
     */
    private val errorColor by lazy { context.getColor(R.color.msbc_red) }

    init {
        // No default style attribute or resource is passed, so values come only from the XML
        // attributes and the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            com.meldalio.android.boluscalculator.features.settings.R.styleable.msbc_GeneralTherapyEditableRow,
            0, 0
        )

        // The setters run here as well, so each assignment already updates the views. If the
        // placeholder attribute is missing, getDrawable returns null and updateBackground falls
        // back to the ripple.
        try {
            titleText = typedArray.getString(
                com.meldalio.android.boluscalculator.features.settings.R.styleable.msbc_GeneralTherapyEditableRow_msbc_titleText
            )
            subTitleText = typedArray.getString(
                com.meldalio.android.boluscalculator.features.settings.R.styleable.msbc_GeneralTherapyEditableRow_msbc_subTitleText
            )
            subTitleTextColor = typedArray.getColor(
                com.meldalio.android.boluscalculator.features.settings.R.styleable.msbc_GeneralTherapyEditableRow_msbc_subTitleTextColor,
                context.getColor(com.meldalio.resources.colors.R.color.ms_midnight)
            )
            actionIconId = typedArray.getDrawable(
                com.meldalio.android.boluscalculator.features.settings.R.styleable.msbc_GeneralTherapyEditableRow_msbc_actionIcon
            )
            noValueSelectedBackground = typedArray.getDrawable(
                com.meldalio.android.boluscalculator.features.settings.R.styleable.msbc_GeneralTherapyEditableRow_msbc_noValueSelectedBackground
            )
        } finally {
            // Recycling in finally returns the TypedArray even when an attribute read throws.
            typedArray.recycle()
        }
    }

    private fun getAttrValue(resId: Int) = TypedValue().apply {
        // resolveRefs=true makes resourceId point to the drawable resource. If the attribute
        // cannot be resolved, resourceId stays 0 and setBackgroundResource(0) removes the
        // background.
        context.theme.resolveAttribute(resId, this, true)
    }

    private fun updateBackground() {
        // While in error the row keeps the error background. Otherwise the placeholder is used
        // only when it is defined and hasValue is false. In every other case the row gets the
        // theme's selectable ripple.
        if (error) {
            setBackgroundResource(R.drawable.msbc_background_edit_row_error)
        } else if (noValueSelectedBackground != null && !hasValue) {
            background = noValueSelectedBackground
        } else {
            setBackgroundResource(getAttrValue(android.R.attr.selectableItemBackground).resourceId)
        }
    }

    /**
     * Turning the error off reapplies the stored subtitle colour, action icon and its tint, and
     * runs the background rules again.
     */
    private fun updateError(value: Boolean) {
        when (value) {
            false -> {
                binding.subTitleTextView.setTextColor(subTitleTextColor)
                binding.actionImageView.imageTintList = defaultActionIconTint
                binding.actionImageView.setImageDrawable(actionIconId)
                updateBackground()
            }

            true -> {
                // Sets the error background directly; this matches the first branch of
                // updateBackground.
                setBackgroundResource(R.drawable.msbc_background_edit_row_error)
                binding.subTitleTextView.setTextColor(errorColor)
                binding.actionImageView.imageTintList = ColorStateList.valueOf(errorColor)
                binding.actionImageView.setImageDrawable(
                    context.getDrawable(com.meldalio.android.boluscalculator.features.settings.R.drawable.msbc_ic_warning)
                )
            }
        }
    }
}
