/*
 * Scrolling view that shows regulatory product information. It displays a version line, plus the
 * UDI and GTIN from ProductIdentification. It also shows a sentence that refers to the user
 * manual, with the manual's name underlined. All text is filled once in init after the binding
 * inflates, and the owner supplies the manual button's click action afterwards through
 * setUserManualOnClickListener.
 */
package com.meldalio.pumpcontrol.feature.regulatoryinfo

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import com.meldalio.pumpcontrol.common.strings.R
import com.meldalio.pumpcontrol.feature.regulatoryinfo.databinding.PumpViewRegulatoryInfoBinding

class RegulatoryInfoView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) :
	ScrollView(context, attrs, defStyleAttr) {
	/**
	 * Passing true attaches the inflated layout as this ScrollView's child, so the view needs no
	 * other setup.
	 */
	private val binding: PumpViewRegulatoryInfoBinding =
		PumpViewRegulatoryInfoBinding.inflate(LayoutInflater.from(context), this, true)

	init {

		binding.version.text =
			context.getString(R.string.pump_pumpLegalInfoVersionHeader) + " " + ProductIdentification.version

		binding.udi.text =
			context.getString(R.string.pump_template_udi, ProductIdentification.UDI)

		binding.gtin.text = context.getString(
			R.string.pump_template_gtin, ProductIdentification.GTIN
		)

		val clickable: String =
			context.getString(R.string.pump_regulatory_user_manual_user_manual)
		val template: String =
			context.getString(R.string.pump_regulatory_user_manual_consult, clickable)

		// The template inserts clickable through its format argument, and indexOf locates that
		// text so the underline covers only the manual's name.
		val start = template.indexOf(clickable)
		val end = start + clickable.length

		val spannable = SpannableString(template)
		spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
		binding.txtUserManual.text = spannable
	}

	fun setUserManualOnClickListener(listener: View.OnClickListener?) {
		// Passing null removes the current listener.
		binding.btnUserManual.setOnClickListener(listener)
	}
}
