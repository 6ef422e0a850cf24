/*
 * Holds either a fixed text or a string resource id with format args, resolved through a
 * ResourceProvider each time getText is called. Equality compares texts by their characters and
 * args by content.
 */
package com.meldalio.resources.tools

import androidx.annotation.StringRes

/**
 * Text that is resolved when shown: either a string resource with format args, or a fixed text.
 */
open class DynamicText private constructor(
    private val text: CharSequence?,
    @StringRes val textResource: Int,
    val args: Array<out Any>,
) {

    constructor(@StringRes textResource: Int, vararg args: Any) : this(null, textResource, args)

    constructor(text: CharSequence) : this(text, 0, emptyArray<Any>())

    /**
     * A fixed text wins. A resource without args goes through getText, and with args through
     * getString.
     */
    open fun getText(resourceProvider: ResourceProvider): CharSequence = when {
        text != null -> text
        args.isEmpty() -> resourceProvider.getText(textResource)
        else -> resourceProvider.getString(textResource, *args)
    }

    /**
     * A fixed text decides alone, so DynamicText("") is empty. Otherwise resource id 0 means
     * empty.
     */
    fun isEmpty(): Boolean = text?.isEmpty() ?: (textResource == 0)

    fun isNotEmpty(): Boolean = !isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DynamicText

        // Comparing toString values makes a styled text equal a plain one with the same
        // characters. The class check keeps subclasses unequal to the base.
        return textResource == other.textResource && text?.toString() == other.text?.toString() && args.contentEquals(other.args)
    }

    override fun hashCode(): Int {
        var result = textResource
        result = 31 * result + (text?.toString()?.hashCode() ?: 0)
        result = 31 * result + args.contentHashCode()
        return result
    }

    companion object {
        /** A null arg is formatted as "null", as String.format does. */
        fun from(@StringRes textResource: Int, vararg args: Any?): DynamicText =
            DynamicText(textResource, *args.map { it ?: "null" }.toTypedArray())
    }
}

fun CharSequence.toDynamicText(): DynamicText = DynamicText(this)
