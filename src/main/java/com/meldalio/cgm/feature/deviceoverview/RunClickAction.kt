/*
 * Invokes the given callback once; the body itself never suspends, despite the suspend modifier.
 */
package com.meldalio.cgm.feature.deviceoverview

suspend fun runClickAction(clickAction: () -> Unit) = clickAction()
