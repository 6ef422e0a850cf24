/*
 * Scrollable view that fills in the regulatory labels and underlines the user-manual phrase. Its
 * init block formats the version, UDI, GTIN and lot text into the inflated layout. The manual
 * button's click handler is supplied later through setUserManualOnClickListener.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import com.meldalio.cgm.common.productinfo.ProductIdentification
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.regulatoryinfo.databinding.CgmViewRegulatoryInfoBinding

class RegulatoryInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Attaches the inflated layout to this ScrollView at once, so the binding's views exist before
     * the init block runs.
     */
    private val binding = CgmViewRegulatoryInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        binding.version.text = context
            .getString(R.string.CGM_version, ProductIdentification.version)
        binding.udi.text = context
            .getString(R.string.CGM_UDI, "(01)9120084260051(10)AV1.19.0")
        binding.gtin.text = context
            .getString(R.string.CGM_GTIN, "9120084260051")
        binding.lot.text = "AV1.19.0"

        val userManualText = context.getString(R.string.CGM_userManual)
        val userManualTextFull = context.getString(R.string.CGM_consult, userManualText)
        // The CGM_consult text must contain the CGM_userManual text, or indexOf returns -1.
        // Example: "user manual" inside "Consult the user manual" gives start 12 and end 23, so
        // only that phrase is underlined.
        val userManualTextStartIndex = userManualTextFull.indexOf(userManualText)
        val userManualTextEndIndex = userManualTextStartIndex + userManualText.length
        val userManualTextUnderlined = SpannableString(userManualTextFull)
        userManualTextUnderlined.setSpan(
            UnderlineSpan(),
            userManualTextStartIndex,
            userManualTextEndIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )
        binding.txtUserManual.text = userManualTextUnderlined
    }

    fun setUserManualOnClickListener(listener: View.OnClickListener) {
        binding.btnUserManual.setOnClickListener(listener)
    }
}
