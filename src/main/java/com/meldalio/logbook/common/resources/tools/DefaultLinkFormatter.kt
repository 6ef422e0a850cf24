/*
 * Copies a text into a SpannableString and replaces each URLSpan with a subclass that keeps the
 * same URL and range but draws with the requested underline, bold and color.
 */
package com.meldalio.logbook.common.resources.tools

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan

class DefaultLinkFormatter : LinkFormatter {
    override fun format(
        charSequence: CharSequence,
        underline: Boolean,
        bold: Boolean,
        linkColor: Int?
    ): CharSequence {
        return SpannableString(charSequence).apply {
            getSpans(0, length, URLSpan::class.java).forEach {
                val start = getSpanStart(it)
                val end = getSpanEnd(it)
                removeSpan(it)

                val styledUrlSpan = URLSpanBoldNoUnderline(it.url, underline, bold, linkColor)
                setSpan(styledUrlSpan, start, end, 0)
            }
        }
    }

    class URLSpanBoldNoUnderline(
        url: String,
        private val underline: Boolean = false,
        private val bold: Boolean = true,
        val linkColor: Int? = null,
    ) : URLSpan(url) {
        override fun updateDrawState(textPaint: TextPaint) {
            // The parent styling sets its own link color and underline, so the options are applied
            // afterwards to override them; a null color keeps the parent's.
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = underline
            textPaint.isFakeBoldText = bold
            linkColor?.let { textPaint.color = it }
        }
    }
}
