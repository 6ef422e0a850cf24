/*
 * Wraps a list of Permission values; the vararg constructor builds one Permission per string, in
 * order.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import kotlin.jvm.JvmInline

@JvmInline
public value class Permissions(public val values: List<Permission>) {
    public constructor(vararg permissions: String) : this(
        permissions.map { Permission(it) }.toList()
    )
}
