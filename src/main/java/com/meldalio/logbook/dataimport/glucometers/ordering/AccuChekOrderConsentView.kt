/*
 * Builds one consent row: inflates a checkbox layout into this LinearLayout, then init wires the
 * checkbox to a ConsentDocument and splits the document's acceptance statement into a plain
 * lead-in and a bold, colored, clickable tail. Tapping the tail hands the document back to the
 * caller through seeMoreClicked, and init returns the checkbox so the caller can read its state.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.meldalio.logbook.R
import com.meldalio.logbook.common.consent.model.ConsentDocument

class AccuChekOrderConsentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var consentDocument: ConsentDocument? = null
    private var isRequired = false

    init {
        // Inflating in the initializer attaches the layout's children to this view, so init can
        // find the label and checkbox; the !! there throws if the layout lacks either id.
        inflate(context, R.layout.activity_order_accuchek_form_checkbox, this)
    }

    fun init(
        consentDocument: ConsentDocument,
        isRequired: Boolean,
        seeMoreClicked: (ConsentDocument) -> Unit
    ): ConsentCheckbox {
        this.consentDocument = consentDocument
        this.isRequired = isRequired

        val label: AppCompatTextView = findViewById<AppCompatTextView>(R.id.orderCheckBoxLabel)!!
        val checkBox: ConsentCheckbox = findViewById<ConsentCheckbox>(R.id.orderCheckBox)!!

        checkBox.init(consentDocument, isRequired)

        // The acceptance statement is split at "__": the first part is plain text,
        // the second part becomes the clickable "see more" link.
        val stringTokens = consentDocument.acceptanceStatement
            .split("__")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        // Blank tokens are dropped before indexing, so "__Read more" gives only "Read more" as
        // plain text with no link, and tokens past the second are ignored.
        val stringPart1 = stringTokens.getOrElse(0) { "" }
        val stringPart2 = stringTokens.getOrElse(1) { "" }

        val spannableString1 = SpannableString(stringPart1)
        val spannableString2 = SpannableString(stringPart2).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.mybranddark)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        seeMoreClicked(consentDocument)
                    }

                    // Left empty so the span does not apply the default link color and underline,
                    // keeping the bold and brand color set above.
                    override fun updateDrawState(ds: TextPaint) {}
                },
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val combinedText = SpannableStringBuilder()
            .append(spannableString1)
            .append(" ")
            .append(spannableString2)

        // Without a link movement method the ClickableSpan never receives taps, so seeMoreClicked
        // would not fire.
        val movementMethod = LinkMovementMethod.getInstance()

        label.text = combinedText
        label.movementMethod = movementMethod
        return checkBox
    }
}
