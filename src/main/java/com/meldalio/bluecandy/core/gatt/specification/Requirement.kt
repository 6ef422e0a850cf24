/*
 * Two-valued flag stored as the requirement of characteristic and descriptor specifications.
 */
package com.meldalio.bluecandy.core.gatt.specification

public enum class Requirement {
    MANDATORY, OPTIONAL
}
