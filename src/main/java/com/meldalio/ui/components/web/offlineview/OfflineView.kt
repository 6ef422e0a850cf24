/*
 * Offline screen that inflates an image, title, message and retry button into itself. Title and
 * message start from the layout's text, and each setter writes the new value to its text view
 * before storing it. The retry button is visible only while a click handler is set. Outside edit
 * mode, vertical window insets become a top margin on the image and a bottom margin on the retry
 * button.
 */
package com.meldalio.ui.components.web.offlineview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins

import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.web.databinding.MswebViewOfflineBinding

class OfflineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToParent true at construction, before the property initialisers below
     * read text from it.
     */
    private val binding = MswebViewOfflineBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence = binding.mswebOfflineTitleTextView.text
        set(value) {
            binding.mswebOfflineTitleTextView.text = value
            field = value
        }

    var message: CharSequence = binding.mswebOfflineMessageTextView.text
        set(value) {
            binding.mswebOfflineMessageTextView.text = value
            field = value
        }

    @ColorRes
    var backgroundColorResource: Int = R.color.mylight
        set(value) {
            // The initial value is not pushed to the view; only later assignments call
            // setBackgroundResource, and the field keeps the id for the getter.
            binding.mswebContainerLayout.setBackgroundResource(value).also { field = value }
        }

    fun setOnRetryClick(block: (() -> Unit)?) {
        // isInvisible keeps the button's space in the layout, so hiding it does not move the other
        // views.
        binding.mswebOfflineRetryButton.isInvisible = block == null
        // A null block also clears the listener, dropping any earlier handler.
        block?.let { binding.mswebOfflineRetryButton.setOnClickListener { block() } }
            ?: binding.mswebOfflineRetryButton.setOnClickListener(null)
    }

    init {
        // Skipped in the layout editor preview.
        if (!isInEditMode) {
            setOnApplyVerticalInsets { topInset, bottomInset, _ ->
                binding.mswebOfflineImageView.apply {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        updateMargins(top = topInset)
                    }
                }
                binding.mswebOfflineRetryButton.apply {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        updateMargins(bottom = bottomInset)
                    }
                }
            }
        }
    }
}
