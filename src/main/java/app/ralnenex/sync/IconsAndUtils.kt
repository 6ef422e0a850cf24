/*
 * Groups several unrelated helpers in one singleton. They cover TextView spacing and padding, a
 * null check over an array prefix, and a recursive converter that turns a value tree into d_2
 * messages while collecting Asset objects into a caller-owned list. There are also two
 * composer-driven functions (a back-press handler and a ripple-wrapped button), a theme color
 * lookup, and packing of drag coordinates into one Long. Most of the object is a set of lazily
 * built vector icons: each getter returns its cached field when set, otherwise builds the image
 * from path commands, stores it and returns it. The composer functions expect the caller's change
 * bits in i and, for installBackHandler, a defaults mask in recompose.
 */
package app.ralnenex.sync

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.DragEvent
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import androidx.room.y0_2
import app.datasync.MultiTypeAdapter
import app.feature.support.PathBuilders
import app.icons.PathSegments
import app.jello.JelloFabContent
import app.jello.JelloFabRestart
import app.ui.callbacks.ActionRunner
import app.ui.theme.ThemeComponents
import backdispatch.BackDispatcherOwner
import backhandler.BackCallback
import backhandler.BackHandlerRestart
import backhandler.BackOwnerLocals
import buttonicon.Icon2
import com.google.android.gms.internal.wearable.c_2
import com.google.android.gms.internal.wearable.d_2
import com.google.android.gms.internal.wearable.e_2
import com.google.android.gms.internal.wearable.k
import com.google.android.gms.internal.wearable.l_2
import com.google.android.gms.internal.wearable.q_2
import com.google.android.gms.internal.wearable.r_2
import com.google.android.gms.wearable.Asset
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.android.companion.R
import com.meldalio.logbook.feature.pen.generic.ui.testsection.SwitchedLambda
import datamap.DataMapValues
import graphics.Color2
import graphics.ColorConversions
import graphics.SolidBrush
import lambdas.ComposableLambdas
import app.text.AttributeMessageFormatter
import resourcecache.ResourceCache
import runtime.ComposerCore
import runtime.ComposerEmpty
import runtime.Effects
import tokens.ColorToken
import vectornodes.ArcNode
import vectornodes.CloseNode
import vectornodes.HorizontalNode
import vectornodes.LineNode
import vectornodes.MoveNode
import vectornodes.RelativeArcNode
import vectornodes.RelativeHorizontalNode
import vectornodes.RelativeLineNode
import vectornodes.RelativeMoveNode
import vectornodes.RelativeVerticalNode
import vectornodes.VectorDefaults
import vectornodes.VectorImage
import vectornodes.VectorImageBuilder
import vectornodes.VerticalNode
import vectorpath.VectorPathBuilder
import java.util.Arrays
import java.util.Collections
import java.util.TreeSet

object IconsAndUtils {
    @Volatile
    var instance: SharedState? = null
    /**
     * Cache fields for the icon getters below, one per getter. Each stays null until its getter's
     * first successful call and then holds the built image returned by every later call.
     */
    var circleConfirmIcon: VectorImage? = null
    var foamIcon: VectorImage? = null
    var courseIcon: VectorImage? = null
    var deviceDesktopOkIcon: VectorImage? = null
    var absorbanceIcon: VectorImage? = null
    var batteryEmptyIcon: VectorImage? = null
    var linkOffIcon: VectorImage? = null
    var fileIcon: VectorImage? = null
    var ambulanceIcon: VectorImage? = null
    var columnSettingsIcon: VectorImage? = null
    var eventIcon: VectorImage? = null
    var handIcon: VectorImage? = null
    var importIcon: VectorImage? = null
    var arrowUpwardsIcon: VectorImage? = null
    var certificateIcon: VectorImage? = null
    var bottleIcon: VectorImage? = null
    var cameraIcon: VectorImage? = null
    var kidneyIcon: VectorImage? = null
    var cloudDownloadIcon: VectorImage? = null

    /**
     * Makes the distance between baselines equal lineHeight by adding extra spacing on top of the
     * font's own spacing. getFontMetricsInt(null) returns the font's recommended interline spacing
     * in pixels. With a default of 19 and a target of 24 the added spacing is 5; with a target of
     * 16 it is -3. The multiplier stays 1.0, so only the additive part changes.
     */
    fun setLineHeight(v: TextView, lineHeight: Int) {
        y0_2.j(lineHeight)
        val def = v.paint.getFontMetricsInt(null)
        // When the target already equals the default, setLineSpacing is not called and whatever
        // spacing the view had before is left in place.
        if (lineHeight != def) {
            val spacingAdd = (lineHeight - def).toFloat()
            v.setLineSpacing(spacingAdd, 1.0f)
        }
    }

    /**
     * Checks only the first i slots of arr. With i = 0 nothing is checked, and an i larger than
     * arr.size ends in an ArrayIndexOutOfBoundsException once the loop passes the end. The first
     * null found stops the scan with a NullPointerException whose message is built from that index
     * and the text "at index "; later slots are not examined.
     */
    fun checkNonNullElements(i: Int, arr: Array<Any?>) {
        var i_check = 0
        while (i_check < i) {
            if (arr[i_check] == null) {
                throw NullPointerException(AttributeMessageFormatter.appendNumber(i_check, "at index "))
            }
            i_check++
        }
    }

    /**
     * Converts one value into a d_2 started with d_2.l(), passing a numeric code per type to
     * builder.e and filling a c_2 value builder with the payload. Maps and lists recurse with the
     * same list, so every Asset met anywhere in the tree is appended to that one list in visiting
     * order. Types are tested in a fixed order ending with ArrayList; any other value ends in a
     * RuntimeException naming its simple class.
     */
    fun newFieldValueFromValue(value: Any?, list: ArrayList<Asset>): d_2 {
        val builder = d_2.l()
        // Code 1 is passed before any type test, so every path, including null, makes this call
        // first.
        builder.e(1)
        // A null value returns here after code 14 (0xe) with no c_2 payload. The list checks
        // further down treat code 0xe as the null case.
        if (value == null) {
            builder.e(14)
            return builder.b() as d_2
        }
        val valueBuilder = c_2.q()
        // Each typed branch uses the same order: the type code goes to builder.e, then
        // valueBuilder.d() is called, then one c_2 method receives the payload. For example, a
        // String uses code 2 with c_2.p, and an Int uses code 6 with c_2.n.
        if (value is String) {
            builder.e(2)
            valueBuilder.d()
            c_2.p(valueBuilder.b as c_2, value)
        } else if (value is Int) {
            builder.e(6)
            valueBuilder.d()
            c_2.n(valueBuilder.b as c_2, value)
        } else if (value is Long) {
            builder.e(5)
            valueBuilder.d()
            c_2.o(valueBuilder.b as c_2, value)
        } else if (value is Double) {
            builder.e(3)
            valueBuilder.d()
            c_2.l(valueBuilder.b as c_2, value)
        } else if (value is Float) {
            builder.e(4)
            valueBuilder.d()
            c_2.m(valueBuilder.b as c_2, value)
        } else if (value is Boolean) {
            builder.e(8)
            valueBuilder.d()
            c_2.y(valueBuilder.b as c_2, value)
        } else if (value is Byte) {
            builder.e(7)
            valueBuilder.d()
            c_2.z(valueBuilder.b as c_2, value)
        } else if (value is ByteArray) {
            builder.e(1)
            val size_bytes = value.size
            r_2.i(size_bytes, value.size)
            val copy = Arrays.copyOf(value, size_bytes)
            val bytesWrapped = q_2(copy)
            valueBuilder.d()
            c_2.A(valueBuilder.b as c_2, bytesWrapped)
        } else if (value is Array<*> && value.isArrayOf<String>()) {
            builder.e(11)
            val list_strs = value.asList()
            valueBuilder.d()
            c_2.v(valueBuilder.b as c_2, list_strs)
        } else if (value is LongArray) {
            builder.e(0xc)
            val size_longs = value.size
            // An empty LongArray becomes the shared empty list. A non-empty one is handed to l_2
            // together with 0 and its size.
            val list_longs: List<Long> = if (size_longs == 0) Collections.emptyList() else l_2(value, 0, size_longs)
            valueBuilder.d()
            c_2.u(valueBuilder.b as c_2, list_longs)
        } else if (value is FloatArray) {
            builder.e(0xf)
            val size_floats = value.size
            // Same split as the LongArray branch, but k takes its arguments in a different order:
            // 0, the size, then the array.
            val list_floats: List<Float> = if (size_floats == 0) Collections.emptyList() else k(0, size_floats, value)
            valueBuilder.d()
            c_2.t(valueBuilder.b as c_2, list_floats)
        } else if (value is Asset) {
            builder.e(0xd)
            list.add(value)
            val indexLong = (list.size - 1).toLong()
            valueBuilder.d()
            c_2.x(valueBuilder.b as c_2, indexLong)
        } else if (value is DataMapValues) {
            builder.e(9)
            val mapVal = value.values
            // Keys are copied into a TreeSet so entries come out in natural String order whatever
            // the map's iteration order. For example, keys b, a, c are emitted as a, b, c.
            val sorted = TreeSet<String>(mapVal.keys)
            // The array is sized from the sorted set and every slot is filled by the loop before
            // asList() wraps it.
            val entries = arrayOfNulls<e_2>(sorted.size)
            var idx = 0
            for (keyStr in sorted) {
                val entryBuilder = e_2.l()
                entryBuilder.d()
                e_2.m(entryBuilder.b as e_2, keyStr)
                // Each entry value goes through this same function, so nested maps, lists and
                // assets inside a map follow the same rules and share list.
                val fieldVal = newFieldValueFromValue(mapVal[keyStr], list)
                entryBuilder.d()
                e_2.n(entryBuilder.b as e_2, fieldVal)
                entries[idx] = entryBuilder.b() as e_2
                idx++
            }
            val list_entries = entries.asList()
            valueBuilder.d()
            c_2.s(valueBuilder.b as c_2, list_entries)
        } else {
            // ArrayList is the last accepted type. The test needs an ArrayList instance, so other
            // List implementations end here with their simple class name in the message.
            if (value !is ArrayList<*>) {
                val className = value.javaClass.simpleName
                val msg = "newFieldValueFromValue: unexpected value $className"
                throw RuntimeException(msg)
            }
            builder.e(0xa)
            val arrList = value
            var firstElem: Any? = null
            val arrSize = arrList.size
            // firstElemType starts at 0xe, the null code, meaning no typed element has been seen
            // yet.
            var firstElemType = 0xe
            var idx = 0
            while (idx < arrSize) {
                val elem = arrList[idx]
                // Each element is converted first, then judged by the code its result reports
                // through n().
                val fieldVal = newFieldValueFromValue(elem, list)
                val n_0 = fieldVal.n()
                // Codes 0xe, 2, 6 and 9 are the codes this function gives to null, String, Int and
                // DataMapValues values. Any other element type, such as a Long (code 5), fails
                // with IllegalArgumentException.
                val ok = (n_0 == 0xe || n_0 == 2 || n_0 == 6 || n_0 == 9)
                if (!ok) {
                    val elemClassName = elem!!.javaClass.toString()
                    val msg2 = "The only ArrayList element types supported by DataBundleUtil are String, Integer, Bundle, and null, but this ArrayList contains a $elemClassName"
                    throw IllegalArgumentException(msg2)
                }
                // Once the first typed element has fixed firstElemType, every later element must
                // report the same code. For [null, "a", "b"]: null leaves it at 0xe, "a" sets it
                // to 2, and "b" reports 2 and passes. For ["a", 7]: 7 reports 6, which differs
                // from 2, so the exception names both classes.
                if (firstElemType != 0xe) {
                    val n_2 = fieldVal.n()
                    if (n_2 != firstElemType) {
                        val msg3 = AttributeMessageFormatter.join(
                            "ArrayList elements must all be of the sameclass, but this one contains a ",
                            firstElem!!.javaClass.toString(),
                            " and a ",
                            elem!!.javaClass.toString()
                        )
                        throw IllegalArgumentException(msg3)
                    }
                } else {
                    // Elements reporting 0xe before any typed element leave firstElemType
                    // unchanged, so leading nulls do not fix the list's type.
                    val n_1 = fieldVal.n()
                    if (n_1 != 0xe) {
                        firstElemType = fieldVal.n()
                        firstElem = elem
                    }
                }
                // Each converted element is added to the same c_2 payload through c_2.w, keeping
                // list order.
                valueBuilder.d()
                c_2.w(valueBuilder.b as c_2, fieldVal)
                idx += 1
            }
        }
        // Every branch except null reaches this point. The finished c_2 payload goes to d_2.m
        // together with the builder's current d_2, and builder.b() yields the result.
        builder.d()
        val built = builder.b as d_2
        d_2.m(valueBuilder.b() as c_2, built)
        return builder.b() as d_2
    }

    /**
     * Remembers a BackCallback holding the latest cb and the enabled flag, and keeps it updated
     * through a recorded ActionRunner. It then finds a BackDispatcherOwner and hands the
     * dispatcher, lifecycle owner and callback to a disposable effect. i carries the caller's
     * per-parameter change bits and recompose carries a defaults bit for enabled. Both are stored
     * unchanged in BackHandlerRestart so a restarted call sees the same flags.
     */
    fun installBackHandler(compose: Boolean, cb: Function0<Any?>, composer: Composer, i: Int, recompose: Int) {
        val borderAttachment = composer as ComposerCore
        borderAttachment.startRestartGroup(-361453782)
        var enabled = compose
        // Bit 1 of recompose means enabled was not supplied. The code then fills enabled's slot
        // with both bits (6) and later forces enabled to true.
        val pid = recompose and 1
        var i3: Int
        if (pid != 0) {
            i3 = i or 6
        } else if ((i and 6) == 0) {
            val skipCheck = if (borderAttachment.changedBoolean(enabled)) 4 else 2
            i3 = skipCheck or i
        } else {
            i3 = i
        }
        if ((i and 48) == 0) {
            val skipCheck2 = if (borderAttachment.changedInstance(cb)) 32 else 16
            i3 = i3 or skipCheck2
        }
        // Mask 19 covers bit 1 and the low bit of both slots, so 18 means both parameters report
        // unchanged and bit 1 is clear. For i = 0 with both values the same as last time, i3
        // becomes 2 or 16 = 18, and the body is skipped while the composer is skipping.
        if ((i3 and 19) == 18 && borderAttachment.isSkipping()) {
            borderAttachment.skipToGroupEnd()
        } else {
            // The default of true is applied only on this executing path, so the value later
            // stored in BackHandlerRestart is also true.
            if (pid != 0) {
                enabled = true
            }
            // rememberUpdated keeps one holder that tracks the newest cb. The BackCallback built
            // from it below therefore does not need rebuilding when cb changes.
            val stabilized = Effects.rememberUpdated(cb, borderAttachment)
            var nextVar = borderAttachment.rememberedValue()
            val emptySentinel = ComposerEmpty.marker
            // The BackCallback is created only when the slot holds the empty marker; later
            // executions reuse that same instance.
            if (nextVar === emptySentinel) {
                nextVar = BackCallback(stabilized, enabled)
                borderAttachment.updateRememberedValue(nextVar)
            }
            val onBackPressedCallback = nextVar as BackCallback
            // (i3 and 0xe) == 4 holds only when enabled's slot reports changed. A new ActionRunner
            // is therefore built when the callback instance differs or enabled changed; otherwise
            // the stored one is reused.
            val cond3 = borderAttachment.changedInstance(onBackPressedCallback) or ((i3 and 0xe) == 4)
            var nextVar3 = borderAttachment.rememberedValue()
            if (cond3 || nextVar3 === emptySentinel) {
                nextVar3 = ActionRunner(onBackPressedCallback, enabled, 6)
                borderAttachment.updateRememberedValue(nextVar3)
            }
            val callLater = nextVar3 as Function0<Any?>
            // The runner is passed to recordSideEffect instead of being invoked here, so the
            // callback's enabled state is not touched during this pass.
            borderAttachment.recordSideEffect(callLater)
            // The owner is looked up in three sources in order: the BackOwnerLocals local, then
            // the view tree, then the Context chain. Later sources are consulted only while owner
            // is still null.
            var owner = borderAttachment.consume(BackOwnerLocals.localOwner) as BackDispatcherOwner?
            if (owner == null) {
                // Each branch of the lookup opens and closes its own replace group with a distinct
                // key, so the searching and non-searching paths both leave exactly one group here.
                borderAttachment.startReplaceGroup(1208426157)
                var view: View? = borderAttachment.consume(AndroidCompositionLocals_androidKt.f) as View
                // Walks up the view tree until a view carries the dispatcher owner tag.
                while (view != null) {
                    // A view whose tag under this id is absent or not a BackDispatcherOwner yields
                    // null from as?, and the walk moves on.
                    owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? BackDispatcherOwner
                    if (owner != null) {
                        break
                    }
                    // The next view comes from y0_2.E. A result that is not a View becomes null
                    // and ends the loop with owner still null.
                    view = y0_2.E(view) as? View
                }
                borderAttachment.endGroup(false)
            } else {
                borderAttachment.startReplaceGroup(1208423708)
                borderAttachment.endGroup(false)
            }
            if (owner == null) {
                borderAttachment.startReplaceGroup(1208428160)
                var found: Context? = null
                // Unwraps ContextWrapper layers through baseContext. Only contexts that are
                // ContextWrapper instances are tested, and the loop stops at the first one that is
                // also a BackDispatcherOwner.
                var baseContext = borderAttachment.consume(AndroidCompositionLocals_androidKt.b) as Context?
                while (baseContext is ContextWrapper) {
                    if (baseContext is BackDispatcherOwner) {
                        found = baseContext
                        break
                    }
                    baseContext = baseContext.baseContext
                }
                owner = found as BackDispatcherOwner?
                borderAttachment.endGroup(false)
            } else {
                borderAttachment.startReplaceGroup(1208423789)
                borderAttachment.endGroup(false)
            }
            // If none of the three sources gave an owner, the call fails with
            // IllegalStateException; there is no fallback dispatcher.
            if (owner == null) {
                val msg = "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                throw IllegalStateException(msg)
            }
            val dispatcher = owner.onBackPressedDispatcher
            val lifecycle = borderAttachment.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
            // The registration lambda is rebuilt when the dispatcher, the lifecycle owner or the
            // callback instance differs from the previous execution; otherwise the stored lambda
            // is reused.
            val multiCondition = borderAttachment.changedInstance(dispatcher) or borderAttachment.changedInstance(lifecycle) or borderAttachment.changedInstance(onBackPressedCallback)
            var nextVarIfCond = borderAttachment.rememberedValue()
            if (multiCondition || nextVarIfCond === emptySentinel) {
                nextVarIfCond = SwitchedLambda(17, dispatcher, lifecycle, onBackPressedCallback)
                borderAttachment.updateRememberedValue(nextVarIfCond)
            }
            val dispatchLater = nextVarIfCond as Function1<Any?, Any?>
            // lifecycle and dispatcher are passed as the effect's keys, next to the lambda that
            // captures all three objects.
            Effects.disposableEffect(lifecycle, dispatcher, dispatchLater, borderAttachment)
        }
        // When endRestartGroup yields a scope, it receives a BackHandlerRestart holding enabled,
        // cb, i and recompose, which lets this call be repeated with the same inputs.
        val endRestartGroup = borderAttachment.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = BackHandlerRestart(enabled, cb, i, recompose)
        }
    }

    /**
     * Wraps a JelloFabContent body, built from icon, cb, mod and color, in ThemeComponents.Ripple
     * tinted with color.color. i carries the caller's change bits in four two-bit slots, one per
     * parameter. icon and cb are checked with changedInstance, while mod and color are checked
     * with changedValue.
     */
    fun buttonBar(icon: Icon2, cb: Function0<Any?>, mod: Modifier, color: ColorToken, composer: Composer, i: Int) {
        val borderAttachment = composer as ComposerCore
        borderAttachment.startRestartGroup(-399107213)
        var i2: Int
        if ((i and 6) == 0) {
            val skipCheck = if (borderAttachment.changedInstance(icon)) 4 else 2
            i2 = skipCheck or i
        } else {
            i2 = i
        }
        if ((i and 48) == 0) {
            val skipCheck2 = if (borderAttachment.changedInstance(cb)) 32 else 16
            i2 = i2 or skipCheck2
        }
        if ((i and 384) == 0) {
            val skipCheck3 = if (borderAttachment.changedValue(mod)) 256 else 128
            i2 = i2 or skipCheck3
        }
        if ((i and 3072) == 0) {
            val skipCheck4 = if (borderAttachment.changedValue(color)) 2048 else 1024
            i2 = i2 or skipCheck4
        }
        // Mask 1171 is bit 1 plus the low bit of each slot (1 + 2 + 16 + 128 + 1024). The value
        // 1170 means all four parameters report unchanged and bit 1 is clear. For example, i = 0
        // with nothing changed gives 2 + 16 + 128 + 1024 = 1170.
        if ((i2 and 1171) == 1170 && borderAttachment.isSkipping()) {
            borderAttachment.skipToGroupEnd()
        } else {
            borderAttachment.startDefaults()
            if ((i and 1) != 0 && !borderAttachment.defaultsInvalid()) {
                borderAttachment.skipToGroupEnd()
            }
            borderAttachment.endDefaults()
            // The body lambda captures all four parameters, so the content rendered inside Ripple
            // always uses the values of this execution.
            val body = ComposableLambdas.composableLambda(902574561, JelloFabContent(0, cb, mod, color, icon), borderAttachment)
            ThemeComponents.Ripple(color.color, null, body, borderAttachment, 384, 2)
        }
        val endRestartGroup = borderAttachment.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart block receives the original i and all four arguments, so a restarted
            // call rebuilds the same change bits.
            endRestartGroup.updateBlock = JelloFabRestart(i, 0, icon, cb, mod, color)
        }
    }

    /**
     * Resolves color resource i against the current Context's theme, so theme attributes
     * referenced by the resource follow the active theme. Resources.getColor throws
     * Resources.NotFoundException for an unknown id. ColorConversions.fromArgb turns the returned
     * ARGB Int into the Long form. Both lookups read composition locals, so this runs only while
     * composing with composer.
     */
    fun resolveColor(composer: Composer, i: Int): Long {
        val impl = composer as ComposerCore
        val ctx = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
        val res = impl.consume(AndroidCompositionLocals_androidKt.c) as Resources
        val theme = ctx.theme
        val typedValueCache = ResourceCache.threadLocal
        return ColorConversions.fromArgb(res.getColor(i, theme))
    }

    /**
     * Packs the DragEvent's x and y into one Long while keeping the exact float bits of each. The
     * adapter's target must be a DragEvent, or the cast throws ClassCastException.
     */
    fun dragPosition(adp: MultiTypeAdapter): Long {
        val dragEvent = adp.target as DragEvent
        val xEvent = dragEvent.x
        val xBits = java.lang.Float.floatToRawIntBits(xEvent)
        // The y half is masked because toLong() sign-extends: y = -1.0f has bits 0xBF800000, and
        // without the mask its upper ones would overwrite x. With x = 1.0f (0x3F800000) and y =
        // 2.0f (0x40000000) the result is 0x3F80000040000000.
        val yEvent = dragEvent.y
        val yBits = java.lang.Float.floatToRawIntBits(yEvent)
        // x bits in the high half, y bits in the low half
        return (xBits.toLong() shl 0x20) or (yBits.toLong() and 0xffffffffL)
    }

    /**
     * Returns the 5-bit field that starts h bits above the low end of v, a value from 0 to 31. For
     * v = 0x3E0 and h = 5, the shift gives 0x1F and the mask keeps 31. shr copies the sign bit,
     * but the 0x1f mask drops those copies, so a negative v still yields a value in range.
     */
    fun extractBits(v: Int, h: Int): Int {
        return ((v shr h) and 0x1f)
    }

    /**
     * Acts only when an InputConnection exists and the EditorInfo has no hint text; the loop then
     * follows parent links while each parent is a View.
     */
    fun walkUpViewParents(connection: InputConnection?, info: EditorInfo, view: TextView) {
        if (connection != null && info.hintText == null) {
            var parent: ViewParent? = view.parent
            while (parent is View) {
                parent = parent.parent
            }
        }
    }

    /**
     * Sets the bottom padding so that padding plus the font's lower extent equals newTop. The
     * extent is bottom when font padding is included and descent otherwise. With descent 5 and
     * newTop 12 the bottom padding becomes 7. When newTop is not larger than the extent, the
     * needed amount would be zero or less and the padding is left unchanged. Left, top and right
     * padding are kept.
     */
    fun applyFontPadding(v: TextView, newTop: Int) {
        y0_2.j(newTop)
        val fontMetrics = v.paint.fontMetricsInt
        val limit = if (v.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
        if (newTop > Math.abs(limit)) {
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, newTop - limit)
        }
    }

    /**
     * Each icon getter follows the same steps. It returns the cached field when set; otherwise it
     * creates a VectorImageBuilder named Filled.<Name> with four sizes of 24, adds one or more
     * paths filled with Color2.defaultColor, stores the built image in the field and returns it.
     * Here the outline is a rounded rectangle whose corners use 1.1 and 0.9 control offsets over
     * 2-unit steps, and a second shape is drawn inside it.
     */
    fun getCourse(): VectorImage {
        val cached = courseIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Course", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        val path = PathSegments.beginWithHorizontal(18.0f, 2.0f, 6.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(16.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(12.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineTo(4.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        // The inner shape starts at an offset of (-6, 10) from where the outline ended. Changing
        // the last outline command therefore moves the inner shape too.
        path.moveToRelative(-6.0f, 10.0f)
        path.lineToRelative(-2.0f, -2.0f)
        path.lineToRelative(-2.0f, 2.0f)
        path.verticalLineTo(4.0f)
        path.horizontalLineToRelative(4.0f)
        path.close()

        val vectorPath = path.nodes
        VectorImageBuilder.addPath(builder, vectorPath, 0, fill, null, 0.0f, 0, 4.0f)

        // The field is written only after build() returns, so a failure during building leaves it
        // null and the next call builds again.
        courseIcon = builder.build()
        return courseIcon!!
    }

    /**
     * Two filled paths: an outline whose upper right part bends around the point (17, 8), and a
     * badge centered on that point.
     */
    fun getDeviceDesktopOk(): VectorImage {
        val cached = deviceDesktopOkIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.DeviceDesktopOk", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val color = Color2.defaultColor
        val fill = SolidBrush(color)
        val fillType = VectorDefaults.fillType
        val p1 = PathBuilders.startAt(11.246f, 4.0f)
        // The curve from (11.246, 4) via (10, 8) to (17, 15) keeps its ends 7 units from (17, 8).
        // (10, 8) is 7 to the left, (17, 15) is 7 below, and (11.246, 4) is sqrt(5.754² + 4²) ≈ 7
        // away.
        p1.curveTo(10.423f, 5.163f, 10.0f, 6.513f, 10.0f, 8.0f)
        p1.curveToRelative(0.0f, 1.912f, 0.696f, 3.6f, 2.048f, 4.952f)
        p1.curveTo(13.399f, 14.304f, 15.088f, 15.0f, 17.0f, 15.0f)
        p1.reflectiveCurveToRelative(3.6f, -0.696f, 4.952f, -2.048f)
        p1.quadToRelative(0.025f, -0.025f, 0.048f, -0.05f)
        p1.verticalLineTo(16.0f)
        p1.arcToRelative(2.0f, 2.0f, false, true, -2.0f, 2.0f)
        PathBuilders.appendArc(p1, -6.0f, 2.0f, 2.0f, 2.0f)
        p1.horizontalLineTo(8.0f)
        p1.verticalLineToRelative(-2.0f)
        p1.horizontalLineToRelative(2.0f)
        p1.verticalLineToRelative(-2.0f)
        p1.horizontalLineTo(4.0f)
        p1.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f)
        p1.verticalLineTo(6.0f)
        p1.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f)
        p1.close()
        VectorImageBuilder.addPath(builder, p1.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val fill2 = SolidBrush(color)
        val p2 = PathBuilders.startWithLine(16.275f, 10.25f, 19.75f, 6.8f)
        p2.lineTo(18.7f, 5.75f)
        p2.lineToRelative(-2.425f, 2.375f)
        SettingsUtils.lineToAndClose(p2, -0.975f, -0.975f, -1.05f, 1.075f)
        // The eight quadratic steps from (17, 13) pass through (12, 8), (17, 3) and (22, 8) and
        // return to (17, 13). They trace a circle of radius 5 around (17, 8), leaving a 2-unit gap
        // to the outline's radius-7 curve.
        p2.moveTo(17.0f, 13.0f)
        p2.quadToRelative(-2.075f, 0.0f, -3.537f, -1.463f)
        p2.quadTo(12.0f, 10.075f, 12.0f, 8.0f)
        p2.quadToRelative(0.0f, -2.075f, 1.463f, -3.537f)
        p2.quadTo(14.926f, 3.0f, 17.0f, 3.0f)
        p2.quadToRelative(2.075f, 0.0f, 3.538f, 1.463f)
        p2.quadTo(22.0f, 5.925f, 22.0f, 8.0f)
        p2.reflectiveQuadToRelative(-1.462f, 3.537f)
        p2.quadTo(19.074f, 13.0f, 17.0f, 13.0f)
        VectorImageBuilder.addPath(builder, p2.nodes, 0, fill2, null, 0.0f, 0, 4.0f)
        deviceDesktopOkIcon = builder.build()
        return deviceDesktopOkIcon!!
    }

    /**
     * A disc with a check mark, passed to addPath with 1 where the single-path getters for course,
     * foam and file pass 0.
     */
    fun getCircleConfirm(): VectorImage {
        val cached = circleConfirmIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.CircleConfirm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        val path = PathBuilders.startAt(12.0f, 2.0f)
        // The first curve and its three reflections run (12, 2) → (2, 12) → (12, 22) → (22, 12) →
        // (12, 2). This approximates a circle of radius 10 around (12, 12) with 6.477 and 4.477
        // control offsets.
        path.curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.477f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.477f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.523f, 2.0f, 12.0f, 2.0f)
        // The check starts at (7, 12.42), steps by (1.41, -1.41) to (8.41, 11.01), then goes to
        // (11, 13.59) and (16.59, 8); PathSegments.appendLineAndClose finishes it.
        path.moveTo(7.0f, 12.42f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineTo(11.0f, 13.59f)
        path.lineTo(16.59f, 8.0f)
        PathSegments.appendLineAndClose(path, 18.0f, 9.42f, -7.0f, 7.0f)
        VectorImageBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
        circleConfirmIcon = builder.build()
        return circleConfirmIcon!!
    }

    /**
     * Two paths: a gear-like outline with a round hole, passed with 1, and a column layout
     * outline, passed with 0.
     */
    fun getColumnSettings(): VectorImage {
        val cached = columnSettingsIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.ColumnSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val color = Color2.defaultColor
        val fill = SolidBrush(color)
        val fillType = VectorDefaults.fillType
        val p1 = PathBuilders.startWithHorizontal(17.925f, 10.525f, -1.85f)
        p1.arcToRelative(0.92f, 0.92f, false, false, -0.925f, 0.91f)
        p1.verticalLineToRelative(0.408f)
        p1.curveToRelative(-0.068f, 0.044f, -0.146f, 0.088f, -0.225f, 0.133f)
        p1.lineToRelative(-0.008f, 0.004f)
        p1.lineToRelative(-0.01f, 0.006f)
        p1.curveToRelative(-0.077f, 0.043f, -0.153f, 0.086f, -0.22f, 0.13f)
        p1.lineToRelative(-0.37f, -0.228f)
        p1.arcToRelative(0.9f, 0.9f, false, false, -0.463f, -0.136f)
        p1.curveToRelative(-0.324f, 0.0f, -0.647f, 0.182f, -0.786f, 0.455f)
        p1.lineToRelative(-0.926f, 1.59f)
        p1.arcToRelative(0.873f, 0.873f, false, false, 0.324f, 1.228f)
        p1.lineToRelative(0.37f, 0.227f)
        p1.verticalLineToRelative(0.546f)
        p1.lineToRelative(-0.37f, 0.181f)
        p1.curveToRelative(-0.462f, 0.273f, -0.601f, 0.819f, -0.324f, 1.228f)
        p1.lineToRelative(0.926f, 1.59f)
        p1.curveToRelative(0.185f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f)
        p1.arcToRelative(0.9f, 0.9f, false, false, 0.463f, -0.136f)
        p1.lineToRelative(0.37f, -0.182f)
        p1.lineToRelative(0.006f, 0.004f)
        p1.curveToRelative(0.085f, 0.055f, 0.17f, 0.111f, 0.266f, 0.167f)
        p1.quadToRelative(0.087f, 0.051f, 0.19f, 0.102f)
        p1.verticalLineToRelative(0.409f)
        p1.curveToRelative(0.0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f)
        p1.horizontalLineToRelative(1.85f)
        p1.arcToRelative(0.92f, 0.92f, false, false, 0.926f, -0.91f)
        p1.verticalLineToRelative(-0.408f)
        p1.curveToRelative(0.066f, -0.044f, 0.143f, -0.087f, 0.22f, -0.13f)
        p1.lineToRelative(0.021f, -0.012f)
        p1.curveToRelative(0.078f, -0.044f, 0.155f, -0.087f, 0.221f, -0.13f)
        p1.lineToRelative(0.37f, 0.226f)
        p1.curveToRelative(0.14f, 0.091f, 0.324f, 0.137f, 0.463f, 0.137f)
        p1.curveToRelative(0.324f, 0.0f, 0.648f, -0.182f, 0.786f, -0.455f)
        p1.lineToRelative(0.926f, -1.59f)
        p1.arcToRelative(0.873f, 0.873f, false, false, -0.324f, -1.228f)
        p1.lineToRelative(-0.37f, -0.227f)
        p1.verticalLineToRelative(-0.546f)
        p1.lineToRelative(0.37f, -0.227f)
        p1.curveToRelative(0.462f, -0.273f, 0.601f, -0.818f, 0.324f, -1.227f)
        p1.lineToRelative(-0.926f, -1.591f)
        p1.curveToRelative(-0.185f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f)
        p1.arcToRelative(0.9f, 0.9f, false, false, -0.463f, 0.136f)
        p1.lineToRelative(-0.37f, 0.228f)
        p1.lineToRelative(-0.002f, -0.002f)
        p1.arcToRelative(4.0f, 4.0f, false, false, -0.46f, -0.271f)
        p1.verticalLineToRelative(-0.409f)
        p1.arcToRelative(0.92f, 0.92f, false, false, -0.926f, -0.91f)
        // After the gear outline, moveToRelative(-0.925, 7) sets a point from which two radius-2
        // arcs go 4 units up and back, a circle of diameter 4.
        p1.moveToRelative(-0.925f, 7.0f)
        p1.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f)
        p1.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f)
        VectorImageBuilder.addPath(builder, p1.nodes, 1, fill, null, 0.0f, 0, 4.0f)
        val fill2 = SolidBrush(color)
        val p2 = VectorPathBuilder()
        // The second path first draws the rectangle spanning x 9 to 15 and y 4 to 8, then a
        // separate outline starting at (22, 8).
        p2.moveTo(9.0f, 4.0f)
        p2.horizontalLineToRelative(6.0f)
        p2.verticalLineToRelative(4.0f)
        p2.horizontalLineTo(9.0f)
        p2.close()
        p2.moveTo(22.0f, 8.0f)
        p2.verticalLineTo(6.0f)
        p2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        SettingsUtils.curveAndLine(p2, -3.0f, 4.0f, 4.0f, 20.0f)
        p2.horizontalLineToRelative(3.0f)
        p2.verticalLineTo(4.0f)
        p2.horizontalLineTo(4.0f)
        p2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        p2.verticalLineToRelative(12.0f)
        p2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        VectorImageBuilder.addPath(builder, p2.nodes, 0, fill2, null, 0.0f, 0, 4.0f)
        columnSettingsIcon = builder.build()
        return columnSettingsIcon!!
    }

    /**
     * Three separate circles in one path, each drawn as arcs between opposite points.
     */
    fun getFoam(): VectorImage {
        val cached = foamIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Foam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        val path = PathBuilders.startAt(12.0f, 14.0f)
        // Arcs of radius 4 from (12, 14) to (12, 22.002) and back form a circle around (12, 18).
        path.arcTo(4.0f, 4.0f, true, true, 12.0f, 22.002f)
        path.arcTo(4.0f, 4.0f, false, true, 12.0f, 14.0f)
        // From (5.22, 6.077) the relative end (1.56, 7.847) lies sqrt(1.56² + 7.847²) ≈ 8 away,
        // the diameter for radius 4. The two arcs therefore make a circle around about (6, 10).
        path.moveTo(5.22f, 6.077f)
        path.arcToRelative(4.0f, 4.0f, true, true, 1.56f, 7.847f)
        path.arcToRelative(4.0f, 4.0f, false, true, -1.56f, -7.847f)
        // The largest circle has radius about 5.5 around (16.5, 7.5). It is drawn with four arcs
        // that end back at (16.501, 2).
        path.moveTo(16.5f, 2.0f)
        path.arcTo(5.51f, 5.51f, false, true, 22.0f, 7.5f)
        path.arcToRelative(5.502f, 5.502f, false, true, -6.572f, 5.395f)
        path.arcToRelative(5.502f, 5.502f, false, true, -1.983f, -9.968f)
        path.arcTo(5.5f, 5.5f, false, true, 16.501f, 2.0f)
        VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        foamIcon = builder.build()
        return foamIcon!!
    }

    fun getArrowUpwards(): VectorImage {
        val cached = arrowUpwardsIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.ArrowUpwards", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        val pBuilder = VectorPathBuilder()
        // Traced: from (13.012, 20) up to y 7.83, out to (18.072, 12.83) and (19.5, 11.41), to the
        // tip (12, 4), then (4.5, 11.41), (5.927, 12.83) and (10.987, 7.83), down to (10.987, 20)
        // and closed. The shaft is 2.025 wide and the path is passed with 1.
        pBuilder.moveTo(13.012f, 20.0f)
        pBuilder.verticalLineTo(7.83f)
        pBuilder.lineToRelative(5.06f, 5.0f)
        pBuilder.lineToRelative(1.428f, -1.42f)
        pBuilder.lineTo(12.0f, 4.0f)
        pBuilder.lineToRelative(-7.5f, 7.41f)
        pBuilder.lineToRelative(1.427f, 1.42f)
        pBuilder.lineToRelative(5.06f, -5.0f)
        pBuilder.verticalLineTo(20.0f)
        pBuilder.close()
        VectorImageBuilder.addPath(builder, pBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f)
        arrowUpwardsIcon = builder.build()
        return arrowUpwardsIcon!!
    }

    fun getAmbulance(): VectorImage {
        val cached = ambulanceIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Ambulance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        // The body outline starts at (7, 21), the bottom of the left wheel. Its radius-2.9 arcs
        // bend around (7, 18) and (17, 18), each 3 units from the arc ends.
        val path = PathBuilders.startAt(7.0f, 21.0f)
        path.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f)
        path.arcTo(2.9f, 2.9f, false, true, 4.0f, 18.0f)
        path.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f)
        path.lineTo(2.0f, 5.0f)
        path.curveToRelative(0.0f, -0.55f, 0.196f, -1.108f, 0.587f, -1.5f)
        path.curveTo(2.98f, 3.108f, 3.45f, 3.0f, 4.0f, 3.0f)
        path.horizontalLineToRelative(10.0f)
        path.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineToRelative(3.0f)
        path.lineToRelative(3.0f, 6.0f)
        path.verticalLineToRelative(4.0f)
        path.horizontalLineToRelative(-2.0f)
        path.quadToRelative(0.0f, 1.25f, -0.875f, 2.125f)
        path.arcTo(2.9f, 2.9f, false, true, 17.0f, 21.0f)
        path.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f)
        path.arcTo(2.9f, 2.9f, false, true, 14.0f, 18.0f)
        path.horizontalLineToRelative(-4.0f)
        path.quadToRelative(0.0f, 1.25f, -0.875f, 2.125f)
        path.arcTo(2.9f, 2.9f, false, true, 7.0f, 21.0f)
        // moveToRelative(0, -2) from (7, 21) gives (7, 19). The quads and 0.97-radius arcs through
        // (8, 18), (7, 17) and (6, 18) trace the left hub, a circle of radius about 1 around (7,
        // 18).
        path.moveToRelative(0.0f, -2.0f)
        path.quadToRelative(0.424f, 0.0f, 0.713f, -0.288f)
        path.arcTo(0.97f, 0.97f, false, false, 8.0f, 18.0f)
        path.arcToRelative(0.97f, 0.97f, false, false, -0.287f, -0.712f)
        path.arcTo(0.97f, 0.97f, false, false, 7.0f, 17.0f)
        path.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.288f)
        path.arcTo(0.97f, 0.97f, false, false, 6.0f, 18.0f)
        path.quadToRelative(0.0f, 0.424f, 0.287f, 0.712f)
        path.quadTo(6.576f, 19.0f, 7.0f, 19.0f)
        // The hub ended at (7, 19), so moveToRelative(10, 0) repeats the same hub around (17, 18).
        path.moveToRelative(10.0f, 0.0f)
        path.quadToRelative(0.424f, 0.0f, 0.712f, -0.288f)
        path.arcTo(0.97f, 0.97f, false, false, 18.0f, 18.0f)
        path.arcToRelative(0.97f, 0.97f, false, false, -0.288f, -0.712f)
        path.arcTo(0.97f, 0.97f, false, false, 17.0f, 17.0f)
        path.arcToRelative(0.97f, 0.97f, false, false, -0.712f, 0.288f)
        path.arcTo(0.97f, 0.97f, false, false, 16.0f, 18.0f)
        path.quadToRelative(0.0f, 0.424f, 0.288f, 0.712f)
        path.quadToRelative(0.287f, 0.288f, 0.712f, 0.288f)
        // From the second hub's end at (17, 19), moveToRelative(-1, -4) gives (16, 15). The window
        // then runs to (20, 15), (18, 10) and (16, 10) and closes.
        path.moveToRelative(-1.0f, -4.0f)
        path.horizontalLineToRelative(4.0f)
        path.lineToRelative(-2.0f, -5.0f)
        path.horizontalLineToRelative(-2.0f)
        path.close()
        // The cross starts at (11, 13) and runs through (9, 13), (9, 11), (7, 11) and (7, 9)
        // before the two helpers add the remaining arms and close it.
        path.moveTo(11.0f, 13.0f)
        path.lineTo(9.0f, 13.0f)
        path.verticalLineToRelative(-2.0f)
        path.lineTo(7.0f, 11.0f)
        path.lineTo(7.0f, 9.0f)
        SettingsUtils.drawPathSegments(path, 2.0f, 9.0f, 7.0f, 2.0f)
        PathSegments.appendRelativeLinesAndClose(path, 2.0f, 2.0f, 2.0f, -2.0f)
        VectorImageBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
        ambulanceIcon = builder.build()
        return ambulanceIcon!!
    }

    fun getEvent(): VectorImage {
        val cached = eventIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Event", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val color = Color2.defaultColor
        val fill = SolidBrush(color)
        val fillType = VectorDefaults.fillType
        val vecCircle = ArrayList<Any>(32)
        // The dot is built from raw nodes: from (12, 17), two radius-2 arcs go 4 units up and
        // back, forming a circle around (12, 15).
        vecCircle.add(MoveNode(12.0f, 17.0f))
        vecCircle.add(RelativeArcNode(2.0f, 2.0f, 0.0f, true, false, 0.0f, -4.0f))
        vecCircle.add(RelativeArcNode(2.0f, 2.0f, 0.0f, false, false, 0.0f, 4.0f))
        VectorImageBuilder.addPath(builder, vecCircle, 0, fill, null, 0.0f, 0, 4.0f)

        val fill2 = SolidBrush(color)
        // The calendar outline uses rounded corners and two binding tabs reaching y = 2. The
        // subpath from (5, 20) adds the rectangle spanning x 5 to 19 and y 10 to 20, and the path
        // is passed with 1.
        val rootNode = PathBuilders.startWithHorizontal(17.0f, 4.0f, 2.0f)
        rootNode.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        rootNode.verticalLineToRelative(14.0f)
        rootNode.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        rootNode.horizontalLineTo(5.0f)
        rootNode.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        rootNode.verticalLineTo(6.0f)
        rootNode.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
        rootNode.horizontalLineToRelative(2.0f)
        rootNode.verticalLineTo(2.0f)
        rootNode.horizontalLineToRelative(2.0f)
        rootNode.verticalLineToRelative(2.0f)
        rootNode.horizontalLineToRelative(6.0f)
        rootNode.verticalLineTo(2.0f)
        rootNode.horizontalLineToRelative(2.0f)
        rootNode.close()
        rootNode.moveTo(5.0f, 20.0f)
        rootNode.horizontalLineToRelative(14.0f)
        rootNode.verticalLineTo(10.0f)
        rootNode.horizontalLineTo(5.0f)
        rootNode.close()

        VectorImageBuilder.addPath(builder, rootNode.nodes, 1, fill2, null, 0.0f, 0, 4.0f)

        eventIcon = builder.build()
        return eventIcon!!
    }

    fun getFile(): VectorImage {
        val cached = fileIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.File", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        val path = VectorPathBuilder()
        // The page outline starts at (20, 20), with a diagonal edge down to (15, 2.6). The later
        // subpath from (18, 9) through (13, 9) and (13, 4) is the fold triangle.
        path.moveTo(20.0f, 20.0f)
        path.verticalLineTo(8.5f)
        path.curveToRelative(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f)
        path.lineTo(15.0f, 2.6f)
        path.curveToRelative(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f)
        path.horizontalLineTo(6.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(16.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(12.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.moveTo(18.0f, 9.0f)
        path.horizontalLineToRelative(-5.0f)
        path.verticalLineTo(4.0f)
        path.close()
        VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        fileIcon = builder.build()
        return fileIcon!!
    }

    fun getImport(): VectorImage {
        val cached = importIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Import", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val color = Color2.defaultColor
        val fill = SolidBrush(color)
        val fillType = VectorDefaults.fillType
        // The first path is a rounded frame drawn from (21.004, 10.59); its corners are 2-radius
        // arcs spanning 2.82 units.
        val path = PathBuilders.startWithRelativeLine(21.004f, 10.59f, -7.18f, -7.18f)
        path.arcToRelative(2.0f, 2.0f, false, false, -2.82f, 0.0f)
        path.lineTo(8.914f, 5.5f)
        path.lineToRelative(1.41f, 1.41f)
        path.lineToRelative(2.09f, -2.08f)
        path.lineToRelative(7.17f, 7.17f)
        path.lineToRelative(-7.17f, 7.17f)
        path.lineToRelative(-2.09f, -2.08f)
        path.lineToRelative(-1.41f, 1.41f)
        path.lineToRelative(2.09f, 2.09f)
        path.arcToRelative(2.0f, 2.0f, false, false, 2.82f, 0.0f)
        path.lineToRelative(7.18f, -7.18f)
        path.arcToRelative(2.0f, 2.0f, false, false, 0.0f, -2.82f)
        VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val fill2 = SolidBrush(color)

        // Taken from the origin, the relative nodes visit (12.414, 12), (7.414, 7), (7.414, 11),
        // (2.414, 11), (2.414, 13), (7.414, 13) and (7.414, 17), then close. This is an arrow
        // pointing right with its tip at x = 12.414.
        val fillPath = ArrayList<Any>(32)
        fillPath.add(RelativeMoveNode(12.414f, 12.0f))
        fillPath.add(RelativeLineNode(-5.0f, -5.0f))
        fillPath.add(RelativeVerticalNode(4.0f))
        fillPath.add(RelativeHorizontalNode(-5.0f))
        fillPath.add(RelativeVerticalNode(2.0f))
        fillPath.add(RelativeHorizontalNode(5.0f))
        fillPath.add(RelativeVerticalNode(4.0f))
        fillPath.add(CloseNode.instance)

        VectorImageBuilder.addPath(builder, fillPath, 0, fill2, null, 0.0f, 0, 4.0f)
        importIcon = builder.build()
        return importIcon!!
    }

    fun getHand(): VectorImage {
        val cached = handIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Hand", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        // A helper draws the first subpath from (5.655, 7.52). The hand outline then starts again
        // at (20.115, 12.52) and continues with relative steps.
        val path = PathSegments.beginWithLines(5.655f, 7.52f, -3.0f, 9.0f, 3.0f)
        path.moveTo(20.115f, 12.52f)
        path.arcToRelative(1.42f, 1.42f, false, false, -1.15f, -0.06f)
        path.arcToRelative(16.0f, 16.0f, false, true, -4.32f, 1.0f)
        path.horizontalLineToRelative(-0.16f)
        path.lineToRelative(-3.15f, -1.0f)
        path.lineToRelative(0.63f, -1.9f)
        path.lineToRelative(2.81f, 0.94f)
        path.quadToRelative(1.408f, -0.225f, 2.76f, -0.68f)
        path.curveToRelative(-0.55f, -1.62f, -2.94f, -2.29f, -3.12f, -2.34f)
        path.lineToRelative(-3.88f, -1.0f)
        path.horizontalLineToRelative(-2.88f)
        path.verticalLineToRelative(7.22f)
        path.lineToRelative(6.94f, 1.74f)
        path.lineToRelative(6.75f, -2.53f)
        path.arcToRelative(3.3f, 3.3f, false, false, -1.23f, -1.39f)
        VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        handIcon = builder.build()
        return handIcon!!
    }

    fun getCertificate(): VectorImage {
        val cached = certificateIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Certificate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val color = Color2.defaultColor
        val fill = SolidBrush(color)
        val fillType = VectorDefaults.fillType
        val nodes = ArrayList<Any>(32)
        // From (19, 9) the arcs of radius about 7 reach (7.05, 4.05) and return; both points lie 7
        // from (12, 9). The relative move to (12, 14) then adds a radius-5 circle around the same
        // center.
        nodes.add(MoveNode(19.0f, 9.0f))
        nodes.add(ArcNode(7.002f, 7.002f, 0.0f, false, false, 7.05f, 4.05f))
        nodes.add(ArcNode(7.0f, 7.0f, 0.0f, true, false, 19.0f, 9.0f))
        nodes.add(RelativeMoveNode(-7.0f, 5.0f))
        nodes.add(RelativeArcNode(5.0f, 5.0f, 0.0f, true, true, 0.0f, -10.0f))
        nodes.add(RelativeArcNode(5.0f, 5.0f, 0.0f, false, true, 0.0f, 10.0f))
        VectorImageBuilder.addPath(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val fill2 = SolidBrush(color)
        // The second path adds a radius-3 circle around (12, 9) starting from (12, 12). It then
        // adds two ribbon tails, one from (19, 14) after moveToRelative(7, 2) and one from (2,
        // 19).
        val path = PathBuilders.startAt(12.0f, 12.0f)
        path.arcToRelative(3.0f, 3.0f, true, false, 0.0f, -6.0f)
        path.arcToRelative(3.0f, 3.0f, false, false, 0.0f, 6.0f)
        path.moveToRelative(7.0f, 2.0f)
        path.lineToRelative(-4.0f, 3.0f)
        path.lineToRelative(3.0f, 5.0f)
        path.lineToRelative(1.0f, -3.0f)
        path.horizontalLineToRelative(3.0f)
        path.close()
        path.moveTo(2.0f, 19.0f)
        path.horizontalLineToRelative(3.0f)
        path.lineToRelative(1.0f, 3.0f)
        SettingsUtils.lineToAndClose(path, 3.0f, -5.0f, -4.0f, -3.0f)
        VectorImageBuilder.addPath(builder, path.nodes, 0, fill2, null, 0.0f, 0, 4.0f)
        certificateIcon = builder.build()
        return certificateIcon!!
    }

    fun getLinkOff(): VectorImage {
        val cached = linkOffIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.LinkOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        // Four subpaths start at (7.331, 6.074), (14.096, 12.719), (11.75, 6.55) and (12.15,
        // 17.55). The two link halves use 0.8 and 2.0 curve offsets around 2.8-unit diagonal
        // steps.
        val path = PathBuilders.startWithLine(7.331f, 6.074f, 5.917f, 7.488f)
        SettingsUtils.lineToAndClose(path, 3.89f, 3.889f, 1.413f, -1.414f)
        path.moveTo(14.096f, 12.719f)
        path.lineTo(12.681f, 14.133f)
        PathBuilders.appendLineTo(path, 16.571f, 18.022f, 17.985f, 16.608f)
        path.moveTo(11.75f, 6.55f)
        path.lineToRelative(4.0f, -4.0f)
        path.curveToRelative(0.8f, -0.8f, 2.0f, -0.8f, 2.8f, 0.0f)
        path.lineToRelative(2.8f, 2.8f)
        path.curveToRelative(0.8f, 0.8f, 0.8f, 2.0f, 0.0f, 2.8f)
        path.lineToRelative(-4.0f, 4.0f)
        path.lineToRelative(-1.4f, -1.4f)
        path.lineToRelative(4.0f, -4.0f)
        SettingsUtils.lineToAndClose(path, -2.8f, -2.7f, -4.0f, 4.0f)
        path.moveTo(12.15f, 17.55f)
        path.lineTo(8.25f, 21.45f)
        path.curveToRelative(-0.8f, 0.8f, -2.0f, 0.8f, -2.8f, 0.0f)
        path.lineToRelative(-2.8f, -2.8f)
        path.curveToRelative(-0.8f, -0.8f, -0.8f, -2.0f, 0.0f, -2.8f)
        path.lineToRelative(3.9f, -3.9f)
        path.lineToRelative(1.4f, 1.4f)
        path.lineToRelative(-4.0f, 3.9f)
        SettingsUtils.lineToAndClose(path, 2.8f, 2.8f, 3.9f, -3.9f)
        VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        linkOffIcon = builder.build()
        return linkOffIcon!!
    }

    fun getCloudDownload(): VectorImage {
        val cached = cloudDownloadIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.CloudDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val color = Color2.defaultColor
        val fill = SolidBrush(color)
        val fillType = VectorDefaults.fillType

        val fillPath = ArrayList<Any>(32)
        // Traced: (8.364, 16.461) to the tip (11.973, 20), on to (15.636, 16.461), left to x
        // 12.91, up to y 10.22, left 1.818 to x 11.092, then down 6.242 to y 16.462 and closed.
        // This downward arrow is passed with 1.
        fillPath.add(MoveNode(8.364f, 16.461f))
        fillPath.add(LineNode(11.973f, 20.0f))
        fillPath.add(RelativeLineNode(3.663f, -3.539f))
        fillPath.add(HorizontalNode(12.91f))
        fillPath.add(VerticalNode(10.22f))
        fillPath.add(RelativeHorizontalNode(-1.818f))
        fillPath.add(RelativeVerticalNode(6.242f))
        fillPath.add(CloseNode.instance)

        VectorImageBuilder.addPath(builder, fillPath, 1, fill, null, 0.0f, 0, 4.0f)
        val fill2 = SolidBrush(color)

        // The cloud outline begins at (17.946, 17.332). The final relative curve of (-4.055,
        // 3.992) from (22, 13.34) brings it back to about that start.
        val path = PathSegments.beginWithSegments(17.946f, 17.332f, -0.492f, -0.036f, -1.769f)
        path.lineToRelative(0.527f, -0.009f)
        path.arcToRelative(2.227f, 2.227f, false, false, 2.237f, -2.214f)
        path.curveToRelative(0.0f, -1.218f, -1.01f, -2.214f, -2.236f, -2.214f)
        path.horizontalLineToRelative(-0.9f)
        path.arcToRelative(0.94f, 0.94f, false, true, -0.71f, -0.329f)
        path.arcToRelative(0.89f, 0.89f, false, true, -0.181f, -0.747f)
        path.curveToRelative(0.2f, -0.853f, 0.018f, -1.743f, -0.491f, -2.498f)
        path.curveToRelative(-0.591f, -0.872f, -1.591f, -1.494f, -2.737f, -1.699f)
        path.curveToRelative(-2.254f, -0.4f, -4.454f, 0.863f, -4.9f, 2.819f)
        path.arcToRelative(0.9f, 0.9f, false, true, -0.89f, 0.693f)
        path.curveToRelative(-1.828f, 0.0f, -3.319f, 1.388f, -3.319f, 3.095f)
        path.curveToRelative(0.0f, 1.333f, 0.91f, 2.516f, 2.264f, 2.934f)
        path.curveToRelative(0.154f, 0.044f, 0.309f, 0.089f, 0.463f, 0.116f)
        path.verticalLineToRelative(1.796f)
        path.curveToRelative(-0.036f, -0.01f, -0.081f, -0.01f, -0.118f, -0.018f)
        path.curveToRelative(-0.3f, -0.036f, -0.6f, -0.107f, -0.89f, -0.196f)
        path.curveTo(3.417f, 16.426f, 2.0f, 14.567f, 2.0f, 12.46f)
        path.curveToRelative(0.0f, -2.463f, 1.945f, -4.508f, 4.455f, -4.828f)
        path.curveToRelative(0.945f, -2.499f, 3.854f, -4.055f, 6.8f, -3.53f)
        path.curveToRelative(1.627f, 0.293f, 3.063f, 1.191f, 3.927f, 2.463f)
        path.curveToRelative(0.573f, 0.853f, 0.873f, 1.814f, 0.873f, 2.792f)
        path.curveTo(20.245f, 9.41f, 22.0f, 11.179f, 22.0f, 13.34f)
        path.curveToRelative(0.0f, 2.205f, -1.818f, 3.992f, -4.055f, 3.992f)
        VectorImageBuilder.addPath(builder, path.nodes, 0, fill2, null, 0.0f, 0, 4.0f)
        cloudDownloadIcon = builder.build()
        return cloudDownloadIcon!!
    }

    fun getKidney(): VectorImage {
        val cached = kidneyIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Kidney", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        // Two closed halves in one path. Their x values pair up around 12 (9 with 15, 11 with 13,
        // 2 with 22, 8 with 16), so the right half largely mirrors the left.
        val pathA = PathSegments.beginWithRelativeHorizontal(9.0f, 21.0f, -4.175f)
        pathA.quadToRelative(-0.25f, 0.1f, -0.488f, 0.137f)
        pathA.arcTo(3.0f, 3.0f, false, true, 8.0f, 17.0f)
        pathA.quadToRelative(-2.5f, 0.0f, -4.25f, -1.75f)
        pathA.reflectiveQuadTo(2.0f, 11.0f)
        pathA.lineTo(2.0f, 9.0f)
        pathA.quadToRelative(0.0f, -2.5f, 1.75f, -4.25f)
        pathA.reflectiveQuadTo(8.0f, 3.0f)
        pathA.quadToRelative(1.25f, 0.0f, 2.125f, 0.875f)
        pathA.reflectiveQuadTo(11.0f, 6.0f)
        pathA.reflectiveQuadToRelative(-0.875f, 2.125f)
        pathA.arcTo(2.9f, 2.9f, false, true, 8.0f, 9.0f)
        pathA.lineTo(6.0f, 9.0f)
        pathA.lineTo(6.0f, 7.0f)
        pathA.horizontalLineToRelative(2.0f)
        pathA.quadToRelative(0.424f, 0.0f, 0.713f, -0.287f)
        pathA.arcTo(0.97f, 0.97f, false, false, 9.0f, 6.0f)
        pathA.arcToRelative(0.97f, 0.97f, false, false, -0.287f, -0.713f)
        pathA.arcTo(0.97f, 0.97f, false, false, 8.0f, 5.0f)
        pathA.quadTo(6.35f, 5.0f, 5.175f, 6.175f)
        pathA.reflectiveQuadTo(4.0f, 9.0f)
        pathA.verticalLineToRelative(2.0f)
        pathA.quadToRelative(0.0f, 1.65f, 1.175f, 2.825f)
        pathA.reflectiveQuadTo(8.0f, 15.0f)
        pathA.quadToRelative(0.424f, 0.0f, 0.713f, -0.287f)
        pathA.arcTo(0.97f, 0.97f, false, false, 9.0f, 14.0f)
        pathA.arcToRelative(0.97f, 0.97f, false, false, -0.287f, -0.713f)
        pathA.arcTo(0.97f, 0.97f, false, false, 8.0f, 13.0f)
        PathSegments.appendLineAndRelatives(pathA, 6.0f, 13.0f, -2.0f, 2.0f)
        pathA.quadToRelative(1.25f, 0.0f, 2.125f, 0.875f)
        pathA.reflectiveQuadTo(11.0f, 14.0f)
        pathA.verticalLineToRelative(7.0f)
        pathA.close()
        // The right half starts at (13, 21) and closes after the line to (15, 21).
        pathA.moveTo(13.0f, 21.0f)
        pathA.verticalLineToRelative(-7.0f)
        pathA.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f)
        pathA.arcTo(2.9f, 2.9f, false, true, 16.0f, 11.0f)
        PathBuilders.appendArcStep(pathA, 2.0f, 2.0f, -2.0f)
        pathA.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.287f)
        pathA.arcTo(0.97f, 0.97f, false, false, 15.0f, 14.0f)
        pathA.quadToRelative(0.0f, 0.424f, 0.287f, 0.713f)
        pathA.quadToRelative(0.288f, 0.287f, 0.713f, 0.287f)
        pathA.quadToRelative(1.65f, 0.0f, 2.825f, -1.175f)
        pathA.reflectiveQuadTo(20.0f, 11.0f)
        pathA.lineTo(20.0f, 9.0f)
        pathA.quadToRelative(0.0f, -1.65f, -1.175f, -2.825f)
        pathA.reflectiveQuadTo(16.0f, 5.0f)
        pathA.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.287f)
        pathA.arcTo(0.97f, 0.97f, false, false, 15.0f, 6.0f)
        pathA.quadToRelative(0.0f, 0.424f, 0.287f, 0.713f)
        pathA.quadTo(15.576f, 7.0f, 16.0f, 7.0f)
        PathBuilders.appendArcStep(pathA, 2.0f, 2.0f, -2.0f)
        pathA.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f)
        pathA.arcTo(2.9f, 2.9f, false, true, 13.0f, 6.0f)
        pathA.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f)
        pathA.arcTo(2.9f, 2.9f, false, true, 16.0f, 3.0f)
        pathA.quadToRelative(2.5f, 0.0f, 4.25f, 1.75f)
        pathA.reflectiveQuadTo(22.0f, 9.0f)
        pathA.verticalLineToRelative(2.0f)
        pathA.quadToRelative(0.0f, 2.5f, -1.75f, 4.25f)
        pathA.reflectiveQuadTo(16.0f, 17.0f)
        pathA.arcToRelative(3.0f, 3.0f, false, true, -0.512f, -0.038f)
        pathA.arcToRelative(2.3f, 2.3f, false, true, -0.488f, -0.137f)
        pathA.lineTo(15.0f, 21.0f)
        pathA.close()
        VectorImageBuilder.addPath(builder, pathA.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        kidneyIcon = builder.build()
        return kidneyIcon!!
    }

    fun getAbsorbance(): VectorImage {
        val cached = absorbanceIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Absorbance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val color = Color2.defaultColor
        val safeB = SolidBrush(color)
        val fillType = VectorDefaults.fillType

        val fillPath = ArrayList<Any>(32)
        // The axes are raw nodes: from (4, 20) up to y 2, left to x 2, then 18 down to (2, 20).
        // PathBuilders.addNodeAndLines appends a relative arc and further lines before the close.
        fillPath.add(MoveNode(4.0f, 20.0f))
        fillPath.add(VerticalNode(2.0f))
        fillPath.add(HorizontalNode(2.0f))
        fillPath.add(RelativeVerticalNode(18.0f))
        PathBuilders.addNodeAndLines(fillPath, RelativeArcNode(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f)
        fillPath.add(CloseNode.instance)

        VectorImageBuilder.addPath(builder, fillPath, 0, safeB, null, 0.0f, 0, 4.0f)
        val fill2 = SolidBrush(color)

        // The second path is a stepped band: its right part lies between y 6 and 8, its left part
        // between y 14 and 16. The bends are 2-radius arcs joined by slanted lines through (15.25,
        // 8) and (10.75, 14).
        val path = PathBuilders.startWithHorizontal(6.0f, 16.0f, 4.61f)
        path.arcToRelative(2.0f, 2.0f, false, false, 1.88f, -1.3f)
        path.lineTo(15.25f, 8.0f)
        path.horizontalLineTo(20.0f)
        path.verticalLineTo(6.0f)
        path.horizontalLineToRelative(-4.61f)
        path.arcToRelative(2.0f, 2.0f, false, false, -1.88f, 1.3f)
        path.lineTo(10.75f, 14.0f)
        path.horizontalLineTo(6.0f)
        path.close()

        VectorImageBuilder.addPath(builder, path.nodes, 0, fill2, null, 0.0f, 0, 4.0f)
        absorbanceIcon = builder.build()
        return absorbanceIcon!!
    }

    fun getBatteryEmpty(): VectorImage {
        val cached = batteryEmptyIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.BatteryEmpty", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType
        // The casing has 2-radius arc corners, such as from (8, 22) to (6, 20) and from (6, 6) to
        // (8, 4). Helpers add the inner parts, and the path is passed with 1.
        val path = PathBuilders.startWithHorizontal(15.0f, 4.0f, 1.0f)
        path.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f)
        path.verticalLineToRelative(14.0f)
        path.arcToRelative(2.0f, 2.0f, false, true, -2.0f, 2.0f)
        path.lineTo(8.0f, 22.0f)
        path.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f)
        path.lineTo(6.0f, 6.0f)
        path.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f)
        PathSegments.appendBox(path, 1.0f, 9.0f, 2.0f, 6.0f)
        SettingsUtils.moveAndCurve(path, 11.0f, 7.0f, 2.0f, 6.0f)
        PathBuilders.appendSegments(path, -2.0f, 11.0f, 15.0f, 2.0f)
        PathBuilders.appendClosingLine(path, 2.0f, -2.0f)
        VectorImageBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
        batteryEmptyIcon = builder.build()
        return batteryEmptyIcon!!
    }

    fun getBottle(): VectorImage {
        val cached = bottleIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Bottle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType

        // The cap spans x 9.856 to 14.142 between y 2 and about 4. The body starting at (16.515,
        // 9.236) spans x 7 to 17, reaches y 22, and narrows to a neck through (9.794, 7.171).
        val path = PathBuilders.startAt(10.213f, 4.0f)
        path.arcToRelative(0.37f, 0.37f, false, true, -0.357f, -0.371f)
        path.verticalLineTo(2.357f)
        path.curveToRelative(0.0f, -0.197f, 0.16f, -0.357f, 0.357f, -0.357f)
        path.horizontalLineToRelative(3.572f)
        path.curveToRelative(0.197f, 0.0f, 0.357f, 0.16f, 0.357f, 0.357f)
        path.verticalLineTo(3.63f)
        path.arcToRelative(0.37f, 0.37f, false, true, -0.357f, 0.371f)
        path.close()
        path.moveTo(16.515f, 9.236f)
        path.arcTo(1.45f, 1.45f, false, true, 17.0f, 10.32f)
        path.verticalLineToRelative(10.234f)
        path.arcTo(1.44f, 1.44f, false, true, 15.571f, 22.0f)
        path.horizontalLineTo(8.43f)
        path.quadToRelative(-0.113f, 0.0f, -0.22f, -0.017f)
        path.arcTo(1.44f, 1.44f, false, true, 7.0f, 20.554f)
        path.verticalLineTo(10.32f)
        path.arcToRelative(1.46f, 1.46f, false, true, 0.483f, -1.084f)
        path.lineToRelative(2.311f, -2.065f)
        path.arcToRelative(0.14f, 0.14f, false, false, 0.048f, -0.109f)
        path.verticalLineToRelative(-1.06f)
        path.curveToRelative(0.0f, -0.08f, 0.064f, -0.144f, 0.143f, -0.144f)
        path.horizontalLineToRelative(4.02f)
        path.curveToRelative(0.08f, 0.0f, 0.143f, 0.065f, 0.143f, 0.144f)
        path.verticalLineToRelative(1.06f)
        path.curveToRelative(0.0f, 0.042f, 0.018f, 0.081f, 0.049f, 0.109f)
        path.close()

        VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        bottleIcon = builder.build()
        return bottleIcon!!
    }

    fun getCamera(): VectorImage {
        val cached = cameraIcon
        if (cached != null) return cached
        val builder = VectorImageBuilder("Filled.Camera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidBrush(Color2.defaultColor)
        val fillType = VectorDefaults.fillType

        val path = PathSegments.beginWithSegments(20.0f, 5.5f, -3.0f, -2.0f, -2.0f)
        path.horizontalLineTo(9.0f)
        path.lineToRelative(-2.0f, 2.0f)
        path.horizontalLineTo(4.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        // The corner curves use 1.1 and 0.9 control offsets over 2-unit steps, the same rounding
        // as the course and file outlines.
        path.verticalLineToRelative(11.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(16.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineToRelative(-11.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        // moveToRelative(-8, 11) sets the lens start. A curve of (-4, -4) and three reflected
        // curves of (4, -4), (4, 4) and (-4, 4) return to that point, tracing a radius-4 circle
        // whose lowest point is the start.
        path.moveToRelative(-8.0f, 11.0f)
        path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
        path.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f)
        path.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f)
        path.reflectiveCurveToRelative(-1.79f, 4.0f, -4.0f, 4.0f)

        VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        cameraIcon = builder.build()
        return cameraIcon!!
    }
}
