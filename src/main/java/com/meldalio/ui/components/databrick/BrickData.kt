/*
 * Describes a brick: icon, required primary value, optional secondary value.
 */
package com.meldalio.ui.components.databrick

interface BrickData {
    val icon: Icon
    val primaryValue: BrickValue
    val secondaryValue: BrickValue?
}
