/*
 * Converts InsulinType to the InsulinInfo stored with each dose and back by its apiInt id; unknown
 * ids throw IllegalArgumentException.
 */
@file:JvmName("InsulinConvertersKt")

package com.meldalio.logbook.feature.pen.lillytsb.db

import com.meldalio.common.entity.insulin.InsulinType

fun InsulinType.toInsulinInfo(): InsulinInfo {
    return InsulinInfo(apiInt, insulinCategory)
}

fun InsulinInfo.toInsulinType(): InsulinType {
    return InsulinType.fromInt(insulinId) ?: throw IllegalArgumentException("No InsulinType with id $insulinId exists")
}
