/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. Each instance holds
 * an integer kind and up to three captured values. invoke picks a branch by kind, casts the
 * captures and its own argument to the types that branch expects, and then either forwards them to
 * a static helper or runs inline logic. The inline branches cover widget placement, text drawing,
 * key-command handling, undo and redo, key registration and context-menu building. A capture or
 * argument of the wrong type for the chosen kind fails with ClassCastException only when invoke
 * runs. Mutable state is held in captured refs and objects that the caller owns.
 */
package app.dispatch8

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import com.meldalio.architecture.navigation.android.destination.ActivityDestinationProcessor
import com.meldalio.architecture.navigation.android.destination.AndroidDestinationProcessor
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestDestinationProcessor
import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates
import com.meldalio.architecture.navigation.android.internal.activitystart.ActivityResult
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider
import com.meldalio.cgm.feature.status.notifier.notification.DefaultUnrecognisedCalibrationsNotificationProvider
import com.meldalio.cgm.product.cgm.CgmGroundControlBuilder
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingLevelStore
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator
import com.meldalio.logbook.common.therapydialog.GlucoseConcentrationUnitDialogKt
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingArgsFactory
import com.meldalio.logbook.feature.pen.lillytsb.ui.views.PreventIncompletePenInjectionInfoKt
import com.meldalio.logbook.feature.testsection.monitoring.MonitoringTestSection
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.notification.api.NotificationData
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder

import ui.draw.s_2
import ui.draw.t_2

import g2.e_2
import g2.h_2

import app.dispatch6.j1_2
import app.dispatch6.r2_2

import coroutines.e0_2
import coroutines.l0_2

import kotlin.jvm.internal.Ref

import m3.d0_2
import m3.x_2

import oq.d_2

import p3.k

import app.sync3.p_2

import q0.n0_2
import androidx.compose.foundation.text.KeyboardActions
import q0.q0_2
import q0.z0_2

import u2.l1_2
import u2.x0_2
import u2.y_2

import ui.jello2.c_2
import ui.jello2.f_2

import x2.i2_2
import x2.m1_2
import androidx.compose.ui.layout.Placeable

/**
 * The kind value selects the branch in invoke. arg1 to arg3 are untyped captures whose meaning
 * depends on that kind. Kinds 0 to 22 have their own branches, and any other value, negative ones
 * included, reaches the final else branch.
 */
class DispatchingFunction(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 1 instance and reorders its parameters. The location goes into arg1, the
     * request args into arg2 and the states into arg3, which is the layout branch 1 reads them
     * back in.
     */
    constructor(
        arg2: PermissionRequestArgs,
        arg3: MutableLocation,
        arg4: PermissionStates,
    ) : this(1, arg3, arg2, arg4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("NAME_SHADOWING") val p1 = p1 as ActivityResult
                // The location, processor and execution params captured at construction are
                // combined with the ActivityResult that arrives later.
                ActivityDestinationProcessor.deliverActivityResult(arg1 as MutableLocation, arg2 as ActivityDestinationProcessor, arg3 as AndroidDestinationProcessor.ExecutionParams, p1)
            }
            1 -> {
                // The states captured when the request was made and the states passed to invoke
                // are both handed over, so the helper can compare the before and after values.
                PermissionRequestDestinationProcessor.deliverResult(arg2 as PermissionRequestArgs,
                    arg1 as MutableLocation,
                    arg3 as PermissionStates, p1 as PermissionStates)
            }
            2 -> {
                // The two no-argument lambdas sit on either side of the provider in the argument
                // list, so swapping the captures would bind the callbacks to the wrong events.
                CalibrationMessageViewProvider.bindEvents(
                    arg1 as ()-> Unit,
                    arg2 as CalibrationMessageViewProvider,
                    arg3 as ()-> Unit,
                    p1 as MessageViewEventsBuilder,
                )
            }
            // Kinds 3, 4 and 5 share one argument shape but call three different feature helpers.
            // Adding another variant means matching this order: resources, instructions, action,
            // builder.
            3 -> PreventIncompletePenInjectionInfoKt.configureMessageView(
                arg1 as ResourceProvider,
                arg2 as InstructionList,
                arg3 as io.a_2<Unit>,
                p1 as MessageViewDataBuilder,
            )
            4 -> com.meldalio.logbook.feature.pen.ralnenex.ui.views.PreventIncompletePenInjectionInfoKt.buildData(
                arg1 as ResourceProvider,
                arg2 as InstructionList,
                arg3 as io.a_2<Unit>,
                p1 as MessageViewDataBuilder,
            )
            5 -> com.meldalio.logbook.feature.pen.virtual.ui.views.PreventIncompletePenInjectionInfoKt.preventIncompletePenInjectionData(
                arg1 as ResourceProvider,
                arg2 as InstructionList,
                arg3 as io.a_2<Unit>,
                p1 as MessageViewDataBuilder,
            )
            6 -> {
                val density = arg1 as c_2
                val positionState = arg2 as j1_2
                val widthState = arg3 as j1_2
                val coordinates = p1 as y_2
                // The coordinates object is queried at a packed zero offset. The packed Long
                // result is wrapped directly as an Offset and stored in the captured position
                // state.
                val position = coordinates.S(0L)
                positionState.setValue(Offset(position))
                // the width sits in the upper 32 bits of the packed size
                val width = (coordinates.l() shr 32).toInt()
                // The raw integer width goes through density.Y and is wrapped in f_2 before it is
                // written to the width state, so the two states receive different kinds of value.
                val widthDp = density.Y(width)
                widthState.setValue(f_2(widthDp))
                Unit
            }
            7 -> {
                val focusOwner = arg1 as FocusManager
                val keyboardController = arg2 as i2_2?
                val keyboardActions = arg3 as KeyboardActions
                val actionScope = p1 as n0_2
                // Focus is cleared before anything else, and the keyboard controller is called
                // only when one was supplied. After that the user's action, if one is set, runs
                // with the action scope passed to invoke.
                focusOwner.clearFocus()
                if (keyboardController != null) {
                    (keyboardController as m1_2).a()
                }
                val onAction = keyboardActions.a
                if (onAction != null) {
                    onAction.invoke(actionScope)
                }
                Unit
            }
            8 -> DmiOnboardingArgsFactory.configurePages(
                arg1 as HbA1cMeasurementStore,
                arg2 as () -> Unit,
                arg3 as DmiOnboardingHelper,
                p1 as OnboardingBuilder,
            )
            9 -> {
                val badge = arg1 as Placeable
                val measureScope = arg2 as x0_2
                val anchor = arg3 as Placeable
                val placementScope = p1 as l1_2
                // The badge counts as wide when badge.a exceeds measureScope.B(10). That single
                // flag then chooses both coordinates below, so x and y always switch together.
                val wideBadge = badge.a > measureScope.B(10)
                // The anchor is always placed at the origin, and the badge is positioned relative
                // to it.
                l1_2.p(placementScope, anchor, 0, 0)
                // In the narrow case with anchor.a = 100 and badge.a = 30, the badge x is 70. In
                // the wide case it moves right of anchor.a by measureScope.B(d_2.a).
                val badgeX = if (wideBadge) {
                    anchor.a + measureScope.B(d_2.a)
                } else {
                    anchor.a - badge.a
                }
                val badgeY = if (wideBadge) {
                    (measureScope.B(d_2.b) + badge.b) * -1
                } else {
                    0
                }
                l1_2.p(placementScope, badge, badgeX, badgeY)
                Unit
            }
            // The boolean callback comes before the no-argument callback here, matching the
            // helper's parameter order.
            10 -> LocationPermissionCoordinator.buildRationaleDialog(
                arg1 as LocationPermissionCoordinator,
                arg2 as (Boolean) -> Unit,
                arg3 as () -> Unit,
                p1 as AlertDialogData,
            )
            11 -> {
                // draws the selection or composition highlight, then the text itself
                val state = arg1 as q0_2
                val value = arg2 as x_2
                val offsetMapping = arg3 as m3.q_2
                val drawScope = p1 as e_2
                // Nothing is drawn when the state has no layout result yet, so both the highlight
                // and the text are skipped until layout exists.
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val canvas = drawScope.k0().z()
                    val selection = (state.A.getValue() as l0_2).a
                    val deletionPreview = (state.B.getValue() as l0_2).a
                    val textLayout = layoutResult.a
                    val highlightPaint = state.y
                    val highlightColor = state.z
                    // Only one highlight is painted. A selection for which l0_2.c is false wins,
                    // then the deletion preview, then the composition range of the value.
                    if (!l0_2.c(selection)) {
                        highlightPaint.e(highlightColor)
                        // Offsets are passed through offsetMapping.r before the layout path is
                        // requested, because the selection is held in the other offset space. A
                        // range that maps to equal start and end draws nothing.
                        val start = offsetMapping.r(l0_2.f(selection))
                        val end = offsetMapping.r(l0_2.e(selection))
                        if (start != end) {
                            canvas.e(textLayout.i(start, end), highlightPaint)
                        }
                    } else if (!l0_2.c(deletionPreview)) {
                        val color = textLayout.a.b.b()
                        // 16L stands for an unspecified color
                        val textColor = if (color == 16L) null else t_2(color)
                        val baseColor = if (textColor != null) textColor.a else t_2.b
                        // The deletion highlight keeps the base color but takes one fifth of its
                        // alpha. An opaque base with alpha 1.0 gives a highlight with alpha 0.2.
                        highlightPaint.e(t_2.b(t_2.c(baseColor) * 0.2f, baseColor))
                        val start = offsetMapping.r(l0_2.f(deletionPreview))
                        val end = offsetMapping.r(l0_2.e(deletionPreview))
                        if (start != end) {
                            canvas.e(textLayout.i(start, end), highlightPaint)
                        }
                    } else if (!l0_2.c(value.b)) {
                        highlightPaint.e(highlightColor)
                        val composition = value.b
                        val start = offsetMapping.r(l0_2.f(composition))
                        val end = offsetMapping.r(l0_2.e(composition))
                        if (start != end) {
                            canvas.e(textLayout.i(start, end), highlightPaint)
                        }
                    }
                    val hasVisualOverflow = textLayout.d()
                    val paragraphs = textLayout.b
                    val layoutInput = textLayout.a
                    // Clipping happens only when the layout reports visual overflow and
                    // layoutInput.f is not 3.
                    val clip = hasVisualOverflow && layoutInput.f != 3
                    if (clip) {
                        val size = textLayout.c
                        // The packed integer size is split into width (upper half) and height
                        // (lower half) and converted to floats. The float bits are then repacked
                        // the same way, width high and height low, to form clip bounds that start
                        // at the origin.
                        val width = (size shr 32).toInt().toFloat()
                        val height = (size and 0xffffffffL).toInt().toFloat()
                        val bounds = ev.b_2.J(
                            0L,
                            (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32),
                        )
                        // The canvas is saved before the clip is applied, and the matching restore
                        // runs in the finally block below. The save and restore stay paired even
                        // if drawing throws.
                        canvas.save()
                        s_2.i(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val styleDecoration = spanStyle.m
                    val foreground = spanStyle.a
                    // Missing decoration, shadow and draw style on the span style are replaced
                    // with default values so the paint calls below always receive non-null
                    // arguments.
                    val decoration = styleDecoration ?: s3.l_2.b
                    val styleShadow = spanStyle.n
                    val shadow = styleShadow ?: e2.q0_2.d
                    val styleDrawStyle = spanStyle.p
                    val drawStyle = styleDrawStyle ?: h_2.a
                    try {
                        val brush = foreground.c()
                        val unspecified = s3.n_2.a
                        // A brush foreground is painted with its own alpha, or 1.0 when foreground
                        // is the unspecified sentinel (compared by identity). Otherwise a plain
                        // color is used, falling back to t_2.b.
                        if (brush != null) {
                            k.a(paragraphs, canvas, brush, if (foreground !== unspecified) foreground.b() else 1.0f, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.a() else t_2.b
                            h3.n_2.i(paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        // The restore is conditional so that it mirrors the conditional save
                        // exactly. An unmatched restore would unbalance the canvas stack.
                        if (clip) {
                            canvas.j()
                        }
                    }
                }
                Unit
            }
            12 -> {
                // The BooleanRef carries state between successive calls, so the same ref must be
                // reused while mapping ranges in list order.
                val previousMatched = arg1 as Ref.BooleanRef
                val target = arg2 as h3.e_2
                val replacementStyle = arg3 as e0_2?
                val range = p1 as h3.e_2
                val result: h3.e_2
                // A range is replaced only when the previous range equalled the target, the
                // current item is an e0_2, and its start and end match the target's. For example,
                // in the list [target, styled range with the same bounds], the second entry is
                // replaced.
                if (previousMatched.element) {
                    val item = range.a
                    val end = range.c
                    val start = range.b
                    result = if (item is e0_2 && start == target.b && end == target.c) {
                        h3.e_2(
                            replacementStyle
                                ?: e0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                            start,
                            end,
                        )
                    } else {
                        range
                    }
                } else {
                    result = range
                }
                // The flag is updated after the result is chosen, so it describes the current
                // range for the next call and cannot affect this one.
                previousMatched.element = target == range
                result
            }
            13 -> {
                val editProcessor = arg1 as ka.f_2
                val onValueChange = arg2 as (Any?) -> Any?
                val sessionRef = arg3 as Ref.ObjectRef<*>
                val commands = p1 as List<*>
                // The session is read from the ref at invoke time, so a session assigned to the
                // ref after this callback was built is still seen.
                val session = sessionRef.element as d0_2?
                val newValue = editProcessor.y(commands)
                if (session != null) {
                    session.a(null, newValue)
                }
                onValueChange.invoke(newValue)
                Unit
            }
            14 -> {
                val command = arg1 as q0.j0_2
                val input = arg2 as z0_2
                val consumed = arg3 as Ref.BooleanRef
                val selection = p1 as b1.i2_2
                // the key command is dispatched by its ordinal
                when (command.ordinal) {
                    0 -> {
                        // Cases 0 and 1 mirror each other. Both clear the cached value in e.a and
                        // do nothing on empty text. If l0_2.c reports true for the selection, they
                        // call i() or m(). Otherwise they collapse the selection to one end, with
                        // f() choosing which end.
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (l0_2.c(selection.f)) {
                                selection.i()
                            } else if (selection.f()) {
                                val start = l0_2.f(selection.f)
                                selection.q(start, start)
                            } else {
                                val end = l0_2.e(selection.f)
                                selection.q(end, end)
                            }
                        }
                    }
                    1 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (l0_2.c(selection.f)) {
                                selection.m()
                            } else if (selection.f()) {
                                val end = l0_2.e(selection.f)
                                selection.q(end, end)
                            } else {
                                val start = l0_2.f(selection.f)
                                selection.q(start, start)
                            }
                        }
                    }
                    2 -> {
                        // Cases 2 and 3 mirror each other, with f() choosing between d() and e()
                        // for the target offset. A null offset leaves the selection unchanged.
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g.b
                        if (text.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g.b
                        if (text.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    4 -> selection.j()
                    5 -> selection.l()
                    6 -> selection.o()
                    7 -> selection.n()
                    8 -> {
                        // Cases 8 and 9 mirror each other. f() decides whether o() or n() runs,
                        // and empty text skips both.
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                    }
                    9 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                    }
                    10 -> {
                        if (selection.g.b.length > 0) {
                            // Cases 10 and 11 step by -1 or +1 through g() using the layout in c,
                            // and cases 13 and 14 do the same through h() using the layout in i.
                            // Without a layout the caret stays where it is.
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    // Ordinals 12 and 48 are accepted and deliberately ignored, so they do not
                    // reach the throwing else branch.
                    12, 48 -> {
                    }
                    13 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    15 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            // Cases 15 and 16 collapse the caret to the text edges. For "abc",
                            // case 15 gives (0, 0) and case 16 gives (3, 3).
                            selection.q(0, 0)
                        }
                    }
                    16 -> {
                        selection.e.a = null
                        val annotated = selection.g
                        if (annotated.b.length > 0) {
                            val length = annotated.b.length
                            selection.q(length, length)
                        }
                    }
                    // Ordinals 17 to 19 are handed to input.b and leave the selection untouched.
                    17 -> input.b.d(false)
                    18 -> input.b.p()
                    19 -> input.b.f()
                    20 -> {
                        // Cases 20 to 25 ask the selection to build commands from a p_2 value. A
                        // null result sends nothing to the input.
                        val commands = selection.a(p_2(13))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    21 -> {
                        val commands = selection.a(p_2(14))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    22 -> {
                        val commands = selection.a(p_2(15))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    23 -> {
                        val commands = selection.a(p_2(16))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    24 -> {
                        val commands = selection.a(p_2(17))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    25 -> {
                        val commands = selection.a(p_2(18))
                        if (commands != null) {
                            input.a(commands)
                        }
                    }
                    26 -> {
                        selection.e.a = null
                        val annotated = selection.g
                        if (annotated.b.length > 0) {
                            // Selects the whole text. For "hello" the selection becomes (0, 5).
                            // Empty text leaves the selection unchanged.
                            selection.q(0, annotated.b.length)
                        }
                    }
                    27 -> {
                        // Cases 27 to 42 repeat earlier moves and then call p(). 27 and 28 call
                        // i() and m() with no empty-text check, 29 to 34 match 10, 11, 13, 14, 15
                        // and 16, and 35 and 36 match 3 and 2. 37 to 42 match 4 to 9.
                        selection.i()
                        selection.p()
                    }
                    28 -> {
                        selection.m()
                        selection.p()
                    }
                    29 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    30 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    31 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    32 -> {
                        if (selection.g.b.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    33 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            selection.q(0, 0)
                        }
                        selection.p()
                    }
                    34 -> {
                        selection.e.a = null
                        val annotated = selection.g
                        if (annotated.b.length > 0) {
                            val length = annotated.b.length
                            selection.q(length, length)
                        }
                        selection.p()
                    }
                    35 -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g.b
                        if (text.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    36 -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g.b
                        if (text.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    37 -> {
                        selection.j()
                        selection.p()
                    }
                    38 -> {
                        selection.l()
                        selection.p()
                    }
                    39 -> {
                        selection.o()
                        selection.p()
                    }
                    40 -> {
                        selection.n()
                        selection.p()
                    }
                    41 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                        selection.p()
                    }
                    42 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                        selection.p()
                    }
                    43 -> {
                        selection.e.a = null
                        if (selection.g.b.length > 0) {
                            // The lower 32 bits of the packed selection give the target offset.
                            // For example, 0x00000002_00000007 collapses the caret to 7.
                            val end = (selection.f and 0xffffffffL).toInt()
                            selection.q(end, end)
                        }
                    }
                    44 -> {
                        // When input.e is false, Enter inserts a newline as an ordinary edit.
                        // Otherwise consumed records whether the IME action handler accepted
                        // input.l.
                        if (!input.e) {
                            input.a(listOf(m3.a_2("\n", 1)))
                        } else {
                            val inputState = input.a.x
                            val imeAction = input.l
                            consumed.element = inputState.b.r.b(imeAction)
                        }
                    }
                    45 -> {
                        if (!input.e) {
                            input.a(listOf(m3.a_2("\t", 1)))
                        } else {
                            // Reporting false lets the Tab key pass on to other handlers instead
                            // of inserting a tab.
                            consumed.element = false
                        }
                    }
                    46 -> {
                        // undo
                        val undoManager = input.h
                        if (undoManager != null) {
                            // The current text, selection and composition are pushed onto the
                            // history first, so undo steps back past the state the user is seeing
                            // now.
                            undoManager.a(x_2.a(selection.h, selection.g, selection.f, 4))
                        }
                        val history = input.h
                        if (history != null) {
                            val undoTop = history.a
                            val previous = if (undoTop != null) undoTop.a as ka.f_2? else null
                            val restored: x_2?
                            if (undoTop != null && previous != null) {
                                history.a = previous
                                // The running total in history.c drops by the undone entry's text
                                // length. For example, undoing an entry of length 5 lowers it by
                                // 5, and the entry moves onto the redo stack in b.
                                history.c -= (undoTop.b as x_2).a.b.length
                                val undone = undoTop.b as x_2
                                val redoTop = history.b
                                history.b = ka.f_2(redoTop, undone, false)
                                restored = previous.b as x_2
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                input.k.invoke(restored)
                            }
                        }
                    }
                    47 -> {
                        // redo
                        val history = input.h
                        if (history != null) {
                            val redoTop = history.b
                            val restored: x_2?
                            if (redoTop != null) {
                                // Redo pops the redo stack, pushes the entry back onto the undo
                                // stack and adds its text length to history.c, reversing the undo
                                // bookkeeping.
                                history.b = redoTop.a as ka.f_2?
                                val redone = redoTop.b as x_2
                                val undoTop = history.a
                                history.a = ka.f_2(undoTop, redone, false)
                                val undoneLength = history.c
                                history.c = redone.a.b.length + undoneLength
                                restored = redoTop.b as x_2
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                // The restored value reaches the editor only through input.k. Both
                                // undo and redo change the history first and notify afterwards.
                                input.k.invoke(restored)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            15 -> {
                @Suppress("NAME_SHADOWING") val p1 = p1 as List<*>
                // The captured future location, coordinator and fallback callback are passed along
                // with the permission results list received at invoke time.
                LocationPermissionRationaleCoordinator.handlePermissionsResult(
                    arg1 as FutureLocation,
                    arg2 as LocationPermissionRationaleCoordinator,
                    arg3 as () -> Unit,
                    p1,
                )
            }
            // Kinds 16 and 17 pass the three captures and the BrazeUser received at invoke time
            // straight through, with the user as the last argument.
            16 -> UserJavascriptInterfaceBase.j(
                arg1 as Int?,
                arg2 as Month,
                arg3 as Int?,
                p1 as BrazeUser,
            )
            17 -> UserJavascriptInterfaceBase.l(
                arg1 as String?,
                arg2 as Double?,
                arg3 as Double?,
                p1 as BrazeUser,
            )
            18 -> {
                val registry = arg1 as u1.e_2
                val entry = arg3 as u1.k
                val keys = registry.b
                // The duplicate check runs before any change, so a repeated key throws
                // IllegalArgumentException and leaves both maps as they were.
                if (keys.b(arg2)) {
                    val message = a1.x_2.p("Key ", " was used multiple times ", arg2)
                    throw IllegalArgumentException(message.toString())
                }
                // The key is removed from registry.a before the entry is stored under it in keys.
                // The call returns the object built by e1.a_2, not Unit.
                registry.a.remove(arg2)
                keys.m(arg2, entry)
                e1.a_2(1, registry, arg2, entry)
            }
            19 -> {
                val menuState = arg1 as t0.c_2
                val context = arg2 as Context?
                val menuController = arg3 as t0.g_2
                val menuScope = p1 as c0.f_2
                val items = menuState.a
                val size = (items as Collection<*>).size
                // Items are visited by index in list order. Any item that is none of the three
                // handled types is skipped without adding anything.
                for (index in 0 until size) {
                    val item = (items as List<*>)[index] as t0.b_2
                    if (item is t0.d_2) {
                        val label = r2_2(item, 10)
                        // An item whose c is zero gets no icon.
                        val icon = if (item.c == 0) {
                            null
                        } else {
                            r1.d_2(bs.b_2(item, 2), true, -1930700965)
                        }
                        c0.f_2.b(menuScope, label, icon, qb.b_2(7, item, menuController), 6)
                    } else if (item is t0.h_2) {
                        // Text classification items need a non-null context. Without one they are
                        // skipped entirely.
                        if (context != null) {
                            val actionIndex = item.c
                            val classification: TextClassification = item.b
                            // A negative action index uses the classification's own label, icon
                            // and handler. Otherwise the indexed RemoteAction is used.
                            if (actionIndex < 0) {
                                val label = r2_2(classification, 11)
                                val drawable: Drawable? = classification.icon
                                val icon = if (drawable != null) {
                                    r1.d_2(bs.b_2(drawable, 3), true, -1123224187)
                                } else {
                                    null
                                }
                                c0.f_2.b(menuScope, label, icon, qb.b_2(8, context, classification), 6)
                            } else {
                                val action: RemoteAction = classification.actions[actionIndex]
                                val isPrimary = actionIndex == 0
                                val label = r2_2(action, 12)
                                // The first action always shows its icon. Later actions show
                                // theirs only when shouldShowIcon returns true.
                                val icon = if (!isPrimary && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    r1.d_2(bs.b_2(action, 4), true, -1261173016)
                                }
                                c0.f_2.b(menuScope, label, icon, o0.g_2(action, 25), 6)
                            }
                        }
                    } else if (item is t0.f_2) {
                        // This item type adds the constant c0.c_2.b to the scope's list instead of
                        // a labelled entry.
                        menuScope.a.add(c0.c_2.b)
                    }
                }
                Unit
            }
            // Kinds 20 to 22 forward their captures with the dialog or notification data last, in
            // the order each helper declares.
            20 -> GlucoseConcentrationUnitDialogKt.configureUnitDialog(
                arg1 as GlucoseConcentrationFormatter,
                arg2 as GlucoseConcentrationUnit,
                arg3 as (GlucoseConcentrationUnit) -> Unit,
                p1 as SingleChoiceDialogData,
            )
            21 -> MonitoringTestSection.configureLoggingLevelDialog(
                arg1 as tu.a_2<Unit>,
                arg2 as MonitoringHttpLoggingLevelStore.Level,
                arg3 as (MonitoringHttpLoggingLevelStore.Level) -> Unit,
                p1 as SingleChoiceDialogData,
            )
            22 -> DefaultUnrecognisedCalibrationsNotificationProvider.buildUnrecognisedCalibrations(
                arg1 as String,
                arg2 as String,
                arg3 as DefaultUnrecognisedCalibrationsNotificationProvider,
                p1 as NotificationData,
            )
            else -> CgmGroundControlBuilder.handleCgmControlStateChange(
                arg1 as CgmGroundControlBuilder,
                arg2 as py.d_2,
                arg3 as py.d_2,
                p1 as Boolean?,
            )
        }
    }
}
