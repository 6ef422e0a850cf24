/*
 * A checkbox tied to a consent document that reports whether its requirement is met. init must run
 * before consentDocument is read, or the lateinit property throws.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.meldalio.logbook.R
import com.meldalio.logbook.common.consent.model.ConsentDocument

class ConsentCheckbox @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    lateinit var consentDocument: ConsentDocument
        private set

    var isRequired = false
        private set

    /**
     * An optional box is always valid; a required box is valid only while checked.
     */
    val isValid: Boolean
        get() = if (isRequired) isChecked else true

    fun init(consentDocument: ConsentDocument, isRequired: Boolean) {
        this.consentDocument = consentDocument
        this.isRequired = isRequired
    }
}
