/*
 * Checks that a click on the span replaces the TextView's text with the transform of what it
 * currently shows, and that the span's underline setting reaches the paint.
 */
package com.meldalio.ui.components.messageview.android.data.span

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransformTextOnClickSpanTest {

    @Test
    fun clickShowsTheTransformedTextOfTheTextView() {
        val span = TransformTextOnClickSpan(underlineText = false) { "$it (more)" }
        val textView = TextView(RuntimeEnvironment.getApplication())
        // The span covers all four characters of "Read".
        textView.text = SpannableString("Read").apply { setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

        // onClick takes the TextView as its widget and writes the transformed text back into it.
        span.onClick(textView)
        assertEquals("Read (more)", textView.text.toString())

        // each click transforms the text the view shows now
        span.onClick(textView)
        assertEquals("Read (more) (more)", textView.text.toString())

        val paint = TextPaint()
        // Built with underlineText = false, the span must leave the paint's underline off.
        span.updateDrawState(paint)
        assertFalse(paint.isUnderlineText)
    }
}
