package com.meldalio.numberinput

import android.text.InputType
import android.text.Spanned
import android.text.method.NumberKeyListener

/**
 * A key listener that only accepts the given [accepted] string of characters.
 */
class NumberInputKeyListener(private val accepted: String) : NumberKeyListener() {
    /**
     * Every character of accepted is allowed, and nothing else.
     */
    public override fun getAcceptedChars(): CharArray = accepted.toCharArray()

    /**
     * define a decimal number keyboard
     */
    override fun getInputType(): Int =
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

    /**
     * returns an empty string if the source contains a character that is not accepted, otherwise null
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Returning "" drops the whole inserted text if any character is not accepted, so pasting
        // "1a" inserts nothing, while null keeps the insertion as it is.
        val contains = getAcceptedChars()
        for (i in start until end) {
            val char = source[i]
            if (!ok(contains, char)) {
                return ""
            }
        }
        return null
    }

}
