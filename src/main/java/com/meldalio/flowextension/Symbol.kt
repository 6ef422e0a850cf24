package com.meldalio.flowextension

/**
 * A unique marker value, compared by identity (e.g. [NULL] stands for null inside channels of non-null values).
 */
class Symbol(private val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
