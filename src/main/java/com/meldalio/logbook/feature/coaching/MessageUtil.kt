@file:JvmName("MessageUtil")

package com.meldalio.logbook.feature.coaching

import android.text.Html
import com.meldalio.android.coaching.Message

/**
 * HTML content becomes plain text through the custom tag handler. Any other content type is
 * returned unchanged.
 */
val Message.body: String
    get() = if (contentType == "text/html") Html.fromHtml(content, null, MessageTagHandler()).toString() else content

// at most the first 255 characters, with line breaks flattened to spaces
val Message.bodyPreview: String
    get() = body.substring(0, minOf(255, body.length)).replace("\r\n", " ").replace("\n", " ")
