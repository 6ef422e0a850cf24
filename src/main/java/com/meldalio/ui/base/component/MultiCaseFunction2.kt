/*
 * Holds two two-argument lambdas in one class chosen by inner. Inner 0 hands the captured list to
 * the dialog content. Any other value treats the list as delimiter strings and searches a
 * CharSequence for the next delimiter from a start index, returning its index and length as a
 * Pair, or null when nothing matches.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composer
import gv.j
import kotlin.Pair
import ku.s_2

class MultiCaseFunction2(
    val input: List<*>,
    val inner: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (inner) {
        0 -> {
            MeldaLioDialogKt.dialogContent(
                input,
                p1 as Composer,
                p2 as Int,
            )
        }

        else -> {
            // Finds the next delimiter at or after the current index and returns its index and length
            val sequence = p1 as CharSequence
            var currentIndex = p2 as Int
            val delimiters = input
            var pair: Pair<Int, Int>? = null
            val match: Pair<Int, String>? = run {
                // With exactly one delimiter the search goes to yx.r_2.U0 from currentIndex, which
                // is not clamped on this path; a negative result means no match.
                if (delimiters.size == 1) {
                    val delimiter = s_2.i1(delimiters) as String
                    val index = yx.r_2.U0(sequence, delimiter, currentIndex, false, 4)
                    return@run if (index >= 0) Pair(index, delimiter) else null
                }
                // The multi-delimiter path clamps a negative start to 0 and walks each index up to
                // range.b; an empty list or an empty range ends with null.
                currentIndex = if (currentIndex < 0) 0 else currentIndex
                val range: j = gv.l_2(currentIndex, sequence.length, 1)
                val isString = sequence is String
                val step = range.c
                val last = range.b
                if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                    while (true) {
                        val iterator = delimiters.iterator()
                        var candidate: Any?
                        while (true) {
                            if (!iterator.hasNext()) {
                                candidate = null
                                break
                            }
                            candidate = iterator.next()
                            val delimiter = candidate as String
                            val matches = if (isString) {
                                yx.y_2.B0(0, currentIndex, delimiter.length, delimiter, sequence as String, false)
                            } else {
                                yx.r_2.b1(delimiter, 0, sequence, currentIndex, delimiter.length, false)
                            }
                            if (matches) {
                                break
                            }
                        }
                        val found = candidate as String?
                        if (found != null) {
                            return@run Pair(currentIndex, found)
                        }
                        if (currentIndex == last) {
                            break
                        }
                        currentIndex += step
                    }
                }
                null
            }
            if (match != null) {
                // Only the length of the matched delimiter is kept: a match of "--" at index 4
                // yields Pair(4, 2).
                pair = Pair(match.first, match.second.length)
            }
            pair
        }
    }
}
