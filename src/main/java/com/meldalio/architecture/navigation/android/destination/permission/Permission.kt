/*
 * Wraps a permission name string; toString yields the raw name.
 */
package com.meldalio.architecture.navigation.android.destination.permission

@JvmInline
public value class Permission(public val value: String) {
	override fun toString(): String = value
}
