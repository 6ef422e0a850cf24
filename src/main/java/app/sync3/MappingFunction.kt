/*
 * Implements one function object whose behaviour is chosen by the integer id given at
 * construction, so a single class serves many unrelated callbacks. invoke casts its argument to
 * the type the chosen branch expects and returns that branch's result; an argument of the wrong
 * type throws ClassCastException. The branches cover data point ids, text boundary offsets,
 * orientation values, event expansion, a semantics receiver, a File argument and number-format
 * character sets.
 */
package app.sync3

import app.math.ArrayUtils
import app.theme.FadeRanges
import app.dispatch4.i2_2
import com.braze.triggers.managers.a_2
import com.meldalio.cgm.feature.prediction.android.Track
import com.meldalio.locale.converter.DefaultNumberConverter
import com.meldalio.locale.converter.NumberConverterCharacterSet
import app.flow.n2_2
import com.quanoto.rmf.dawn.UpdateDataPoint
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import e3.w_2
import coroutines.e0_2
import coroutines.e_2
import coroutines.j0_2
import coroutines.m_2
import java.io.File
import q0.g1_2
import u2.l1_2

/**
 * The id is fixed for the instance; updateDataPoints uses id 0.
 */
internal class MappingFunction(
    private val id: Int,
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        // Ids 0 to 28 each have a branch; any other id, negative ones included, reaches the final
        // plusSignsOf branch.
        return when (id) {
            0 -> (p1 as UpdateDataPoint).dataPointId
            // Ids 1 to 8 only check through the cast that the argument is a FadeRanges and always
            // return 200.
            1 -> {
                (p1 as FadeRanges).apply { }
                200
            }
            2 -> {
                (p1 as FadeRanges).apply { }
                200
            }
            3 -> {
                (p1 as FadeRanges).apply { }
                200
            }
            4 -> {
                (p1 as FadeRanges).apply { }
                200
            }
            5 -> {
                (p1 as FadeRanges).apply { }
                200
            }
            6 -> {
                (p1 as FadeRanges).apply { }
                200
            }
            7 -> {
                (p1 as FadeRanges).apply { }
                200
            }
            8 -> {
                (p1 as FadeRanges).apply { }
                200
            }
            // Ids 9, 11 and 12 return Unit after the cast. Id 10 returns the same Long it
            // received, because apply yields its receiver.
            9 -> (p1 as j0_2).run { }
            10 -> {
                (p1 as Long).apply { }
            }
            11 -> {
                (p1 as l1_2).run { }
            }
            12 -> {
                (p1 as m3.x_2).run { }
            }
            13 -> {
                (p1 as i2_2).run {
                    val text = g.b
                    val end = f.toInt()
                    // Prefers the emoji boundary and falls back to the previous code point.
                    val precedingBreak = if (end > 0) {
                        // With no emojiCompat, or when it finds no emoji before end, the start of
                        // the previous code point is used. For "a😀" with end 3 that is 1, giving a
                        // distance of 2 because the emoji is a surrogate pair.
                        val emojiCompat = q0.l0_2.q()
                        if (emojiCompat == null) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            val emojiStart = emojiCompat.b(end - 1, text)
                            if (emojiStart < 0) {
                                if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                            } else {
                                emojiStart
                            }
                        }
                    } else {
                        -1
                    }
                    // The distance back from f goes into the first argument with 0 as the second;
                    // an end of 0 gives -1 and therefore null.
                    if (precedingBreak == -1) null else m3.f_2(f.toInt() - precedingBreak, 0)
                }
            }
            14 -> {
                (p1 as i2_2).run {
                    val text = g.b
                    val start = f.toInt()
                    // Id 14 mirrors 13 going forward: a following break at 5 with start 3 gives
                    // m3.f_2(0, 2), and -1 gives null.
                    val followingBreak = q0.l0_2.m(start, text)
                    if (followingBreak == -1) null else m3.f_2(0, followingBreak - f.toInt())
                }
            }
            15 -> {
                (p1 as i2_2).run {
                    // Ids 15 to 18 use the positions from e(), d(), c() and b(). Odd ids measure
                    // back from f into the first argument, even ids measure forward into the
                    // second, and a null position returns null.
                    e()?.let { previousLine ->
                        m3.f_2(f.toInt() - previousLine, 0)
                    }
                }
            }
            16 -> {
                (p1 as i2_2).run {
                    d()?.let { nextLine ->
                        m3.f_2(0, nextLine - f.toInt())
                    }
                }
            }
            17 -> {
                (p1 as i2_2).run {
                    c()?.let { previousLine ->
                        m3.f_2(f.toInt() - previousLine, 0)
                    }
                }
            }
            18 -> {
                (p1 as i2_2).run {
                    b()?.let { nextLine ->
                        m3.f_2(0, nextLine - f.toInt())
                    }
                }
            }
            19 -> {
                (p1 as List<Any?>).run {
                    // Expects a list of [Float, Boolean]. For example, [3f, true] builds
                    // g1_2(n2_2.Vertical, 3f), and false picks Horizontal instead.
                    g1_2(
                        if (this[1] as Boolean) n2_2.Vertical else n2_2.Horizontal,
                        this[0] as Float
                    )
                }
            }
            20 -> {
                val event: e_2 = p1 as e_2
                val value: Any? = event.a
                val styles = (value as? m_2)?.a()
                // A second event is added only when event.a is an m_2 whose a() result has any of
                // its four fields set. That event reuses b and c and takes the result's a, or a
                // new e0_2 when a is null.
                if (styles?.run { this.a != null || b != null || c != null || d != null } == true) {
                    val update: Any? = event.a
                    val linkStyles = (update as m_2).a()
                    val statusEvent = e_2(
                        linkStyles?.a ?: e0_2(),
                        event.b,
                        event.c
                    )
                    // The original event is always first in the returned list.
                    ArrayUtils.asList(arrayOf(event, statusEvent))
                } else {
                    ArrayUtils.asList(arrayOf(event))
                }
            }
            21 -> {
                (p1 as SemanticsPropertyReceiver).run {
                    d(w_2.B, Unit)
                }
            }
            22 -> a_2.a(p1 as File)
            23 -> Track.LowGlucoseSoon.applyProperties(p1 as Map<*, *>)
            24 -> Track.LowGlucoseSoon.applyExtraProperties(p1 as Map<*, *>)
            25 -> DefaultNumberConverter.digitsOf(p1 as NumberConverterCharacterSet)
            26 -> DefaultNumberConverter.decimalSeparatorsOf(p1 as NumberConverterCharacterSet)
            27 -> DefaultNumberConverter.groupingSeparatorsOf(p1 as NumberConverterCharacterSet)
            28 -> DefaultNumberConverter.minusSignsOf(p1 as NumberConverterCharacterSet)
            else -> DefaultNumberConverter.plusSignsOf(p1 as NumberConverterCharacterSet)
        }
    }
}
