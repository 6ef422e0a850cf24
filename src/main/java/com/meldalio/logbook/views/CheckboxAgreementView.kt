/*
 * Compound view that inflates a checkbox and a text view into itself and mirrors them in two
 * properties. Setting text or isChecked writes into the child widget, while user toggles come back
 * through the checkbox listener, which updates isChecked and then calls onCheckedChanged.
 */
package com.meldalio.logbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.meldalio.logbook.databinding.MscavCheckboxAgreementViewBinding

class CheckboxAgreementView : ConstraintLayout {

    private val binding = MscavCheckboxAgreementViewBinding.inflate(LayoutInflater.from(context), this)
    var onCheckedChanged: ((Boolean) -> Unit)? = null

    var text: CharSequence? = null
        set(value) {
            binding.mscavTextView.text = value
            field = value
        }

    var isChecked: Boolean = false
        set(value) {
            binding.mscavCheckBox.isChecked = value
            field = value
        }

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        // A programmatic isChecked change also reaches onCheckedChanged through this listener, and
        // re-setting the checkbox to an unchanged value does not fire it again.
        binding.mscavCheckBox.setOnCheckedChangeListener { _, isChecked ->
            this.isChecked = isChecked
            this.onCheckedChanged?.invoke(isChecked)
        }
    }

    /**
     * Each call replaces the text view's previous click listener.
     */
    fun onTextViewClicked(onButtonClick: () -> Unit) {
        binding.mscavTextView.setOnClickListener {
            onButtonClick()
        }
    }
}
