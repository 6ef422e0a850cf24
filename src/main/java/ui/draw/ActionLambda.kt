/*
 * Bundles several one-argument callbacks into one function object, and the kind fixed at
 * construction picks the branch that each invoke runs. Every branch casts target and input to the
 * types it expects, so a kind paired with the wrong target or input fails with a
 * ClassCastException. The branches copy layer properties into a ScreenStyleHolder, merge
 * semantics, draw with an optional path clip, report vector node changes, clean up a storage
 * connection, open a FileHolder, run an action on a handler's looper and signal a channel. Kind 5
 * returns the new FileHolder and the other branches return Unit.
 */
package ui.draw

import android.os.Looper
import androidx.lifecycle.w0_2
import channels.Channel
import context.DrawContext
import datastore.ErrorState
import datastore.FileHolder
import datastore.MutexRequestRunner
import datastore.StorageConnection
import drawing.DrawScope
import format.StringFormat
import java.io.File
import kotlin.jvm.internal.Lambda
import layer.ActionTarget
import platform.DispatchHolder
import platform.Flags
import platform.LooperObject
import semantics.ActionSource
import semantics.SemanticsActions
import semantics.SemanticsPropertyReceiver
import storage.Opener
import transforms.TargetHolder
import vector.MeasurerFingerprint
import androidx.compose.ui.graphics.vector.VectorNode

/**
 * Several single-argument callbacks in one class; [kind] selects which one runs.
 */
class ActionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The else branch catches every kind other than 0 to 7, so any unexpected kind runs the
     * draw-block branch.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 copies most values from the Transform, but it sets translations, X and Y
            // rotations and effect mode to zero instead of copying them.
            val targetTarget = target as Transform
            (input as ScreenStyleHolder).run {
                setScaleX(targetTarget.scaleX)
                setScaleY(targetTarget.scaleY)
                setAlpha(targetTarget.alpha)
                setTranslationX(0F)
                setTranslationY(0F)
                setShadowElevation(targetTarget.shadowElevation)
                setRotationX(0F)
                setRotationY(0F)
                setRotationZ(targetTarget.rotationZ)
                // Fields written directly also record their change bit in flags.
                if (cameraDistance != targetTarget.cameraDistance) {
                    flags = flags or 0x800
                    cameraDistance = targetTarget.cameraDistance
                }
                setTransformOrigin(targetTarget.transformOrigin)
                setShape(targetTarget.shape)
                setClip(targetTarget.clip)
                setAmbientShadowColor(targetTarget.ambientShadowColor)
                setSpotShadowColor(targetTarget.spotShadowColor)
                setEffectMode(0)
                // This follows the same rule as camera distance: the flag bit is set only when the
                // value actually differs, so an unchanged strategy leaves flags untouched.
                if (compositingStrategy != targetTarget.compositingStrategy) {
                    flags = flags or 0x80000
                    compositingStrategy = targetTarget.compositingStrategy
                }
            }
            Unit
        }
        1 -> {
            // Kind 1 merges the source's semantics configuration into the receiver.
            SemanticsActions.merge((target as ActionSource).configuration, input as SemanticsPropertyReceiver)
            Unit
        }
        2 -> {
            val drawScope = input as DrawScope
            val targetTarget = target as ActionTarget
            val clipPath = targetTarget.clipPath
            // The clip is used only when all three hold: clipping is enabled, clip-to-path is
            // chosen and a path exists. Otherwise the target draws unclipped.
            if (targetTarget.clipEnabled && targetTarget.clipToPath && clipPath != null)
                with(drawScope.drawContext) {
                    // The size captured here is passed to StringFormat.restore in the finally
                    // block, so the canvas save is undone even if draw throws.
                    val f = size
                    canvas.save()
                    try {
                        ((transform as TargetHolder).context as DrawContext).canvas.clipPath(clipPath)
                        targetTarget.draw(drawScope)
                    } finally {
                        StringFormat.restore(this@with, f)
                    }
                }
            else targetTarget.draw(drawScope)
            Unit
        }
        3 -> {
            val node = input as VectorNode
            val targetTarget = target as MeasurerFingerprint
            // The target's own handler sees the node first and the listener second, and a null
            // listener is skipped.
            targetTarget.onChanged(node)
            targetTarget.listener?.invoke(node)
            Unit
        }
        4 -> {
            // Kind 4 gets a nullable cause. A non-null cause is published as an ErrorState, and in
            // either case the connection is closed, but only if it reports initialized.
            val cause = input as Throwable?
            val targetTarget = target as MutexRequestRunner
            val flag = targetTarget.connection
            if (cause != null)
                targetTarget.state.update(ErrorState(cause))
            if (flag.isInitialized())
                (flag.value as StorageConnection).close()
            Unit
        }
        // Pairs the opener's storage with the input file.
        5 -> FileHolder((target as Opener).storage, input as File)
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val action = input as () -> Any?
            with(target as LooperObject) {
                uncaughtExceptionHandler
                // The action runs at once when the current looper is the handler's looper. If the
                // handler is null and the thread has no looper, both sides are null and the action
                // also runs directly. If the handler is null but the thread has a looper, the post
                // is skipped through the safe call.
                if (handler?.looper === Looper.myLooper())
                    action()
                else
                    handler?.post(w0_2(action, 6))
            }
            Unit
        }
        7 -> {
            // Only the caller that moves the flag from false to true sends. While the flag stays
            // true, later calls send nothing.
            if (Flags.dispatchPending.compareAndSet(false, true)) {
                @Suppress("UNCHECKED_CAST")
                (target as Channel<Unit>).trySend(Unit)
            }
            Unit
        }
        else -> {
            val drawScope = input as DrawScope
            val dispatchHolder = target as DispatchHolder
            val canvas = drawScope.drawContext.canvas
            // Gives the canvas and the context's graphics layer, which may be null, to the
            // holder's draw block, and does nothing if no block is set.
            dispatchHolder.drawBlock?.invoke(canvas, drawScope.drawContext.graphicsLayer as ActionTarget?)
            Unit
        }
    }
}
