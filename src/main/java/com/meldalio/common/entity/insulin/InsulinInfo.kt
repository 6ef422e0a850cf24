/*
 * Pairs a numeric insulin id, which is InsulinType.apiInt when built by toInsulinInfo, with its
 * acting category.
 */
package com.meldalio.common.entity.insulin

data class InsulinInfo(
    val insulinId: Int,
    val actingType: InsulinCategory,
)
