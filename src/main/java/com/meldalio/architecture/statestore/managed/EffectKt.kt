@file:JvmName("EffectKt")

package com.meldalio.architecture.statestore.managed

import com.meldalio.architecture.statestore.internal.managed.mode.Cancel
import com.meldalio.architecture.statestore.internal.managed.mode.Conflated
import com.meldalio.architecture.statestore.internal.managed.mode.Immediate
import com.meldalio.architecture.statestore.internal.managed.mode.Launch
import com.meldalio.architecture.statestore.internal.managed.mode.Queued
import com.meldalio.architecture.statestore.internal.managed.mode.Restart
import com.meldalio.architecture.statestore.internal.managed.mode.Single
import com.meldalio.architecture.statestore.internal.managed.mode.Throttled
import com.meldalio.architecture.statestore.internal.managed.mode.external.External
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Runs an [effectAction] as an [Immediate] effect.
 */
fun <Action> ReductionScope<*, Action, *, *>.immediateEffect(effectAction: ImmediateEffectAction<Action>) {
    // Only appends the effect to the scope's list; nothing runs here. Running it is left to
    // whoever reads that list after the reduction.
    triggerEffect(Immediate(effectAction))
}

/**
 * Runs an [effectAction] as an [Queued] effect with an [id].
 */
fun <Action> ReductionScope<*, Action, *, *>.queuedEffect(
    id: String,
    effectAction: EffectAction<Action>,
) {
    triggerEffect(Queued(id, effectAction))
}

/**
 * Runs an [effectAction] as an [Conflated] effect with an [id].
 */
fun <Action> ReductionScope<*, Action, *, *>.conflatedEffect(
    id: String,
    effectAction: EffectAction<Action>,
) {
    triggerEffect(Conflated(id, effectAction))
}

/**
 * Runs an [effectAction] as an [Restart] effect with an [id].
 */
fun <Action> ReductionScope<*, Action, *, *>.restartEffect(
    id: String,
    effectAction: EffectAction<Action>,
) {
    triggerEffect(Restart(id, effectAction))
}

/**
 * Runs an [effectAction] as an [Single] effect with an [id].
 */
fun <Action> ReductionScope<*, Action, *, *>.singleEffect(
    id: String,
    effectAction: EffectAction<Action>,
) {
    triggerEffect(Single(id, effectAction))
}

/**
 * A random UUID string, so launch effects that take the default id do not share an id.
 */
private fun randomId(): String {
    return UUID.randomUUID().toString()
}

/**
 * Runs an [effectAction] as an [Launch] effect with the given [id].
 * If no [id] is provided, a random one will be generated.
 */
fun <Action> ReductionScope<*, Action, *, *>.launchEffect(
    id: String = randomId(),
    effectAction: EffectAction<Action>,
) {
    // The default id is evaluated on each call, so two calls without an id get two different ids.
    triggerEffect(Launch(id, effectAction))
}

/**
 * In milliseconds: 500 is a half-second window.
 */
const val DEFAULT_THROTTLED_EFFECT_WINDOW_DURATION_MILLIS = 500L

/**
 * Runs an [effectAction] as an [Throttled] effect with an [id].
 */
@OptIn(ExperimentalTime::class)
fun <Action> ReductionScope<*, Action, *, *>.throttledEffect(
    id: String,
    windowDuration: Long = DEFAULT_THROTTLED_EFFECT_WINDOW_DURATION_MILLIS,
    effectAction: ImmediateEffectAction<Action>,
) {
    // The window is taken as milliseconds, so windowDuration = 500 becomes a 500 ms Duration.
    triggerEffect(
        Throttled(
            id,
            windowDuration.toDuration(DurationUnit.MILLISECONDS),
            effectAction
        )
    )
}

/**
 * Runs an [effectAction] as an [Cancel] effect with an [id].
 */
fun <Action> ReductionScope<*, Action, *, *>.cancelEffect(id: String) {
    // Carries only the id and no action; the effect to cancel is found by that id.
    triggerEffect(Cancel(id))
}

/**
 * Buffer size of the internal external effects channel.
 */
const val EXTERNAL_EFFECT_BUFFER_SIZE: Int = 64

/**
 * Runs an [effect] as an [External] effect without an id.
 */
fun <ExternalEffect> ReductionScope<*, *, *, ExternalEffect>.externalEffect(effect: ExternalEffect) {
    // A null id marks an external effect that has no id.
    triggerEffect(External(null, effect))
}

/**
 * Runs an [effect] as an [External] effect with an [id].
 */
fun <ExternalEffect> ReductionScope<*, *, *, ExternalEffect>.externalEffect(id: String, effect: ExternalEffect) {
    triggerEffect(External(id, effect))
}
