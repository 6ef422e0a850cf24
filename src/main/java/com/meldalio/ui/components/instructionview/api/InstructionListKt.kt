/*
 * Builds an InstructionList from plain texts with text, numbered or image bullets. Each builder
 * maps its texts to Instruction values in order and passes them to toInstructionList. Passing no
 * texts gives an empty list.
 */
@file:JvmName("InstructionListKt")

package com.meldalio.ui.components.instructionview.api

import androidx.annotation.DrawableRes

import java.util.Locale

fun textBulletInstructionsOf(
    bullet: String,
    connectItems: Boolean,
    vararg instructionText: CharSequence
): InstructionList = instructionText.map { Instruction(bullet, it) }.toInstructionList(connectItems)

/**
 * Bullets count from 1 using the default locale's digits, so three texts get "1", "2" and "3".
 */
fun numberedBulletInstructionsOf(
    connectItems: Boolean,
    vararg instructionText: CharSequence
): InstructionList = instructionText.mapIndexed { index, _ -> "%d".format(Locale.getDefault(), index + 1) }
    .zip(instructionText)
    .map { Instruction(it.first, it.second) }
    .toInstructionList(connectItems)

fun imageBulletInstructionsOf(
    @DrawableRes image: Int,
    connectItems: Boolean,
    vararg instructionText: CharSequence
): InstructionList = instructionText.map { Instruction(image, it) }.toInstructionList(connectItems)

/**
 * Wraps an existing list as is, without copying it.
 */
fun List<Instruction>.toInstructionList(
    connectItems: Boolean = true
): InstructionList = InstructionList(items = this, itemsConnected = connectItems)
