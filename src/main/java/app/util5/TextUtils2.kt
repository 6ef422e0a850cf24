/*
 * Unrelated helpers: an abstract value-factory base, walkers over group tables holding five ints
 * per group, a conditional Modifier combinator, unsigned decimal parsers, and thin wrappers over
 * ViewConfiguration and DateTimeFormatter. The walkers either record one entry per group along a
 * chain or search nested groups depth first. parseUInt and parseULong return null on bad or
 * overflowing input; parseUShort builds on parseUInt and throws instead.
 */
package app.util5

import androidx.compose.runtime.Composer

import android.view.ViewConfiguration
import androidx.compose.ui.Modifier
import ca.g_2
import h1.i0_2
import h1.m2_2
import h1.m_2
import h1.o_2
import ui.icons.a0_2
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import k1.k
import ku.e0_2
import ku.s_2
import app.vector.z1_2
import w.h0_2
import app.ui3.p_2
import yx.y_2

/**
 * createValue makes values, accepts tests them, and onDetached is a no-op hook for subclasses.
 */
abstract class TextUtils2 {
    open fun onDetached(value: Any?) {}

    abstract fun accepts(value: Any?): Boolean

    abstract fun createValue(): Any?
}

/**
 * Packs the four x, y pairs in argument order into one eight-float array, x1 first and y4 last.
 */
fun ofFloats(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    x3: Float,
    y3: Float,
    x4: Float,
    y4: Float,
): w5.b_2 {
    return w5.b_2(
        floatArrayOf(x1, y1, x2, y2, x3, y3, x4, y4)
    )
}

fun collectSlots(
    slots: k,
    parentKey: Int?,
    i: Int,
    targetIndex: Int?
): List<*> {
    var key: Any? = parentKey
    // Empty list when slots.w_3 is set or slots.t() is 0; otherwise the walk starts at group i.
    if (!slots.w_3 && slots.t() != 0) {
        val collector: g_2 = w1.k(slots, 1)

        var current: Int = i
        // targetIndex, when given, is the first link; else slots.v, or slots.M of the current
        // group if slots.v is negative.
        var next: Int =
            if (targetIndex != null) targetIndex
            else slots.v.let { if (it < 0) slots.M(current, slots.b) else it }

        // Without a parent key, the first key is slots.i minus slots.W of the group's offset, plus
        // b of any h0_2 entry.
        if (parentKey == null) {
            val gapStart = slots.i - slots.W(slots.v(current), slots.b)
            val entry = slots.s?.b(current) as h0_2?
            key = gapStart + (entry?.b ?: 0)
        }

        var groupKey: Int
        // When the current group's offset lies past slots.b, the walk starts from next instead and
        // moves the chain one step.
        if (slots.v(current) * 5 < slots.b.size) {
            groupKey = slots.w(current)
        } else {
            val following = if (next >= 0) slots.M(next, slots.b) else next
            groupKey = slots.w(next)
            current = next
            next = following
        }

        // records one entry per group while walking up the chain
        while (current >= 0) {
            val v = slots.v(current)
            collector.q(
                groupKey,
                if ((slots.b[v * 5 + 1] and 0x20000000) != 0) slots.x(current) else Composer.Empty,
                slots.X(current),
                key
            )
            key = slots.b(current)
            if (next >= 0) {
                val following = slots.M(next, slots.b)
                groupKey = slots.w(next)
                current = next
                next = following
                continue
            }
            current = next
        }
        return collector.b as ArrayList<*>
    }
    return emptyList<Any?>()
}

fun Modifier.thenIf(
    condition: Boolean,
    ifTrue: (Modifier) -> Modifier
): Modifier {
    val empty = Modifier
    return if (condition) {
        // Modifier.then returns the receiver for the bare Modifier, so a false condition leaves
        // the chain unchanged.
        then(ifTrue(empty))
    } else {
        then(empty)
    }
}

fun parseContent(content: a0_2): wx.k {
    val typeSource = content as wx.a_2
    val context = p_2.a
    val constructor = context.p0(typeSource)
    val size = context.E(constructor)
    val entries = ArrayList<z1_2>(size)
    for (index in 0 until size) {
        entries.add(
            context.t(
                constructor,
                index
            ) as z1_2
        )
    }
    return if (entries.isEmpty()) {
        wx.k.b
    } else {
        wx.k(
            e0_2.I0(
                s_2.D1(entries, content.C())
            )
        )
    }
}

fun findContentIndex(
    reader: k1.g_2,
    context: o_2,
    start: Int,
    end: Int
): Int? {
    // Depth-first search over groups in [start, end), stepping by each group's size; returns the
    // first matching index or null.
    val groups = reader.b
    var index = start
    while (true) {
        if (index >= end) {
            return null
        }
        // each group takes 5 ints, the fourth holds the group size
        val nextGroupIndex = groups[index * 5 + 3] + index
        // A match needs reader.j, reader.i equal to 206, reader.p equal to m_2.e, and a first-slot
        // i0_2 whose a is context.
        if (reader.j(index) && reader.i(index) == 206 && reader.p(index, groups) == m_2.e) {
            val slot = reader.h(index, 0)
            val holder = (slot as? m2_2)?.a()
            val reference = holder as? i0_2
            if (reference != null && reference.a == context) {
                return index
            }
        }
        if (reader.d(index)) {
            index++
            val contentIndex = findContentIndex(
                reader,
                context,
                index,
                nextGroupIndex
            )
            if (contentIndex != null) {
                return contentIndex
            }
        }
        index = nextGroupIndex
    }
}

fun ViewConfiguration.getHandwritingLineMargin(): Float {
    return getScaledHandwritingGestureLineMargin().toFloat()
}

fun ViewConfiguration.getHandwritingSlop(): Float {
    return getScaledHandwritingSlop().toFloat()
}

fun LongArray.isAllZero(): Boolean {
    // Only indices 0 to 8 are checked; a shorter array throws ArrayIndexOutOfBoundsException and
    // later elements are ignored.
    for (i in 0 until 9) {
        if (this[i] != 0L) {
            return false
        }
    }
    return true
}

fun DateTimeFormatter.withLocaleAndDecimalStyle(locale: Locale): DateTimeFormatter {
    // DecimalStyle.of makes digits, sign and decimal symbols follow the locale too, not only text.
    return withLocale(locale).withDecimalStyle(DecimalStyle.of(locale))
}

fun String.parseUInt(): UInt? {
    rz.g_2.h(10)
    val len = this.length
    if (len == 0) {
        return null
    }
    var result = 0
    val firstChar = this[0]
    val start: Int
    // Only a leading '+' followed by at least one digit is accepted; '-5', '+' and empty input
    // give null.
    if (firstChar < '0') {
        start = 1
        if (len == 1 || firstChar != '+') {
            return null
        }
    } else {
        start = 0
    }

    var limit = 119304647
    for (i in start until len) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        // Past the quick bound, the limit becomes the exact unsigned maximum divided by ten,
        // 429496729; passing that too returns null.
        if (Integer.compareUnsigned(result, limit) > 0) {
            // the first limit is only a quick bound, retry with the exact one once
            if (limit != 119304647) {
                return null
            }
            limit = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(result, limit) > 0) {
                return null
            }
        }
        val shifted = result * 10
        result = digit + shifted
        // overflow has occurred
        if (Integer.compareUnsigned(result, shifted) < 0) {
            return null
        }
    }
    return result.toUInt()
}

fun String.parseULong(): ULong? {
    rz.g_2.h(10)
    val len = this.length
    if (len == 0) {
        return null
    }
    var start = 0
    val firstChar = this[0]
    if (firstChar < '0') {
        start = 1
        if (len == 1 || firstChar != '+') {
            return null
        }
    }

    val radix = 10L
    var result = 0L
    var limit = 512409557603043100L
    for (i in start until len) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        if (java.lang.Long.compareUnsigned(result, limit) > 0) {
            // the first limit is only a quick bound, retry with the exact one once
            if (limit != 512409557603043100L) {
                return null
            }
            limit = java.lang.Long.divideUnsigned(-1L, radix)
            if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                return null
            }
        }
        val shifted = result * radix
        result = (digit.toLong() and 0xffffffffL) + shifted
        // overflow has occurred
        if (java.lang.Long.compareUnsigned(result, shifted) < 0) {
            return null
        }
    }
    return result.toULong()
}

fun String.parseUShort(): UShort {
    val parsed = parseUInt()
    // Example: '+12' gives 12, while '70000' parses but exceeds 65535, so the string is passed to
    // y_2.A0 and a NullPointerException is thrown.
    val result = if (parsed != null && parsed <= 65535u) parsed.toUShort() else null
    if (result == null) {
        y_2.A0(this)
        throw NullPointerException()
    }
    return result
}

/**
 * Collects an entry for the given group and then for each group reached through [k1.g_2.q],
 * passing the previous group's key along.
 */
fun k1.g_2.collectPath(
    group: Int,
    parentKey: Int?
): ArrayList<*> {
    var key: Any? = parentKey
    val result: g_2 = w1.k(this, 0)
    var current = group
    var parent = this.q(current)
    var anchor: k1.b_2 = this.a(current)
    while (current >= 0) {
        val value: Any? =
            if (this.k(current)) this.p(current, this.b)
            else Composer.Empty

        result.q(
            this.i(current),
            value,
            this.a.x(current),
            key
        )
        // Example: group 7 with parent 3, whose parent is -1, records 7 with parentKey, then 3
        // with the anchor of 7, then stops.
        if (parent >= 0) {
            val parentAnchor = this.a(parent)
            val grandParent = this.q(parent)
            val previousAnchor = anchor
            anchor = parentAnchor
            current = parent
            parent = grandParent
            key = previousAnchor
            continue
        }
        current = parent
        key = anchor
    }
    return result.b as ArrayList<*>
}
