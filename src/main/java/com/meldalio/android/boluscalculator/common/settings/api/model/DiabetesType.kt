/*
 * Diabetes types, each with a short uppercase code in type.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

enum class DiabetesType(val type: String) {
    TYPE1("DMT1"),
    TYPE2("DMT2"),
    LADA("LADA"),
    OTHER("OTHER")
}
