/*
 * Inflates a legal-information layout into this FrameLayout and fills its version, UDI and GTIN
 * text views from a ProductIdentificationProvider obtained through the service locator. Part of
 * the consult-manual sentence becomes a clickable span that forwards taps to a listener supplied
 * through setOnManualClickListener. The span reads the listener field when it is tapped, so the
 * listener can be set or replaced at any time after construction.
 */
package com.meldalio.android.boluscalculator.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.meldalio.android.boluscalculator.ProductIdentificationProvider
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.servicelocator.BindingKey
import com.meldalio.android.boluscalculator.servicelocator.LocatedProperty

class InfoView : FrameLayout {

    /**
     * Obtained through the LocatedProperty delegate with a class-based BindingKey. The constructor
     * reads it while the view is being built, so it is used during inflation.
     */
    private val productIdentificationProvider: ProductIdentificationProvider by LocatedProperty<ProductIdentificationProvider>(
        BindingKey(ProductIdentificationProvider::class.java)
    )
    /**
     * Stays null until setOnManualClickListener is called. Until then, a tap on the manual link
     * does nothing.
     */
    private var manualClickListener: View.OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.bc_info_layout, this)

        val versionTextView: TextView = find(R.id.versionTextView)
        val udiTextView: TextView = find(R.id.udiTextView)
        val gtinTextView: TextView = find(R.id.gtinTextView)
        // The version line joins the localized header, a fixed version literal and the provider's
        // date string.
        versionTextView.text = resources.getString(R.string.bolusCalculatorLegalInfoVersionHeader) +
                " 2.1.23 (36), " +
                "${productIdentificationProvider.compliantVersionDateString}"
        udiTextView.text = resources.getString(R.string.bolusCalculatorLegalInfoUDI, productIdentificationProvider.uniqueDeviceIdentification)
        gtinTextView.text = resources.getString(R.string.bolusCalculatorLegalInfoGTIN, productIdentificationProvider.globalTradeItemNumber)
        setUserManualLink()
    }

    fun setOnManualClickListener(listener: View.OnClickListener?) {
        this.manualClickListener = listener
    }

    private fun setUserManualLink() {
        val consultManualTextView = find<TextView>(R.id.consultManualTextView)
        val userManual = resources.getString(R.string.UserManual)
        val spannableStringBuilder = SpannableString(resources.getString(R.string.Consult_UserManual, userManual))

        val fullListString = spannableStringBuilder as CharSequence
        // The span covers exactly the inserted manual name. For example, if the name starts at
        // index 12 and is 11 characters long, characters 12 to 22 become clickable.
        val startIndex = fullListString.indexOf(userManual)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The listener receives the consult text view, not the view passed to the span.
                manualClickListener?.let { listener -> listener.onClick(consultManualTextView) }
            }
        }, startIndex, startIndex + userManual.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        consultManualTextView.linksClickable = true
        consultManualTextView.isClickable = true
        // LinkMovementMethod is what routes touches to ClickableSpan.onClick. Without it, the span
        // would not react to taps.
        consultManualTextView.movementMethod = LinkMovementMethod.getInstance()
        consultManualTextView.text = fullListString
    }
}
