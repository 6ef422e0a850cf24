/*
 * Callback contract through which a number pad reports each pressed key.
 */
package com.meldalio.pumpcontrol.common.numberpad.api

interface OnNumberPadKeyPressedListener {
    fun onKeyPressed(key: NumberPadKey)
}
