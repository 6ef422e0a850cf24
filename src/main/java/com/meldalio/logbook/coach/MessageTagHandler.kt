/*
 * Html tag handler that wipes collected text at style tags, on both opening and closing.
 */
package com.meldalio.logbook.coach

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class MessageTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (tag.equals("style", ignoreCase = true)) {
            // Clears the entire output built so far, not only the tag's contents.
            output.clear()
        }
    }
}
