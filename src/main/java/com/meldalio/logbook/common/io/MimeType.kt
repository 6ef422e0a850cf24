/*
 * Closed set of MIME types; toString yields the raw type string, so CSV prints "text/csv" and
 * Custom prints whatever value it was given.
 */
package com.meldalio.logbook.common.io

sealed class MimeType(private val value: String) {

    object CSV : MimeType("text/csv")
    object JPG : MimeType("image/jpeg")
    object PDF : MimeType("application/pdf")
    object TXT : MimeType("text/plain")
    object XLSX : MimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")

    class Custom(value: String) : MimeType(value)

    override fun toString(): String {
        return value
    }
}
