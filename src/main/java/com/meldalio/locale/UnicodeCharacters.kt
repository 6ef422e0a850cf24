package com.meldalio.locale

/**
 * Special space characters.
 */
internal object UnicodeCharacters {
    /**
     * NBSP and NNBSP also prevent a line break; THSP does not.
     */
    const val NBSP = '\u00A0' // Non Breaking Space
    const val THSP = '\u2009' // (thin space)
    const val NNBSP = '\u202F' // Narrow No-Break Space
}
