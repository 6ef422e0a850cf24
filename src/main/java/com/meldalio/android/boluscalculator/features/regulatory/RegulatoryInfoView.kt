package com.meldalio.android.boluscalculator.features.regulatory

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.features.regulatory.databinding.MsbcViewRegulatoryInfoBinding

/**
 * Regulatory information view.
 *
 * It shows the version line, the GTIN and UDI lines, the lot number and
 * the consult manual line with the user manual name underlined, all taken
 * from [ProductIdentification].
 */
class RegulatoryInfoView : FrameLayout {

    private val binding: MsbcViewRegulatoryInfoBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        // Passing true attaches the inflated layout to this FrameLayout, so the views exist and
        // are shown before any text below is set.
        this.binding = MsbcViewRegulatoryInfoBinding.inflate(LayoutInflater.from(context), this, true)

        binding.versionTextView.text =
            "${context.getString(R.string.msbc_bolusCalculatorLegalInfoVersionHeader)} ${ProductIdentification.version}"
        binding.gtinTextView.text =
            context.getString(R.string.msbc_template_gtin, ProductIdentification.GTIN)
        binding.udiTextView.text =
            context.getString(R.string.msbc_template_udi, ProductIdentification.UDI)
        binding.lotTextView.text = ProductIdentification.PRODUCTION_IDENTIFIER

        // Underline the user manual name inside the consult manual line
        val userManual = context.getString(R.string.msbc_UserManual)
        val consultUserManual = context.getString(
            R.string.msbc_Consult_UserManual,
            userManual,
        )
        // The translated template must contain the user manual name verbatim. Otherwise indexOf
        // returns -1 and setSpan throws. Only the first occurrence is underlined.
        val start = consultUserManual.indexOf(userManual)
        val end = start + userManual.length
        val spannable = SpannableString(consultUserManual)
        // The span covers exactly the user manual name. For example, a name of length 11 found at
        // index 8 spans 8 to 19.
        spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.consultManualTextView.text = spannable
    }

    /** Sets the click listener of the user manual row. */
    fun setUserManualOnClickListener(listener: View.OnClickListener?) {
        binding.userManualLinearLayout.setOnClickListener(listener)
    }
}
