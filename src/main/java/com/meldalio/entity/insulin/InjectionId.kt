/*
 * A data class around one string, so two ids compare equal when their values are equal.
 */
package com.meldalio.entity.insulin

data class InjectionId(val value: String)
