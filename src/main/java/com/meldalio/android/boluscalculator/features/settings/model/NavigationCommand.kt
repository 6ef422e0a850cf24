/*
 * Memberless marker interface that types implement to count as navigation commands.
 */
package com.meldalio.android.boluscalculator.features.settings.model

interface NavigationCommand
