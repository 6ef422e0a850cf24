/*
 * Declares checking whether a permission is granted and requesting permissions with a rationale
 * resource.
 */
package com.meldalio.android.boluscalculator.ui

interface PermissionChecker {

    fun isGranted(permission: String): Boolean

    fun requestPermission(
            permission: Array<String>,
            rationaleId: Int)
}
