/*
 * Describes one instruction step with either a text bullet or a drawable bullet. The primary
 * constructor is private. Each of the two public constructors sets one bullet field and leaves the
 * other null.
 */
package com.meldalio.ui.components.instructionview.api

import androidx.annotation.DrawableRes

import java.io.Serializable

data class Instruction private constructor(
    val bulletText: String?,
    val bulletImage: Int?,
    val text: CharSequence
) : Serializable {
    constructor(bulletText: String, text: CharSequence) : this(bulletText, null, text)
    constructor(@DrawableRes bulletImage: Int, text: CharSequence) : this(null, bulletImage, text)

    companion object {
        private const val serialVersionUID = 1L
    }
}
