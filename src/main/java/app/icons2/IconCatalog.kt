/*
 * Defines 28 vector icons on a 24×24 grid, three epoch-millisecond conversions built on java.time,
 * and one date-input composable. Each icon getter builds its ImageVector from path commands the
 * first time it is read and stores it in a private nullable field, so later reads return that same
 * instance. dateInput drives a ComposerImpl directly. It merges the caller's change bits with
 * composer checks, skips all UI work when every argument reads as unchanged, and otherwise draws
 * AlertContent.InputField. While a shared Boolean state is true, it also shows
 * JelloDatePickerDialog. On every pass it ends by storing a DateInputContent holding all its
 * arguments.
 */
package app.icons2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.DatePickerHelpers
import app.compose.ComposeLambda
import app.compose.dialog.DeferredCallback
import app.datefield.ComposableHolder
import app.datefield.DateInputContent
import app.datefield.DateInputIcon
import app.datefield.DatePickerDialogContent
import app.datefield.HideDatePickerAction
import app.datepicker.format.DateFormatters
import app.picker.DateChangeCallback
import app.picker.DateSelectionFunction
import app.shape.ButtonShape
import app.textfield.TextFieldDefaults
import com.quanoto.rmf.dawn.time.Timestamp
import app.util2.AlertContent
import ui.draw.Color
import ui.draw.PathFillType
import androidx.compose.ui.graphics.SolidColor
import app.dispatch6.ComposerImpl
import app.dispatch6.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import j2.path
import ui.modifier.ModifierUtils
import java.time.Instant
import java.time.LocalDate
import java.time.Year
import java.time.ZonedDateTime
import androidx.compose.runtime.internal.ComposableLambda

object IconCatalog {

    /**
     * Each *Cache field in this list starts as null, and exactly one icon getter below fills it on
     * its first read. That getter returns the stored object on every later read. Setting a field
     * back to null makes the next read build a new ImageVector.
     */
    @Suppress("ObjectPropertyName")
    private var clockCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var coinCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var mapCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var monitorAddCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var multiwaveBolusCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var nurseCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var patientInfoCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var pinnedCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var processProgressCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var remoteAccessConnectedCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var sampleCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var securityOffCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var shapeExcludeCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var sortByRelevanceCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var structureCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var taskCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var testResultSettingsCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var timeDecreasedCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var treeCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var userAddCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var volumeCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var alignJustifiedCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var arrowShiftLockCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var batteryChargedCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var bookResearchCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var callOffCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var cellCache: ImageVector? = null
    @Suppress("ObjectPropertyName")
    private var circleAddCache: ImageVector? = null

    /**
     * Clock face with a wedge cut from its lower-right corner, plus a small triangle sitting in
     * that gap.
     */
    val TimeDecreased: ImageVector
        get() {
            // This check must stay ahead of the builder so the icon is built only once while the
            // field is non-null.
            timeDecreasedCache?.let { return it }

            // One viewport unit is one dp at the default 24.dp size, and every coordinate below is
            // in these units.
            return ImageVector.Builder(
                name = "Filled.TimeDecreased",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // Triangle path. From (17,18), h+5 reaches (22,18), the relative line (-2.498,4)
                // reaches (19.502,22), and close() returns to (17,18).
                path(fill = SolidColor(Color.Black)) {
                    moveTo(17f, 18f)
                    horizontalLineToRelative(5f)
                    lineToRelative(-2.498f, 4f)
                    close()
                }
                // EvenOdd leaves any area covered an even number of times empty, which is what
                // turns the hand below into a cut-out.
                path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                    moveTo(2f, 12f)
                    curveTo(2f, 6.477f, 6.477f, 2f, 12f, 2f)
                    reflectiveCurveToRelative(10f, 4.477f, 10f, 10f)
                    quadToRelative(0f, 0.188f, -0.007f, 0.374f)
                    // The outline comes down the right side only to (21.168,16), runs left to
                    // x=15, and drops 5.542 units to y=21.542 before arcing to (12,22). This keeps
                    // the region x>15, y>16 outside the face, where the triangle sits without
                    // overlap.
                    arcTo(10f, 10f, 0f, false, true, 21.168f, 16f)
                    horizontalLineTo(15f)
                    verticalLineToRelative(5.542f)
                    arcTo(10f, 10f, 0f, false, true, 12f, 22f)
                    curveTo(6.477f, 22f, 2f, 17.523f, 2f, 12f)
                    // The relative move starts from the end of the last curve, (2,12), giving
                    // (11,12.41). The hand then goes up to y=6, right 2, down to (13,11.59),
                    // diagonally to (15,13.5) and back to (13.58,14.92) before close(). Because it
                    // lies inside the face, it is covered twice and EvenOdd leaves it empty.
                    moveToRelative(9f, 0.41f)
                    verticalLineTo(6f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(5.59f)
                    lineToRelative(2f, 1.91f)
                    lineToRelative(-1.42f, 1.42f)
                    close()
                }
            }.build().also { timeDecreasedCache = it }
        }

    /**
     * Tree made of one outline: a base bar, a trunk and a rounded crown, filled with the default
     * NonZero rule.
     */
    val Tree: ImageVector
        get() {
            treeCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Tree",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // The outline starts at the base. It runs from (4.975,19.6) down 1.875 to
                    // y=21.475, right 13.6 to x=18.575, back up to y=19.6, then left 5.85 to
                    // x=12.725, where the trunk begins.
                    moveTo(4.975f, 19.6f)
                    verticalLineToRelative(1.875f)
                    horizontalLineToRelative(13.6f)
                    verticalLineTo(19.6f)
                    horizontalLineToRelative(-5.85f)
                    // The trunk climbs 4 units to y=15.6. The matching descent on the other side
                    // runs from (10.825,15.6) to y=19.6, so the trunk is 12.725−10.825=1.9 units
                    // wide.
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(2f)
                    // The crown starts here. This relative quad ends at (14.725+3.419, 15.6−1.406)
                    // = (18.144,14.194), and each later quad and arc continues from the previous
                    // end point.
                    quadToRelative(2.012f, 0f, 3.419f, -1.406f)
                    quadToRelative(1.406f, -1.407f, 1.406f, -3.419f)
                    quadToRelative(0f, -1.463f, -0.8f, -2.694f)
                    arcTo(4.54f, 4.54f, 0f, false, false, 16.575f, 6.3f)
                    quadToRelative(-0.226f, -1.838f, -1.587f, -3.069f)
                    quadTo(13.624f, 2.001f, 11.775f, 2f)
                    quadToRelative(-1.85f, 0f, -3.213f, 1.231f)
                    reflectiveQuadTo(6.976f, 6.3f)
                    arcToRelative(4.76f, 4.76f, 0f, false, false, -2.169f, 1.794f)
                    arcTo(4.75f, 4.75f, 0f, false, false, 4f, 10.77f)
                    quadToRelative(0f, 2.016f, 1.406f, 3.423f)
                    quadTo(6.813f, 15.6f, 8.825f, 15.6f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(4f)
                    close()
                }
            }.build().also { treeCache = it }
        }

    /**
     * Person with a plus sign. One NonZero path holds three separate subpaths: the plus, the head
     * and the shoulders.
     */
    val UserAdd: ImageVector
        get() {
            userAddCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.UserAdd",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Plus sign spanning x 14.727–22 and y 6.75–13.75. Its vertical arm is x
                    // 17.455–19.273 and its horizontal arm is y 9.375–11.125, both about 1.8 units
                    // thick.
                    moveTo(17.455f, 13.75f)
                    verticalLineToRelative(-2.625f)
                    horizontalLineToRelative(-2.728f)
                    verticalLineToRelative(-1.75f)
                    horizontalLineToRelative(2.727f)
                    verticalLineTo(6.75f)
                    horizontalLineToRelative(1.819f)
                    verticalLineToRelative(2.625f)
                    horizontalLineTo(22f)
                    verticalLineToRelative(1.75f)
                    horizontalLineToRelative(-2.727f)
                    verticalLineToRelative(2.625f)
                    close()
                    // Head, starting at its bottom point (9.273,12). It passes (5.636,8.5) on the
                    // left, (9.273,5) at the top and (12.909,8.5) on the right, so it is about 7.3
                    // wide and 7 tall around (9.273,8.5).
                    moveTo(9.273f, 12f)
                    quadToRelative(-1.5f, 0f, -2.568f, -1.028f)
                    quadTo(5.635f, 9.944f, 5.636f, 8.5f)
                    quadToRelative(0f, -1.444f, 1.069f, -2.472f)
                    reflectiveQuadTo(9.273f, 5f)
                    reflectiveQuadToRelative(2.568f, 1.028f)
                    reflectiveQuadTo(12.909f, 8.5f)
                    reflectiveQuadToRelative(-1.068f, 2.472f)
                    reflectiveQuadTo(9.273f, 12f)
                    // Shoulders. The outline rises from (2,19) to y=16.55, curves over a top at
                    // (9.273,12.875), comes down to (16.546,16.55), drops to y=19, and close()
                    // runs back along the bottom.
                    moveTo(2f, 19f)
                    verticalLineToRelative(-2.45f)
                    quadToRelative(0f, -0.744f, 0.398f, -1.367f)
                    arcToRelative(2.6f, 2.6f, 0f, false, true, 1.057f, -0.952f)
                    quadToRelative(1.408f, -0.677f, 2.863f, -1.017f)
                    reflectiveQuadToRelative(2.955f, -0.339f)
                    quadToRelative(1.5f, 0f, 2.954f, 0.34f)
                    quadToRelative(1.455f, 0.338f, 2.864f, 1.016f)
                    quadToRelative(0.66f, 0.328f, 1.057f, 0.952f)
                    quadToRelative(0.398f, 0.623f, 0.398f, 1.367f)
                    verticalLineTo(19f)
                    close()
                }
            }.build().also { userAddCache = it }
        }

    /**
     * Speaker shape: a rounded box from x=6 to 10 joined to a cone that reaches x=18, in a single
     * NonZero outline.
     */
    val Volume: ImageVector
        get() {
            volumeCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Volume",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Trace: (16,3), (14.8,3.4), line to (10,7), left to x=8, corner to (6,9),
                    // down to (6,15), corner to (8,17), right to (10,17), line to (14.8,20.6),
                    // then (16,21), (18,19), up to (18,5), and a corner back to (16,3). The last
                    // curve ends on the start point, so the outline is closed by its coordinates.
                    moveTo(16f, 3f)
                    curveToRelative(-0.4f, 0f, -0.8f, 0.1f, -1.2f, 0.4f)
                    lineTo(10f, 7f)
                    horizontalLineTo(8f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(6f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(2f)
                    lineToRelative(4.8f, 3.6f)
                    curveToRelative(0.3f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineTo(5f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                }
            }.build().also { volumeCache = it }
        }

    /**
     * Wraps Instant.ofEpochMilli directly. For example, 1500 gives 1 s plus 500 000 000 ns after
     * the epoch, and −1 gives 1 ms before it. Unlike instantToEpochMillis, no range check runs
     * here.
     */
    fun epochMillisToInstant(millis: Long): Instant {
        return Instant.ofEpochMilli(millis)
    }

    /**
     * toEpochMilli floors sub-millisecond parts: 1.9 ms gives 1, and 0.5 ms before the epoch gives
     * −1. It throws ArithmeticException when the result does not fit in a Long. Otherwise the
     * value goes through Timestamp.checkRange, and `also` returns it unchanged.
     */
    fun instantToEpochMillis(instant: Instant): Long {
        return instant.toEpochMilli().also { Timestamp.checkRange(it) }
    }

    /**
     * toInstant applies the zone's offset, so 02:00 at offset +02:00 and 00:00 UTC on the same day
     * give equal millis. The result then goes through the same checkRange step.
     */
    fun zonedDateTimeToEpochMillis(zonedDateTime: ZonedDateTime): Long {
        return instantToEpochMillis(zonedDateTime.toInstant())
    }

    /**
     * Arguments value through errorMagessage own 3-bit change slots in changed/dirty, and isError
     * through shape own slots in changed1/dirty1. Within each int, the slot for position n uses
     * bits 3n+1 and 3n+2: valueString uses 0x30, errorMessage 0x30000000, shape 0x6000000. The
     * unchecked casts apply to k0() results and to the state returned by u1.m_2.e.
     */
    @Suppress("UNCHECKED_CAST")
    fun dateInput(
        value: LocalDate,
        valueString: String?,
        onValueChange: Function1<LocalDate, Unit>,
        label: String,
        leadingIcon: String,
        trinverseIcon: String,
        calendarButtonContentDescription: String?,
        modifier: Modifier,
        formatters: DateFormatters,
        errorMessage: String,
        isError: Boolean,
        supportingText: String?,
        enabled: Boolean,
        showIcons: Boolean,
        valueRange: Function1<LocalDate, Unit>?,
        minDate: Function1<LocalDate, Unit>?,
        earliestYear: Year?,
        latestYear: Year?,
        shape: ButtonShape?,
        composer: Composer?,
        changed: Int,
        changed1: Int
    ) {
        // The cast fails with an exception if composer is null or is any other Composer type.
        // Every later call depends on ComposerImpl members.
        val composerImpl = composer as ComposerImpl
        composerImpl.C0(379995013)
        // Slot for value (mask 6). If the caller's two bits are 0, the result of i(value) is
        // recorded as 4 when true or 2 when false. Otherwise the caller's bits are kept unchanged.
        // For example, changed=0 with i(value) true gives dirty=4.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.i(value)) 4 else 2) or changed else changed
        // The same rule repeats for each later argument, with the 4/2 pair shifted three bits per
        // position. valueString uses 32/16, onValueChange 256/128, and so on up to errorMessage
        // with 536870912/268435456 (4 and 2 shifted left by 27).
        if ((changed and 0x30) == 0) dirty = dirty or if (composerImpl.g(valueString)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (composerImpl.i(onValueChange)) 256 else 128
        if ((changed and 0xc00) == 0) dirty = dirty or if (composerImpl.g(label)) 2048 else 1024
        if ((changed and 0x6000) == 0) dirty = dirty or if (composerImpl.g(leadingIcon)) 16384 else 8192
        if ((changed and 0x30000) == 0) dirty = dirty or if (composerImpl.g(trinverseIcon)) 131072 else 65536
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composerImpl.g(calendarButtonContentDescription)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) dirty = dirty or if (composerImpl.g(modifier)) 8388608 else 4194304
        if ((changed and 0x6000000) == 0) dirty = dirty or if (composerImpl.g(formatters)) 67108864 else 33554432
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or if (composerImpl.g(errorMessage)) 536870912 else 268435456
        }
        // dirty1 applies the same scheme to the second group, starting again at bit 1: isError
        // 4/2, supportingText 32/16, and so on up to latestYear 8388608/4194304.
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.h(isError)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) dirty1 = dirty1 or if (composerImpl.g(supportingText)) 32 else 16
        if ((changed1 and 0x180) == 0) dirty1 = dirty1 or if (composerImpl.h(enabled)) 256 else 128
        if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or if (composerImpl.h(showIcons)) 2048 else 1024
        if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or if (composerImpl.i(valueRange)) 16384 else 8192
        if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or if (composerImpl.i(minDate)) 131072 else 65536
        if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or if (composerImpl.i(earliestYear)) 1048576 else 524288
        if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or if (composerImpl.i(latestYear)) 8388608 else 4194304
        // The shape slot is never checked through the composer. When the caller leaves it at 0, it
        // is set directly to 0x2000000, the 2 pattern for that position.
        if ((changed1 and 0x6000000) == 0) dirty1 = dirty1 or 0x2000000
        // defaultShape is assigned in every branch below. It is the value passed to InputField and
        // stored in DateInputContent instead of shape.
        val defaultShape: ButtonShape?
        // Nothing changed: skip the whole group.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2492493) == 38347922 && composerImpl.S()) {
            // On a skipped pass, shape is taken unchanged for the scope object at the end, and
            // neither InputField nor the dialog is called.
            composerImpl.s0()
            defaultShape = shape
        } else {
            composerImpl.u0()
            val dirty2: Int
            // When bit 0 of changed is set and N() returns false, the passed shape is used. In the
            // other branch shape is not read at all, and rememberFieldState supplies the value
            // instead.
            if ((changed and 1) != 0 && !composerImpl.N()) {
                composerImpl.s0()
                // -0xe000001 is the bitwise inverse of 0xe000000, so this keeps all of dirty1
                // except bits 25–27, dropping the shape slot. For example, 0x2000010 becomes 0x10.
                dirty2 = dirty1 and -0xe000001
                defaultShape = shape
            } else {
                composerImpl.A0(803790576)
                defaultShape = TextFieldDefaults.rememberFieldState(composerImpl)
                composerImpl.v(false)
                dirty2 = dirty1 and -0xe000001
            }
            composerImpl.w()
            // Sets up the dialog's open flag. The same state object is read by the `if
            // (mutableState.value)` below and is given to DeferredCallback, DateInputIcon,
            // ComposeLambda, HideDatePickerAction and DatePickerDialogContent.
            composerImpl.A0(1849434622)
            var rememberedObject = composerImpl.k0()
            // A stored object from k0() is reused unless it is identical (===) to Composer.Empty. Only
            // then is a new one built and handed to M0, so the flag keeps the same object for as
            // long as k0() returns it.
            val empty = Composer.Empty
            if (rememberedObject === empty) {
                rememberedObject = h1.r_2.r(false)
                composerImpl.M0(rememberedObject)
            }
            val mutableState = rememberedObject as MutableState<Boolean>
            composerImpl.v(false)
            // objArr holds value as the only entry passed to u1.m_2.e below.
            val objArr = arrayOf<Any?>(value)
            composerImpl.A0(-1633490746)
            // Kotlin's Boolean `or` does not short-circuit, so i(value) always runs. For the
            // formatters slot (mask 0x6000000, changed pattern 0x4000000 = 67108864), three cases
            // apply. A slot of 4 matches the last test directly. A slot of 0 gives 0x6000000,
            // which is greater than 0x4000000, so g(formatters) decides. A slot of 2 gives
            // 0x2000000 xor 0x6000000 = 0x4000000, which is not greater, so g is not called and
            // that part is false.
            val initInvalid = composerImpl.i(value) or
                ((((dirty and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.g(formatters)) ||
                    (dirty and 0x6000000) == 67108864)
            var rememberedInit = composerImpl.k0()
            // A new DateSelectionFunction built from value and formatters replaces the stored one
            // whenever initInvalid is true. A stored initializer therefore does not survive a
            // recorded change to value or formatters.
            if (initInvalid || rememberedInit === empty) {
                rememberedInit = DateSelectionFunction(9, value, formatters)
                composerImpl.M0(rememberedInit)
            }
            val function0 = rememberedInit as () -> Any?
            composerImpl.v(false)
            // This String state supplies the InputField text. textFieldValue reads it once for
            // this pass, and the same state object also goes to DateInputIcon and
            // DatePickerDialogContent.
            val savedState = u1.m_2.e(objArr, null, function0, composerImpl, 0, 6) as MutableState<String>
            val textFieldValue = savedState.value
            // Adds two fixed tag strings to the caller's modifier for the field. The dialog below
            // gets its own tag on a fresh Modifier instead.
            val composed = ModifierUtils.testTags(
                modifier,
                "test-tag-jello-date-input",
                "cid-jello-date-input",
                null,
                12
            )
            composerImpl.A0(1849434622)
            // The text-change handler is created only when k0() returns Composer.Empty and is
            // reused after that, because no argument is checked here to rebuild it.
            var rememberedChange = composerImpl.k0()
            if (rememberedChange === empty) {
                rememberedChange = DateChangeCallback(27)
                composerImpl.M0(rememberedChange)
            }
            val function = rememberedChange as (String) -> Unit
            composerImpl.v(false)
            composerImpl.A0(-1633490746)
            // Masking with 0x380 keeps bits 7–9, the enabled slot plus the bit above it. The
            // result equals 256 (4 shl 6) only when enabled was recorded as changed. So a changed
            // enabled gives 0x100 and a new DeferredCallback, while an unchanged one gives 0x80
            // and keeps the stored callback.
            val enabledBits = dirty2 and 0x380
            val enabledChanged = enabledBits == 256
            var rememberedOpen = composerImpl.k0()
            if (enabledChanged || rememberedOpen === empty) {
                // The callback captures enabled and the shared flag. Because it is rebuilt
                // whenever enabled is recorded as changed, the stored callback holds the enabled
                // value of that pass.
                rememberedOpen = DeferredCallback(enabled, mutableState, 8)
                composerImpl.M0(rememberedOpen)
            }
            val function02 = rememberedOpen as () -> Unit
            composerImpl.v(false)
            // The trailing-icon content wraps DateInputIcon, which receives the text state,
            // onValueChange, enabled and the shared flag.
            val onTrailingIcon = r1.k.d(
                -448885806,
                DateInputIcon(savedState, onValueChange, enabled, mutableState),
                composerImpl
            )
            // These shifted copies move slots in the flag ints below. shl 24 moves bits 1–3 to
            // 25–27 and bits 4–6 to 28–30. shr 18 moves bits 19–24 to 1–6.
            val shifted24 = dirty2 shl 24
            val shifted18 = dirty2 shr 18
            // The first flag int keeps dirty's bits 4–6 (valueString) in place, moves bits 28–30
            // (errorMessage) to 13–15, and moves dirty2's bits 1–3 (isError) and 4–6
            // (supportingText) to 25–30. The second keeps enabled's bits 7–9 and moves showIcons'
            // bits 10–12 to 13–15.
            AlertContent.InputField(
                textFieldValue, valueString, function, composed, errorMessage, null, function02,
                isError, supportingText, false, null, enabled, true, showIcons, null,
                onTrailingIcon, null, null, null, 0, 0, defaultShape, composerImpl,
                (dirty and 0x70) or 0x180 or ((dirty shr 15) and 0xe000) or (shifted24 and 0xe000000) or
                    (shifted24 and 0x70000000),
                enabledBits or 0x180c00 or ((dirty2 shl 3) and 0xe000),
                0,
                4099168
            )
            // The dialog shows only while the shared flag reads true. A skipped pass never reaches
            // this block.
            if (mutableState.value) {
                var dismissButton: ComposableLambda? = null
                // The tag goes on a fresh Modifier, so the caller's modifier applies only to the
                // text field.
                val modifier4 = ModifierUtils.testTags(
                    Modifier,
                    "test-tag-jello-date-input-date-picker",
                    null,
                    null,
                    14
                )
                composerImpl.A0(103127459)
                // A custom dismiss button exists only when a content description is given, and it
                // wraps that text together with the shared flag. When the description is null,
                // dismissButton is still null at the next check and the default from
                // ComposableHolder is used.
                if (calendarButtonContentDescription != null) {
                    dismissButton = r1.k.d(
                        834557061,
                        ComposeLambda(calendarButtonContentDescription, 3, mutableState),
                        composerImpl
                    )
                }
                composerImpl.v(false)
                if (dismissButton == null) dismissButton = ComposableHolder.defaultDismissButton
                composerImpl.A0(5004770)
                var rememberedHide = composerImpl.k0()
                if (rememberedHide === empty) {
                    // Built once against the shared flag and passed to the dialog as its third
                    // argument.
                    rememberedHide = HideDatePickerAction(mutableState, 1)
                    composerImpl.M0(rememberedHide)
                }
                composerImpl.v(false)
                val function04 = rememberedHide as () -> Unit
                // The dialog body receives trinverseIcon, the text state, formatters,
                // onValueChange and the shared flag.
                val composableLambda = r1.k.d(
                    -1609766259,
                    DatePickerDialogContent(trinverseIcon, savedState, formatters, onValueChange, mutableState),
                    composerImpl
                )
                // Each slot moves to the argument's position in this call, with position n at bits
                // 3n+1..3n+3. Label moves from bits 10–12 to 1–3, leadingIcon from 13–15 to 4–6,
                // value from 1–3 to 19–21, and formatters from 25–27 to 22–24. valueRange and
                // minDate move from dirty2's 13–18 to 25–30. earliestYear and latestYear move from
                // dirty2's 19–24 to 1–6 of the second int.
                val shifted9 = dirty shr 9
                val shifted12 = dirty2 shl 12
                DatePickerHelpers.JelloDatePickerDialog(
                    label, leadingIcon, function04, composableLambda, modifier4,
                    dismissButton, value, formatters,
                    valueRange, minDate, earliestYear, latestYear, null, composerImpl,
                    (shifted9 and 0x70) or ((shifted9 and 0xe) or 0xd80) or (0x380000 and (dirty shl 18)) or
                        (0x1c00000 and (dirty shr 3)) or (shifted12 and 0xe000000) or (shifted12 and 0x70000000),
                    shifted18 and 0x7e
                )
            }
        }
        // This runs on both skipped and non-skipped passes. When C() returns an object, its d
        // field gets a DateInputContent with every argument and both original flag ints, with
        // defaultShape in place of shape.
        val scope = composerImpl.C()
        if (scope != null) {
            scope.d = DateInputContent(
                value, valueString, onValueChange, label, leadingIcon,
                trinverseIcon, calendarButtonContentDescription, modifier, formatters,
                errorMessage, isError, supportingText, enabled, showIcons,
                valueRange, minDate, earliestYear, latestYear, defaultShape, changed, changed1
            )
        }
    }

    /**
     * Assigns value with no comparison, so writing the current value again still performs the
     * assignment.
     */
    fun setFlagValue(mutableState: MutableState<Boolean>, value: Boolean) {
        mutableState.value = value
    }

    /**
     * Four horizontal bars, each 18 units long (x 3–21) and 2 tall, at y 5, 9, 13 and 17.
     */
    val AlignJustified: ImageVector
        get() {
            alignJustifiedCache?.let { return it }

            return ImageVector.Builder(
                name = "Outlined.AlignJustified",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // The bars never overlap, so EvenOdd and NonZero give the same result. The third
                // bar starts at its left end while the others start on the right, which matters to
                // neither rule when nothing overlaps.
                path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                    moveTo(21f, 5f)
                    lineTo(3f, 5f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(18f)
                    close()
                    moveTo(21f, 9f)
                    lineTo(3f, 9f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(18f)
                    close()
                    moveTo(3f, 13f)
                    horizontalLineToRelative(18f)
                    verticalLineToRelative(2f)
                    lineTo(3f, 15f)
                    close()
                    moveTo(21f, 17f)
                    lineTo(3f, 17f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(18f)
                    close()
                }
            }.build().also { alignJustifiedCache = it }
        }

    /**
     * Up arrow drawn as an outline over a separate bar. The outline effect comes from an inner
     * hole, not a stroke.
     */
    val ArrowShiftLock: ImageVector
        get() {
            arrowShiftLockCache?.let { return it }

            return ImageVector.Builder(
                name = "Outlined.ArrowShiftLock",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // A relative move as the first command is measured from (0,0), so this equals
                    // moveTo(11.995,2). The outer arrow goes from the tip to the left wing
                    // (1.995,14), down a stem at x 8.375–15.625 to y=18, and out to the right wing
                    // (22.005,14).
                    moveToRelative(11.995f, 2f)
                    lineToRelative(-10f, 12f)
                    horizontalLineToRelative(6.38f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(7.25f)
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(6.38f)
                    close()
                    // The inner arrow visits left wing, tip, right wing, the reverse of the outer
                    // order (tip, left, right). Under the default NonZero rule the windings
                    // cancel, so the inner area stays empty.
                    moveTo(13.615f, 12f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(-3.25f)
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(-4.1f)
                    lineToRelative(5.73f, -6.88f)
                    lineToRelative(5.73f, 6.88f)
                    close()
                    // A separate bar at x 8.375–15.625, y 20–22, the same width as the stem.
                    moveTo(15.625f, 20f)
                    horizontalLineToRelative(-7.25f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(7.25f)
                    close()
                }
            }.build().also { arrowShiftLockCache = it }
        }

    /**
     * Solid battery with no inner subpath, so the whole body is filled.
     */
    val BatteryCharged: ImageVector
        get() {
            batteryChargedCache?.let { return it }

            return ImageVector.Builder(
                name = "Outlined.BatteryCharged",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Trace: (16,4) left to 15, up to y=2, left to 9, down to 4, left to 8, corner
                    // to (6,6), down to 20, corner to (8,22), right to 16, corner to (18,20), up
                    // to 6, and a corner back to (16,4). The body spans x 6–18, y 4–22, and the
                    // terminal spans x 9–15, y 2–4.
                    moveTo(16f, 4f)
                    horizontalLineToRelative(-1f)
                    verticalLineTo(2f)
                    horizontalLineTo(9f)
                    verticalLineToRelative(2f)
                    horizontalLineTo(8f)
                    arcToRelative(2f, 2f, 0f, false, false, -2f, 2f)
                    verticalLineToRelative(14f)
                    arcToRelative(2f, 2f, 0f, false, false, 2f, 2f)
                    horizontalLineToRelative(8f)
                    arcToRelative(2f, 2f, 0f, false, false, 2f, -2f)
                    verticalLineTo(6f)
                    arcToRelative(2f, 2f, 0f, false, false, -2f, -2f)
                }
            }.build().also { batteryChargedCache = it }
        }

    /**
     * Book cover with its page area cut out, plus a second path of four small blocks.
     */
    val BookResearch: ImageVector
        get() {
            bookResearchCache?.let { return it }

            return ImageVector.Builder(
                name = "Outlined.BookResearch",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // The outer subpath runs from the bottom-left (6,22) up the left side and
                    // right along the top, which is clockwise on screen with y pointing down.
                    moveTo(6f, 22f)
                    arcToRelative(2.9f, 2.9f, 0f, false, true, -2.125f, -0.875f)
                    arcTo(2.9f, 2.9f, 0f, false, true, 3f, 19f)
                    lineTo(3f, 5f)
                    quadToRelative(0f, -1.25f, 0.875f, -2.125f)
                    arcTo(2.9f, 2.9f, 0f, false, true, 6f, 2f)
                    horizontalLineToRelative(10f)
                    arcToRelative(1f, 1f, 0f, false, true, 1f, 1f)
                    verticalLineToRelative(14f)
                    arcToRelative(1f, 1f, 0f, false, true, -1f, 1f)
                    lineTo(6f, 18f)
                    arcToRelative(0.97f, 0.97f, 0f, false, false, -0.713f, 0.288f)
                    arcTo(0.97f, 0.97f, 0f, false, false, 5f, 19f)
                    quadToRelative(0f, 0.424f, 0.287f, 0.712f)
                    quadTo(5.576f, 20f, 6f, 20f)
                    horizontalLineToRelative(13f)
                    lineTo(19f, 4f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(17f)
                    arcToRelative(1f, 1f, 0f, false, true, -1f, 1f)
                    close()
                    // The page area (x 5–15, y 4–16) is traced the other way round: bottom, right
                    // side, top, left side. NonZero therefore leaves it empty, and only the cover
                    // and spine strip are filled.
                    moveTo(6f, 16f)
                    horizontalLineToRelative(9f)
                    lineTo(15f, 4f)
                    lineTo(6f, 4f)
                    arcToRelative(0.97f, 0.97f, 0f, false, false, -0.713f, 0.287f)
                    arcTo(0.97f, 0.97f, 0f, false, false, 5f, 5f)
                    verticalLineToRelative(11.175f)
                    quadToRelative(0.251f, -0.075f, 0.487f, -0.125f)
                    quadTo(5.727f, 16f, 6f, 16f)
                }
                path(fill = SolidColor(Color.Black)) {
                    // Four rectangles: x 7–9 and x 11–13, each over y 9–14 and over y 6.5–8. They
                    // sit inside the empty page area, so they show as solid blocks.
                    moveTo(8f, 14f)
                    horizontalLineToRelative(1f)
                    lineTo(9f, 9f)
                    lineTo(7f, 9f)
                    verticalLineToRelative(5f)
                    close()
                    moveTo(12f, 14f)
                    horizontalLineToRelative(1f)
                    lineTo(13f, 9f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(5f)
                    close()
                    moveTo(9f, 6.5f)
                    lineTo(7f, 6.5f)
                    lineTo(7f, 8f)
                    horizontalLineToRelative(2f)
                    close()
                    moveTo(13f, 6.5f)
                    horizontalLineToRelative(-2f)
                    lineTo(11f, 8f)
                    horizontalLineToRelative(2f)
                    close()
                }
            }.build().also { bookResearchCache = it }
        }

    /**
     * Handset crossed by a diagonal bar, drawn as one NonZero path with several subpaths.
     */
    val CallOff: ImageVector
        get() {
            callOffCache?.let { return it }

            return ImageVector.Builder(
                name = "Outlined.CallOff",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // The diagonal runs from (21.85,20.55) to (3.45,2.15), then the handset edge
                    // follows. close() returns to (21.85,20.55).
                    moveTo(21.85f, 20.55f)
                    lineTo(3.45f, 2.15f)
                    lineToRelative(-1.3f, 1.3f)
                    lineToRelative(1f, 1f)
                    curveToRelative(0.3f, 2.7f, 1.2f, 5.2f, 2.6f, 7.5f)
                    curveToRelative(2.8f, 4.7f, 7.7f, 8f, 13.5f, 8.6f)
                    lineToRelative(1.3f, 1.3f)
                    close()
                    // Each later moveToRelative is measured from where the previous subpath
                    // stopped. After an unclosed subpath that is its last point; after close() it
                    // is that subpath's start.
                    moveTo(5.65f, 6.95f)
                    lineToRelative(1.9f, 1.9f)
                    lineToRelative(-1f, 0.5f)
                    quadToRelative(-0.6f, -1.2f, -0.9f, -2.4f)
                    moveToRelative(1.9f, 4.2f)
                    lineToRelative(1.5f, -0.8f)
                    lineToRelative(4.5f, 4.5f)
                    lineToRelative(-0.8f, 1.5f)
                    curveToRelative(-2.1f, -1.3f, -3.9f, -3.1f, -5.2f, -5.2f)
                    moveToRelative(7f, 6.1f)
                    lineToRelative(0.5f, -0.9f)
                    lineToRelative(1.8f, 1.8f)
                    curveToRelative(-0.8f, -0.2f, -1.5f, -0.5f, -2.3f, -0.9f)
                    moveToRelative(6.6f, -1.6f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    horizontalLineToRelative(-1.7f)
                    lineToRelative(3.7f, 3.7f)
                    close()
                    moveTo(10.25f, 4.65f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    horizontalLineToRelative(-1.8f)
                    lineToRelative(3.8f, 3.8f)
                    close()
                }
            }.build().also { callOffCache = it }
        }

    /**
     * Dots inside a toothed ring. The first path draws four discs and the second draws the ring.
     */
    val Cell: ImageVector
        get() {
            cellCache?.let { return it }

            return ImageVector.Builder(
                name = "Outlined.Cell",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Disc of radius about 2 centered at (13.742,14.002). A curve and its
                    // reflections trace a full loop back to (13.742,12).
                    moveTo(13.742f, 12f)
                    curveToRelative(-1.101f, 0f, -2.002f, 0.9f, -2.002f, 2.002f)
                    reflectiveCurveToRelative(0.9f, 2.002f, 2.002f, 2.002f)
                    curveToRelative(1.1f, 0f, 2.002f, -0.9f, 2.002f, -2.002f)
                    reflectiveCurveTo(14.843f, 12f, 13.742f, 12f)
                    // Each pair of arcs crosses the full diameter and back, giving a whole circle.
                    // This pair makes a disc of radius 1.001 at (8.837,14.643). The next pairs
                    // make a disc of radius 1.001 at (14.503,8.997) and one of radius 2.002 at
                    // (10.098,10.178).
                    moveTo(8.837f, 15.644f)
                    arcToRelative(1.001f, 1.001f, 0f, true, false, 0f, -2.002f)
                    arcToRelative(1.001f, 1.001f, 0f, false, false, 0f, 2.002f)
                    moveTo(14.503f, 9.998f)
                    arcToRelative(1.001f, 1.001f, 0f, true, false, 0f, -2.002f)
                    arcToRelative(1.001f, 1.001f, 0f, false, false, 0f, 2.002f)
                    moveTo(10.098f, 12.18f)
                    arcToRelative(2.002f, 2.002f, 0f, true, false, 0f, -4.004f)
                    arcToRelative(2.002f, 2.002f, 0f, false, false, 0f, 4.004f)
                }
                path(fill = SolidColor(Color.Black)) {
                    // Ring outline, with teeth made of short lines between small arcs at each
                    // side's midpoint. For example, the top tooth spans x 10.999–13.001 and
                    // reaches y=2.
                    moveTo(20.358f, 10.999f)
                    curveToRelative(-0.25f, 0f, -0.45f, -0.18f, -0.49f, -0.42f)
                    arcToRelative(8.1f, 8.1f, 0f, false, false, -1.301f, -3.144f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.05f, -0.64f)
                    lineToRelative(1.16f, -1.161f)
                    lineToRelative(-1.41f, -1.412f)
                    lineToRelative(-1.162f, 1.161f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.64f, 0.05f)
                    arcToRelative(8f, 8f, 0f, false, false, -3.144f, -1.3f)
                    arcToRelative(0.496f, 0.496f, 0f, false, true, -0.42f, -0.491f)
                    lineTo(13.001f, 2f)
                    horizontalLineToRelative(-2.002f)
                    verticalLineToRelative(1.642f)
                    curveToRelative(0f, 0.25f, -0.18f, 0.45f, -0.42f, 0.49f)
                    arcToRelative(8.1f, 8.1f, 0f, false, false, -3.144f, 1.301f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.64f, -0.05f)
                    lineToRelative(-1.161f, -1.16f)
                    lineToRelative(-1.412f, 1.41f)
                    lineToRelative(1.161f, 1.162f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.05f, 0.64f)
                    arcToRelative(8f, 8f, 0f, false, false, -1.3f, 3.144f)
                    curveToRelative(-0.04f, 0.24f, -0.241f, 0.42f, -0.491f, 0.42f)
                    lineTo(2f, 10.999f)
                    verticalLineToRelative(2.002f)
                    horizontalLineToRelative(1.642f)
                    curveToRelative(0.25f, 0f, 0.45f, 0.18f, 0.49f, 0.42f)
                    arcToRelative(8.1f, 8.1f, 0f, false, false, 1.301f, 3.144f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.05f, 0.64f)
                    lineToRelative(-1.16f, 1.161f)
                    lineToRelative(1.41f, 1.412f)
                    lineToRelative(1.162f, -1.161f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.64f, -0.05f)
                    arcToRelative(8f, 8f, 0f, false, false, 3.144f, 1.3f)
                    curveToRelative(0.24f, 0.04f, 0.42f, 0.241f, 0.42f, 0.491f)
                    lineTo(10.999f, 22f)
                    horizontalLineToRelative(2.002f)
                    verticalLineToRelative(-1.642f)
                    curveToRelative(0f, -0.25f, 0.18f, -0.45f, 0.42f, -0.49f)
                    arcToRelative(8.1f, 8.1f, 0f, false, false, 3.144f, -1.301f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.64f, 0.05f)
                    lineToRelative(1.161f, 1.16f)
                    lineToRelative(1.412f, -1.41f)
                    lineToRelative(-1.161f, -1.162f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.05f, -0.64f)
                    arcToRelative(8f, 8f, 0f, false, false, 1.3f, -3.144f)
                    curveToRelative(0.04f, -0.24f, 0.241f, -0.42f, 0.491f, -0.42f)
                    lineTo(22f, 13.001f)
                    verticalLineToRelative(-2.002f)
                    close()
                    // The inner edge starts at (10.558,18.066), runs through two curves and two
                    // arcs of radius 6.25, and ends back at its start.
                    moveTo(10.558f, 18.066f)
                    curveToRelative(-2.282f, -0.51f, -4.134f, -2.352f, -4.644f, -4.645f)
                    arcToRelative(6.25f, 6.25f, 0f, false, true, 7.497f, -7.497f)
                    curveToRelative(2.283f, 0.51f, 4.135f, 2.352f, 4.645f, 4.645f)
                    arcToRelative(6.25f, 6.25f, 0f, false, true, -7.497f, 7.497f)
                }
            }.build().also { cellCache = it }
        }

    /**
     * Ring with a plus sign inside, filled with EvenOdd.
     */
    val CircleAdd: ImageVector
        get() {
            circleAddCache?.let { return it }

            return ImageVector.Builder(
                name = "Outlined.CircleAdd",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                    // Outer disc of radius 10 around (12,12), traced from (12,2) through (2,12),
                    // (12,22) and (22,12) back to the top.
                    moveTo(12f, 2f)
                    curveTo(6.477f, 2f, 2f, 6.477f, 2f, 12f)
                    reflectiveCurveToRelative(4.477f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.477f, 10f, -10f)
                    reflectiveCurveTo(17.523f, 2f, 12f, 2f)
                    // Inner circle of radius 8. The relative move gives (12,4). The large arc
                    // sweeps three quarters of the way to (4,12) and the second arc closes back to
                    // (12,4). The area inside is covered twice and stays empty, leaving a ring 2
                    // units thick.
                    moveToRelative(0f, 2f)
                    arcToRelative(8f, 8f, 0f, true, true, -8f, 8f)
                    arcToRelative(8.01f, 8.01f, 0f, false, true, 8f, -8f)
                    // Plus sign starting at (13,11), with arms 2 wide spanning x 7–17 and y 7–17.
                    // Inside both circles it is covered three times, so EvenOdd fills it.
                    moveToRelative(1f, 7f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-4f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-4f)
                    horizontalLineTo(7f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(4f)
                    verticalLineTo(7f)
                    horizontalLineToRelative(2f)
                    close()
                }
            }.build().also { circleAddCache = it }
        }

    /**
     * Clock ring with hands, filled with EvenOdd.
     */
    val Clock: ImageVector
        get() {
            clockCache?.let { return it }

            return ImageVector.Builder(
                name = "Outlined.Clock",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                    moveTo(12f, 2f)
                    curveTo(6.477f, 2f, 2f, 6.477f, 2f, 12f)
                    reflectiveCurveToRelative(4.477f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.477f, 10f, -10f)
                    reflectiveCurveTo(17.523f, 2f, 12f, 2f)
                    // Inner circle of radius 8.1 from (12,3.9). The first arc ends at
                    // (12.01,20.1), 0.01 to the side of the bottom point so the two arcs are not
                    // identical endpoints. The second arc returns to the start, giving a ring 1.9
                    // units thick.
                    moveToRelative(0f, 1.9f)
                    arcToRelative(8.1f, 8.1f, 0f, true, true, 0.01f, 16.2f)
                    arcTo(8.1f, 8.1f, 0f, false, true, 12f, 3.9f)
                    // Hands starting at (11,12.414). The path runs diagonally to (14.293,15.707),
                    // across to (15.707,14.293), back to (13,11.586), up to y=6 and left to x=11.
                    // Covered three times, the hands are filled.
                    moveToRelative(-1f, 8.514f)
                    lineToRelative(3.293f, 3.293f)
                    lineToRelative(1.414f, -1.414f)
                    lineTo(13f, 11.586f)
                    verticalLineTo(6f)
                    horizontalLineToRelative(-2f)
                    close()
                }
            }.build().also { clockCache = it }
        }

    /**
     * Coin seen at an angle: a rim, a top face, side segments and a small diamond.
     */
    val Coin: ImageVector
        get() {
            coinCache?.let { return it }

            return ImageVector.Builder(
                name = "Outlined.Coin",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Outer rim. It runs from (20.35,7.25) over the top through (12,5) to the left
                    // side, down the edge from y=10 to y=14, and back along a bottom edge of many
                    // short curves.
                    moveTo(20.35f, 7.25f)
                    curveTo(18.56f, 5.9f, 15.49f, 5f, 12f, 5f)
                    reflectiveCurveToRelative(-6.56f, 0.89f, -8.35f, 2.25f)
                    curveTo(2.61f, 8.04f, 2f, 8.98f, 2f, 10f)
                    verticalLineToRelative(4f)
                    curveToRelative(0f, 0.63f, 0.24f, 1.22f, 0.66f, 1.78f)
                    curveToRelative(0.6f, 0.78f, 1.59f, 1.46f, 2.84f, 2f)
                    curveToRelative(0.32f, 0.14f, 0.65f, 0.27f, 1f, 0.38f)
                    curveToRelative(0.62f, 0.21f, 1.29f, 0.37f, 2f, 0.51f)
                    curveToRelative(0.33f, 0.06f, 0.66f, 0.11f, 1f, 0.16f)
                    curveToRelative(0.64f, 0.08f, 1.31f, 0.14f, 2f, 0.15f)
                    curveToRelative(0.17f, 0f, 0.33f, 0.02f, 0.5f, 0.02f)
                    reflectiveCurveToRelative(0.33f, -0.02f, 0.5f, -0.02f)
                    curveToRelative(0.69f, -0.02f, 1.36f, -0.07f, 2f, -0.15f)
                    curveToRelative(0.34f, -0.04f, 0.67f, -0.1f, 1f, -0.16f)
                    curveToRelative(0.71f, -0.13f, 1.38f, -0.3f, 2f, -0.51f)
                    curveToRelative(0.35f, -0.12f, 0.68f, -0.25f, 1f, -0.38f)
                    curveToRelative(1.25f, -0.54f, 2.24f, -1.22f, 2.84f, -2f)
                    curveToRelative(0.42f, -0.55f, 0.66f, -1.15f, 0.66f, -1.78f)
                    verticalLineToRelative(-4f)
                    curveToRelative(0f, -1.02f, -0.61f, -1.96f, -1.65f, -2.75f)
                    // Top face: a loop from (12,7) around through x=4 and x=20 and back to the
                    // start.
                    moveTo(12f, 7f)
                    curveToRelative(4.96f, 0f, 8f, 1.94f, 8f, 3f)
                    curveToRelative(0f, 0.22f, -0.14f, 0.48f, -0.4f, 0.76f)
                    curveToRelative(-0.39f, 0.42f, -1.07f, 0.86f, -1.99f, 1.24f)
                    curveToRelative(-0.6f, 0.25f, -1.32f, 0.46f, -2.11f, 0.63f)
                    curveToRelative(-0.32f, 0.07f, -0.65f, 0.12f, -1f, 0.17f)
                    curveToRelative(-0.62f, 0.09f, -1.29f, 0.15f, -2f, 0.17f)
                    curveToRelative(-0.17f, 0f, -0.33f, 0.02f, -0.5f, 0.02f)
                    reflectiveCurveToRelative(-0.33f, -0.02f, -0.5f, -0.02f)
                    curveToRelative(-0.71f, -0.02f, -1.38f, -0.08f, -2f, -0.17f)
                    curveToRelative(-0.35f, -0.05f, -0.68f, -0.11f, -1f, -0.17f)
                    curveToRelative(-0.79f, -0.17f, -1.51f, -0.39f, -2.11f, -0.63f)
                    curveToRelative(-0.93f, -0.38f, -1.6f, -0.83f, -1.99f, -1.24f)
                    curveToRelative(-0.26f, -0.27f, -0.4f, -0.53f, -0.4f, -0.76f)
                    curveToRelative(0f, -1.06f, 3.04f, -3f, 8f, -3f)
                    // Each of the following short subpaths is one segment of the side band. Each
                    // begins with a relative move taken from where the previous segment ended.
                    moveToRelative(-8f, 7f)
                    verticalLineToRelative(-1.03f)
                    curveToRelative(0.13f, 0.09f, 0.25f, 0.19f, 0.4f, 0.27f)
                    curveToRelative(0.34f, 0.2f, 0.71f, 0.37f, 1.1f, 0.54f)
                    verticalLineToRelative(1.79f)
                    curveTo(4.53f, 15.03f, 4f, 14.44f, 4f, 14f)
                    moveToRelative(2.5f, 2.05f)
                    verticalLineToRelative(-1.88f)
                    curveToRelative(0.62f, 0.21f, 1.29f, 0.38f, 2f, 0.51f)
                    verticalLineToRelative(1.97f)
                    curveToRelative(-0.75f, -0.16f, -1.42f, -0.37f, -2f, -0.6f)
                    moveToRelative(3f, 0.77f)
                    verticalLineToRelative(-1.99f)
                    curveToRelative(0.64f, 0.08f, 1.31f, 0.13f, 2f, 0.15f)
                    verticalLineToRelative(2f)
                    curveToRelative(-0.71f, -0.02f, -1.38f, -0.07f, -2f, -0.16f)
                    moveToRelative(3f, 0.17f)
                    verticalLineToRelative(-2f)
                    curveToRelative(0.69f, -0.02f, 1.36f, -0.07f, 2f, -0.15f)
                    verticalLineToRelative(1.99f)
                    curveToRelative(-0.62f, 0.09f, -1.29f, 0.14f, -2f, 0.16f)
                    moveToRelative(3f, -0.35f)
                    verticalLineToRelative(-1.97f)
                    curveToRelative(0.71f, -0.13f, 1.38f, -0.31f, 2f, -0.51f)
                    verticalLineToRelative(1.88f)
                    curveToRelative(-0.58f, 0.23f, -1.25f, 0.44f, -2f, 0.6f)
                    moveToRelative(3f, -1.07f)
                    verticalLineToRelative(-1.79f)
                    curveToRelative(0.39f, -0.17f, 0.77f, -0.35f, 1.1f, -0.54f)
                    curveToRelative(0.15f, -0.09f, 0.26f, -0.18f, 0.4f, -0.27f)
                    verticalLineTo(14f)
                    curveToRelative(0f, 0.44f, -0.53f, 1.03f, -1.5f, 1.57f)
                }
                path(fill = SolidColor(Color.Black)) {
                    // The first command is relative to (0,0), so it equals moveTo(16,9.83). The
                    // points (12,8.55), (8,9.83) and (12,11.11) make a diamond 8 wide and 2.56
                    // tall around (12,9.83).
                    moveToRelative(16f, 9.83f)
                    lineToRelative(-4f, -1.28f)
                    lineToRelative(-4f, 1.28f)
                    lineToRelative(4f, 1.28f)
                    close()
                }
            }.build().also { coinCache = it }
        }

    /**
     * Folded map: a three-panel outline with its middle panel cut out by a second subpath.
     */
    val Map: ImageVector
        get() {
            mapCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Map",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // The outline starts at the top-right corner (19.95,3.05), runs left along the
                    // top, down the left, right along the bottom and up the right, ending on the
                    // start point.
                    moveTo(19.95f, 3.05f)
                    curveToRelative(-0.3f, 0f, -0.6f, 0.1f, -0.9f, 0.2f)
                    lineToRelative(-3.1f, 1.6f)
                    curveToRelative(-0.6f, 0.3f, -1.3f, 0.3f, -1.9f, -0.1f)
                    lineToRelative(-4.1f, -2.5f)
                    curveToRelative(-0.6f, -0.3f, -1.3f, -0.4f, -1.9f, -0.1f)
                    lineToRelative(-4.9f, 2.5f)
                    curveToRelative(-0.7f, 0.4f, -1.1f, 1.1f, -1.1f, 1.8f)
                    verticalLineToRelative(12.4f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2.1f)
                    curveToRelative(0.3f, 0f, 0.6f, -0.1f, 0.9f, -0.2f)
                    lineToRelative(3.1f, -1.6f)
                    curveToRelative(0.6f, -0.3f, 1.3f, -0.3f, 1.9f, 0.1f)
                    lineToRelative(4.1f, 2.5f)
                    curveToRelative(0.6f, 0.3f, 1.3f, 0.4f, 1.9f, 0.1f)
                    lineToRelative(4.9f, -2.5f)
                    curveToRelative(0.7f, -0.4f, 1.1f, -1.1f, 1.1f, -1.8f)
                    verticalLineTo(5.05f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    // The middle panel starts at (19.95−10, 3.05+14.1) = (9.95,17.15) and covers x
                    // 9.95–13.95. It is traced bottom-left, top-left, top-right, bottom-right, the
                    // opposite turning direction to the outline, so NonZero leaves it empty.
                    moveToRelative(-10f, 14.1f)
                    verticalLineTo(4.75f)
                    lineToRelative(3f, 1.8f)
                    curveToRelative(0.3f, 0.2f, 0.6f, 0.3f, 1f, 0.4f)
                    verticalLineToRelative(12.4f)
                    lineToRelative(-3f, -1.8f)
                    curveToRelative(-0.3f, -0.2f, -0.7f, -0.3f, -1f, -0.4f)
                }
            }.build().also { mapCache = it }
        }

    /**
     * Monitor with a pulse line, a notch in the lower right, and a separate plus sign there.
     */
    val MonitorAdd: ImageVector
        get() {
            monitorAddCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.MonitorAdd",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                    // Screen outline. The right edge stops at y=12.375 and steps in through
                    // (15.5,12.375), (15.5,15.5), (12.5,15.5) and (12.5,19), leaving the
                    // lower-right corner free.
                    moveTo(2f, 5f)
                    curveToRelative(0f, -0.481f, 0.2f, -1.14f, 0.5f, -1.5f)
                    curveToRelative(0.392f, -0.392f, 0.95f, -0.5f, 1.5f, -0.5f)
                    horizontalLineToRelative(16f)
                    curveToRelative(0.55f, 0f, 1.108f, 0.108f, 1.5f, 0.5f)
                    reflectiveCurveToRelative(0.5f, 0.95f, 0.5f, 1.5f)
                    verticalLineToRelative(7.375f)
                    horizontalLineToRelative(-6.5f)
                    lineTo(15.5f, 15.5f)
                    horizontalLineToRelative(-3f)
                    lineTo(12.5f, 19f)
                    lineTo(4f, 19f)
                    curveToRelative(-0.55f, 0f, -1.108f, -0.108f, -1.5f, -0.5f)
                    reflectiveCurveTo(2f, 17.55f, 2f, 17f)
                    close()
                    // Pulse line inside the screen. It is covered twice, so EvenOdd leaves it as
                    // an empty line.
                    moveTo(20f, 11.5f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(-3.875f)
                    lineTo(14.9f, 7.05f)
                    arcToRelative(0.86f, 0.86f, 0f, false, false, -0.375f, -0.412f)
                    arcTo(1.1f, 1.1f, 0f, false, false, 14f, 6.5f)
                    arcToRelative(0.973f, 0.973f, 0f, false, false, -0.85f, 0.5f)
                    lineToRelative(-3.075f, 5.375f)
                    lineTo(8.9f, 10.05f)
                    arcToRelative(0.96f, 0.96f, 0f, false, false, -0.375f, -0.4f)
                    quadTo(8.275f, 9.5f, 8f, 9.5f)
                    lineTo(4f, 9.5f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(3.375f)
                    lineTo(9.1f, 14.95f)
                    arcToRelative(0.99f, 0.99f, 0f, false, false, 0.875f, 0.55f)
                    quadToRelative(0.274f, 0f, 0.525f, -0.125f)
                    arcToRelative(0.8f, 0.8f, 0f, false, false, 0.375f, -0.375f)
                    lineToRelative(3.075f, -5.375f)
                    lineToRelative(0.65f, 1.325f)
                    quadToRelative(0.124f, 0.274f, 0.375f, 0.413f)
                    quadToRelative(0.25f, 0.137f, 0.525f, 0.137f)
                    close()
                }
                path(fill = SolidColor(Color.Black)) {
                    // Plus sign centered at (18,18), with arms 2 wide spanning x and y 14–22. It
                    // sits in the corner left free by the notch and uses NonZero in its own path.
                    moveTo(14f, 19f)
                    horizontalLineToRelative(3f)
                    verticalLineToRelative(3f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(-3f)
                    horizontalLineToRelative(3f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(-3f)
                    verticalLineToRelative(-3f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(3f)
                    horizontalLineToRelative(-3f)
                    close()
                }
            }.build().also { monitorAddCache = it }
        }

    val MultiwaveBolus: ImageVector
        get() {
            multiwaveBolusCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.MultiwaveBolus",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Trace: (4,4) right 3.5, down to y=9.329, right to x=19.387, down to y=22,
                    // across to 21.5, up to y=8, curve to (20.64,7.247), left to x=9.502, up to
                    // y=3.5, arc to (8.002,2), left to 3.487, curve to (2.004,3.483), down to
                    // (2,21.996), curve to (4,22), then close(). The result is a band about 2
                    // units wide that climbs the left side, steps across the top, and comes down
                    // the right side.
                    moveTo(4f, 4f)
                    horizontalLineToRelative(3.5f)
                    verticalLineToRelative(5.329f)
                    horizontalLineToRelative(11.887f)
                    verticalLineTo(22f)
                    horizontalLineTo(21.5f)
                    verticalLineTo(8f)
                    curveToRelative(0f, -0.5f, -0.5f, -0.753f, -0.86f, -0.753f)
                    horizontalLineTo(9.502f)
                    verticalLineTo(3.5f)
                    arcToRelative(1.5f, 1.5f, 0f, false, false, -1.5f, -1.5f)
                    horizontalLineTo(3.487f)
                    curveToRelative(-0.82f, 0f, -1.483f, 0.664f, -1.483f, 1.483f)
                    lineTo(2f, 21.996f)
                    curveToRelative(0.738f, 0f, 2f, 0.004f, 2f, 0.004f)
                    close()
                }
            }.build().also { multiwaveBolusCache = it }
        }

    /**
     * Cap made of a thin curved band above a body with a plus cut out.
     */
    val Nurse: ImageVector
        get() {
            nurseCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Nurse",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Thin band. Two arcs of radius 16.5 run right from (4.354,9.106), and arcs of
                    // radius 12.3 and smaller corner arcs come back over the top before close().
                    moveTo(4.354f, 9.106f)
                    arcToRelative(16.5f, 16.5f, 0f, false, true, 7.66f, -1.94f)
                    arcToRelative(16.5f, 16.5f, 0f, false, true, 7.64f, 1.94f)
                    lineToRelative(0.19f, -0.68f)
                    arcToRelative(1.61f, 1.61f, 0f, false, false, -0.6f, -1.75f)
                    arcToRelative(12.3f, 12.3f, 0f, false, false, -7.23f, -2.51f)
                    arcToRelative(12.3f, 12.3f, 0f, false, false, -7.25f, 2.51f)
                    arcToRelative(1.65f, 1.65f, 0f, false, false, -0.6f, 1.75f)
                    close()
                    // Body starting at (20.904,12.256). Large arcs form the top, arcs of radius 2
                    // round the corners, and 4-unit sloping flanks join the bottom edge.
                    moveTo(20.904f, 12.256f)
                    arcToRelative(15.16f, 15.16f, 0f, false, false, -8.89f, -3.09f)
                    arcToRelative(15.16f, 15.16f, 0f, false, false, -8.91f, 3.09f)
                    arcToRelative(2f, 2f, 0f, false, false, -0.74f, 2.16f)
                    lineToRelative(1.13f, 4f)
                    arcToRelative(2f, 2f, 0f, false, false, 1.92f, 1.41f)
                    quadToRelative(0.18f, 0.015f, 0.36f, 0f)
                    curveToRelative(2.057f, -0.4f, 4.144f, -0.621f, 6.24f, -0.66f)
                    curveToRelative(2.09f, 0.024f, 4.176f, 0.235f, 6.23f, 0.63f)
                    quadToRelative(0.18f, 0.015f, 0.36f, 0f)
                    arcToRelative(2f, 2f, 0f, false, false, 1.92f, -1.45f)
                    lineToRelative(1.13f, -4f)
                    arcToRelative(2f, 2f, 0f, false, false, -0.75f, -2.09f)
                    // Plus sign 5 units across in both directions, with arms 2 wide. It is traced
                    // in the opposite turning direction to the body, so NonZero leaves it empty.
                    moveToRelative(-6.39f, 2.91f)
                    horizontalLineToRelative(-1.5f)
                    verticalLineToRelative(1.5f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-1.5f)
                    horizontalLineToRelative(-1.5f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(1.5f)
                    verticalLineToRelative(-1.5f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(1.5f)
                    horizontalLineToRelative(1.5f)
                    close()
                }
            }.build().also { nurseCache = it }
        }

    val PatientInfo: ImageVector
        get() {
            patientInfoCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.PatientInfo",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Folder body. The outline ends back at (19,6.5), and the relative move that
                    // follows is measured from there.
                    moveTo(19f, 6.5f)
                    horizontalLineToRelative(-3.4f)
                    lineToRelative(-1.2f, -2.3f)
                    curveToRelative(-0.5f, -1f, -1.5f, -1.7f, -2.7f, -1.7f)
                    lineTo(4f, 2.5f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(15f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(16f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineToRelative(-10f)
                    curveToRelative(0f, -1.7f, -1.3f, -3f, -3f, -3f)
                    // Shoulders starting at (6,17.5). They rise to (6.66,16.14), cross at y=15.35
                    // from x 7.92 to 11.1, and come down to (12.99,17.5), giving a base about 7
                    // units wide.
                    moveToRelative(-13f, 11f)
                    lineToRelative(0.66f, -1.36f)
                    curveToRelative(0.24f, -0.5f, 0.73f, -0.79f, 1.26f, -0.79f)
                    horizontalLineToRelative(3.18f)
                    curveToRelative(0.52f, 0f, 1.01f, 0.32f, 1.26f, 0.79f)
                    lineToRelative(0.63f, 1.36f)
                    close()
                    // Head: a circle of radius 2 centered at (9.5,12.5), traced with one curve and
                    // three reflections.
                    moveTo(7.5f, 12.5f)
                    curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                    reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
                    reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f)
                    reflectiveCurveToRelative(-2f, -0.9f, -2f, -2f)
                    // Tab strip: x 4 to about 13.4, y 4.5–6.5, with a slanted right end from
                    // (12.7,5.1) to (13.4,6.5).
                    moveTo(4f, 6.5f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(7.8f)
                    quadToRelative(0.6f, 0f, 0.9f, 0.6f)
                    lineToRelative(0.7f, 1.4f)
                    close()
                    // Two bars, each 3 by 2, at x 15–18: one at y 15.5–17.5 and one at y
                    // 11.5–13.5.
                    moveTo(18f, 17.5f)
                    horizontalLineToRelative(-3f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(3f)
                    close()
                    moveTo(18f, 13.5f)
                    horizontalLineToRelative(-3f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(3f)
                    close()
                }
            }.build().also { patientInfoCache = it }
        }

    /**
     * Push pin as a single NonZero outline with no inner subpaths.
     */
    val Pinned: ImageVector
        get() {
            pinnedCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Pinned",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Trace: a head from x 7 to 17 at y 2.5–4.5, shaft edges at x 8 and 16 that
                    // widen along slopes to x 6 and 18 by y≈13.1, a flat bottom at y=16.5, and a
                    // needle at x 11–13 down to y=21.5.
                    moveTo(18f, 13.11f)
                    curveToRelative(0f, -0.59f, -0.17f, -1.17f, -0.5f, -1.66f)
                    lineToRelative(-1.33f, -1.99f)
                    curveToRelative(-0.11f, -0.18f, -0.17f, -0.37f, -0.17f, -0.57f)
                    verticalLineTo(4.5f)
                    horizontalLineToRelative(1f)
                    verticalLineToRelative(-2f)
                    horizontalLineTo(7f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(1f)
                    verticalLineToRelative(4.39f)
                    curveToRelative(0f, 0.2f, -0.06f, 0.39f, -0.17f, 0.55f)
                    lineToRelative(-1.33f, 2f)
                    curveToRelative(-0.33f, 0.5f, -0.5f, 1.07f, -0.5f, 1.67f)
                    verticalLineToRelative(3.39f)
                    horizontalLineToRelative(5f)
                    verticalLineToRelative(5f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(-5f)
                    horizontalLineToRelative(5f)
                    close()
                }
            }.build().also { pinnedCache = it }
        }

    /**
     * Progress ring with a filled quarter sector.
     */
    val ProcessProgress: ImageVector
        get() {
            processProgressCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.ProcessProgress",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Outer circle of radius 10, drawn with two arcs whose sweep flag is false.
                    // The inner circle of radius 8 uses sweep true, the opposite direction, so
                    // NonZero leaves the inside empty and only the 2-unit ring is filled.
                    moveTo(21.24f, 8.176f)
                    arcToRelative(10f, 10f, 0f, true, false, -18.48f, 7.648f)
                    arcToRelative(10f, 10f, 0f, false, false, 18.48f, -7.648f)
                    // The move is measured from the outer circle's end at (21.24,8.176), giving
                    // (17.66,17.666).
                    moveToRelative(-3.58f, 9.49f)
                    arcTo(8f, 8f, 0f, true, true, 6.34f, 6.357f)
                    arcToRelative(8f, 8f, 0f, false, true, 11.32f, 11.31f)
                }
                path(fill = SolidColor(Color.Black)) {
                    // Quarter disc of radius 6. The path goes from (12,6.006) down to the center
                    // (12,12.006), right to (18,12.006), then arcs back to the start, covering the
                    // upper-right quadrant.
                    moveTo(12f, 6.006f)
                    verticalLineToRelative(6f)
                    horizontalLineToRelative(6f)
                    arcToRelative(6f, 6f, 0f, false, false, -6f, -6f)
                }
            }.build().also { processProgressCache = it }
        }

    /**
     * Monitor on a stand with two signal bands on its screen.
     */
    val RemoteAccessConnected: ImageVector
        get() {
            remoteAccessConnectedCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.RemoteAccessConnected",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Screen outline. The bottom edge steps down to y=20 between x 8 and 16 to
                    // form the stand.
                    moveTo(20f, 4f)
                    lineTo(4f, 4f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(10f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(8f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(4f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(22f, 6f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    // Smaller signal band at (20−5.98, 4+10.56) = (14.02,14.56). It arcs 4.04 to
                    // the left, steps 1.45 up-left to (8.53,13.11), and returns across an arc 6.94
                    // wide before close().
                    moveToRelative(-5.98f, 10.56f)
                    arcToRelative(4f, 4f, 0f, false, false, -4.04f, 0f)
                    lineToRelative(-1.45f, -1.45f)
                    arcToRelative(5.98f, 5.98f, 0f, false, true, 6.94f, 0f)
                    close()
                    // Larger band. It runs from (16.9,11.68) to (7.1,11.68), up-left to
                    // (5.67,10.25), and along a curve to (18.33,10.25) before close().
                    moveTo(16.9f, 11.68f)
                    arcToRelative(8.014f, 8.014f, 0f, false, false, -9.8f, 0f)
                    lineToRelative(-1.43f, -1.43f)
                    curveToRelative(3.67f, -3.01f, 8.98f, -3.01f, 12.66f, 0f)
                    close()
                }
            }.build().also { remoteAccessConnectedCache = it }
        }

    /**
     * Test tube lying diagonally, drawn with EvenOdd.
     */
    val Sample: ImageVector
        get() {
            sampleCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Sample",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                    // Outer outline. It starts at (14.581,2) near the cap at the upper right, runs
                    // along the long body to the rounded end at the lower left, and comes back up
                    // via (22,9.311).
                    moveTo(14.581f, 2f)
                    curveToRelative(-0.093f, 0f, -0.162f, 0.037f, -0.169f, 0.04f)
                    arcToRelative(0.4f, 0.4f, 0f, false, false, -0.078f, 0.052f)
                    lineToRelative(-0.047f, 0.04f)
                    lineToRelative(-0.12f, 0.113f)
                    curveToRelative(-0.094f, 0.09f, -0.219f, 0.214f, -0.352f, 0.35f)
                    verticalLineToRelative(0.002f)
                    lineToRelative(-0.74f, 0.746f)
                    lineToRelative(0.605f, 0.612f)
                    lineToRelative(0.358f, 0.367f)
                    lineToRelative(-1.425f, 1.456f)
                    lineToRelative(-3.092f, 3.13f)
                    lineToRelative(-0.901f, 0.909f)
                    // Arcs with radii such as 1029 and 262 over chords of a few units bend only
                    // slightly, so they read as nearly straight edges.
                    arcToRelative(1029f, 1029f, 0f, false, false, -4.049f, 4.106f)
                    arcToRelative(262f, 262f, 0f, false, false, -1.647f, 1.698f)
                    arcToRelative(3f, 3f, 0f, false, false, -0.185f, 0.207f)
                    lineToRelative(-0.001f, 0.003f)
                    curveToRelative(-0.842f, 1.188f, -0.974f, 2.682f, -0.342f, 3.984f)
                    curveToRelative(1.006f, 2.078f, 3.51f, 2.803f, 5.503f, 1.61f)
                    lineToRelative(0.003f, -0.001f)
                    arcToRelative(1.5f, 1.5f, 0f, false, false, 0.186f, -0.147f)
                    quadToRelative(0.106f, -0.093f, 0.278f, -0.256f)
                    curveToRelative(0.231f, -0.22f, 0.565f, -0.545f, 1.03f, -1.005f)
                    curveToRelative(0.929f, -0.92f, 2.387f, -2.384f, 4.606f, -4.624f)
                    lineToRelative(5.51f, -5.552f)
                    lineToRelative(0.981f, 0.991f)
                    lineTo(22f, 9.311f)
                    lineToRelative(-3.7f, -3.735f)
                    arcToRelative(1246f, 1246f, 0f, false, false, -3.178f, -3.195f)
                    lineToRelative(-0.29f, -0.283f)
                    lineToRelative(-0.019f, -0.016f)
                    arcToRelative(0.4f, 0.4f, 0f, false, false, -0.07f, -0.045f)
                    curveToRelative(-0.01f, -0.005f, -0.075f, -0.037f, -0.162f, -0.037f)
                    // This subpath starts from the point where the outer outline stopped.
                    moveToRelative(-0.901f, 1.955f)
                    lineToRelative(0.128f, 0.128f)
                    quadToRelative(0.128f, 0.13f, 0.23f, 0.24f)
                    lineToRelative(-0.212f, 0.217f)
                    curveToRelative(-0.286f, 0.295f, -0.7f, 0.718f, -1.213f, 1.238f)
                    curveToRelative(-0.822f, 0.836f, -1.895f, 1.921f, -3.09f, 3.128f)
                    lineToRelative(4.515f, -4.584f)
                    close()
                    // Band from (9.262,12.22) up through (14.119,7.325) and (15.569,5.88) to
                    // (18.005,8.319), then back down to (14.137,12.219). close() returns along
                    // y≈12.22.
                    moveTo(9.262f, 12.22f)
                    lineToRelative(0.822f, -0.83f)
                    curveToRelative(1.566f, -1.584f, 2.995f, -3.022f, 4.035f, -4.065f)
                    arcToRelative(346f, 346f, 0f, false, true, 1.45f, -1.445f)
                    lineToRelative(0.196f, 0.191f)
                    curveToRelative(0.271f, 0.266f, 0.64f, 0.633f, 1.04f, 1.038f)
                    lineToRelative(1.2f, 1.21f)
                    lineToRelative(-3.868f, 3.9f)
                    close()
                }
            }.build().also { sampleCache = it }
        }

    /**
     * Shield with a slash, drawn as two NonZero subpaths.
     */
    val SecurityOff: ImageVector
        get() {
            securityOffCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.SecurityOff",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // The slash runs from (22.7,20.5) to (2.7,0.5). The outline then goes through
                    // (1.3,1.9) and (3.7,4.3), down the left side of the shield to its bottom tip
                    // at (12.7,23.5), and back up to (21.3,21.9) before close().
                    moveTo(22.7f, 20.5f)
                    lineTo(2.7f, 0.5f)
                    lineTo(1.3f, 1.9f)
                    lineToRelative(2.4f, 2.4f)
                    verticalLineToRelative(11.4f)
                    curveToRelative(0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f)
                    lineToRelative(7.1f, 4.4f)
                    lineToRelative(6.3f, -3.9f)
                    lineToRelative(2.3f, 2.3f)
                    close()
                    // Upper-right part of the shield. It runs from (21.7,16.5) up to (21.8,4.5),
                    // rounds the corner to (19.8,2.5), and goes left to x=7.8. close() then runs
                    // straight back to (21.7,16.5) beside the slash.
                    moveTo(21.7f, 16.5f)
                    curveToRelative(0f, -0.2f, 0.1f, -0.5f, 0.1f, -0.8f)
                    lineTo(21.8f, 4.5f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    horizontalLineToRelative(-12f)
                    close()
                }
            }.build().also { securityOffCache = it }
        }

    /**
     * Two overlapping rounded squares whose shared area belongs to neither path.
     */
    val ShapeExclude: ImageVector
        get() {
            shapeExcludeCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.ShapeExclude",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // First square covers x 3–17, y 3–17, without the part below-right of (7,7).
                    // From (9,7) the edge runs to x=17, around the top to x=3, down to y=17, in to
                    // x=7 and up to y=9, and the corner arc returns to (9,7).
                    moveTo(9f, 7f)
                    horizontalLineToRelative(8f)
                    verticalLineTo(5f)
                    arcToRelative(2f, 2f, 0f, false, false, -2f, -2f)
                    horizontalLineTo(5f)
                    arcToRelative(2f, 2f, 0f, false, false, -2f, 2f)
                    verticalLineToRelative(10f)
                    arcToRelative(2f, 2f, 0f, false, false, 2f, 2f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(9f)
                    arcToRelative(2f, 2f, 0f, false, true, 2f, -2f)
                }
                path(fill = SolidColor(Color.Black)) {
                    // Second square covers x 7–21, y 7–21, without the part above-left of (17,17).
                    // Together with the first path, this leaves the square x 7–17, y 7–17
                    // unfilled.
                    moveTo(19f, 7f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(8f)
                    arcToRelative(2f, 2f, 0f, false, true, -2f, 2f)
                    horizontalLineTo(7f)
                    verticalLineToRelative(2f)
                    arcToRelative(2f, 2f, 0f, false, false, 2f, 2f)
                    horizontalLineToRelative(10f)
                    arcToRelative(2f, 2f, 0f, false, false, 2f, -2f)
                    verticalLineTo(9f)
                    arcToRelative(2f, 2f, 0f, false, false, -2f, -2f)
                }
            }.build().also { shapeExcludeCache = it }
        }

    /**
     * Three left-aligned bars starting at x=3, each 2 units tall: 18 long at y 6–8, 8 long at y
     * 11–13, and 5 long at y 16–18. The short bar is traced first.
     */
    val SortByRelevance: ImageVector
        get() {
            sortByRelevanceCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.SortByRelevance",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(8f, 16f)
                    lineTo(3f, 16f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(5f)
                    close()
                    moveTo(21f, 6f)
                    lineTo(3f, 6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(18f)
                    close()
                    moveTo(11f, 11f)
                    lineTo(3f, 11f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(8f)
                    close()
                }
            }.build().also { sortByRelevanceCache = it }
        }

    /**
     * Org chart: one box on top and three below, joined by stems and a crossbar, all in one
     * outline.
     */
    val Structure: ImageVector
        get() {
            structureCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Structure",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // The traced shapes are: a top box at x 9–15, y 3–9; a stem at x 11–13 down to
                    // a crossbar at y 11–13; and stems from the crossbar down to boxes at x 1–7,
                    // 9–15 and 17–23 over y 15–21. Box corners use radius 1.2 and the crossbar's
                    // corners radius 2.
                    moveTo(21.8f, 15f)
                    horizontalLineToRelative(-1.3f)
                    verticalLineToRelative(-2f)
                    arcToRelative(2f, 2f, 0f, false, false, -2f, -2f)
                    horizontalLineTo(13f)
                    verticalLineTo(9f)
                    horizontalLineToRelative(0.8f)
                    arcTo(1.2f, 1.2f, 0f, false, false, 15f, 7.8f)
                    verticalLineTo(4.2f)
                    arcTo(1.2f, 1.2f, 0f, false, false, 13.8f, 3f)
                    horizontalLineToRelative(-3.6f)
                    arcTo(1.2f, 1.2f, 0f, false, false, 9f, 4.2f)
                    verticalLineToRelative(3.6f)
                    arcTo(1.2f, 1.2f, 0f, false, false, 10.2f, 9f)
                    horizontalLineToRelative(0.8f)
                    verticalLineToRelative(2f)
                    horizontalLineTo(5.5f)
                    arcToRelative(2f, 2f, 0f, false, false, -2f, 2f)
                    verticalLineToRelative(2f)
                    horizontalLineTo(2.2f)
                    arcTo(1.2f, 1.2f, 0f, false, false, 1f, 16.2f)
                    verticalLineToRelative(3.6f)
                    arcTo(1.2f, 1.2f, 0f, false, false, 2.2f, 21f)
                    horizontalLineToRelative(3.6f)
                    arcTo(1.2f, 1.2f, 0f, false, false, 7f, 19.8f)
                    verticalLineToRelative(-3.6f)
                    arcTo(1.2f, 1.2f, 0f, false, false, 5.8f, 15f)
                    horizontalLineToRelative(-0.3f)
                    verticalLineToRelative(-2f)
                    horizontalLineTo(11f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-0.8f)
                    arcTo(1.2f, 1.2f, 0f, false, false, 9f, 16.2f)
                    verticalLineToRelative(3.6f)
                    arcToRelative(1.2f, 1.2f, 0f, false, false, 1.2f, 1.2f)
                    horizontalLineToRelative(3.6f)
                    arcToRelative(1.2f, 1.2f, 0f, false, false, 1.2f, -1.2f)
                    verticalLineToRelative(-3.6f)
                    arcToRelative(1.2f, 1.2f, 0f, false, false, -1.2f, -1.2f)
                    horizontalLineTo(13f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(5.5f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-0.3f)
                    arcToRelative(1.2f, 1.2f, 0f, false, false, -1.2f, 1.2f)
                    verticalLineToRelative(3.6f)
                    arcToRelative(1.2f, 1.2f, 0f, false, false, 1.2f, 1.2f)
                    horizontalLineToRelative(3.6f)
                    arcToRelative(1.2f, 1.2f, 0f, false, false, 1.2f, -1.2f)
                    verticalLineToRelative(-3.6f)
                    arcToRelative(1.2f, 1.2f, 0f, false, false, -1.2f, -1.2f)
                }
            }.build().also { structureCache = it }
        }

    /**
     * Document with a line and a disc holding a check mark in the lower right.
     */
    val Task: ImageVector
        get() {
            taskCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Task",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    // Check mark through (15.275,19.25), (18.75,15.8), (17.7,14.75),
                    // (15.275,17.125), (14.3,16.15) and (13.25,17.225). Its signed area has the
                    // opposite sign to the disc's, so NonZero leaves it empty inside the disc.
                    moveTo(15.275f, 19.25f)
                    lineToRelative(3.475f, -3.45f)
                    lineToRelative(-1.05f, -1.05f)
                    lineToRelative(-2.425f, 2.375f)
                    lineToRelative(-0.975f, -0.975f)
                    lineToRelative(-1.05f, 1.075f)
                    close()
                    // Disc of radius 5 centered at (16,17), traced from the top (16,12) through
                    // (21,17), (16,22) and (11,17).
                    moveTo(16f, 12f)
                    quadToRelative(2.075f, 0f, 3.538f, 1.463f)
                    reflectiveQuadTo(21f, 17f)
                    reflectiveQuadToRelative(-1.462f, 3.538f)
                    quadTo(18.074f, 22f, 16f, 22f)
                    quadToRelative(-2.075f, 0f, -3.537f, -1.462f)
                    quadTo(11f, 19.074f, 11f, 17f)
                    quadToRelative(0f, -2.075f, 1.463f, -3.537f)
                    quadTo(13.926f, 12f, 16f, 12f)
                }
                // Document body under EvenOdd. Its edge bends in around the disc through arcs of
                // radius 6.97 and steps in at y 11–13 for the middle line.
                path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                    moveTo(2.5f, 20.5f)
                    curveToRelative(0.419f, 0.419f, 0.905f, 0.5f, 1.5f, 0.5f)
                    horizontalLineToRelative(6.255f)
                    arcTo(6.97f, 6.97f, 0f, false, true, 9f, 17f)
                    curveToRelative(0f, -1.487f, 0.464f, -2.866f, 1.255f, -4f)
                    horizontalLineTo(6.5f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(5.892f)
                    arcTo(6.97f, 6.97f, 0f, false, true, 16f, 10f)
                    curveToRelative(1.487f, 0f, 2.866f, 0.464f, 4f, 1.255f)
                    verticalLineTo(5f)
                    curveToRelative(0f, -0.595f, -0.081f, -1.081f, -0.5f, -1.5f)
                    reflectiveCurveTo(18.595f, 3f, 18f, 3f)
                    horizontalLineTo(4f)
                    curveToRelative(-0.595f, 0f, -1.081f, 0.081f, -1.5f, 0.5f)
                    reflectiveCurveTo(2f, 4.405f, 2f, 5f)
                    verticalLineToRelative(14f)
                    curveToRelative(0f, 0.595f, 0.081f, 1.081f, 0.5f, 1.5f)
                    // Top line at x 6.5–16, y 7–9, inside the body. It is covered twice, so
                    // EvenOdd leaves it empty.
                    moveTo(6.5f, 9f)
                    horizontalLineTo(16f)
                    verticalLineTo(7f)
                    horizontalLineTo(6.5f)
                    close()
                }
            }.build().also { taskCache = it }
        }

    /**
     * Clipboard with marks and a gear in the lower right.
     */
    val TestResultSettings: ImageVector
        get() {
            testResultSettingsCache?.let { return it }

            return ImageVector.Builder(
                name = "Filled.TestResultSettings",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                    // Gear outline starting at the top tooth (x 16.075–17.925 at y=12). Short
                    // lines and small arcs form the teeth on all sides.
                    moveTo(17.925f, 12f)
                    horizontalLineToRelative(-1.85f)
                    arcToRelative(0.92f, 0.92f, 0f, false, false, -0.926f, 0.91f)
                    verticalLineToRelative(0.408f)
                    curveToRelative(-0.184f, 0.09f, -0.322f, 0.181f, -0.46f, 0.271f)
                    lineToRelative(-0.002f, 0.002f)
                    lineToRelative(-0.37f, -0.227f)
                    arcToRelative(0.9f, 0.9f, 0f, false, false, -0.463f, -0.137f)
                    curveToRelative(-0.324f, 0f, -0.601f, 0.182f, -0.786f, 0.455f)
                    lineToRelative(-0.926f, 1.59f)
                    curveToRelative(-0.277f, 0.41f, -0.138f, 0.955f, 0.324f, 1.228f)
                    lineToRelative(0.37f, 0.227f)
                    verticalLineToRelative(0.546f)
                    lineToRelative(-0.37f, 0.227f)
                    arcToRelative(0.873f, 0.873f, 0f, false, false, -0.324f, 1.227f)
                    lineToRelative(0.926f, 1.591f)
                    curveToRelative(0.139f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f)
                    arcToRelative(0.9f, 0.9f, 0f, false, false, 0.463f, -0.136f)
                    lineToRelative(0.37f, -0.228f)
                    curveToRelative(0.069f, 0.045f, 0.149f, 0.09f, 0.23f, 0.135f)
                    curveToRelative(0.08f, 0.046f, 0.162f, 0.092f, 0.232f, 0.138f)
                    verticalLineToRelative(0.409f)
                    curveToRelative(0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f)
                    horizontalLineToRelative(1.85f)
                    arcToRelative(0.92f, 0.92f, 0f, false, false, 0.925f, -0.91f)
                    verticalLineToRelative(-0.408f)
                    quadToRelative(0.104f, -0.051f, 0.191f, -0.102f)
                    curveToRelative(0.096f, -0.056f, 0.181f, -0.111f, 0.266f, -0.167f)
                    lineToRelative(0.006f, -0.004f)
                    lineToRelative(0.37f, 0.182f)
                    arcToRelative(0.9f, 0.9f, 0f, false, false, 0.463f, 0.136f)
                    curveToRelative(0.324f, 0f, 0.601f, -0.182f, 0.786f, -0.454f)
                    lineToRelative(0.926f, -1.591f)
                    curveToRelative(0.277f, -0.41f, 0.138f, -0.955f, -0.324f, -1.227f)
                    lineToRelative(-0.37f, -0.182f)
                    verticalLineToRelative(-0.546f)
                    lineToRelative(0.37f, -0.227f)
                    arcToRelative(0.873f, 0.873f, 0f, false, false, 0.324f, -1.227f)
                    lineToRelative(-0.926f, -1.591f)
                    curveToRelative(-0.139f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f)
                    arcToRelative(0.9f, 0.9f, 0f, false, false, -0.463f, 0.136f)
                    lineToRelative(-0.37f, 0.228f)
                    curveToRelative(-0.066f, -0.044f, -0.143f, -0.087f, -0.22f, -0.13f)
                    lineToRelative(-0.01f, -0.005f)
                    curveToRelative(-0.081f, -0.046f, -0.163f, -0.092f, -0.232f, -0.138f)
                    verticalLineToRelative(-0.409f)
                    arcToRelative(0.92f, 0.92f, 0f, false, false, -0.926f, -0.909f)
                    // Gear hole: a circle of radius 2 centered at (17,17), made from two half
                    // arcs. It is covered twice, so EvenOdd leaves it empty.
                    moveTo(15f, 17f)
                    arcToRelative(2f, 2f, 0f, true, false, 4f, 0f)
                    arcToRelative(2f, 2f, 0f, false, false, -4f, 0f)
                }
                path(fill = SolidColor(Color.Black)) {
                    // Clipboard body in the square x 2–22, y 2–22. Its right edge stops at
                    // y=12.393, and an arc of radius 6.798 bends inward around the gear. The
                    // outline then zig-zags between x 6 and about 10.9 over y 13–18 before another
                    // arc reaches (12.392,22).
                    moveTo(20f, 2f)
                    curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                    verticalLineToRelative(8.393f)
                    arcToRelative(6.798f, 6.798f, 0f, false, false, -11.068f, 1.539f)
                    lineTo(10f, 13f)
                    lineToRelative(-1.5f, 1.5f)
                    lineTo(7f, 13f)
                    lineToRelative(-0.98f, 1f)
                    lineTo(6f, 14f)
                    lineToRelative(1.5f, 1.5f)
                    lineTo(6f, 17f)
                    lineToRelative(1f, 1f)
                    lineToRelative(1.5f, -1.5f)
                    lineTo(10f, 18f)
                    lineToRelative(0.242f, -0.243f)
                    arcTo(6.78f, 6.78f, 0f, false, false, 12.392f, 22f)
                    lineTo(4f, 22f)
                    curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                    lineTo(2f, 4f)
                    curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                    close()
                    // Small triangle: from (10.807,14.192), an arc to (10.242,16.242), a line to
                    // (9.5,15.5), then close().
                    moveTo(10.807f, 14.192f)
                    arcToRelative(6.8f, 6.8f, 0f, false, false, -0.565f, 2.05f)
                    lineTo(9.5f, 15.5f)
                    close()
                    // Check mark: (8,9), (7,8), (6,9), (8,11), (12,7), (11,6), then back to (8,9).
                    moveTo(8f, 9f)
                    lineTo(7f, 8f)
                    lineTo(6f, 9f)
                    lineToRelative(2f, 2f)
                    lineToRelative(4f, -4f)
                    lineToRelative(-1f, -1f)
                    close()
                    // Bar at x 13–18, y 7.5–9.5, beside the check mark.
                    moveTo(13f, 7.5f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(5f)
                    verticalLineToRelative(-2f)
                    close()
                }
            }.build().also { testResultSettingsCache = it }
        }
}
