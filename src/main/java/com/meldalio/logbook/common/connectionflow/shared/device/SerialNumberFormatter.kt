/*
 * Masks a name as prefix, then starCount asterisks, then the last serialCount characters; for
 * example, prefix "SN ", 3 and 4 turn "ABC12345" into "SN ***2345".
 */
package com.meldalio.logbook.common.connectionflow.shared.device

class SerialNumberFormatter(
    private val prefix: String,
    private val starCount: Int,
    private val serialCount: Int
) : ScanNameFormatter {
    override fun format(id: String, name: String): String = buildString {
        append(prefix)
        repeat(starCount) {
            append('*')
        }
        append(name.takeLast(serialCount))
    }
}
