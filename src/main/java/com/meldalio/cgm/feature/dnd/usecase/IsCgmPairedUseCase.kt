/*
 * Single-method functional interface returning a Boolean; ShouldLaunchDndWarningUseCase treats
 * false as not paired.
 */
package com.meldalio.cgm.feature.dnd.usecase

fun interface IsCgmPairedUseCase {

  operator fun invoke(): Boolean
}
