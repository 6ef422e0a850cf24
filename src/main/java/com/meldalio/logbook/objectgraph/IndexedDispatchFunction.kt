/*
 * Packs many single-argument functions into one class: the index given at construction picks the
 * branch that invoke runs, so each instance acts as a distinct Function1. Indices 0–2 forward
 * InjectorArgs to Injector providers, and 3 finds the Activity behind the compose host's
 * LocalContext. Indices 4 and 8 are predicates, while 5–7 accept a PlacementContext and do
 * nothing. Index 9 through the else branch rebuild text, style, geometry and locale values from
 * saved forms, mostly lists whose entries are restored through the TextSavers savers. Any index
 * outside 0–28, including a negative one, falls to the locale-string parser.
 */
package com.meldalio.logbook.objectgraph

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import com.meldalio.architecture.injector.InjectorArgs
import font.FontStyleValue
import font.FontSynthesisValue
import font.FontWeightValue
import geometry.OffsetValue
import graphics.ColorConverter
import graphics.ColorValue
import graphics.ShadowValue
import input.InputKindValue
import intl.LocaleListValue
import intl.LocaleValue
import layout.PlacementContext
import locales.LocaleParser
import measure.UnitPacker
import packing.IntPairPacker
import runtime.ComposeHost
import runtime.ComposeHostImpl
import runtime.LocalLookup
import text.LinkStyleSet
import text.RichText
import text.RichTextRange
import text.SpanStyleValue
import text.TextAnnotation
import text.TextRangeValue
import text.TextSavers
import text.UrlLink
import text.VerbatimAnnotation
import textstyle.BaselineShiftValue
import textstyle.DecorationValue
import textstyle.GeometricTransformValue
import textstyle.HyphensValue
import textstyle.IndentValue
import textstyle.TextAlignValue
import textstyle.TextDirectionValue
import unit.TextUnitKind
import unit.TextUnitValue
import java.util.Locale

class IndexedDispatchFunction(idx: Int): Function1<Any?, Any?> {
/**
 * Fixed for the life of the instance; every call to invoke dispatches on it.
 */
val idx: Int = idx

override fun invoke(arg: Any?): Any? {
when(idx) {
0 -> {
    return Injector.provideConsentManagementInjector(arg as InjectorArgs)
}
1 -> {
    return Injector.provideProActivityInjector(arg as InjectorArgs)
}
2 -> {
    return Injector.provideProFragmentInjector(arg as InjectorArgs)
}
3 -> {
    val host = (arg as ComposeHost?) as ComposeHostImpl
    // walks the context wrappers until an activity is found
    var c = LocalLookup.read(host, LocalContext) as Context?
    while (c is ContextWrapper) {
        if (c is Activity) {
            return c
        }
        c = c.baseContext
    }
    // Reached when the wrapper chain ends in a context that is not a ContextWrapper, or in null,
    // without meeting an Activity.
    return null
}
4 -> {
    // Returns false only for a non-null event whose kind matches 2 through kindEquals; a null
    // event gives true.
    val event = arg as InputKindValue?
    return !(event != null && InputKindValue.kindEquals(event.kind(), 2))
}
5 -> {
    // The cast only checks the argument's type; this branch has no other effect and returns Unit.
    arg as PlacementContext?
    return Unit
}
6 -> {
    arg as PlacementContext?
    return Unit
}
7 -> {
    arg as PlacementContext?
    return Unit
}
8 -> {
    // True for null and for any annotation that is not a VerbatimAnnotation.
    return (arg as TextAnnotation?) !is VerbatimAnnotation
}
9 -> {
    // Expects at least four entries. An entry that is false or null becomes a null style; any
    // other entry is restored by the span style saver. Example: [saved, null, false, saved] yields
    // styles in the first and fourth slots only.
    val p = arg as List<Any?>
    val first = p[0]
    val restore = TextSavers.spanStyleSaver.restore as Function1<Any?, Any?>
    val firstStyle = if (first == false || first == null) null else restore.invoke(first) as SpanStyleValue?
    val second = p[1]
    val secondStyle = if (second == false || second == null) null else restore.invoke(second) as SpanStyleValue?
    val third = p[2]
    val thirdStyle = if (third == false || third == null) null else restore.invoke(third) as SpanStyleValue?
    val fourth = p[3]
    var fourthStyle: SpanStyleValue? = null
    if (fourth != false && fourth != null) {
        fourthStyle = restore.invoke(fourth) as SpanStyleValue?
    }
    return LinkStyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle)
}
10 -> {
    // Index 1 holds the saved range list, where false or null means no ranges. Index 0 is the
    // text, which must be non-null or the !! throws.
    val arr = arg as List<Any?>
    val second = arr[1]
    val rangeListSaver = TextSavers.rangeListSaver
    val ranges = if (second == false || second == null) null
            else (rangeListSaver.restore as Function1<Any?, Any?>).invoke(second) as List<RichTextRange>?
    val text = arr[0] as String?
    return RichText(ranges, text!!)
}
11 -> {
    val value = arg as Int
    return DecorationValue(value)
}
12 -> {
    // Takes exactly the first two floats, in order, as the transform's two constructor values.
    val arr = arg as List<Float>
    val first = arr[0]
    val second = arr[1]
    return GeometricTransformValue(first, second)
}
13 -> {
    // Unlike cases 9 and 10, only null counts as absent here. An absent entry leaves the unit
    // null, so the !! that reads packedValue throws.
    val arr = arg as List<Any?>
    IndentValue.Companion
    val first = arr[0]
    TextUnitValue.TYPES
    val restore = TextSavers.unitValueSaver.restore
    first == false
    val firstUnit = if (first != null) restore.invoke(first) as TextUnitValue? else null
    val firstValue = firstUnit!!.packedValue
    val second = arr[1]
    second == false
    val secondUnit = if (second != null) restore.invoke(second) as TextUnitValue? else null
    val secondValue = secondUnit!!.packedValue
    return IndentValue(firstValue, secondValue)
}
14 -> {
    FontWeightValue.Companion
    val weight = arg as Int
    return FontWeightValue(weight)
}
15 -> {
    val shift = arg as Float
    return BaselineShiftValue(shift)
}
16 -> {
    val arr = arg as List<Any?>
    // Both ends must be non-null. IntPairPacker combines start and end into the single packed
    // value that TextRangeValue holds.
    val start = (arr[0] as Int?)!!
    val end = (arr[1] as Int?)!!
    val packed = IntPairPacker.pack(start, end)
    return TextRangeValue(packed)
}
17 -> {
    val arr = arg as List<Any?>
    ShadowValue.Companion
    val first = arr[0]
    ColorValue.MODE
    first == false
    // For the colour entry, false gives an unspecified colour and an Int is converted from ARGB.
    // Null leaves color null, so the !! below throws.
    val color = if (first != null) {
        if (first == false) {
            ColorValue(ColorValue.UNSPECIFIED)
        } else {
            ColorValue(ColorConverter.fromArgb(first as Int))
        }
    } else {
        null
    }
    val colorValue = color!!.packedValue
    val second = arr[1]
    val offsetSaver = TextSavers.offsetSaver
    second == false
    val offset = if (second != null) offsetSaver.restore.invoke(second) as OffsetValue? else null
    val offsetValue = offset!!.packedValue
    // Entry 2 is the blur radius and must be non-null; entries 0 and 1 supply colour and offset.
    val blurRadius = (arr[2] as Float?)!!
    return ShadowValue(blurRadius, colorValue, offsetValue)
}
18 -> {
    return TextAlignValue(arg as Int)
}
19 -> {
    val p = arg as List<Any?>
    // The URL is required. A false or null second entry means no link styles, and any other value
    // is restored through linkStylesSaver.
    val url = (p[0] as String?)!!
    val second = p[1]
    val linkStylesSaver = TextSavers.linkStylesSaver
    var styles: LinkStyleSet? = null
    if (second != false && second != null) {
        styles = (linkStylesSaver.restore as Function1<Any?, Any?>).invoke(second) as LinkStyleSet?
    }
    return UrlLink(url, styles, 4)
}
20 -> {
    return TextDirectionValue(arg as Int)
}
21 -> {
    return HyphensValue(arg as Int)
}
22 -> {
    val arr = arg as List<Any?>
    // Every entry must restore to a range: a false or null entry becomes null and throws at the
    // !!. Input order is kept.
    val ranges = ArrayList<RichTextRange>(arr.size)
    for (i in 0 until arr.size) {
        val item = arr[i]
        val rangeSaver = TextSavers.rangeSaver
        val range = if (item == false || item == null) null
                else (rangeSaver.restore as Function1<Any?, Any?>).invoke(item) as RichTextRange?
        ranges.add(range!!)
    }
    return ranges
}
23 -> {
    return FontStyleValue(arg as Int)
}
24 -> {
    return FontSynthesisValue(arg as Int)
}
25 -> {
    val unitValue: TextUnitValue
    // A bare false means an unspecified unit. Otherwise the list holds the float value and a saved
    // unit kind, which UnitPacker combines into one packed value.
    if (arg == false) {
        unitValue = TextUnitValue(TextUnitValue.UNSPECIFIED)
    } else {
        val param = arg as List<Any?>
        val value = (param[0] as Float?)!!
        val second = param[1]
        val unitKindSaver = TextSavers.unitKindSaver
        second == false
        val kind = if (second != null) unitKindSaver.restore.invoke(second) as TextUnitKind? else null
        unitValue = TextUnitValue(UnitPacker.pack(value, kind!!.packedValue))
    }
    return unitValue
}
26 -> {
    // 0 and 1 select two different packed kinds; any other argument, including null, gives kind
    // 0L.
    return if (arg == 0) TextUnitKind(8589934592L)
            else if (arg == 1) TextUnitKind(4294967296L) else TextUnitKind(0L)
}
27 -> {
    val offset: OffsetValue
    if (arg == false) {
        // False yields this fixed packed constant instead of a packed coordinate pair.
        offset = OffsetValue(9205357640488583168L)
    } else {
        val arr = arg as List<Any?>
        val x = (arr[0] as Float?)!!
        val y = (arr[1] as Float?)!!
        // Worked example: x = 1.0f has raw bits 0x3F800000 and y = 2.0f has 0x40000000, which
        // packs to 0x3F80000040000000. The mask matters because toLong sign-extends negative raw
        // bits, such as -1.0f (0xBF800000). Without it, those bits would fill the upper half and
        // overwrite x.
        val high = x.toRawBits().toLong()
        // x in the upper 32 bits, y in the lower 32 bits
        val packed = (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        offset = OffsetValue(packed)
    }
    return offset
}
28 -> {
    val arr = arg as List<Any?>
    // Each entry is restored to a LocaleValue through localeSaver, and a false or null entry
    // throws at the !!. The list keeps input order.
    val locales = ArrayList<LocaleValue>(arr.size)
    for (i in 0 until arr.size) {
        val item = arr[i]
        val localeSaver = TextSavers.localeSaver
        val locale = if (item == false || item == null) null
                else (localeSaver.restore as Function1<Any?, Any?>).invoke(item) as LocaleValue?
        locales.add(locale!!)
    }
    return LocaleListValue(locales)
}
else -> {
    // The argument must be a String, or the cast throws. LocaleParser turns it into the
    // java.util.Locale that is wrapped.
    val locale: Locale = LocaleParser.parse(arg as String)
    return LocaleValue(locale)
}}}}
