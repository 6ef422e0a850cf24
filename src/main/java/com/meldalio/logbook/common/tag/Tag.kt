/*
 * Common contract for tag enums such as MealTag, exposing each entry's string name.
 */
package com.meldalio.logbook.common.tag

sealed interface Tag {
    val tagName: String
}
