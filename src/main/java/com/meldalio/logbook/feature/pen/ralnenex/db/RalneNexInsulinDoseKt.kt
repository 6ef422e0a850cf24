/*
 * Adds a derived insulin type to RalneNex doses.
 */
package com.meldalio.logbook.feature.pen.ralnenex.db

import com.meldalio.common.entity.insulin.InsulinInfo
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.toInsulinType

/**
 * Null without insulinInfo; otherwise the result of toInsulinType.
 */
val RalneNexInsulinDose.insulinType: InsulinType?
    get() = insulinInfo?.let { toInsulinType(it) }
