/*
 * Provides an offline placeholder view whose background colour, title and message properties write
 * straight through to the bound child views. setOnRetryClick both shows or hides the retry button
 * and wires its click handler. Outside the layout editor, window insets push the image down and
 * lift the retry button up.
 */
package com.meldalio.logbook.ui.component.offlineview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins

import com.meldalio.logbook.ui.component.offlineview.databinding.MsovViewOfflineBinding
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.setOnApplyVerticalInsets

class OfflineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The binding is inflated with attachToParent set to true, so the layout's views become
     * children of this FrameLayout itself.
     */
    private val binding = MsovViewOfflineBinding.inflate(LayoutInflater.from(context), this, true)

    @ColorRes
    var backgroundColorResource: Int = R.color.mylight
        set(@ColorRes value) {
            binding.msovContainerLayout.setBackgroundResource(value)
            field = value
        }

    /**
     * Starts from the text defined in the inflated layout, so reading it before any assignment
     * returns the layout's default text.
     */
    var title: CharSequence = binding.msovOfflineTitleTextView.text
        set(value) {
            binding.msovOfflineTitleTextView.text = value
            field = value
        }

    var message: CharSequence = binding.msovOfflineMessageTextView.text
        set(value) {
            binding.msovOfflineMessageTextView.text = value
            field = value
        }

    init {
        // The insets listener is only installed at runtime, not in the layout editor preview.
        if (!isInEditMode) {
            setOnApplyVerticalInsets { top, bottom, _ ->
                binding.msovOfflineImageView.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(top = top)
                }
                binding.msovOfflineRetryButton.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(bottom = bottom)
                }
            }
        }
    }

    fun setOnRetryClick(block: (() -> Unit)?) {
        binding.msovOfflineRetryButton.apply {
            // INVISIBLE rather than GONE keeps the button's space in the layout when no handler is
            // set.
            visibility = if (block != null) View.VISIBLE else View.INVISIBLE
            if (block != null) {
                setOnClickListener { block() }
            } else {
                setOnClickListener(null)
            }
        }
    }
}
