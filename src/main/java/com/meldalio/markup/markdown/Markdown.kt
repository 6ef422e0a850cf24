/*
 * Declares markdown conversion from a string resource or plain string into CharSequence.
 */
package com.meldalio.markup.markdown

import androidx.annotation.StringRes

public interface Markdown {
    public fun markdown(@StringRes res: Int): CharSequence

    public fun markdown(string: String): CharSequence
}
