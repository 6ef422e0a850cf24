/*
 * Holds a container and content colour pair and converts it to and from JelloContainerColors field
 * by field.
 */
package com.meldalio.ui.base.component.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme2.JelloContainerColors
import jello.jelloContainerColors

data class MeldaLioContainerColors(
    val containerColor: Color,
    val contentColor: Color
)

/**
 * Each argument left out gets its own call to jelloContainerColors() for its default, so passing
 * both colours skips those calls.
 */
@Composable
fun meldaLioContainerColors(
    containerColor: Color = jelloContainerColors().containerColor,
    contentColor: Color = jelloContainerColors().contentColor
) =
    MeldaLioContainerColors(containerColor, contentColor)

/**
 * Both conversions copy the two colours by position, so each one reverses the other.
 */
fun MeldaLioContainerColors.toJelloContainerColors() = JelloContainerColors(containerColor, contentColor)
fun JelloContainerColors.toMeldaLioContainerColors() = MeldaLioContainerColors(containerColor, contentColor)
