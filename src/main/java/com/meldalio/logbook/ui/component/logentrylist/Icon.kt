/*
 * Pairs an image int with an int tint color.
 */
package com.meldalio.logbook.ui.component.logentrylist

data class Icon(val image: Int, val imageTintColor: Int)
