/*
 * Html tag handler that discards text gathered so far whenever a style tag is met.
 */
package com.meldalio.logbook.feature.coaching

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class MessageTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (tag.equals("style", ignoreCase = true)) {
            // This runs for both the opening and the closing tag, so the text before and inside
            // the style block is dropped.
            output.clear()
        }
    }
}
