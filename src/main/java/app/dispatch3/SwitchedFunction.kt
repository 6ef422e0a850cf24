/*
 * Packs many unrelated one-argument callbacks into a single Function1. The constructor captures a
 * branch selector `kind` and up to three values, and invoke casts those values and its argument to
 * the types the chosen branch expects. Most branches pass everything to a static helper on another
 * class and return that helper's result. The rest do the work inline: choosing painters for image
 * states, recording layout data, running keyboard actions, placing children, drawing text,
 * replacing spans, applying edit and key commands, registering state entries and building context
 * menus. Each instance holds only its own captures, and any `kind` above 23 reaches the last
 * branch.
 */
package app.dispatch3

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

import selection.k2_2
import selection.y2

import coil.request.NullRequestDataException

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

import androidx.compose.runtime.MutableState

import h3.f0_2
import h3.j0_2
import h3.k0_2
import h3.m0_2

import app.dispatch3.e_2
import app.dispatch3.f_2
import app.dispatch3.h_2

import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.i0_2

import m3.x_2

import q0.k1_2
import q0.n0_2
import androidx.compose.foundation.text.KeyboardActions
import q0.p1_2
import q0.q0_2
import q0.z0_2

import u2.l1_2
import u2.x0_2
import u2.y_2

import x2.i2_2
import x2.m1_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.Placeable

/**
 * `kind` must match the captures: each branch casts `arg1`..`arg3` to its own types, so a
 * mismatched pair fails with ClassCastException when invoked rather than at construction. Nullable
 * casts such as `as i2.c_2?` accept null captures; the others do not.
 */
class SwitchedFunction(
  @JvmField val kind: Int,
  @JvmField val arg1: Any?,
  @JvmField val arg2: Any?,
  @JvmField val arg3: Any?,
) : Function1<Any?, Any?> {
  /**
   * Branches that only cause side effects end in Unit. The others return whatever their helper or
   * inline computation yields, so the return type depends on `kind`.
   */
  override fun invoke(input: Any?): Any? {
    return when (kind) {
      0 -> {
        // Swaps in the painter that belongs to a loading or error state
        val placeholder = arg1 as i2.c_2?
        val fallback = arg2 as i2.c_2?
        val error = arg3 as i2.c_2?
        var state = input as h_2
        // A state of type f_2 is rebuilt only when a placeholder was captured; with a null
        // placeholder the incoming instance is returned unchanged.
        if (state is f_2) {
          if (placeholder != null) {
            state = f_2(placeholder)
          }
        } else if (state is e_2) {
          val result = state.b
          // A failure caused by NullRequestDataException uses only the fallback painter, and any
          // other failure uses only the error painter. For example, a null-data failure with a
          // null fallback comes back unchanged even when an error painter exists. A rebuilt state
          // keeps the original result object `result`.
          if (result.c is NullRequestDataException) {
            if (fallback != null) {
              state = e_2(fallback, result)
            }
          } else if (error != null) {
            state = e_2(error, result)
          }
        }
        state
      }

      // This branch and every other single-call branch pass arg1, arg2 and arg3 in that order,
      // then the cast input, to a static helper and return its result unchanged.
      1 -> ActivityDestinationProcessor.d(
        arg1 as MutableLocation,
        arg2 as ActivityDestinationProcessor,
        arg3 as AndroidDestinationProcessor.ExecutionParams,
        input as ActivityResult,
      )

      // The captured arg3 and the incoming input are both PermissionStates and reach the helper as
      // separate arguments, captured one first.
      2 -> PermissionRequestDestinationProcessor.c(
        arg1 as PermissionRequestArgs,
        arg2 as MutableLocation,
        arg3 as PermissionStates,
        input as PermissionStates,
      )

      3 -> CalibrationMessageViewProvider.b(
        arg1 as Function0<Any?>,
        arg2 as CalibrationMessageViewProvider,
        arg3 as Function0<Any?>,
        input as MessageViewEventsBuilder,
      )

      // Kinds 4, 5 and 6 take identical capture and input types but call three different helpers
      // that share a simple file name in separate packages. Only `kind` decides which one runs.
      4 -> PreventIncompletePenInjectionInfoKt.a(
        arg1 as ResourceProvider,
        arg2 as InstructionList,
        arg3 as io.a_2,
        input as MessageViewDataBuilder,
      )

      5 -> com.meldalio.logbook.feature.pen.ralnenex.ui.views.PreventIncompletePenInjectionInfoKt.b(
        arg1 as ResourceProvider,
        arg2 as InstructionList,
        arg3 as io.a_2,
        input as MessageViewDataBuilder,
      )

      6 -> com.meldalio.logbook.feature.pen.virtual.ui.views.PreventIncompletePenInjectionInfoKt.e(
        arg1 as ResourceProvider,
        arg2 as InstructionList,
        arg3 as io.a_2,
        input as MessageViewDataBuilder,
      )

      // Kind 7 writes two MutableStates from the incoming coordinates. Writing Compose state here
      // lets readers of those states observe the new values.
      7 -> {
        val density = arg1 as Density
        val positionState = arg2 as MutableState<Any?>
        val widthState = arg3 as MutableState<Any?>
        val coordinates = input as y_2
        // R is called with a packed zero offset, and the packed result is wrapped as an Offset
        // before it is stored.
        val position = coordinates.R(0L)
        positionState.setValue(Offset(position))
        // The width sits in the upper 32 bits of the packed size
        val width = (coordinates.j() shr 32).toInt()
        // Only the width is stored. Density.b0 converts it before u3.f_2 wraps it, and the lower
        // 32 bits of the size are not read.
        widthState.setValue(u3.f_2(density.b0(width)))
        Unit
      }

      // Focus is cleared before anything else. The keyboard controller is called only when present
      // and must be an m1_2 or the cast throws. The configured action runs last, and a null action
      // makes it a no-op.
      8 -> {
        val focusManager = arg1 as FocusManager
        val keyboardController = arg2 as i2_2?
        val keyboardActions = arg3 as KeyboardActions
        val actionScope = input as n0_2
        focusManager.clearFocus()
        if (keyboardController != null) {
          (keyboardController as m1_2).a()
        }
        val action = keyboardActions.a
        action?.invoke(actionScope)
        Unit
      }

      9 -> DmiOnboardingArgsFactory.c(
        arg1 as HbA1cMeasurementStore,
        arg2 as Function0<Any?>,
        arg3 as DmiOnboardingHelper,
        input as OnboardingBuilder,
      )

      // Kind 10 places two Placeables: content goes at the origin, and overlay goes beside or over
      // it depending on how overlay.a compares with measureScope.F(10).
      10 -> {
        val overlay = arg1 as Placeable
        val measureScope: Density = arg2 as x0_2
        val content = arg3 as Placeable
        val placementScope = input as l1_2
        // Worked example with invented values: content.a = 100, overlay.a = 40 and F(10) = 30 give
        // wide = true. If F(oq.d_2.a) = 8, then x = 108, and y is minus F(oq.d_2.b) plus
        // overlay.b. With overlay.a = 20 instead, wide is false, so x = 100 - 20 = 80 and y = 0.
        val wide = overlay.a > measureScope.F(10)
        // Content is placed before overlay, so overlay comes later in placement order.
        l1_2.p(placementScope, content, 0, 0)
        val x = if (wide) {
          content.a + measureScope.F(oq.d_2.a)
        } else {
          content.a - overlay.a
        }
        val y = if (wide) {
          (measureScope.F(oq.d_2.b) + overlay.b) * -1
        } else {
          0
        }
        l1_2.p(placementScope, overlay, x, y)
        Unit
      }

      11 -> {
        // Draws the highlighted range and then the text itself
        val fieldState = arg1 as q0_2
        val value = arg2 as x_2
        val offsetMapping = arg3 as m3.q_2
        val drawScope = input as g2.e_2
        val layoutProxy: k1_2? = fieldState.d()
        // Without a layout proxy the branch draws nothing, neither highlight nor text.
        if (layoutProxy != null) {
          val canvas = drawScope.l0().z()
          val selectionPreview = (fieldState.A.getValue() as m0_2).a
          val deletionPreview = (fieldState.B.getValue() as m0_2).a
          val textLayout: k0_2 = layoutProxy.a
          val paint = fieldState.y
          val highlightColor = fieldState.z
          // At most one highlight is drawn, chosen in priority order: selection preview, then
          // deletion preview, then the value's own selection `value.b`. A range for which m0_2.c
          // is true falls through to the next candidate.
          if (!m0_2.c(selectionPreview)) {
            paint.e(highlightColor)
            // Both ends are mapped through offsetMapping.u before the layout builds a path. When
            // the mapped ends are equal, no highlight is drawn even though the range passed the
            // m0_2.c check.
            val start = offsetMapping.u(m0_2.f(selectionPreview))
            val end = offsetMapping.u(m0_2.e(selectionPreview))
            if (start != end) {
              canvas.e(textLayout.i(start, end), paint)
            }
          } else if (!m0_2.c(deletionPreview)) {
            val textColor = textLayout.a.b.b()
            // 16 marks an unspecified color
            val color = if (textColor == 16L) Color.Black else textColor
            // The deletion highlight is built from the text's own color, or Color.Black in place
            // of the value 16L, with its e2.t_2.c component scaled by 0.2f. Text color therefore
            // affects this highlight, unlike the other two, which use highlightColor.
            paint.e(e2.t_2.b(e2.t_2.c(color) * 0.2f, color))
            val start = offsetMapping.u(m0_2.f(deletionPreview))
            val end = offsetMapping.u(m0_2.e(deletionPreview))
            if (start != end) {
              canvas.e(textLayout.i(start, end), paint)
            }
          } else if (!m0_2.c(value.b)) {
            paint.e(highlightColor)
            val selection = value.b
            val start = offsetMapping.u(m0_2.f(selection))
            val end = offsetMapping.u(m0_2.e(selection))
            if (start != end) {
              canvas.e(textLayout.i(start, end), paint)
            }
          }
          val hasOverflow = textLayout.d()
          val paragraph = textLayout.b
          val layoutInput: j0_2 = textLayout.a
          // Clipping happens only when the layout reports d() and layoutInput.f differs from 3.
          // Both conditions are needed.
          val clip = hasOverflow && layoutInput.f != 3
          if (clip) {
            val size = textLayout.c
            // The packed size holds two integers (upper and lower 32 bits). Each becomes a float,
            // and the raw float bits are repacked in the same order. For example, an integer size
            // of 300 by 50 becomes the float pair 300f, 50f, which v8.x_2.I turns into bounds
            // starting at offset 0L.
            val widthBits = (size shr 32).toInt().toFloat().toRawBits()
            val heightBits = (size and 0xffffffffL).toInt().toFloat().toRawBits()
            val bounds: d2.c_2 = v8.x_2.I(0L, (widthBits.toLong() shl 32) or (heightBits.toLong() and 0xffffffffL))
            // save() pairs with canvas.j() in the finally block below, which runs only when clip
            // is true. That keeps save and restore balanced even if drawing the paragraph throws.
            canvas.save()
            e2.s_2.i(canvas, bounds)
          }
          val spanStyle = layoutInput.b.a
          // Each null style field falls back to a fixed default (s3.l_2.b, e2.q0_2.d, g2.h_2.a),
          // so the draw calls below never get null for decoration, shadow or draw style.
          val decoration = spanStyle.m ?: s3.l_2.b
          val foreground = spanStyle.a
          val shadow = spanStyle.n ?: e2.q0_2.d
          val drawStyle = spanStyle.p ?: g2.h_2.a
          try {
            val brush = foreground.c()
            val unspecified = s3.n_2.a
            // A non-null brush takes the brush path, with foreground.b() as its float argument, or
            // 1.0f when foreground is the unspecified instance. Otherwise the paragraph is drawn
            // with foreground.a(), or Color.Black when unspecified. These are identity checks, not
            // equals.
            if (brush != null) {
              p3.k.a(paragraph, canvas, brush, if (foreground !== unspecified) foreground.b() else 1.0f, shadow, decoration, drawStyle)
            } else {
              val color = if (foreground !== unspecified) foreground.a() else Color.Black
              h3.o_2.i(paragraph, canvas, color, shadow, decoration, drawStyle)
            }
          } finally {
            if (clip) {
              canvas.j()
            }
          }
        }
        Unit
      }

      // Kind 12 maps one range at a time, and `matched.a` carries a flag from one call to the
      // next. A range is replaced only when the previous range equalled target, its item is an
      // f0_2, and its start and end match target's b and c.
      12 -> {
        val matched = arg1 as d0_2
        val target = arg2 as h3.f_2
        val replacement = arg3 as f0_2?
        val range = input as h3.f_2
        // The replacement is the captured f0_2, or a freshly built default f0_2 when none was
        // captured; start and end are kept.
        val result = if (matched.a) {
          val item = range.a
          val end = range.c
          val start = range.b
          if (item is f0_2 && start == target.b && end == target.c) {
            h3.f_2(
              replacement ?: f0_2(
                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                null, 65535,
              ),
              start,
              end,
            )
          } else {
            range
          }
        } else {
          range
        }
        // The flag is updated after the result is computed, so it describes the current range for
        // the next call. For example, with ranges [target, X], where X is an f0_2 spanning
        // target's offsets, the first call returns target unchanged and sets the flag, and the
        // second call replaces X.
        matched.a = target == range
        result
      }

      // Kind 13 applies a batch of commands through editProcessor.s. The new value goes first to
      // the session held in sessionRef, if any, and then to onValueChange, in that order.
      13 -> {
        val editProcessor = arg1 as ka.u_2
        val onValueChange = arg2 as Function1<Any?, Any?>
        val sessionRef = arg3 as i0_2
        val commands = input as List<*>
        // The session is read from the reference when invoked, not when constructed, so a session
        // assigned later is still used.
        val session = sessionRef.a as m3.d0_2?
        val newValue = editProcessor.s(commands)
        session?.a(null, newValue)
        onValueChange.invoke(newValue)
        Unit
      }

      14 -> {
        // Applies a key command to the prepared selection
        val command = arg1 as q0.j0_2
        val keyInput = arg2 as z0_2
        val consumed = arg3 as d0_2
        val selection = input as k2_2
        // Ordinals 12 and 48 do nothing, and any ordinal not listed throws
        // NoWhenBranchMatchedException.
        when (command.ordinal) {
          // With empty text the selection is left as it is. Otherwise: a range for which m0_2.c is
          // true calls i(), and any other range collapses to its m0_2.f end when selection.f() is
          // true or its m0_2.e end otherwise. Ordinal 1 mirrors this with m() and the opposite
          // ends.
          0 -> {
            selection.e.a = null
            if (selection.g.b.length > 0) {
              if (m0_2.c(selection.f)) {
                selection.i()
              } else if (selection.f()) {
                val start = m0_2.f(selection.f)
                selection.q(start, start)
              } else {
                val end = m0_2.e(selection.f)
                selection.q(end, end)
              }
            }
          }

          1 -> {
            selection.e.a = null
            if (selection.g.b.length > 0) {
              if (m0_2.c(selection.f)) {
                selection.m()
              } else if (selection.f()) {
                val end = m0_2.e(selection.f)
                selection.q(end, end)
              } else {
                val start = m0_2.f(selection.f)
                selection.q(start, start)
              }
            }
          }

          // Ordinals 2 and 3 collapse the selection to the offset from d() or e(), picked by
          // selection.f(), and they pick in opposite ways. A null offset leaves the selection
          // unchanged, and the inner length check repeats the outer one.
          2 -> {
            val cache: y2 = selection.e
            cache.a = null
            val text = selection.g.b
            if (text.length > 0) {
              if (selection.f()) {
                cache.a = null
                if (text.length > 0) {
                  val offset = selection.d()
                  if (offset != null) {
                    val index = offset.toInt()
                    selection.q(index, index)
                  }
                }
              } else {
                cache.a = null
                if (text.length > 0) {
                  val offset = selection.e()
                  if (offset != null) {
                    val index = offset.toInt()
                    selection.q(index, index)
                  }
                }
              }
            }
          }

          3 -> {
            val cache: y2 = selection.e
            cache.a = null
            val text = selection.g.b
            if (text.length > 0) {
              if (selection.f()) {
                cache.a = null
                if (text.length > 0) {
                  val offset = selection.e()
                  if (offset != null) {
                    val index = offset.toInt()
                    selection.q(index, index)
                  }
                }
              } else {
                cache.a = null
                if (text.length > 0) {
                  val offset = selection.d()
                  if (offset != null) {
                    val index = offset.toInt()
                    selection.q(index, index)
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

          // Ordinals 10 and 11 move by -1 and +1 through g with the layout in selection.c. They
          // are skipped when the text is empty or no layout is set, and unlike most ordinals they
          // leave selection.e.a untouched.
          10 -> {
            if (selection.g.b.length > 0) {
              val layout: k0_2? = selection.c
              if (layout != null) {
                val offset = selection.g(layout, -1)
                selection.q(offset, offset)
              }
            }
          }

          11 -> {
            if (selection.g.b.length > 0) {
              val layout: k0_2? = selection.c
              if (layout != null) {
                val offset = selection.g(layout, 1)
                selection.q(offset, offset)
              }
            }
          }

          12, 48 -> {}

          // Ordinals 13 and 14 mirror 10 and 11 but use h with the proxy in selection.i.
          13 -> {
            if (selection.g.b.length > 0) {
              val proxy: k1_2? = selection.i
              if (proxy != null) {
                val offset = selection.h(proxy, -1)
                selection.q(offset, offset)
              }
            }
          }

          14 -> {
            if (selection.g.b.length > 0) {
              val proxy: k1_2? = selection.i
              if (proxy != null) {
                val offset = selection.h(proxy, 1)
                selection.q(offset, offset)
              }
            }
          }

          // Ordinal 15 collapses to offset 0 and ordinal 16 to the text length. For example, "abc"
          // gives q(3, 3). Empty text changes nothing.
          15 -> {
            selection.e.a = null
            if (selection.g.b.length > 0) {
              selection.q(0, 0)
            }
          }

          16 -> {
            selection.e.a = null
            val text = selection.g
            if (text.b.length > 0) {
              val length = text.b.length
              selection.q(length, length)
            }
          }

          // Ordinals 17 to 19 act only on keyInput.b and do not touch the selection.
          17 -> keyInput.b.d(false)
          18 -> keyInput.b.p()
          19 -> keyInput.b.f()

          // Ordinals 20 to 25 differ only in the value passed to pt.c_2. A null result from
          // selection.a means no commands are sent to keyInput.
          20 -> {
            val commands = selection.a(pt.c_2(5))
            if (commands != null) {
              keyInput.a(commands)
            }
          }

          21 -> {
            val commands = selection.a(pt.c_2(6))
            if (commands != null) {
              keyInput.a(commands)
            }
          }

          22 -> {
            val commands = selection.a(pt.c_2(7))
            if (commands != null) {
              keyInput.a(commands)
            }
          }

          23 -> {
            val commands = selection.a(pt.c_2(8))
            if (commands != null) {
              keyInput.a(commands)
            }
          }

          24 -> {
            val commands = selection.a(pt.c_2(9))
            if (commands != null) {
              keyInput.a(commands)
            }
          }

          25 -> {
            val commands = selection.a(pt.c_2(10))
            if (commands != null) {
              keyInput.a(commands)
            }
          }

          // Ordinal 26 spans the whole text from 0 to its length. Empty text leaves the selection
          // as it is.
          26 -> {
            selection.e.a = null
            val text = selection.g
            if (text.b.length > 0) {
              selection.q(0, text.b.length)
            }
          }

          // Ordinals 27 to 42 each end with selection.p(). Before that, each repeats the movement
          // of a lower ordinal: 27 and 28 match the collapsed case of 0 and 1 but skip their
          // length check and cache reset, 29 to 34 match 10, 11, 13, 14, 15 and 16, 35 and 36
          // match 3 and 2, and 37 to 42 match 4 to 9.
          27 -> {
            selection.i()
            selection.p()
          }

          28 -> {
            selection.m()
            selection.p()
          }

          29 -> {
            if (selection.g.b.length > 0) {
              val layout: k0_2? = selection.c
              if (layout != null) {
                val offset = selection.g(layout, -1)
                selection.q(offset, offset)
              }
            }
            selection.p()
          }

          30 -> {
            if (selection.g.b.length > 0) {
              val layout: k0_2? = selection.c
              if (layout != null) {
                val offset = selection.g(layout, 1)
                selection.q(offset, offset)
              }
            }
            selection.p()
          }

          31 -> {
            if (selection.g.b.length > 0) {
              val proxy: k1_2? = selection.i
              if (proxy != null) {
                val offset = selection.h(proxy, -1)
                selection.q(offset, offset)
              }
            }
            selection.p()
          }

          32 -> {
            if (selection.g.b.length > 0) {
              val proxy: k1_2? = selection.i
              if (proxy != null) {
                val offset = selection.h(proxy, 1)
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
            val text = selection.g
            if (text.b.length > 0) {
              val length = text.b.length
              selection.q(length, length)
            }
            selection.p()
          }

          35 -> {
            val cache: y2 = selection.e
            cache.a = null
            val text = selection.g.b
            if (text.length > 0) {
              if (selection.f()) {
                cache.a = null
                if (text.length > 0) {
                  val offset = selection.e()
                  if (offset != null) {
                    val index = offset.toInt()
                    selection.q(index, index)
                  }
                }
              } else {
                cache.a = null
                if (text.length > 0) {
                  val offset = selection.d()
                  if (offset != null) {
                    val index = offset.toInt()
                    selection.q(index, index)
                  }
                }
              }
            }
            selection.p()
          }

          36 -> {
            val cache: y2 = selection.e
            cache.a = null
            val text = selection.g.b
            if (text.length > 0) {
              if (selection.f()) {
                cache.a = null
                if (text.length > 0) {
                  val offset = selection.d()
                  if (offset != null) {
                    val index = offset.toInt()
                    selection.q(index, index)
                  }
                }
              } else {
                cache.a = null
                if (text.length > 0) {
                  val offset = selection.e()
                  if (offset != null) {
                    val index = offset.toInt()
                    selection.q(index, index)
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
              // The end offset sits in the lower 32 bits of the packed range
              val end = (selection.f and 0xffffffffL).toInt()
              selection.q(end, end)
            }
          }

          // When keyInput.e is false, a newline is sent as a single committed command. Otherwise
          // no text is inserted, and `consumed.a` is set from the text state's check against
          // keyInput.l, so the caller learns whether the key was handled.
          44 -> {
            if (!keyInput.e) {
              keyInput.a(rz.g_2.J(m3.a_2("\n", 1)))
            } else {
              val textState = keyInput.a.x
              consumed.a = textState.b.r.b(keyInput.l)
            }
          }

          // The tab case follows the same split, but when keyInput.e is true it always reports the
          // key as not consumed.
          45 -> {
            if (!keyInput.e) {
              keyInput.a(rz.g_2.J(m3.a_2("\t", 1)))
            } else {
              consumed.a = false
            }
          }

          // Before popping, the current text, selection and h are recorded, so the state being
          // undone is on the stack. Both the recorder and the undo manager are the same
          // keyInput.h.
          46 -> {
            // Undo
            val recorder: p1_2? = keyInput.h
            recorder?.a(x_2.a(selection.h, selection.g, selection.f, 4))
            val undoManager: p1_2? = keyInput.h
            if (undoManager != null) {
              val current = undoManager.a
              val previous = current?.a as ka.u_2?
              val restored: x_2?
              if (current != null && previous != null) {
                undoManager.a = previous
                undoManager.c -= (current.b as x_2).a.b.length
                val undone = current.b as x_2
                val redoStack = undoManager.b
                undoManager.b = ka.u_2(redoStack, undone, false)
                restored = previous.b as x_2
              } else {
                restored = null
              }
              if (restored != null) {
                keyInput.k.invoke(restored)
              }
            }
          }

          47 -> {
            // Redo
            val undoManager: p1_2? = keyInput.h
            if (undoManager != null) {
              val redoTop = undoManager.b
              val restored: x_2?
              if (redoTop != null) {
                undoManager.b = redoTop.a as ka.u_2?
                val redone = redoTop.b as x_2
                val undoStack = undoManager.a
                undoManager.a = ka.u_2(undoStack, redone, false)
                val recordedLength = undoManager.c
                undoManager.c = redone.a.b.length + recordedLength
                restored = redoTop.b as x_2
              } else {
                restored = null
              }
              if (restored != null) {
                keyInput.k.invoke(restored)
              }
            }
          }

          else -> throw NoWhenBranchMatchedException()
        }
        Unit
      }

      15 -> LocationPermissionCoordinator.d(
        arg1 as LocationPermissionCoordinator,
        arg2 as Function1<Any?, Any?>,
        arg3 as Function0<Any?>,
        input as AlertDialogData,
      )

      16 -> LocationPermissionRationaleCoordinator.j(
        arg1 as FutureLocation,
        arg2 as LocationPermissionRationaleCoordinator,
        arg3 as Function0<Any?>,
        input as List<*>,
      )

      // Kinds 17 and 18 pass their nullable captures through as they are. Nullness checks, if any,
      // are left to the helpers.
      17 -> UserJavascriptInterfaceBase.j(arg1 as Int?, arg2 as Month, arg3 as Int?, input as BrazeUser)

      18 -> UserJavascriptInterfaceBase.l(arg1 as String?, arg2 as Double?, arg3 as Double?, input as BrazeUser)

      // Kind 19 registers registryEntry under key. The duplicate check runs first, so a rejected
      // key leaves stateHolder.a and the registry untouched. Otherwise any entry for the key is
      // removed from stateHolder.a before the new entry is stored. The returned object is built
      // from the holder, key and entry.
      19 -> {
        val stateHolder = arg1 as u1.e_2
        val key = arg2
        val registryEntry = arg3 as u1.j
        val registries = stateHolder.b
        if (registries.b(key)) {
          val message = a1.y_2.n("Key ", " was used multiple times ", key)
          throw IllegalArgumentException(message.toString())
        }
        stateHolder.a.remove(key)
        registries.m(key, registryEntry)
        e1.a_2(1, stateHolder, key, registryEntry)
      }

      20 -> {
        // Builds the context menu entries
        val components = arg1 as t0.c_2
        val context = arg2 as Context?
        val menuState = arg3 as t0.g_2
        val menuBuilder = input as c0.f_2
        val items = components.a
        // Items are read by index up to the collection's size. Types other than t0.d_2, t0.h_2 and
        // t0.f_2 add nothing to the menu.
        val size = (items as Collection<*>).size
        for (index in 0 until size) {
          val item = (items as List<*>)[index] as t0.b_2
          if (item is t0.d_2) {
            val label = h3.a_2(item, 9)
            // An item whose c is 0 gets no leading icon. Its click handler captures menuState, the
            // only place in this branch where menuState is used.
            val leadingIcon = if (item.c == 0) {
              null
            } else {
              r1.d_2(bs.b_2(item, 2), true, -1930700965)
            }
            c0.f_2.b(menuBuilder, label, leadingIcon, qm.a_2(7, item, menuState), 6)
          } else if (item is t0.h_2) {
            // Classification entries need a Context. Without one, t0.h_2 items are skipped
            // entirely.
            if (context != null) {
              val actionIndex = item.c
              val classification: TextClassification = item.b
              // A negative index uses the classification's own label and icon, while a
              // non-negative index picks that entry from classification.actions.
              if (actionIndex < 0) {
                val label = h3.a_2(classification, 10)
                val drawable: Drawable? = classification.icon
                val leadingIcon = if (drawable != null) {
                  r1.d_2(bs.b_2(drawable, 3), true, -1123224187)
                } else {
                  null
                }
                c0.f_2.b(menuBuilder, label, leadingIcon, qm.a_2(8, context, classification), 6)
              } else {
                val action: RemoteAction = classification.actions[actionIndex]
                // The first action always gets an icon. Later actions get one only when
                // shouldShowIcon() is true. For example, index 2 with shouldShowIcon() false shows
                // a label only.
                val isPrimary = actionIndex == 0
                val label = h3.a_2(action, 11)
                val leadingIcon = if (!isPrimary && !action.shouldShowIcon()) {
                  null
                } else {
                  r1.d_2(bs.b_2(action, 4), true, -1261173016)
                }
                c0.f_2.b(menuBuilder, label, leadingIcon, n7.d_2(action, 27), 6)
              }
            }
          } else if (item is t0.f_2) {
            // A t0.f_2 item appends c0.c_2.b directly to the builder's list instead of going
            // through c0.f_2.b.
            menuBuilder.a.add(c0.c_2.b)
          }
        }
        Unit
      }

      // Kinds 21 and 22 both configure a SingleChoiceDialogData input and take a Function1 as
      // their third capture.
      21 -> GlucoseConcentrationUnitDialogKt.b(
        arg1 as GlucoseConcentrationFormatter,
        arg2 as GlucoseConcentrationUnit,
        arg3 as Function1<Any?, Any?>,
        input as SingleChoiceDialogData,
      )

      22 -> MonitoringTestSection.b(
        arg1 as ru.a_2,
        arg2 as MonitoringHttpLoggingLevelStore.Level,
        arg3 as Function1<Any?, Any?>,
        input as SingleChoiceDialogData,
      )

      23 -> DefaultUnrecognisedCalibrationsNotificationProvider.a(
        arg1 as String,
        arg2 as String,
        arg3 as DefaultUnrecognisedCalibrationsNotificationProvider,
        input as NotificationData,
      )

      else -> CgmGroundControlBuilder.a(arg1 as CgmGroundControlBuilder, arg2 as ny.d_2, arg3 as ny.d_2, input as Boolean?)
    }
  }
}
