/*
 * Routes one Function1 call to one of many small behaviours, chosen by an integer fixed when the
 * instance is built, so one class can stand in for many unrelated lambdas. Each case casts its
 * argument to the type it expects and then computes a value, hands off to a shared helper, or
 * changes the argument and returns Unit. Several cases read the caret end from a packed selection
 * and return a TextRangeSpan that counts characters before or after it. Any case number without a
 * branch falls through to building a serial descriptor.
 */
package app.dispatch6

import android.content.Context
import android.content.Intent
import collectiondescriptors.ListDescriptor
import com.braze.triggers.managers.a_2
import com.meldalio.cgm.feature.prediction.android.Track
import com.meldalio.cgm.feature.prediction.android.card.DefaultPredictionCardFactory
import com.meldalio.locale.converter.DefaultNumberConverter
import com.meldalio.locale.converter.NumberConverterCharacterSet
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow.GuideConnectionFlowResourceProvider
import com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow.GuideMeConnectionFlowResourceProvider
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder
import descriptors.SerialDescriptorBuilder
import dto.DataPointSet
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import editing.TextRangeSpan
import ids.ClientDataPointId
import links.PlatformUrl
import lists.ArrayListFactory
import org.json.JSONObject
import richtext.LinkAnnotationHolder
import richtext.SpanStyle
import richtext.StateEntry
import app.coroutines.ScrollOrientation
import selection.SelectionState
import serializers.SerializerExtensions
import textstate.CharacterOffsets
import textstate.ScrollPosition
import theme.ContentKeys
import theme.ContentScope
import java.io.File

/**
 * caseId is set at construction and never changes, so every invoke on an instance runs the same
 * branch.
 */
class DispatchFunction(val caseId: Int) : Function1<Any?, Any?> {

    /**
     * An argument of the wrong type for the chosen case throws ClassCastException at the cast,
     * because no branch checks the type first.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
            // Always returns the same boxed 200 and ignores the argument.
            return 200 as java.lang.Integer
        }

            1 -> {
            return Unit
        }

            2 -> {
            val p0 = arg as Long
            (p0).toLong()
            // Returns the argument unchanged as a boxed Long; a null or non-Long argument fails
            // the cast.
            return p0 as java.lang.Long
        }

            3 -> {
            return Unit
        }

            4 -> {
            return Unit
        }

            5 -> {
            val state = arg as SelectionState
            val text = state.annotatedText.text
            // The end of the packed selection sits in its low 32 bits
            val end = (state.selection and 0xffffffffL).toInt()
            // With the caret at 0 there is nothing before it, so the offset is -1 and the case
            // returns null. Otherwise the boundary finder is asked first. If there is no finder or
            // it returns a negative result, the code steps back one code point, so a surrogate
            // pair counts as one step.
            val previousOffset = if (end > 0) {
                val finder = CharacterOffsets.boundaryFinder()
                if (finder == null) {
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    val boundary = finder.precedingBoundary(end - 1, text)
                    if (boundary < 0) Character.offsetByCodePoints(text, end, -1) else boundary
                }
            } else {
                -1
            }
            // The span reaches backwards: with end 5 and a previous boundary at 3, this returns
            // TextRangeSpan(2, 0).
            return if (previousOffset != -1) TextRangeSpan(end - previousOffset, 0) else null
        }

            6 -> {
            val state = arg as SelectionState
            val text = state.annotatedText.text
            val end = (state.selection and 0xffffffffL).toInt()
            // A result of -1 means there is no following character and gives null; with end 3 and
            // a next offset of 4, the span is TextRangeSpan(0, 1).
            val nextOffset = CharacterOffsets.followingCharOffset(end, text)
            return if (nextOffset != -1) TextRangeSpan(0, nextOffset - end) else null
        }

            7 -> {
            val state = arg as SelectionState
            // Cases 7 to 10 follow the same pattern with offsets that the state supplies. A null
            // offset ends the call with null, the first span value counts backwards from the
            // caret, and the second counts forwards.
            val offset = state.precedingOffset() ?: return null
            return TextRangeSpan((state.selection and 0xffffffffL).toInt() - offset.toInt(), 0)
        }

            8 -> {
            val state = arg as SelectionState
            val offset = state.followingOffset() ?: return null
            return TextRangeSpan(0, offset.toInt() - (state.selection and 0xffffffffL).toInt())
        }

            9 -> {
            val state = arg as SelectionState
            val offset = state.precedingBoundaryOffset() ?: return null
            return TextRangeSpan((state.selection and 0xffffffffL).toInt() - offset.toInt(), 0)
        }

            10 -> {
            val state = arg as SelectionState
            val offset = state.followingBoundaryOffset() ?: return null
            return TextRangeSpan(0, offset.toInt() - (state.selection and 0xffffffffL).toInt())
        }

            11 -> {
            val values = arg as List<*>
            // The list must hold the offset as a Float at index 0 and the direction flag as a
            // Boolean at index 1; true selects vertical and false selects horizontal.
            val orientation = if (values[1] as Boolean) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
            val offset = values[0] as Float
            return ScrollPosition(orientation, offset)
        }

            12 -> {
            val entry = arg as StateEntry
            val item = entry.item
            if (item is LinkAnnotationHolder) {
                val styles = item.styles()
                // Only a link that carries at least one of its four styles gets the extra entry;
                // any other item comes back as a one-item list holding the entry alone.
                if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                    // Adds the link's span style as an extra entry over the same range
                    val linkStyle = (entry.item as LinkAnnotationHolder).styles()?.style ?: SpanStyle()
                    return ArrayListFactory.listOf(arrayOf(entry, StateEntry(linkStyle, entry.start, entry.end)))
                }
            }
            return ArrayListFactory.listOf(arrayOf(entry))
        }

            13 -> {
            val scope = arg as ContentScope
            // Stores Unit under unitKey, so the key carries presence but no data.
            scope.set(ContentKeys.unitKey, Unit)
            return Unit
        }

            // Cases 14 to 22 and 25 to 28 pass the cast argument straight to a helper and return
            // its result unchanged.
            14 -> return a_2.a(arg as File)
            15 -> return Track.LowGlucoseSoon.eventProperties(arg as Map<String, String>)
            16 -> return Track.LowGlucoseSoon.extraProperties(arg as Map<String, String>)
            17 -> return DefaultNumberConverter.digitsFor(arg as NumberConverterCharacterSet)
            18 -> return DefaultNumberConverter.decimalSeparatorFor(arg as NumberConverterCharacterSet)
            19 -> return DefaultNumberConverter.groupingSeparatorFor(arg as NumberConverterCharacterSet)
            20 -> return DefaultNumberConverter.minusSignFor(arg as NumberConverterCharacterSet)
            21 -> return DefaultNumberConverter.plusSignFor(arg as NumberConverterCharacterSet)
            22 -> return GuideConnectionFlowResourceProvider.resourceFor(arg as Device)

            23 -> {
            val p0 = arg as Context
            // Lists the activities that accept a plain-text PROCESS_TEXT intent. It keeps those
            // from this app's own package, plus exported ones that either need no permission or
            // whose permission this app holds, since 0 is PERMISSION_GRANTED.
            return p0.getPackageManager().queryIntentActivities(
                Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                0,
            )
                .filter { p0.packageName == it.activityInfo.packageName || (it.activityInfo.exported && (it.activityInfo.permission == null || p0.checkSelfPermission(it.activityInfo.permission) == 0)) }
        }

            24 -> {
            val json = arg as JSONObject
            // Both keys must be present, because getString throws JSONException when "platform" or
            // "url" is missing.
            return PlatformUrl(json.getString("platform"), json.getString("url"))
        }

            25 -> return DefaultPredictionCardFactory.primaryButtonStyle(arg as CardButtonStyleBuilder)
            26 -> return DefaultPredictionCardFactory.secondaryButtonStyle(arg as CardButtonStyleBuilder)
            27 -> return DefaultPredictionCardFactory.linkButtonStyle(arg as CardButtonStyleBuilder)
            28 -> return GuideMeConnectionFlowResourceProvider.resourceFor(arg as Device)
        }
        // This runs for every caseId not matched above, including negative ones, and the argument
        // must then be a SerialDescriptorBuilder.
        val p0 = arg as SerialDescriptorBuilder
        // Elements are added in this order, and each call passes false as its last argument.
        p0.element("id", ClientDataPointId.serializer().descriptor, false)
        p0.element("start", ZonedTimeDTO.serializer().descriptor, false)
        p0.element("end", ZonedTimeDTO.serializer().descriptor, false)
        p0.element("created", ModificationMetaDTO.serializer().descriptor, false)
        p0.element("modified", ModificationMetaDTO.serializer().descriptor, false)
        // source is the only element whose serializer is wrapped as nullable.
        p0.element("source", SerializerExtensions.nullable(SourceReferenceDTO.serializer()).descriptor, false)
        p0.element("data", DataPointSet.serializer().descriptor, false)
        // meta is described as a list whose items use the DataPointSet descriptor, while data
        // holds a single DataPointSet.
        p0.element("meta", ListDescriptor(DataPointSet.serializer().descriptor), false)
        return Unit
    }
}
