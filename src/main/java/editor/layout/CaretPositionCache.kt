/*
 * Remembers one computed caret position together with the key it was computed for, so a repeated
 * lookup skips the layout query. resolveOffset casts source to ButtonType and addDelta casts it to
 * FloatTransform, so each works only on an instance built with the matching constructor.
 */
package editor.layout

import app.picker.FloatTransform
import app.util2.AppUtils
import text.ButtonType

class CaretPositionCache {
    val source: Any
    var cachedPosition: Float = 0f
    /**
     * Starts at -1 for a ButtonType source; for any non-negative offset, keys built in
     * resolveOffset are at least 0, so that first lookup always misses.
     */
    var cachedKey: Int

    constructor(source: ButtonType) {
        this.source = source
        this.cachedKey = -1
    }

    constructor(initialKey: Int, source: FloatTransform) {
        this.cachedKey = initialKey
        this.source = source
    }

    fun resolveOffset(offset: Int, adjustForLine: Boolean, store: Boolean, primary: Boolean): Float {
        val buttonType = source as ButtonType
        var perLine = false
        if (adjustForLine) {
            val lineIndex = AppUtils.getAdjustedLineForOffset(
                buttonType.layout, offset, adjustForLine
            )
            val lineStart = buttonType.layout.getLineStart(lineIndex)
            val lineEnd = buttonType.lineEnd(lineIndex)
            // Only an offset exactly at its line's start or end counts as a line boundary, and
            // only when adjustForLine is set.
            perLine = offset == lineStart || offset == lineEnd
        }
        // The cache key packs the offset with one of four slots (primary/secondary, at a line boundary or not)
        val base = offset * 4
        val slot = if (primary) {
            if (perLine) 0 else 1
        } else {
            if (perLine) 2 else 3
        }
        // For example, offset 5, primary and mid-line gives 5 * 4 + 1 = 21.
        val key = base + slot
        if (cachedKey == key) return cachedPosition
        val computed = if (primary) {
            buttonType.primaryOffset(offset, adjustForLine)
        } else {
            buttonType.secondaryOffset(offset, adjustForLine)
        }
        // When store is false, the result is returned without replacing the remembered key and
        // position.
        if (store) {
            cachedKey = key
            cachedPosition = computed
        }
        return computed
    }

    suspend fun addDelta(delta: Float) {
        val transformed = (source as FloatTransform).invoke(delta)
        // Accumulates onto the cached position rather than replacing it.
        cachedPosition += transformed
    }
}
