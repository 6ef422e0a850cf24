/*
 * Plural count. When useInText is true, number becomes the first format argument.
 */
package com.meldalio.resources.tools

data class Quantity(val number:Int, val useInText:Boolean = true)
