/*
 * Compound view showing a title, optional information text and a divider, inflated from its
 * binding straight into itself; each property reads and writes the bound child views directly, so
 * the view keeps no state of its own.
 */
package com.meldalio.logbook.feature.consentmanagement.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldalio.logbook.feature.consentmanagement.databinding.MsconsentmgmtInformationViewBinding

@Suppress("WeakerAccess")
class ConsentManagementInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MsconsentmgmtInformationViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads true only when the divider is VISIBLE; setting false uses GONE rather than INVISIBLE,
     * so the divider also gives up its layout space.
     */
    var dividerVisibility: Boolean
        get() = binding.divider.visibility == View.VISIBLE
        set(value) {
            binding.divider.visibility = if (value) View.VISIBLE else View.GONE
        }

    var information: CharSequence?
        get() = binding.informationTextView.text
        set(value) {
            binding.informationTextView.text = value
        }

    var title: CharSequence
        get() = binding.titleTextView.text
        set(value) {
            binding.titleTextView.text = value
        }
}
