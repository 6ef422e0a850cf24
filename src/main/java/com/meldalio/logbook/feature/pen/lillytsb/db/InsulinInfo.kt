/*
 * Insulin id and category, embedded into dose rows as insulin_ columns.
 */
package com.meldalio.logbook.feature.pen.lillytsb.db

import com.meldalio.common.entity.insulin.InsulinCategory

data class InsulinInfo(
    val insulinId: Int,
    val actingType: InsulinCategory
)
