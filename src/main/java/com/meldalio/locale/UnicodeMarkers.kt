package com.meldalio.locale

/**
 * Unicode characters that control the layout of bidirectional text.
 */
@Suppress("MaxLineLength")
object UnicodeMarkers {
    /**
     * Right-to-Left Mark
     */
    const val RLM = '\u200F'

    /**
     * Left-to-Right Mark
     */
    const val LRM = '\u200E'

    /**
     * Right-to-Left Embedding
     */
    const val RLE = '\u202B'

    /**
     * Left-to-Right Embedding
     */
    const val LRE = '\u202A'

    /**
     * Pop Directional Formatting
     */
    const val PDF = '\u202C'

    /**
     * First Strong Isolate
     */
    const val FSI = '\u2068'

    /**
     * Left-to-Right Isolate
     */
    const val LRI = '\u2066'

    /**
     * Right-to-Left Isolate
     */
    const val RLI = '\u2067'

    /**
     * Pop Directional Isolate
     */
    const val PDI = '\u2069'

    /**
     * Right-to-Left Override
     */
    @Suppress("unused")
    const val RLO = '\u202E'

    /**
     * Left-to-Right Override
     */
    @Suppress("unused")
    const val LRO = '\u202D'
}
