/*
 * Wraps an inflated two-button layout in a FrameLayout and lets callers configure the primary or
 * secondary SpringButton by running a receiver lambda directly on it. Inflation attaches the
 * layout during construction, so both buttons exist before any adjust call.
 */
package com.meldalio.ui.components.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.ui.components.dialog.databinding.MsdViewDialogButtonsBinding

internal class DialogButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    internal val binding = MsdViewDialogButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    fun adjustPrimaryButton(block: SpringButton.() -> Unit) {
        binding.dialogPrimaryButton.block()
    }

    fun adjustSecondaryButton(block: SpringButton.() -> Unit) {
        binding.dialogSecondaryButton.block()
    }
}
