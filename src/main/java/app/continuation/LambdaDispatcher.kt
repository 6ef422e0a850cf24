/*
 * Routes every call through one Function1: kind picks a branch, target is the receiver that each
 * branch casts to its own type, and p1 is the single argument. Most branches cast both values and
 * forward to one function. A few carry their own logic, such as scroll delta handling, daily usage
 * pruning, recomposer shutdown and snapshot read tracking. Passing the wrong type for the chosen
 * kind throws ClassCastException at the cast.
 */
package app.continuation

import android.util.Log
import androidx.compose.ui.Modifier
import androidx.datastore.core.CorruptionException
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import collections.ReadCountMap
import com.meldalio.android.boluscalculator.di.BolusSettingsComponent
import com.meldalio.android.boluscalculator.di.injectBolusSettings
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.navigation.android.destination.FragmentDestinationProcessor
import com.meldalio.architecture.navigation.android.internal.NoProcessDeathRestoreNavigationHost
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.android.root.NavigationHostHolder
import com.meldalio.architecture.navigation.android.root.NavigationRootInit
import com.meldalio.architecture.navigation.android.root.NavigationRootOnBackPressedCallback
import com.meldalio.architecture.navigation.internal.args.ArgsRegistry
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext
import com.meldalio.architecture.statestore.builder.dispatchAfterBuild
import com.meldalio.architecture.statestore.internal.builder.StoreBuilderHelper
import com.meldalio.architecture.statestore.internal.managed.ActiveEffect
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.applyImageSize
import composition.CompositionLambda
import composition.CoordinatorState
import composition.DerivedHolder
import composition.RecomposeCoordinator
import composition.ValueConsumer
import composition.ValueHolder
import counters.DailyUsageCounter
import errors.CancellationFactory
import fonts.FontResolver
import fonts.TypefaceQuery
import functions.NullaryFunction
import geometry.PackedOffset
import inspection.InspectionInfo
import layout.PaddingSpec
import layout.SpacingModifiers
import modifiers.ModifierScope
import prefs.MutablePrefs
import prefs.PrefKey
import ranges.RangeMath
import scrolling.ScrollPosition
import selection.OffsetTransformer
import snapshots.InvalidIds
import snapshots.ReadObserver
import snapshots.SnapshotEntry
import snapshots.SnapshotGlobals
import theme.ThemeLocals
import units.Distance

/**
 * kind is fixed at construction, so an instance always runs the same branch.
 */
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val serializer = target as SessionDataSerializer
                val ex = p1 as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                // Logs the corruption and returns a replacement SessionData. It holds a session
                // made by sessionFactory.create(null) and null for its other two fields, so the
                // store can continue with fresh data.
                return SessionData(serializer.sessionFactory.create(null), null, null)
            }

            1 -> {
                val database = target as RoomDatabase
                val config = p1 as DatabaseConfiguration
                return database.createOpenHelper(config)
            }

            2 -> {
                // Applies a scroll delta, keeping the fractional remainder for the next call.
                val scrollPosition = target as ScrollPosition
                val delta = p1 as Float
                val valueState = scrollPosition.valueState
                // The fraction carried from the last call is added in. Example with max 100: value
                // 10, accumulator 0.3 and delta 2.5 give 12.8, which is not clamped; consumed is
                // 2.8, rounded to 3, so value becomes 13, accumulator becomes -0.2, and delta 2.5
                // is returned.
                val absolute = valueState.readInt() + delta + scrollPosition.accumulator
                val newValue = RangeMath.clamp(absolute, 0.0f, scrollPosition.maxValueState.readInt().toFloat())
                val unchanged = absolute == newValue
                val consumed = newValue - valueState.readInt()
                val consumedInt = Math.round(consumed)
                valueState.writeInt(valueState.readInt() + consumedInt)
                scrollPosition.accumulator = consumed - consumedInt
                // Only a clamped result returns consumed. For example, value 99, accumulator 0 and
                // delta 5 clamp 104 to 100, so value becomes 100 and 1.0 is returned, telling the
                // caller that only part of the delta was used.
                return if (!unchanged) consumed else delta
            }

            // Kinds 3 to 13 and kind 18 only cast target and p1 and return what the named function
            // returns.
            3 -> {
                return injectBolusSettings(target as BolusSettingsComponent, p1 as InjectorArgs)
            }

            4 -> {
                return NoProcessDeathRestoreNavigationHost.onHostAttached(
                    target as NoProcessDeathRestoreNavigationHost,
                    p1 as NavigationHost,
                )
            }

            5 -> {
                return NavigationHostHolder.onHostAttached(target as NavigationHostHolder, p1 as NavigationHost)
            }

            6 -> {
                return NavigationRootOnBackPressedCallback.onHostAttached(
                    target as NavigationRootOnBackPressedCallback,
                    p1 as NavigationHost,
                )
            }

            7 -> {
                return ArgsRegistry.argsForLocation(target as ArgsRegistry.ArgsInfo, p1 as Location)
            }

            8 -> {
                return MutableLocation.attachLocation(target as MutableLocation, p1 as Location)
            }

            9 -> {
                // target is passed uncast, so any value is accepted here.
                return dispatchAfterBuild(target, p1 as DoAfterBuildContext<*, *>)
            }

            10 -> {
                return StoreBuilderHelper.applyReducers(target as List<*>, p1 as ReductionScope<*>)
            }

            11 -> {
                return ActiveEffect.onEffectCompleted(target as ActiveEffect, p1 as Throwable?)
            }

            12 -> {
                return LogbookProductActivity.onNavigationRootInit(
                    target as LogbookProductActivity,
                    p1 as NavigationRootInit,
                )
            }

            13 -> {
                return applyImageSize(target as MeldaLioImageSize, p1 as ModifierScope)
            }

            14 -> {
                val transformer = target as OffsetTransformer
                val offset = p1 as PackedOffset
                // The offset is passed between the transformer's own lower and upper bounds, and
                // the packed result is wrapped back into a PackedOffset.
                val packed = transformer.transform(transformer.lowerBound, offset.packed, transformer.upperBound)
                return PackedOffset(packed)
            }

            15 -> {
                val padding = target as PaddingSpec
                val info = p1 as InspectionInfo
                info.assignName("padding")
                // Records the inspection name and stores the PaddingSpec as paddingValues; nothing
                // else is changed.
                info.properties().put("paddingValues", padding)
                return Unit
            }

            16 -> {
                (target as ValueConsumer).consume(p1)
                return Unit
            }

            17 -> {
                val coordinator = target as RecomposeCoordinator
                // p1 is the completion cause and may be null; it becomes the cause of the
                // cancellation built below.
                val cause = p1 as Throwable?
                val cancellation = CancellationFactory.create("Recomposer effect job completed", cause)
                // Holding stateLock makes the runnerJob check and the state change a single step
                // for any other code that uses this lock.
                synchronized(coordinator.stateLock) {
                    val runnerJob = coordinator.runnerJob
                    // With a running job, the state becomes ShuttingDown, the job is cancelled,
                    // workContinuation is dropped and a completion callback is attached. Without a
                    // job, the cancellation is stored as closeCause and the state goes straight to
                    // ShutDown.
                    if (runnerJob != null) {
                        coordinator.stateFlow.updateState(null, CoordinatorState.ShuttingDown)
                        runnerJob.cancel(cancellation)
                        coordinator.workContinuation = null
                        runnerJob.onCompletion(CompositionLambda(2, coordinator, cause))
                    } else {
                        coordinator.closeCause = cancellation
                        coordinator.stateFlow.updateState(null, CoordinatorState.ShutDown)
                    }
                }
                return Unit
            }

            18 -> {
                return FragmentDestinationProcessor.onHostAttached(
                    target as FragmentDestinationProcessor,
                    p1 as NavigationHost,
                )
            }

            19 -> {
                val resolver = target as FontResolver
                val query = p1 as TypefaceQuery
                val weight = query.weight
                val style = query.style
                val synthesis = query.synthesis
                val loaderKey = query.loaderKey
                // Resolves a copy of the query whose first field is set to null while weight,
                // style, synthesis and loaderKey are kept, and returns the result's value.
                return resolver.resolve(TypefaceQuery(null, weight, style, synthesis, loaderKey)).value
            }

            20 -> {
                // Keeps only the entries recorded for today and stores how many remain.
                val counter = target as DailyUsageCounter
                val prefs = p1 as MutablePrefs
                val totalKey = DailyUsageCounter.TOTAL_KEY
                var count = 0L
                // Only Set-valued entries are touched; others, including the total if it is stored
                // as a number, are left alone. Example: with three sets where two hold today's
                // key, those two become sets of just today, the third is removed and the total is
                // set to 2.
                for (entry in prefs.asMap().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as PrefKey
                        val days = entry.value as Set<*>
                        // The day key is computed anew for each entry from the current time.
                        val today = counter.dayKey(System.currentTimeMillis())
                        if (days.contains(today)) {
                            prefs.set(key, setOf(today))
                            count += 1L
                            continue
                        }
                        prefs.remove(key)
                    }
                }
                // When no entry is kept for today, the total key is removed instead of being
                // stored as 0.
                if (count == 0L) {
                    prefs.remove(totalKey)
                } else {
                    prefs.set(totalKey, count)
                }
                return null
            }

            21 -> {
                val state: ValueHolder = target as DerivedHolder
                val modifier = p1 as Modifier
                val local = ThemeLocals.current
                // The holder's value must be a Distance. It is rewrapped through Distance.of and
                // passed along with 0.0f and 2 as given.
                return SpacingModifiers.paddingDefaults(
                    modifier,
                    Distance.of((state.value as Distance).value),
                    0.0f,
                    2,
                )
            }

            22 -> {
                // target creates the snapshot outside the lock; only adding its id to the global
                // open ids happens under SnapshotGlobals.lock.
                val snapshot = (target as Function1<Any?, Any?>).invoke(p1 as InvalidIds) as SnapshotEntry
                synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.plusId(snapshot.id)
                }
                return snapshot
            }

            23 -> {
                val observer = target as ReadObserver
                synchronized(observer.lock) {
                    // A current map and a current scope must exist when this runs; otherwise !!
                    // throws NullPointerException.
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentReads
                    // The read count map for the current scope is made on the first read and kept
                    // both as currentReads and in scopeReads, so later reads in the same scope
                    // reuse it.
                    if (reads == null) {
                        reads = ReadCountMap()
                        scopeMap.currentReads = reads
                        scopeMap.scopeReads.put(scope, reads)
                    }
                    scopeMap.recordRead(p1, token, scope, reads)
                }
                return Unit
            }

            else -> {
                // Any kind outside 0 to 23 calls target with no argument and ignores p1.
                return (target as NullaryFunction).invoke()
            }
        }
    }
}
