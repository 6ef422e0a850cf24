/*
 * Consent row pairing a switch with a nested information view; checked state, title and text are
 * forwarded to those children, while the switch and information view are also exposed for callers
 * that need them directly.
 */
package com.meldalio.logbook.feature.consentmanagement.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import com.meldalio.logbook.feature.consentmanagement.databinding.MsconsentmgmtViewConsentSwitchBinding

class ConsentManagementSwitch @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MsconsentmgmtViewConsentSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    val documentView: ConsentManagementInformationView = binding.informationView

    val consentSwitch: SwitchCompat = binding.consentSwitch

    /**
     * Setting a value different from the current one fires any checked-change listener attached to
     * consentSwitch, the same as a user toggle.
     */
    var isConsentChecked: Boolean
        get() = binding.consentSwitch.isChecked
        set(value) {
            binding.consentSwitch.isChecked = value
        }

    var documentText: CharSequence?
        get() = binding.informationView.information
        set(value) {
            binding.informationView.information = value
        }

    var documentTitle: CharSequence
        get() = binding.informationView.title
        set(value) {
            binding.informationView.title = value
        }

    /**
     * Every switch instance shows the nested view's divider by default; callers can still hide it
     * through documentView.
     */
    init {
        binding.informationView.dividerVisibility = true
    }
}
