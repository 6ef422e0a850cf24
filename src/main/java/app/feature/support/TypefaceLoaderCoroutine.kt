/*
 * Runs one of three coroutine bodies in a single SuspendLambda class, picked by phase. Phase 0
 * refreshes two text fields from a picker on every run after the first, phase 1 starts two child
 * jobs in the caller's scope, and phase 2 loads a typeface from assets for every registered font.
 * Callers invoke it with a scope and a continuation; invoke first calls create for a fresh copy
 * carrying the same fields, then runs invokeSuspend on that copy. None of the bodies suspends, so
 * each finishes in one pass and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feature.support

import android.content.Context
import android.graphics.Typeface
import blocks.SuspendBlock
import effects.EffectTarget
import fonts.FontRegistry
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import runtime.MutableValue
import state.SharedState
import sync.SyncBlock
import sync.SyncTarget
import text.FieldValue
import uinode.ValueHolder

class TypefaceLoaderCoroutine(
    state: Any?,
    first: Any?,
    second: Any?,
    third: Any?,
    completion: Continuation<Any?>?,
    phase: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    val phase: Int = phase
    /**
     * Mutable because phase 1 stores its scope here in create; the other phases keep the object
     * passed to the constructor.
     */
    @JvmField
    var state: Any? = state
    @JvmField
    val first: Any? = first
    @JvmField
    val second: Any? = second
    @JvmField
    val third: Any? = third

    /**
     * Starts phase 1 with no state; the scope is filled in only by create, so running
     * invokeSuspend on this instance directly would fail the cast there.
     */
    constructor(
        sharedState: SharedState,
        syncTarget: SyncTarget,
        effectTarget: EffectTarget,
        completion: Continuation<Any?>?
    ) : this(null, sharedState, syncTarget, effectTarget, completion, 1)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val phase = this.phase
        return when (phase) {
            0 -> TypefaceLoaderCoroutine(this.state as ValueHolder, this.first as PickerState, this.second as MutableValue, this.third as MutableValue, completion as Continuation<Any?>, 0)
            1 -> {
                val continuation: TypefaceLoaderCoroutine = TypefaceLoaderCoroutine(this.first as SharedState, this.second as SyncTarget, this.third as EffectTarget, completion as Continuation<Any?>)
                // The value passed to create is the CoroutineScope from invoke, in which phase 1
                // launches its jobs.
                continuation.state = value
                continuation
            }
            else -> TypefaceLoaderCoroutine(this.state as FontRegistry, this.first as Context, this.second as String, this.third as String, completion as Continuation<Any?>, 2)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val created = this.create(p1, p2) as TypefaceLoaderCoroutine
        return created.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val phase = this.phase
        when (phase) {
            0 -> {
                val db = this.first as PickerState
                // getOrThrow rethrows any failure handed in by the resuming caller before any work
                // is done.
                result.getOrThrow()
                val state: ValueHolder = this.state as ValueHolder
                // The fields are only refreshed on runs after the first one
                if (state.value == true) {
                    (this.second as MutableValue).value = FieldValue(FieldLabels.create(null, PickerStates.firstValue(db), 14), 0L, 6)
                    (this.third as MutableValue).value = FieldValue(FieldLabels.create(null, db.secondValue(), 14), 0L, 6)
                }
                state.value = true
            }
            1 -> {
                result.getOrThrow()
                val scope: CoroutineScope = this.state as CoroutineScope
                // Both jobs start undispatched, so each runs on the current thread until its first
                // suspension, the sync block before the effect block.
                val start: CoroutineStart = CoroutineStart.UNDISPATCHED
                val sharedState: SharedState = this.first as SharedState
                scope.launch(start = start, block = SyncBlock(sharedState, this.second as SyncTarget, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = start, block = SuspendBlock(sharedState, this.third as EffectTarget, null, 7) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                result.getOrThrow()
                for (font in (this.state as FontRegistry).fonts.values) {
                    val context: Context = this.first as Context
                    val weight: String = font.name
                    val fontName: String = this.second as String
                    val whatever: String = this.third as String
                    val style: String = font.style
                    // The asset path is computed from the second string, the font's name and the
                    // third string.
                    val path: String = com.google.crypto.tink.shaded.protobuf.s0_2.o(fontName, weight, whatever)
                    var typeface: Typeface

                    try {
                        typeface = Typeface.createFromAsset(context.assets, path)
                    } catch (e: Exception) {
                        // Fonts whose asset cannot be loaded are skipped
                        continue
                    }

                    try {
                        // The checks are case-sensitive, so a style of "Bold Italic" gives 3 while
                        // "bold italic" gives 0.
                        val italic: Boolean = style.contains("Italic", false)
                        val bold: Boolean = style.contains("Bold", false)
                        // Typeface style flags: 3 bold italic, 2 italic, 1 bold, 0 normal
                        val styleFlags: Int
                        if (italic && bold) {
                            styleFlags = 3
                        } else if (italic) {
                            styleFlags = 2
                        } else if (bold) {
                            styleFlags = 1
                        } else {
                            styleFlags = 0
                        }

                        // Typeface.create is called only when the loaded face does not already
                        // report the wanted style, which avoids building a second typeface when
                        // they match.
                        if (typeface.style != styleFlags) {
                            typeface = Typeface.create(typeface, styleFlags)
                        }

                        // Each font that loads and styles without error has its typeface replaced
                        // in place in the registry entry.
                        font.typeface = typeface
                    } catch (e: Exception) {
                        // The entry keeps its previous typeface when the style cannot be applied
                    }
                }
            }
        }

        return Unit
    }
}
