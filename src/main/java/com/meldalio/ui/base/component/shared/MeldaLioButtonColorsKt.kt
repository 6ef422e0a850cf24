/*
 * Builds MeldaLioButtonColors using Jello accent defaults and converts both ways to and from
 * JelloAccentColors. Each conversion maps the container and content colors one to one.
 */
package com.meldalio.ui.base.component.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import jelloaccent.JelloAccentColors
import jelloaccent.jelloAccentColors

/**
 * Each default reads jelloAccentColors() on its own, so this must run in composition.
 */
@Composable
internal fun meldaLioButtonColors(
	containerColor: Color = jelloAccentColors().containerColor,
	contentColor: Color = jelloAccentColors().contentColor,
): MeldaLioButtonColors =
	MeldaLioButtonColors(containerColor = containerColor, contentColor = contentColor)

internal fun MeldaLioButtonColors.toJelloAccentColors(): JelloAccentColors =
	JelloAccentColors((containerColor), (contentColor))

internal fun JelloAccentColors.toMeldaLioButtonColors(): MeldaLioButtonColors =
	MeldaLioButtonColors(containerColor, contentColor)
