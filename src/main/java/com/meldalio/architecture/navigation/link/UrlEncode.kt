/*
 * Wraps the JDK URL form encoder and decoder with a fixed UTF-8 charset, so spaces become "+" and
 * reserved characters become percent escapes.
 */
package com.meldalio.architecture.navigation.link

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

object UrlEncode {

    private const val ENCODING = "UTF-8"

    fun decode(url: String): String =
        URLDecoder.decode(url, ENCODING)

    @Throws(UnsupportedEncodingException::class)
    fun encode(value: String): String =
        URLEncoder.encode(value, ENCODING)
}
