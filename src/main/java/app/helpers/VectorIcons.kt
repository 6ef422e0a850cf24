/*
 * Gathers static helpers in a companion object: Compose ImageVector icons built once and then
 * cached, index checks that throw IndexOutOfBoundsException with formatted messages, a lenient %s
 * formatter, a byte escaper, a value-type test on type descriptors, a single-extension lookup and
 * a JSON tree decoding entry point. Each create...Icon method reads its own nullable field and
 * returns the vector stored there when it is set. Otherwise it builds one or more paths on one
 * ImageVectorBuilder and stores the result. The index checks build message text only when a check
 * fails, through describePositionIndex or MessageTemplates.lenientFormat. The enclosing abstract
 * class implements LifecycleListener with empty callbacks.
 */
package app.helpers

import app.view.LifecycleListener
import builtins.BuiltinNames
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.android.companion.R
import datapoints.DataPointSource
import descriptors.ClassDescriptor
import descriptors.MultiFieldRepresentation
import descriptors.TypeParameterDescriptor
import drawables.DrawableIcon
import drawables.IconFactory
import dto.SourceReferenceDTO
import extensions.Extension
import extensions.ExtensionType
import formatting.MessageTemplates
import graphics.Colors
import androidx.compose.ui.graphics.SolidColor
import iconpaths.PathSteps
import iconshapes.ShapeSteps
import jsonformat.JsonFormat
import jsonformat.JsonObjectNode
import jsontree.TreeDecoder
import naming.DescriptorNames
import pathdata.PathBuilder
import serialization.Deserializer
import slider.SlideRangeState
import types.TypeChecks
import types.TypeRef
import typeutils.TypeUtilities
import valueclasses.ValueClasses
import vector.HorizontalTo
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.LineTo
import vector.MoveTo
import vector.PathClose
import androidx.compose.ui.graphics.vector.PathNode
import vector.RelativeArcTo
import vector.RelativeLineTo
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Holds no instance state. Its only instance behavior is the pair of empty LifecycleListener
 * callbacks at the end, so a subclass gets both as no-ops unless it overrides them. Every helper
 * lives in the companion.
 */
abstract class VectorIcons : LifecycleListener {
    companion object {
        // Each icon is built on first use and kept in its field afterwards.
        @JvmField
        var arrowForwardsIcon: ImageVector? = null
        @JvmField
        var alignCentreIcon: ImageVector? = null
        @JvmField
        var basalTempIcon: ImageVector? = null
        @JvmField
        var bookIcon: ImageVector? = null
        @JvmField
        var callCommentIcon: ImageVector? = null
        @JvmField
        var cassetteAddIcon: ImageVector? = null
        @JvmField
        var chevronRewindIcon: ImageVector? = null
        @JvmField
        var cleanIcon: ImageVector? = null
        @JvmField
        var codeIcon: ImageVector? = null
        @JvmField
        var containerFluidWasteIcon: ImageVector? = null
        @JvmField
        var deleteIcon: ImageVector? = null
        @JvmField
        var elementHideIcon: ImageVector? = null
        @JvmField
        var fileAppendixIcon: ImageVector? = null
        @JvmField
        var fluidIcon: ImageVector? = null
        @JvmField
        var glucoseDevicesIcon: ImageVector? = null
        @JvmField
        var hopperIcon: ImageVector? = null
        @JvmField
        var isoStartOfActionIcon: ImageVector? = null
        @JvmField
        var limitUpperIcon: ImageVector? = null
        @JvmField
        var lockOffIcon: ImageVector? = null

        /**
         * Decides whether a type counts as a value type from its declaration. An inline class that
         * is also a value class passes unless its qualified name equals
         * BuiltinNames.EXCLUDED_CLASS_NAME. A class whose representation is
         * MultiFieldRepresentation passes when the type itself is not nullable. Anything else
         * falls through to the type-parameter check at the end.
         */
        @JvmStatic
        fun isValueType(type: TypeRef): Boolean {
            // When the declaration is null, both class tests are skipped. The type-parameter
            // fallback then also sees null, and the result is false.
            val declaration = type.typeConstructor().declaration()

            if (declaration != null) {
                // Both ValueClasses checks must hold before the qualified-name comparison runs,
                // because && stops at the first false operand. The cast to ClassDescriptor is
                // therefore evaluated only after both checks pass.
                if (ValueClasses.isInlineClass(declaration) && ValueClasses.isValueClass(declaration) &&
                    DescriptorNames.qualifiedName(declaration as ClassDescriptor) != BuiltinNames.EXCLUDED_CLASS_NAME
                ) {
                    return true
                }

                // Nullability is checked on the type, not on the class. A nullable use of a
                // multi-field class is rejected here, while a non-nullable use of the same class
                // returns true.
                val classifier = type.typeConstructor().declaration()
                if (classifier is ClassDescriptor && classifier.representation() is MultiFieldRepresentation &&
                    !TypeChecks.isNullable(type)
                ) {
                    return true
                }
            }

            // a type parameter is checked through its upper bound
            return (type.typeConstructor().declaration() as? TypeParameterDescriptor)
                ?.let { isValueType(TypeUtilities.upperBoundOf(it)) } == true
        }

        /**
         * Returns the one handler whose type equals the requested type. It scans the whole
         * collection so that duplicates are caught. For handlers of types A, B, A and a request
         * for A, the second A throws the multiple-extensions exception. A request for C, or any
         * request on an empty collection, ends with result still null and throws the no-extensions
         * exception.
         */
        @JvmStatic
        fun findExtensionHandler(handlers: Collection<Extension>, type: ExtensionType): Extension {
            // Stays null until the first match. A non-null value here is what marks any later
            // match as a duplicate.
            var result: Extension? = null

            for (handler in handlers) {
                if (handler.type == type) {
                    // Throws as soon as the second match is found, so handlers after it in the
                    // collection are not examined.
                    if (result != null) {
                        throw IllegalStateException("Multiple extensions handle the same extension type: $type")
                    }
                    result = handler
                }
            }

            // The elvis operator turns the no-match case into an exception, so this function never
            // returns null.
            return result
                ?: throw IllegalStateException("No extensions handle the extension type: $type")
        }

        /**
         * Copies type, instance and reference from the DTO into a new DataPointSource as
         * positional arguments, in that order. The order here must follow the DataPointSource
         * constructor's parameter order.
         */
        @JvmStatic
        fun toDescriptor(reference: SourceReferenceDTO): DataPointSource {
            return DataPointSource(reference.type, reference.instance, reference.reference)
        }

        /**
         * Puts each argument in place of the next literal %s in the template, left to right, and
         * never throws when the counts differ. Missing arguments leave the remaining %s text
         * untouched, and surplus arguments are appended at the end. For example, "a=%s b=%s" with
         * 1 gives "a=1 b=%s", and "x=%s" with 1, 2, 3 gives "x=1 [2, 3]".
         */
        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            // arguments are turned into text in place; a failing toString() is logged and replaced
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // Every argument is converted before any substitution starts. A failing toString is
            // therefore logged even for a surplus argument that ends up in the bracket list.
            for (index in values.indices) {
                val arg = values[index]
                // A null argument becomes the text null rather than being skipped, so the pairing
                // of arguments with placeholders does not shift.
                values[index] = if (arg == null) {
                    "null"
                } else {
                    // Only Exception is caught, so an Error thrown from toString propagates out of
                    // formatTemplate.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // The fallback text is built from the class name and identity hash instead
                        // of toString, so it cannot fail the same way. An instance of class Foo
                        // whose toString throws IllegalStateException is rendered as <Foo@ plus
                        // its hex identity hash, then threw java.lang.IllegalStateException>.
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        // Logs a WARNING under the fixed logger, source class and method names
                        // given here, with the caught exception attached. Formatting then
                        // continues with the next argument.
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // Pre-sizes the buffer at the template length plus 16 characters per argument. Longer
            // output simply grows the builder.
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            // i counts the arguments used so far. The bracket tail below shares it, so the tail
            // starts exactly where substitution stopped.
            var i = 0
            while (i < args.size) {
                // The search runs only over the template, starting from templateStart, which sits
                // just past the previous placeholder. Text copied from an argument is never
                // searched, so a %s inside an argument is not treated as a placeholder.
                val placeholderStart = template.indexOf("%s", templateStart)
                // Once no placeholder is left, substitution stops even if arguments remain; those
                // go into the bracket list.
                if (placeholderStart == -1) {
                    break
                }
                // Copies the literal text between the end of the previous placeholder and the
                // start of this one, without creating a substring.
                builder.append(template, templateStart, placeholderStart)
                // Each argument is already a String here because of the conversion loop above.
                builder.append(args[i++])
                // Skips past the two characters of the %s just filled.
                templateStart = placeholderStart + 2
            }
            // Copies everything after the last filled placeholder, including any unused %s. With
            // no arguments at all, the result equals the template.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                // The first surplus argument gets no leading separator; each later one is preceded
                // by a comma and a space.
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * Accepts an index from 0 to size - 1, the valid element positions for that size, and
         * returns normally. Otherwise it throws IndexOutOfBoundsException with a message chosen
         * below. With size 3, indexes 0 to 2 pass, index 3 reaches the must-be-less-than branch,
         * and index -1 reaches the must-not-be-negative branch.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                // The message is computed as the constructor argument. When the size branch throws
                // IllegalArgumentException, the IndexOutOfBoundsException is never created, and
                // the caller sees the IllegalArgumentException instead.
                throw IndexOutOfBoundsException(if (index < 0) {
                    MessageTemplates.lenientFormat("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {
                    MessageTemplates.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                })
            }
        }

        /**
         * Unlike checkElementIndex, an index equal to size passes, since a position may sit just
         * after the last element. With size 3, indexes 0 to 3 pass and 4 fails. The failure
         * message comes from describePositionIndex with the label index.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(describePositionIndex(index, size, "index"))
            }
        }

        /**
         * Accepts a range only when 0 <= start <= end <= size. An empty range with start == end is
         * allowed, including start == end == size. With size 5, start 2 and end 5 pass, while
         * start 3 and end 2 fail.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                // The start index is reported first whenever it is out of bounds on its own, then
                // the end index. Only when both lie within 0..size is the failure reported as end
                // before start. With size 5, start 3 and end 2 reach the last branch, while start
                // 6 and end 7 are reported against the start index.
                throw IndexOutOfBoundsException(if (start < 0 || start > size) {
                    describePositionIndex(start, size, "start index")
                } else if (end < 0 || end > size) {
                    describePositionIndex(end, size, "end index")
                } else {
                    MessageTemplates.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                })
            }
        }

        /**
         * Builds the failure text for one position, using desc as the label; the callers in this
         * file pass only positions already known to be out of range. A negative index is described
         * as negative even when size is also negative. A non-negative index with a negative size
         * throws IllegalArgumentException instead of returning text.
         */
        @JvmStatic
        fun describePositionIndex(index: Int, size: Int, desc: String): String {
            return if (index < 0) {
                MessageTemplates.lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                // Reached with a non-negative index and a non-negative size, so the remaining
                // failure is index > size, for example 6 against size 5.
                MessageTemplates.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * Renders the input as printable ASCII. Known control characters, both quote characters
         * and the backslash get backslash-letter escapes, printable ASCII is copied as is, and
         * every other value becomes a backslash and three octal digits. The builder starts at one
         * character per element, which is exact for all-printable input and grows otherwise.
         */
        @JvmStatic
        fun escapeBytes(input: androidx.wear.protolayout.protobuf.f_2): String {
            val builder = StringBuilder(input.size())
            // Visits each of the input.size() positions, takes the value from d(i) and widens it
            // to Int before the match.
            for (i in 0 until input.size()) {
                val b = input.d(i).toInt()
                when (b) {
                    // The named escapes are matched before the printable-range test, so these
                    // values get their letter escapes rather than octal ones.
                    0x07 -> builder.append("\\a")
                    '\b'.toInt() -> builder.append("\\b")
                    '\t'.toInt() -> builder.append("\\t")
                    '\n'.toInt() -> builder.append("\\n")
                    0x0b -> builder.append("\\v")
                    0x0c -> builder.append("\\f")
                    0x0d -> builder.append("\\r")
                    '\"'.toInt() -> builder.append("\\\"")
                    '\''.toInt() -> builder.append("\\\'")
                    '\\'.toInt() -> builder.append("\\\\")
                    else -> {
                        // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                        // printable.  All other characters must be escaped.
                        if (b >= 0x20 && b <= 0x7e) {
                            // A value inside the printable range is copied unchanged; for example
                            // 0x41 becomes A.
                            builder.append(b.toChar())
                        } else {
                            // Writes three octal digits: the top two bits, the middle three and
                            // the low three, each added to 48, the code of '0'. The value 200
                            // gives 3, 1 and 0, so \310, and the value 1 gives \001. Because of
                            // the masks, a negative value uses only its low eight bits, so -56
                            // also yields \310.
                            builder.append('\\')
                            builder.append((48 + (b ushr 6 and 3)).toChar())
                            builder.append((48 + (b ushr 3 and 7)).toChar())
                            builder.append((48 + (b and 7)).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Returns the cached vector when the field is set. Otherwise it builds one filled path
         * from helper steps and caches it. Every helper call extends the same path object, so the
         * order of the calls is the order of the segments.
         */
        @JvmStatic
        fun createAlignCentreIcon(): ImageVector {
            // Copying the field into a local lets the null check smart-cast it to non-null, which
            // Kotlin does not allow directly on a mutable companion var.
            val cached = alignCentreIcon
            if (cached != null) return cached

            // The name string is the only constructor argument that differs between icons. Every
            // icon in this file passes the same four 24f values.
            val builder = ImageVectorBuilder("Filled.AlignCentre", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = SettingsUtils.startAtWithFrame(21f, 5f, 3f, 5f, 2f)
            PathSteps.addTripleStep(path, 18f, 18f, 9f)
            ShapeSteps.addBarStep(path, 6f, 9f, 2f, 12f)
            SettingsUtils.addFrameStep(path, 3f, 13f, 18f, 2f)
            ShapeSteps.addSpanStep(path, 3f, 15f, 18f, 17f)
            ShapeSteps.addBarStep(path, 6f, 17f, 2f, 12f)
            // path.nodes hands the accumulated node list to the builder. The third argument is 1
            // for this path and 0 in several other icons. The remaining style arguments are
            // identical for every path added in this file.
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            // also stores the freshly built vector before returning it. This call and every later
            // one then return the same instance until the field is cleared.
            return builder.build().also { alignCentreIcon = it }
        }

        /**
         * Mixes a helper start with direct builder calls. The Relative calls offset from the
         * current point, while lineTo and horizontalLineTo take absolute coordinates. Inserting a
         * step before a relative one moves every point after it.
         */
        @JvmStatic
        fun createArrowForwardsIcon(): ImageVector {
            val cached = arrowForwardsIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.ArrowForwards", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = ShapeSteps.startAtWithRun(4f, 13f, 12.17f, -5f, 5f)
            path.lineToRelative(1.42f, 1.41f)
            path.lineTo(20f, 12f)
            path.lineToRelative(-7.41f, -7.41f)
            path.lineTo(11.17f, 6f)
            path.lineToRelative(5f, 5f)
            path.horizontalLineTo(4f)
            // close ends the outline at its starting point before the nodes are handed to the
            // builder.
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            return builder.build().also { arrowForwardsIcon = it }
        }

        /**
         * Builds two paths on one builder and adds them in order, so the second path follows the
         * first in the vector. Each path gets its own SolidColor object made from the same colour
         * value.
         */
        @JvmStatic
        fun createBasalTempIcon(): ImageVector {
            val cached = basalTempIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.BasalTemp", 24f, 24f, 24f, 24f)
            // Keeping the colour in a local gives both paths' brushes the same value.
            val color = Colors.BLACK
            val fill = SolidColor(color)
            val path = PathSteps.startAt(9.071f, 3.429f)
            path.curveToRelative(0f, -0.79f, 0.64f, -1.429f, 1.429f, -1.429f)
            path.horizontalLineToRelative(5.071f)
            path.curveTo(16.361f, 2f, 17f, 2.64f, 17f, 3.429f)
            path.verticalLineTo(11f)
            path.horizontalLineToRelative(-2f)
            path.verticalLineTo(4f)
            path.horizontalLineToRelative(-4f)
            path.verticalLineToRelative(16.571f)
            path.curveToRelative(0f, 0.79f, -0.711f, 1.429f, -1.5f, 1.429f)
            path.horizontalLineTo(6.285f)
            path.curveToRelative(-0.79f, 0f, -1.429f, -0.64f, -1.429f, -1.429f)
            path.verticalLineToRelative(-7.5f)
            path.horizontalLineTo(2f)
            path.verticalLineTo(11f)
            path.horizontalLineToRelative(3.417f)
            path.curveToRelative(0.79f, 0f, 1.334f, 0.506f, 1.334f, 1.295f)
            path.verticalLineTo(20f)
            path.horizontalLineTo(9f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            val secondFill = SolidColor(color)
            val secondPath = PathSteps.startAt(17.502f, 22f)
            secondPath.quadToRelative(-1.867f, 0f, -3.185f, -1.316f)
            secondPath.quadTo(13f, 19.368f, 13f, 17.502f)
            secondPath.quadToRelative(0f, -1.867f, 1.316f, -3.185f)
            secondPath.quadTo(15.632f, 13f, 17.498f, 13f)
            secondPath.quadToRelative(1.867f, 0f, 3.185f, 1.316f)
            secondPath.quadTo(22f, 15.632f, 22f, 17.498f)
            secondPath.quadToRelative(0f, 1.867f, -1.316f, 3.185f)
            secondPath.quadTo(19.368f, 22f, 17.502f, 22f)
            // After the preceding quadratic steps the current point is back at 17.502, 22. This
            // relative move therefore starts a new subpath at 19.016, 19.645.
            secondPath.moveToRelative(1.514f, -2.355f)
            secondPath.lineToRelative(0.63f, -0.63f)
            PathSteps.addRelativeStep(secondPath, -1.703f, -1.678f, -2.565f, -0.91f)
            secondPath.verticalLineToRelative(2.915f)
            secondPath.close()
            // This second path passes 0 as the third argument, where the first path of this icon
            // passed 1.
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, null, 0f, 0, 4f)
            return builder.build().also { basalTempIcon = it }
        }

        /**
         * Single path that starts from ShapeSteps.startAtWithHorizontalTo and continues with
         * absolute and relative arcs, quadratic curves and straight lines, ending in close.
         */
        @JvmStatic
        fun createBookIcon(): ImageVector {
            val cached = bookIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.Book", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = ShapeSteps.startAtWithHorizontalTo(17f, 18f, 6f)
            path.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.287f)
            path.arcTo(0.97f, 0.97f, false, false, 5f, 19f)
            path.quadToRelative(0f, 0.425f, 0.287f, 0.713f)
            path.quadTo(5.575f, 20f, 6f, 20f)
            path.horizontalLineToRelative(13f)
            path.verticalLineTo(4f)
            path.horizontalLineToRelative(2f)
            path.verticalLineToRelative(18f)
            path.horizontalLineTo(6f)
            path.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f)
            path.arcTo(2.9f, 2.9f, false, true, 3f, 19f)
            path.verticalLineTo(5f)
            path.quadToRelative(0f, -1.25f, 0.875f, -2.125f)
            path.arcTo(2.9f, 2.9f, false, true, 6f, 2f)
            path.horizontalLineToRelative(11f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            return builder.build().also { bookIcon = it }
        }

        /**
         * Builds two paths, neither of which calls close; each ends on a relative curve. Both are
         * added with 0 as the third argument.
         */
        @JvmStatic
        fun createCallCommentIcon(): ImageVector {
            val cached = callCommentIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.CallComment", 24f, 24f, 24f, 24f)
            val color = Colors.BLACK
            val fill = SolidColor(color)
            val path = PathSteps.startAtWithHorizontal(19f, 14.07f, -4.1f)
            path.curveToRelative(-0.5f, 0f, -1f, 0.3f, -1.3f, 0.8f)
            path.lineToRelative(-1f, 1.9f)
            path.curveToRelative(-2.1f, -1.3f, -3.9f, -3.1f, -5.2f, -5.2f)
            path.lineToRelative(1.6f, -0.9f)
            path.curveToRelative(0.7f, -0.3f, 1.1f, -1f, 1.1f, -1.8f)
            path.verticalLineToRelative(-3.8f)
            path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            path.horizontalLineTo(4.5f)
            path.curveToRelative(-0.9f, 0f, -1.5f, 0.7f, -1.5f, 1.5f)
            path.verticalLineToRelative(0.1f)
            path.curveToRelative(0.3f, 2.8f, 1.2f, 5.4f, 2.6f, 7.7f)
            path.curveToRelative(2.9f, 4.8f, 7.9f, 8.1f, 13.8f, 8.6f)
            path.curveToRelative(0.9f, 0.1f, 1.6f, -0.6f, 1.6f, -1.5f)
            path.verticalLineToRelative(-3.4f)
            path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val secondFill = SolidColor(color)
            // The second path starts from its own helper call, so its relative steps are measured
            // from that start and not from where the first path ended.
            val secondPath = PathSteps.startAtWithHorizontal(20.2f, 3.02f, -6.4f)
            secondPath.curveToRelative(-0.44f, 0f, -0.8f, 0.36f, -0.8f, 0.8f)
            secondPath.verticalLineToRelative(4.8f)
            secondPath.curveToRelative(0f, 0.44f, 0.36f, 0.8f, 0.8f, 0.8f)
            PathSteps.addOffsetStep(secondPath, 0.4f, 2f, 2.28f, -2f)
            secondPath.horizontalLineToRelative(3.72f)
            secondPath.curveToRelative(0.44f, 0f, 0.8f, -0.36f, 0.8f, -0.8f)
            secondPath.verticalLineToRelative(-4.8f)
            secondPath.curveToRelative(0f, -0.44f, -0.36f, -0.8f, -0.8f, -0.8f)
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, null, 0f, 0, 4f)
            return builder.build().also { callCommentIcon = it }
        }

        /**
         * The first path contains several subpaths, each begun by an absolute moveTo. Each
         * subpath's coordinates therefore do not depend on where the previous one finished. The
         * second path is built entirely from helper steps.
         */
        @JvmStatic
        fun createCassetteAddIcon(): ImageVector {
            val cached = cassetteAddIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.CassetteAdd", 24f, 24f, 24f, 24f)
            val color = Colors.BLACK
            val fill = SolidColor(color)
            val path = PathSteps.startAt(18f, 2f)
            path.curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
            path.verticalLineToRelative(7f)
            path.horizontalLineToRelative(-2f)
            path.lineTo(18f, 9.4f)
            path.horizontalLineToRelative(-6f)
            path.lineTo(12f, 22f)
            path.lineTo(4f, 22f)
            path.curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
            path.lineTo(2f, 4f)
            path.curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
            ShapeSteps.addBlockStep(path, 4f, 18.2f, 6f, -3.4f)
            ShapeSteps.addSpanStep(path, 4f, 14.8f, 4f, 12.8f)
            path.horizontalLineToRelative(6f)
            PathSteps.addBoxStep(path, 10f, 9.4f, 4f, 9.4f)
            // The absolute move starts a new subpath at 4, 7.4, whatever point the preceding
            // helper step left.
            path.moveTo(4f, 7.4f)
            path.horizontalLineToRelative(6f)
            PathSteps.addBoxStep(path, 10f, 4f, 4f, 4f)
            path.moveTo(12f, 7.4f)
            ShapeSteps.addRowStep(path, 6f, 18f, 4f, -6f)
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            val secondFill = SolidColor(color)
            val secondPath = ShapeSteps.startAtWithSteps(19f, 16f, 3f, 2f, -3f)
            PathSteps.addReturnStep(secondPath, 3f, -2f, -3f, -3f)
            ShapeSteps.addCrossStep(secondPath, -2f, 3f, -3f, 2f)
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, null, 0f, 0, 4f)
            return builder.build().also { cassetteAddIcon = it }
        }

        /**
         * Builds both paths as raw PathNode lists rather than through a path builder, so each node
         * is written out. MoveTo and LineTo are absolute, and RelativeLineTo offsets from the
         * previous point. In the first list, LineTo(11.3, 12) followed by RelativeLineTo(5.992,
         * -6) ends at 17.292, 6.
         */
        @JvmStatic
        fun createChevronRewindIcon(): ImageVector {
            val cached = chevronRewindIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.ChevronRewind", 24f, 24f, 24f, 24f)
            val color = Colors.BLACK
            val fill = SolidColor(color)
            // 32 is only the starting capacity. The list holds fewer nodes here and would grow if
            // more were added.
            val nodes = ArrayList<PathNode>(32)
            nodes.add(MoveTo(18.7f, 16.59f))
            nodes.add(LineTo(17.292f, 18f))
            nodes.add(LineTo(11.3f, 12f))
            nodes.add(RelativeLineTo(5.992f, -6f))
            nodes.add(LineTo(18.7f, 7.41f))
            nodes.add(LineTo(14.126f, 12f))
            // The one PathClose.INSTANCE object is added to both lists, so the same node instance
            // closes both outlines.
            val close = PathClose.INSTANCE
            nodes.add(close)
            ImageVectorBuilder.addPath(builder, nodes, 1, fill, null, 0f, 0, 4f)
            val secondFill = SolidColor(color)
            val secondNodes = ArrayList<PathNode>(32)
            secondNodes.add(MoveTo(12.71f, 16.59f))
            secondNodes.add(LineTo(11.3f, 18f))
            // From 11.3, 18 the relative steps reach 5.3, 12, then 11.3, 6, then 12.71, 7.41, and
            // the absolute LineTo then goes to 8.13, 12.
            secondNodes.add(RelativeLineTo(-6f, -6f))
            secondNodes.add(RelativeLineTo(6f, -6f))
            secondNodes.add(RelativeLineTo(1.41f, 1.41f))
            secondNodes.add(LineTo(8.13f, 12f))
            secondNodes.add(close)
            ImageVectorBuilder.addPath(builder, secondNodes, 1, secondFill, null, 0f, 0, 4f)
            return builder.build().also { chevronRewindIcon = it }
        }

        /**
         * One long path from a single start, made almost entirely of relative arcs, lines and
         * curves. Changing one step shifts every later point by the same amount. The path never
         * calls close and is added with 0 as the third argument.
         */
        @JvmStatic
        fun createCleanIcon(): ImageVector {
            val cached = cleanIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.Clean", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = PathSteps.startAt(21.318f, 2.41f)
            path.arcToRelative(21.6f, 21.6f, false, true, -4.5f, 0.4f)
            path.arcToRelative(32f, 32f, false, true, -5f, -0.4f)
            path.arcToRelative(32f, 32f, false, false, -5f, -0.4f)
            path.arcToRelative(11.5f, 11.5f, false, false, -1.9f, 0.1f)
            path.lineToRelative(-2.7f, 0.4f)
            path.arcToRelative(16f, 16f, false, true, 0.4f, 3.1f)
            path.arcToRelative(27.5f, 27.5f, false, true, -0.11f, 3.9f)
            path.curveToRelative(0.17f, -0.47f, 0.35f, -0.94f, 0.56f, -1.4f)
            path.arcToRelative(1.8f, 1.8f, false, true, 0.27f, -0.39f)
            path.arcToRelative(1.34f, 1.34f, false, true, 0.92f, -0.41f)
            path.curveToRelative(0.326f, 0.007f, 0.638f, 0.131f, 0.88f, 0.35f)
            path.curveToRelative(0.252f, 0.24f, 0.417f, 0.556f, 0.47f, 0.9f)
            path.lineToRelative(-0.09f, 0.82f)
            path.lineToRelative(-0.53f, 3.2f)
            path.arcToRelative(0.4f, 0.4f, false, false, 0.11f, 0.3f)
            path.arcToRelative(0.42f, 0.42f, false, false, 0.54f, 0f)
            path.lineToRelative(5.6f, -5.6f)
            path.arcToRelative(1.304f, 1.304f, true, true, 1.85f, 1.84f)
            path.lineToRelative(-3.65f, 3.65f)
            path.arcToRelative(0.56f, 0.56f, false, false, -0.07f, 0.78f)
            path.arcToRelative(0.52f, 0.52f, false, false, 0.55f, 0f)
            path.horizontalLineToRelative(0.06f)
            path.arcToRelative(0.4f, 0.4f, false, false, 0.13f, -0.09f)
            path.lineToRelative(4.28f, -4.28f)
            path.arcToRelative(1.29f, 1.29f, true, true, 1.83f, 1.82f)
            path.lineToRelative(-4.23f, 4.3f)
            path.arcToRelative(0.62f, 0.62f, false, false, -0.19f, 0.51f)
            path.arcToRelative(0.38f, 0.38f, false, false, 0.11f, 0.24f)
            path.arcToRelative(0.56f, 0.56f, false, false, 0.78f, -0.08f)
            path.lineToRelative(3f, -3f)
            path.arcToRelative(1.29f, 1.29f, true, true, 1.82f, 1.83f)
            path.lineToRelative(-6.37f, 6.36f)
            path.quadToRelative(-0.167f, 0.166f, -0.36f, 0.3f)
            path.lineToRelative(0.94f, 0.13f)
            path.curveToRelative(1.653f, 0.263f, 3.325f, 0.397f, 5f, 0.4f)
            path.quadToRelative(0.954f, 0.03f, 1.9f, -0.1f)
            path.lineToRelative(2.7f, -0.4f)
            path.arcToRelative(16f, 16f, false, true, -0.4f, -3.1f)
            path.arcToRelative(31f, 31f, false, true, 0.4f, -6.4f)
            path.curveToRelative(0.62f, -3.163f, 0.62f, -6.417f, 0f, -9.58f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            return builder.build().also { cleanIcon = it }
        }

        /**
         * The path holds two subpaths: the first starts from the helper and the second from the
         * absolute moveTo(7, 7). Each ends with ShapeSteps.addChevronStep, called with different
         * numbers.
         */
        @JvmStatic
        fun createCodeIcon(): ImageVector {
            val cached = codeIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.Code", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = PathSteps.startAtWithLine(17f, 7f, -1.41f, 1.41f)
            path.lineTo(19.17f, 12f)
            path.lineToRelative(-3.58f, 3.59f)
            ShapeSteps.addChevronStep(path, 17f, 17f, 5f, -5f)
            path.moveTo(7f, 7f)
            path.lineToRelative(-5f, 5f)
            path.lineToRelative(5f, 5f)
            path.lineToRelative(1.41f, -1.41f)
            ShapeSteps.addChevronStep(path, 4.83f, 12f, 3.58f, -3.59f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            return builder.build().also { codeIcon = it }
        }

        /**
         * One path with three subpaths. The first is built by the helper and closed at once, the
         * second is the outline begun at 2, 5, and the third is the inner shape begun at 18, 16.95
         * and closed at the end.
         */
        @JvmStatic
        fun createContainerFluidWasteIcon(): ImageVector {
            val cached = containerFluidWasteIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.ContainerFluidWaste", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = SettingsUtils.startAtWithFrame(16f, 2f, 8f, 2f, 2f)
            path.horizontalLineToRelative(8f)
            path.close()
            path.moveTo(2f, 5f)
            path.verticalLineToRelative(2f)
            path.horizontalLineToRelative(2f)
            path.verticalLineToRelative(13f)
            path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            path.horizontalLineToRelative(12f)
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.lineTo(20f, 7f)
            ShapeSteps.addEdgeStep(path, 2f, 22f, 5f)
            path.moveTo(18f, 16.95f)
            path.curveToRelative(-1.06f, -0.12f, -2.03f, -0.58f, -2.75f, -1.34f)
            path.arcTo(4.48f, 4.48f, false, true, 12f, 17f)
            path.arcToRelative(4.48f, 4.48f, false, true, -3.25f, -1.39f)
            path.curveToRelative(-0.72f, 0.76f, -1.69f, 1.22f, -2.75f, 1.34f)
            path.verticalLineToRelative(-2.01f)
            path.curveToRelative(0.82f, -0.17f, 1.5f, -0.73f, 1.82f, -1.53f)
            path.arcToRelative(1f, 1f, false, true, 1.86f, 0f)
            path.curveToRelative(0.38f, 0.96f, 1.29f, 1.59f, 2.32f, 1.59f)
            // reflectiveCurveToRelative mirrors the second control point of the curve just before
            // it. Inserting a different step between the two calls would change this curve's
            // shape.
            path.reflectiveCurveToRelative(1.94f, -0.62f, 2.32f, -1.59f)
            path.arcToRelative(1f, 1f, false, true, 1.86f, 0f)
            path.curveToRelative(0.32f, 0.8f, 1f, 1.36f, 1.82f, 1.53f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            return builder.build().also { containerFluidWasteIcon = it }
        }

        /**
         * Opens with the same helper call and arguments as createAlignCentreIcon, then continues
         * with different steps. A second subpath begins at the absolute moveTo(15, 2).
         */
        @JvmStatic
        fun createDeleteIcon(): ImageVector {
            val cached = deleteIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.Delete", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = SettingsUtils.startAtWithFrame(21f, 5f, 3f, 5f, 2f)
            path.horizontalLineToRelative(2f)
            path.verticalLineToRelative(13f)
            path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            path.horizontalLineToRelative(10f)
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            ShapeSteps.addLidStep(path, 19f, 7f, 2f)
            path.moveTo(15f, 2f)
            ShapeSteps.addBarStep(path, 9f, 2f, 2f, 6f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            return builder.build().also { deleteIcon = it }
        }

        /**
         * The first path has three subpaths, started at 23, 11.295, at moveTo(1, 3.125) and at
         * moveTo(7, 11.295), and only the second is closed. The second path is a raw node list: a
         * MoveTo, then three relative arcs and one relative line.
         */
        @JvmStatic
        fun createElementHideIcon(): ImageVector {
            val cached = elementHideIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.ElementHide", 24f, 24f, 24f, 24f)
            val color = Colors.BLACK
            val fill = SolidColor(color)
            val path = PathSteps.startAt(23f, 11.295f)
            path.arcToRelative(14.8f, 14.8f, false, true, -3.31f, 4.86f)
            path.lineToRelative(-3.03f, -3.03f)
            path.curveToRelative(0.225f, -0.584f, 0.34f, -1.204f, 0.34f, -1.83f)
            path.arcToRelative(5f, 5f, false, false, -5f, -5f)
            path.curveToRelative(-0.626f, 0f, -1.246f, 0.115f, -1.83f, 0.34f)
            path.lineTo(7.7f, 4.165f)
            path.arcToRelative(10.8f, 10.8f, false, true, 4.3f, -0.87f)
            path.curveToRelative(8f, 0f, 11f, 8f, 11f, 8f)
            // The first subpath ends here without close, and this absolute move begins the second
            // subpath.
            path.moveTo(1f, 3.125f)
            path.lineToRelative(1.41f, -1.42f)
            path.lineToRelative(19.17f, 19.17f)
            path.lineToRelative(-1.41f, 1.42f)
            path.lineToRelative(-3.87f, -3.87f)
            path.arcToRelative(10.8f, 10.8f, false, true, -4.3f, 0.87f)
            path.curveToRelative(-8f, 0f, -11f, -8f, -11f, -8f)
            path.arcToRelative(14.8f, 14.8f, false, true, 3.31f, -4.86f)
            path.close()
            path.moveTo(7f, 11.295f)
            path.arcToRelative(5f, 5f, false, false, 5f, 5f)
            path.curveToRelative(0.626f, 0f, 1.246f, -0.115f, 1.83f, -0.34f)
            path.lineToRelative(-1.67f, -1.67f)
            path.arcToRelative(1f, 1f, false, true, -0.16f, 0.01f)
            path.arcToRelative(3.01f, 3.01f, false, true, -3f, -3f)
            path.arcToRelative(1f, 1f, false, true, 0.01f, -0.16f)
            path.lineToRelative(-1.67f, -1.67f)
            path.arcToRelative(5.1f, 5.1f, false, false, -0.34f, 1.83f)
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            val secondFill = SolidColor(color)
            val nodes = ArrayList<PathNode>(32)
            nodes.add(MoveTo(15f, 11.295f))
            // RelativeArcTo takes seven arguments, with an extra 0f third value, while the
            // arcToRelative calls above take six. Numbers copied between the two forms must be
            // placed accordingly.
            nodes.add(RelativeArcTo(1f, 1f, 0f, false, true, -0.01f, 0.16f))
            nodes.add(RelativeLineTo(-3.15f, -3.15f))
            nodes.add(RelativeArcTo(1f, 1f, 0f, false, true, 0.16f, -0.01f))
            nodes.add(RelativeArcTo(3.01f, 3.01f, 0f, false, true, 3f, 3f))
            ImageVectorBuilder.addPath(builder, nodes, 1, secondFill, null, 0f, 0, 4f)
            return builder.build().also { elementHideIcon = it }
        }

        /**
         * Keeps no cached value, unlike the create methods. Each call delegates to
         * PathSteps.createIcon with the given factory, the literal "<this>", the drawable resource
         * ic_jello_email and false, and returns whatever that call produces.
         */
        @JvmStatic
        fun toEmailIcon(icon: IconFactory): DrawableIcon {
            return PathSteps.createIcon(icon, "<this>", R.drawable.ic_jello_email, false)
        }

        /**
         * Starts from a bare PathBuilder and an explicit moveTo rather than a helper. It then
         * draws the outline, a closed triangle from 10, 4, and three small loops. Each loop is one
         * curve followed by three reflective curves that return to the loop's start point. A final
         * closed piece follows.
         */
        @JvmStatic
        fun createFileAppendixIcon(): ImageVector {
            val cached = fileAppendixIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.FileAppendix", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = PathBuilder()
            path.moveTo(19f, 14f)
            path.horizontalLineToRelative(-2f)
            path.lineTo(17f, 8.5f)
            path.curveToRelative(0f, -0.5f, -0.2f, -1f, -0.6f, -1.4f)
            path.lineTo(12f, 2.6f)
            path.curveToRelative(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f)
            path.lineTo(5f, 2f)
            path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
            path.verticalLineToRelative(12f)
            path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            path.horizontalLineToRelative(2f)
            path.verticalLineToRelative(2f)
            path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            path.horizontalLineToRelative(10f)
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.verticalLineToRelative(-4f)
            path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            path.moveTo(10f, 4f)
            path.lineToRelative(5f, 5f)
            path.horizontalLineToRelative(-5f)
            path.close()
            path.moveTo(14f, 14f)
            path.curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
            path.reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f)
            path.reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
            path.reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
            // The loop above starts and ends at 14, 14, so this relative move lands at 10, 13.
            path.moveToRelative(-4f, -1f)
            path.curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
            path.reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
            path.reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f)
            path.reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
            // The second loop returns to 10, 13, so this move lands at 7, 15, where the third loop
            // starts and ends.
            path.moveToRelative(-3f, 2f)
            path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
            path.reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
            path.reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
            path.reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
            // From 7, 15 this move lands at 19, 20, where the final closed piece begins.
            path.moveToRelative(12f, 5f)
            ShapeSteps.addCornerStep(path, 9f, 20f, -2f, 6f)
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.horizontalLineToRelative(2f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            return builder.build().also { fileAppendixIcon = it }
        }

        /**
         * One path: an outer shape from 12, 2 that comes back to 12, 2 through 4, 14, 12, 22 and
         * 20, 14, then an inner subpath. Neither subpath calls close.
         */
        @JvmStatic
        fun createFluidIcon(): ImageVector {
            val cached = fluidIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.Fluid", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = PathSteps.startAt(12f, 2f)
            path.reflectiveCurveTo(4f, 8f, 4f, 14f)
            path.curveToRelative(0f, 4.42f, 3.58f, 8f, 8f, 8f)
            path.reflectiveCurveToRelative(8f, -3.58f, 8f, -8f)
            path.curveToRelative(0f, -6f, -8f, -12f, -8f, -12f)
            // The outer shape ends at 12, 2, so this relative move starts the inner subpath at 14,
            // 13.
            path.moveToRelative(2f, 11f)
            path.horizontalLineToRelative(2f)
            path.curveToRelative(0f, 2.76f, -2.24f, 5f, -5f, 5f)
            path.verticalLineToRelative(-2f)
            path.curveToRelative(1.65f, 0f, 3f, -1.35f, 3f, -3f)
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            return builder.build().also { fluidIcon = it }
        }

        /**
         * Three paths, added in order. The first uses 0 as the third argument and the other two
         * use 1, and all three share one colour value through separate SolidColor objects.
         */
        @JvmStatic
        fun createGlucoseDevicesIcon(): ImageVector {
            val cached = glucoseDevicesIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.GlucoseDevices", 24f, 24f, 24f, 24f)
            val color = Colors.BLACK
            val fill = SolidColor(color)
            val path = PathSteps.startAt(21.42f, 17.41f)
            path.arcToRelative(3.57f, 3.57f, false, true, -2.609f, 3.036f)
            path.curveToRelative(-0.343f, 0.104f, -0.707f, 0.16f, -1.083f, 0.16f)
            PathSteps.addCurveStep(path, -2.486f, -1.533f, 2.038f, -0.383f)
            PathSteps.addArcStep(path, -2.038f, -1.533f, 2.107f)
            path.curveToRelative(0.808f, 0f, 1.464f, 0.655f, 1.464f, 1.463f)
            path.verticalLineToRelative(0.167f)
            path.arcToRelative(2.2f, 2.2f, false, false, 1.096f, -1.657f)
            path.lineToRelative(0.199f, -1.72f)
            path.curveToRelative(0.319f, -2.767f, 0.425f, -5.554f, 0.319f, -8.336f)
            path.lineToRelative(-0.055f, -1.43f)
            path.arcToRelative(2.195f, 2.195f, false, false, -2.194f, -2.11f)
            path.horizontalLineToRelative(-4.445f)
            path.curveToRelative(-1.18f, 0f, -2.149f, 0.931f, -2.194f, 2.11f)
            path.lineToRelative(-0.055f, 1.43f)
            path.quadToRelative(-0.04f, 1.068f, -0.04f, 2.138f)
            path.verticalLineToRelative(0.244f)
            path.horizontalLineTo(9.911f)
            path.verticalLineToRelative(-0.243f)
            path.quadToRelative(-0.001f, -1.1f, 0.041f, -2.198f)
            path.lineToRelative(0.055f, -1.43f)
            path.arcTo(3.73f, 3.73f, false, true, 13.733f, 2f)
            path.horizontalLineToRelative(4.6f)
            path.arcTo(3.57f, 3.57f, false, true, 21.9f, 5.434f)
            path.lineToRelative(0.057f, 1.466f)
            path.arcToRelative(57f, 57f, false, true, -0.327f, 8.685f)
            SettingsUtils.addTailStep(path, -0.199f, 1.72f, -0.008f, 0.064f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val secondFill = SolidColor(color)
            val secondPath = PathSteps.startAt(7.82f, 13.847f)
            // The two relative arcs go 6.063 down and then 6.063 back up, so this subpath returns
            // to 7.82, 13.847 before the next moveTo.
            secondPath.arcToRelative(3.032f, 3.032f, true, false, 0f, 6.063f)
            secondPath.arcToRelative(3.032f, 3.032f, false, false, 0f, -6.063f)
            secondPath.moveTo(6.32f, 16.878f)
            secondPath.curveToRelative(0f, -0.886f, 0.64f, -1.498f, 1.499f, -1.498f)
            secondPath.curveToRelative(0.495f, 0f, 0.864f, 0.16f, 1.109f, 0.413f)
            secondPath.curveToRelative(0.246f, 0.253f, 0.39f, 0.624f, 0.39f, 1.085f)
            secondPath.curveToRelative(0f, 0.484f, -0.146f, 0.853f, -0.39f, 1.1f)
            secondPath.curveToRelative(-0.243f, 0.246f, -0.612f, 0.398f, -1.112f, 0.398f)
            secondPath.curveToRelative(-0.439f, 0f, -0.81f, -0.149f, -1.071f, -0.402f)
            secondPath.curveToRelative(-0.26f, -0.252f, -0.425f, -0.622f, -0.425f, -1.096f)
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 1, secondFill, null, 0f, 0, 4f)
            val thirdFill = SolidColor(color)
            val thirdPath = PathSteps.startAt(10.49f, 22f)
            thirdPath.curveToRelative(0.197f, 0f, 0.399f, -0.056f, 0.574f, -0.175f)
            thirdPath.curveToRelative(1.556f, -1.057f, 2.575f, -2.92f, 2.575f, -4.947f)
            thirdPath.arcToRelative(5.8f, 5.8f, false, false, -5.82f, -5.819f)
            thirdPath.arcTo(5.8f, 5.8f, false, false, 2f, 17f)
            thirdPath.curveToRelative(0f, 1.997f, 1.005f, 3.811f, 2.531f, 4.847f)
            thirdPath.curveToRelative(0.135f, 0.09f, 0.29f, 0.135f, 0.442f, 0.136f)
            ShapeSteps.addLoopStep(thirdPath, 2.74f, 0.017f, 3.533f, 16.878f)
            thirdPath.curveToRelative(0f, -1.273f, 0.45f, -2.341f, 1.204f, -3.091f)
            thirdPath.curveToRelative(0.753f, -0.75f, 1.822f, -1.195f, 3.083f, -1.195f)
            thirdPath.curveToRelative(1.26f, 0f, 2.33f, 0.445f, 3.082f, 1.195f)
            thirdPath.curveToRelative(0.753f, 0.75f, 1.204f, 1.818f, 1.204f, 3.091f)
            thirdPath.curveToRelative(0f, 1.55f, -0.743f, 2.761f, -1.923f, 3.589f)
            thirdPath.lineTo(5.456f, 20.467f)
            thirdPath.curveToRelative(-1.181f, -0.827f, -1.923f, -2.04f, -1.923f, -3.589f)
            // The third path's later subpaths begin with absolute moves, at 14.318, 5 and at
            // 14.234, 6.454, and each is closed before the next begins.
            thirdPath.moveTo(14.318f, 5f)
            thirdPath.curveTo(13.59f, 5f, 13f, 5.65f, 13f, 6.454f)
            thirdPath.verticalLineToRelative(3.092f)
            thirdPath.curveToRelative(0f, 0.803f, 0.59f, 1.454f, 1.318f, 1.454f)
            thirdPath.horizontalLineToRelative(3.364f)
            thirdPath.curveTo(18.41f, 11f, 19f, 10.35f, 19f, 9.546f)
            thirdPath.lineTo(19f, 6.454f)
            thirdPath.curveTo(19f, 5.65f, 18.41f, 5f, 17.682f, 5f)
            thirdPath.close()
            thirdPath.moveTo(14.234f, 6.454f)
            thirdPath.curveToRelative(0f, -0.052f, 0.037f, -0.093f, 0.084f, -0.093f)
            thirdPath.horizontalLineToRelative(3.364f)
            thirdPath.curveToRelative(0.047f, 0f, 0.084f, 0.041f, 0.084f, 0.093f)
            thirdPath.verticalLineToRelative(3.092f)
            thirdPath.curveToRelative(0f, 0.052f, -0.037f, 0.093f, -0.084f, 0.093f)
            thirdPath.horizontalLineToRelative(-3.364f)
            thirdPath.curveToRelative(-0.047f, 0f, -0.084f, -0.041f, -0.084f, -0.093f)
            thirdPath.close()
            ImageVectorBuilder.addPath(builder, thirdPath.nodes, 1, thirdFill, null, 0f, 0, 4f)
            return builder.build().also { glucoseDevicesIcon = it }
        }

        /**
         * One path. An outer outline of one curve plus three reflective curves runs from 12, 2
         * through 22, 12, 12, 22 and 2, 12 back to 12, 2. Several subpaths placed by relative and
         * absolute moves follow it.
         */
        @JvmStatic
        fun createHopperIcon(): ImageVector {
            val cached = hopperIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.Hopper", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = PathSteps.startAt(12f, 2f)
            path.curveToRelative(5.523f, 0f, 10f, 4.477f, 10f, 10f)
            path.reflectiveCurveToRelative(-4.477f, 10f, -10f, 10f)
            path.reflectiveCurveTo(2f, 17.523f, 2f, 12f)
            path.reflectiveCurveTo(6.477f, 2f, 12f, 2f)
            // The outline ends at 12, 2, so this relative move lands at 11, 16.
            path.moveToRelative(-1f, 14f)
            path.verticalLineToRelative(2f)
            path.horizontalLineToRelative(2f)
            ShapeSteps.addStemStep(path, -2f, 12f, 10f)
            path.arcToRelative(2f, 2f, true, false, 0f, 4f)
            path.arcToRelative(2f, 2f, false, false, 0f, -4f)
            path.moveToRelative(-6f, 1f)
            path.verticalLineToRelative(2f)
            path.horizontalLineToRelative(2f)
            path.verticalLineToRelative(-2f)
            path.close()
            path.moveTo(16f, 11f)
            path.verticalLineToRelative(2f)
            SettingsUtils.addHookStep(path, 2f, -2f, 11f, 6f)
            path.verticalLineToRelative(2f)
            path.horizontalLineToRelative(2f)
            path.lineTo(13f, 6f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            return builder.build().also { hopperIcon = it }
        }

        /**
         * Returns SlideRangeState.DEFAULT on every call. It builds nothing and has no cache field
         * of its own.
         */
        @JvmStatic
        fun getDefaultInstance(): SlideRangeState {
            return SlideRangeState.DEFAULT
        }

        /**
         * The first subpath starts from the helper and runs through curves and relative lines. A
         * second, closed subpath begins with the absolute moveTo(13, 17).
         */
        @JvmStatic
        fun createIsoStartOfActionIcon(): ImageVector {
            val cached = isoStartOfActionIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.IsoStartOfAction", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = PathSteps.startAtWithLine(21.42f, 10.61f, -8.03f, -8.03f)
            path.curveTo(13.01f, 2.2f, 12.5f, 2f, 12f, 2f)
            path.reflectiveCurveToRelative(-1.01f, 0.19f, -1.39f, 0.58f)
            path.lineToRelative(-8.03f, 8.03f)
            path.curveToRelative(-0.77f, 0.77f, -0.77f, 2.01f, 0f, 2.78f)
            path.lineToRelative(8.03f, 8.03f)
            path.curveToRelative(0.38f, 0.38f, 0.89f, 0.58f, 1.39f, 0.58f)
            path.reflectiveCurveToRelative(1.01f, -0.19f, 1.39f, -0.58f)
            path.lineToRelative(8.03f, -8.03f)
            path.curveToRelative(0.77f, -0.77f, 0.77f, -2.01f, 0f, -2.78f)
            path.moveTo(13f, 17f)
            path.horizontalLineToRelative(-2f)
            path.verticalLineTo(7f)
            path.horizontalLineToRelative(2f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            return builder.build().also { isoStartOfActionIcon = it }
        }

        /**
         * Mixes both styles. The first path is a raw node list that PathSteps.addListSteps extends
         * before the close node. The second is built on the path object returned by
         * PathSteps.startAtWithHorizontal.
         */
        @JvmStatic
        fun createLimitUpperIcon(): ImageVector {
            val cached = limitUpperIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.LimitUpper", 24f, 24f, 24f, 24f)
            val color = Colors.BLACK
            val fill = SolidColor(color)
            val nodes = ArrayList<PathNode>(32)
            nodes.add(MoveTo(16.67f, 12f))
            nodes.add(HorizontalTo(22f))
            // This call receives the list between the HorizontalTo node and the close node, so
            // anything it appends comes before the close.
            PathSteps.addListSteps(-2.67f, -4f, nodes)
            nodes.add(PathClose.INSTANCE)
            ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0f, 0, 4f)
            val secondFill = SolidColor(color)
            val path = PathSteps.startAtWithHorizontal(22f, 4f, -6.61f)
            path.arcToRelative(2f, 2f, false, false, -1.88f, 1.3f)
            path.lineTo(8.75f, 18f)
            path.horizontalLineTo(2f)
            path.verticalLineToRelative(2f)
            path.horizontalLineToRelative(6.61f)
            path.arcToRelative(2f, 2f, false, false, 1.88f, -1.3f)
            path.lineTo(15.25f, 6f)
            path.horizontalLineTo(22f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, secondFill, null, 0f, 0, 4f)
            return builder.build().also { limitUpperIcon = it }
        }

        /**
         * Single path from 4.824, 22, built mainly from relative arcs and quadratic curves with
         * one reflectiveQuadTo, and ending in close.
         */
        @JvmStatic
        fun createLockOffIcon(): ImageVector {
            val cached = lockOffIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.LockOff", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Colors.BLACK)
            val path = PathSteps.startAt(4.824f, 22f)
            path.arcToRelative(1.75f, 1.75f, false, true, -1.288f, -0.54f)
            path.arcTo(1.78f, 1.78f, false, true, 3f, 20.16f)
            path.verticalLineToRelative(-9.67f)
            path.quadToRelative(0f, -0.758f, 0.536f, -1.3f)
            path.quadToRelative(0.536f, -0.54f, 1.288f, -0.54f)
            path.horizontalLineToRelative(6.787f)
            path.verticalLineTo(6.741f)
            path.quadToRelative(0f, -1.98f, 1.368f, -3.36f)
            // reflectiveQuadTo reflects the control point of the quadToRelative just before it, so
            // that call must stay directly ahead of this one.
            path.reflectiveQuadTo(16.305f, 2f)
            path.quadToRelative(1.959f, 0f, 3.327f, 1.38f)
            path.quadTo(21f, 4.761f, 21f, 6.736f)
            path.horizontalLineToRelative(-1.824f)
            path.quadToRelative(0f, -1.207f, -0.837f, -2.05f)
            path.arcToRelative(2.75f, 2.75f, false, false, -2.03f, -0.846f)
            path.quadToRelative(-1.195f, 0f, -2.035f, 0.845f)
            path.arcToRelative(2.8f, 2.8f, false, false, -0.839f, 2.051f)
            path.verticalLineTo(8.65f)
            path.horizontalLineToRelative(2.87f)
            path.quadToRelative(0.753f, 0f, 1.289f, 0.54f)
            path.quadToRelative(0.536f, 0.542f, 0.536f, 1.3f)
            path.verticalLineToRelative(9.67f)
            path.quadToRelative(0f, 0.759f, -0.536f, 1.3f)
            path.arcToRelative(1.75f, 1.75f, false, true, -1.289f, 0.54f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            return builder.build().also { lockOffIcon = it }
        }

        /**
         * Decodes a value from a JSON object node using this format. Each call builds a new
         * TreeDecoder from the format, the element, the discriminator name and
         * deserializer.descriptor. The same deserializer then drives decodeSerializableValue, so
         * the descriptor and the deserializer always come from one object.
         */
        @JvmStatic
        fun JsonFormat.invoke(
            discriminator: String,
            element: JsonObjectNode,
            deserializer: Deserializer,
        ): Any? = TreeDecoder(this, element, discriminator, deserializer.descriptor).decodeSerializableValue(deserializer)
    }

    /**
     * Does nothing, so a subclass has no start behavior unless it overrides this.
     */
    override fun onStart() {}

    /**
     * Does nothing, so a subclass has no stop behavior unless it overrides this.
     */
    override fun onStop() {}
}
