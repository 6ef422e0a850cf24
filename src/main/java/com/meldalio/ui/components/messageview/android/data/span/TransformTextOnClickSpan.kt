package com.meldalio.ui.components.messageview.android.data.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * On click, passes the clicked TextView's existing text to [transformation] and shows the result.
 * Useful to apply some transformation to an existing text (i.e. an annotated string).
 */
internal class TransformTextOnClickSpan(
    private val underlineText: Boolean = true,
    private val transformation: (CharSequence) -> CharSequence
) : ClickableSpan() {

    /**
     * Clicks on anything but a TextView are ignored. The transformation gets the whole current
     * text, so a second click transforms the previous result again.
     */
    override fun onClick(widget: View) {
        (widget as? TextView)?.apply {
            val currentText = text
            text = transformation.invoke(currentText)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link color and underline; only the underline is then overridden.
        super.updateDrawState(ds)
        ds.isUnderlineText = underlineText
    }

}
