/*
 * Wraps a BigDecimal amount; equality follows BigDecimal.equals, so 1.0 and 1.00 differ, and the
 * text has no exponent.
 */
package datamodel

import java.math.BigDecimal

class DecimalValue(@JvmField val amount: BigDecimal) {
    override fun equals(other: Any?): Boolean {
        return other is DecimalValue && amount == other.amount
    }
    override fun hashCode(): Int = amount.hashCode()
    override fun toString(): String = amount.toPlainString()
}
