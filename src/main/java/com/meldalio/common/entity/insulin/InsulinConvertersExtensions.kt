/*
 * Converts InsulinInfo to InsulinType by looking up its id with fromInt, and back from apiInt and
 * category. The JvmName annotation sets the Java facade class to InsulinConvertersKt.
 */
@file:JvmName("InsulinConvertersKt")

package com.meldalio.common.entity.insulin

/**
 * An id for which fromInt returns null throws IllegalArgumentException naming that id.
 */
fun InsulinInfo.toInsulinType(): InsulinType =
    InsulinType.fromInt(
        this.insulinId,
    ) ?: throw IllegalArgumentException("No InsulinType with id ${this.insulinId} exists")

fun InsulinType.toInsulinInfo(): InsulinInfo {
    return InsulinInfo(
        this.apiInt,
        this.insulinCategory,
    )
}
