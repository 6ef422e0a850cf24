/*
 * Implements a single Function2 whose kind, fixed at construction, picks one of sixteen bodies:
 * kinds 0 to 14, plus an else branch for any other value. Kinds 1, 2 and 6 flatten a style or text
 * value into a positional list by passing each part through Savers with the caller's SaveScope.
 * Kinds 4, 5 and 8 to 12 act as accumulator steps over ExecutionContext elements. Kinds 14 and
 * else look up an object for a ClassRef and a type list. No state is kept between calls beyond
 * kind, and every cast throws if the caller passes the wrong argument types.
 */
package coroutines

import androidx.room.y0_2
import contexts.CombinedElements
import contexts.ContextElement
import contexts.EmptyContext
import contexts.ExecutionContext
import contexts.Interceptor
import contexts.InterceptorKey
import fonts.WeightValue
import graphics.ColorValue
import graphics.ShadowValue
import input.FieldValue
import lists.Lists
import locale.LocaleSet
import modules.DefaultModule
import providers.ListProvider
import reflection.ClassRef
import state.ElementStates
import support.SaveScope
import threads.StringJoiner
import units.UnitValue
import wrappers.Nullables

/** Several two-argument lambdas in one class; [kind] selects which body runs. */
class ContextCombiner(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Ignores the first argument and unwraps the second.
                return (second as TaggedValue).value()
            }
            1 -> {
                val scope = first as SaveScope
                val span = second as SpanAttributes
                val foregroundColor = span.foreground.value()
                val colorSaver = Savers.colorSaver
                val foreground = Savers.save(ColorValue(foregroundColor), colorSaver, scope)
                val unitSaver = Savers.unitSaver
                val fontSize = Savers.save(UnitValue(span.fontSize), unitSaver, scope)
                val fontWeight = span.fontWeight
                WeightValue.Companion
                val weight = Savers.save(fontWeight, Savers.weightSaver, scope)
                val fontStyle = Savers.save(span.fontStyle, Savers.fontStyleSaver, scope)
                val fontSynthesis = Savers.save(span.fontSynthesis, Savers.fontSynthesisSaver, scope)
                // The constant -1 fills slot index 5 of the returned list, and fontFeatureSettings
                // at index 6 is stored as it is rather than passed through a saver.
                val placeholder = -1
                val fontFeatureSettings = span.fontFeatureSettings
                val letterSpacing = Savers.save(UnitValue(span.letterSpacing), unitSaver, scope)
                val baselineShift = Savers.save(span.baselineShift, Savers.baselineShiftSaver, scope)
                val geometricTransform = Savers.save(span.textGeometricTransform, Savers.geometricTransformSaver, scope)
                val localeList = span.localeList
                LocaleSet.Companion
                val locales = Savers.save(localeList, Savers.localeSaver, scope)
                val background = Savers.save(ColorValue(span.background), colorSaver, scope)
                val decoration = Savers.save(span.textDecoration, Savers.decorationSaver, scope)
                val shadow = span.shadow
                ShadowValue.Companion
                val savedShadow = Savers.save(shadow, Savers.shadowSaver, scope)
                // Returns fourteen entries whose positions are the layout, so inserting or
                // reordering one shifts every later index for anything that reads the list back.
                return Lists.of(
                        foreground,
                        fontSize,
                        weight,
                        fontStyle,
                        fontSynthesis,
                        placeholder,
                        fontFeatureSettings,
                        letterSpacing,
                        baselineShift,
                        geometricTransform,
                        locales,
                        background,
                        decoration,
                        savedShadow
                )
            }
            2 -> {
                val scope = first as SaveScope
                val styles = second as LinkStyles
                val baseStyle = styles.baseStyle()
                val spanSaver = Savers.spanSaver
                // Each of the four states goes through the same spanSaver, in the fixed order
                // base, focused, hovered, pressed.
                return Lists.of(
                        Savers.save(baseStyle, spanSaver, scope),
                        Savers.save(styles.focusedStyle(), spanSaver, scope),
                        Savers.save(styles.hoveredStyle(), spanSaver, scope),
                        Savers.save(styles.pressedStyle(), spanSaver, scope)
                )
            }
            3 -> {
                val flag = first as Boolean
                // Returns the first argument unchanged and ignores the second; a null or
                // non-Boolean first argument makes the cast throw.
                return flag
            }
            4 -> {
                // Kinds 4 and 5 share this body, adding the element to the context with plus.
                return (first as ExecutionContext).plus(second as ContextElement)
            }
            5 -> {
                return (first as ExecutionContext).plus(second as ContextElement)
            }
            6 -> {
                val scope = first as SaveScope
                val value = second as FieldValue
                val text = Savers.save(value.text, Savers.annotatedTextSaver, scope)
                val selection = value.selection
                // The selection is wrapped in RangeValue before saving, giving a two-entry list of
                // text then selection.
                return Lists.of(text, Savers.save(RangeValue(selection), Savers.rangeSaver, scope))
            }
            7 -> {
                // Compares with equals, so two nulls count as equal.
                return first == second
            }
            8 -> {
                val count = first as Int
                // Throws if the accumulator is not an Int, including when it is null.
                return count + 1
            }
            9 -> {
                val element = second as ContextElement
                if (element is StringJoiner) {
                    // Worked trace, folding from 0 over [J1, X, J2] where J1 and J2 are
                    // StringJoiner: J1 sees 0, so the result is J1 itself. X leaves J1 unchanged.
                    // J2 sees a non-Int accumulator, treats it as 1 and yields 2. Any
                    // non-StringJoiner element returns the accumulator untouched.
                    val count: Int = if (first is Int) first else 1
                    return if (count == 0) element else count + 1
                }
                return first
            }
            10 -> {
                val found = first as StringJoiner?
                val element = second as ContextElement
                // The first StringJoiner found is kept and later ones never replace it; null is
                // returned while none has been seen.
                if (found != null) {
                    return found
                } else if (element is StringJoiner) {
                    return element
                }
                return null
            }
            11 -> {
                val states = first as ElementStates
                val element = second as ContextElement
                if (element is StringJoiner) {
                    // Each StringJoiner captures its state from the states' context and is stored
                    // under itself; the same states object is returned, so the fold carries one
                    // instance throughout.
                    states.store(element, element.captureState(states.context))
                }
                return states
            }
            12 -> {
                // Adds the element to the accumulated context, taking any interceptor out of the rest and re-adding it on top.
                val acc = first as ExecutionContext
                val element = second as ContextElement
                var result: ExecutionContext = element
                // Removing the element's own key first means an older element with that key is
                // replaced rather than duplicated.
                val minus = acc.minusKey(element.getKey())
                val empty = EmptyContext.INSTANCE
                if (minus !== empty) {
                    val key = InterceptorKey.INSTANCE
                    val interceptor = minus.get(key) as Interceptor?
                    if (interceptor == null) {
                        result = CombinedElements(element, minus)
                    } else {
                        val left = minus.minusKey(key)
                        // With only the interceptor left, the result pairs just the interceptor
                        // and the element.
                        if (left === empty) {
                            result = CombinedElements(interceptor, result)
                        } else {
                            result = CombinedElements(interceptor, CombinedElements(element, left))
                        }
                    }
                }
                return result
            }
            13 -> {
                // Ignores the first argument and returns the second.
                return second
            }
            14 -> {
                val clazz = first as ClassRef
                val types = second as List<*>
                val serializers = y0_2.T(DefaultModule.INSTANCE, types, true)
                // The non-null assertion throws if the first lookup yields null; the same type
                // list is also handed to ListProvider along with 8.
                return y0_2.O(clazz, serializers!!, ListProvider(types, 8))
            }
            else -> {
                val clazz = first as ClassRef
                val types = second as List<*>
                val serializers = y0_2.T(DefaultModule.INSTANCE, types, true)
                val serializer = y0_2.O(clazz, serializers!!, ListProvider(types, 9))
                // Differs from kind 14 only in passing 9 to ListProvider and in wrapping a
                // non-null result with Nullables.wrap, while null passes through.
                return if (serializer != null) Nullables.wrap(serializer) else null
            }
        }
    }
}
