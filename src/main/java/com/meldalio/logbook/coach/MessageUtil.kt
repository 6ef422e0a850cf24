/*
 * Message extensions for showing plain text: body parses HTML only for text/html content, and
 * bodyPreview flattens line breaks into spaces.
 */
@file:JvmName("MessageUtil")

package com.meldalio.logbook.coach

import android.text.Html
import com.meldalio.core.logbook.models.Message
import kotlin.math.min

fun Message.hasAttachments(): Boolean = attachments.isNotEmpty()

val Message.body: String
    get() {

        return if (contentType == "text/html") {
            Html.fromHtml(content, null, MessageTagHandler()).toString()
        } else {
            content
        }
    }

val Message.bodyPreview: String
    get() {
        // Reads body once, so HTML parsing runs a single time per call.
        val body = body
        // The cut to 255 characters comes before replacing breaks, so "a\r\nb" becomes "a b".
        return body
            .substring(0, min(255, body.length))
            .replace("\r\n", " ")
            .replace("\n", " ")
    }
