/*
 * Marks whether a specified item must be present; descriptor checks enforce MANDATORY.
 */
package com.meldalio.bluecandy.api.gatt.specification

public enum class Requirement {
    MANDATORY, OPTIONAL;
}
