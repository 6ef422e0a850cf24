/*
 * Insulin brick content whose secondaryValue defaults to null, which makes BrickView hide its
 * extended group.
 */
package com.meldalio.ui.components.databrick.insulin

import com.meldalio.ui.components.databrick.BrickData
import com.meldalio.ui.components.databrick.BrickValue
import com.meldalio.ui.components.databrick.Icon

data class InsulinBrickData(
    val insulinIcon: InsulinIcon,
    override val primaryValue: BrickValue,
    override val secondaryValue: InsulinDurationValue? = null
) : BrickData {
    /**
     * Derived from insulinIcon once, at construction.
     */
    override val icon: Icon = Icon(insulinIcon.iconRes)
}
