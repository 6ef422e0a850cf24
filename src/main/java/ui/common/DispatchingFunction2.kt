/*
 * Routes a two-argument call to one of several unrelated actions, chosen by an integer fixed at
 * construction. The actions include building a license record from JSON, running composable
 * bodies, passing through merge values, building intents or destinations, saving state and
 * comparing sheets. Arguments arrive as `Any?` and each case casts them to the types it needs, so
 * a wrong type throws at call time. The file-level suppressions let the code reach Compose runtime
 * members that are otherwise internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.common

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.updateChangedFlags
import com.meldalio.cgm.common.bottomsheet.CgmBottomSheet
import com.meldalio.cgm.common.bottomsheet.DefaultCgmBottomSheetProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.`ComposableSingletons$NotificationsItemKt`
import com.meldalio.logbook.common.accuchekaccount.theme.`ComposableSingletons$AccuChekAccountThemeKt`
import com.meldalio.logbook.common.sharing.ShareDestination
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectPlayStoreDestination
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectPlayStoreDestinationArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsDestination
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectSettingsArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectSettingsDestination
import content.ContentComposables
import licenses.LicenseInfo
import merge.MergeItem
import merge.MergeState
import org.json.JSONObject
import saveable.SaveScope
import saveable.SaveableStates
import savers.Savers

/**
 * Dispatches to one of several two-argument functions, chosen by [selector].
 */
class DispatchingFunction2 : Function2<Any?, Any?, Any?> {

    @JvmField
    val selector: Int

    /** Always selects case 9, whatever is passed in. */
    @Suppress("UNUSED_PARAMETER")
    constructor(selector: Int) {
        this.selector = 9
    }

    /**
     * Stores `selector` as given; `marker` only tells this overload apart from the single-argument
     * one.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(selector: Int, marker: Byte) {
        this.selector = selector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values 0 to 12 pick a case; any other value, including a negative one, falls to the
        // final branch.
        return when (selector) {
            0 -> {
                // Case 0: `name` is required, and `getString` throws `JSONException` when it is
                // missing. The other fields use `optString` and do not throw when absent. `p2`
                // becomes the last constructor argument.
                val json = p1 as JSONObject
                val key = p2 as String
                val name = json.getString("name")
                LicenseInfo(
                    name,
                    json.optString("url"),
                    json.optString("year"),
                    json.optString("spdxId"),
                    json.optString("content"),
                    key,
                )
            }
            1 -> `ComposableSingletons$AccuChekAccountThemeKt`.renderCardPreview(p1 as Composer, p2 as Int)
            // Cases 2 and 3 return the first argument unchanged. Casting the second argument only
            // checks its type, and a null second argument fails that non-null cast.
            2 -> {
                val first = p1 as MergeItem?
                p2 as MergeItem
                first
            }
            3 -> {
                val first = p1 as MergeState?
                p2 as MergeState
                first
            }
            4 -> ShareDestination.createIntent(
                p1 as Context,
                p2 as ShareDestination.Args,
            )
            // Case 5: the state must be a snapshot state, and a null state also fails the require
            // check. Its value is saved with the shared value saver. A non-null result is wrapped
            // in a new state with the original mutation policy, so the equality rules carry over;
            // a null result means there is nothing to save.
            5 -> {
                val scope = p1 as SaveScope?
                val state = p2 as MutableState<*>?
                require(state is SnapshotMutableState<*>) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                val value = state.value
                @Suppress("UNCHECKED_CAST")
                val saved = (Savers.valueSaver.save as Function2<Any?, Any?, Any?>).invoke(scope, value)
                if (saved != null) {
                    @Suppress("UNCHECKED_CAST")
                    mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any?>)
                } else {
                    null
                }
            }
            // Case 6 updates the `savedStates` map taken from `states`. It returns null when no
            // entry is left; for example, two registries that both save empty maps yield null.
            6 -> {
                p1 as SaveScope?
                val states = p2 as SaveableStates
                val savedStates = states.savedStates
                // Stores the data of every registry, dropping keys that have nothing left to save
                states.registries.forEach { key, registry ->
                    val saved = registry.performSave()
                    if (saved.isEmpty()) {
                        savedStates.remove(key)
                    } else {
                        savedStates[key] = saved
                    }
                }
                if (savedStates.isEmpty()) null else savedStates
            }
            // Case 7 answers whether two sheets count as the same sheet, delegating the
            // comparison.
            7 -> DefaultCgmBottomSheetProvider.areSameSheet(
                p1 as CgmBottomSheet<*, *>,
                p2 as CgmBottomSheet<*, *>,
            )
            8 -> `ComposableSingletons$NotificationsItemKt`.invokeLambda(p1 as Composer, p2 as Int)
            // Case 9 ignores the incoming flags and always passes `updateChangedFlags(1)` to the
            // content.
            9 -> {
                val composer = p1 as Composer
                p2 as Int
                ContentComposables.content(composer, updateChangedFlags(1))
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Case 10 has no body to run. It only lets the composer skip the group when
                // `shouldExecute`, given the low bits of the changed flags, reports no work.
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Cases 11 and 12 and the final branch build navigation targets from a context or a
            // set, together with their args.
            11 -> HealthConnectPlayStoreDestination.createIntent(
                p1 as Context,
                p2 as HealthConnectPlayStoreDestinationArgs,
            )
            12 -> HealthConnectRequestPermissionsDestination.create(
                p1 as Set<*>,
                p2 as HealthConnectRequestPermissionsArgs,
            )
            else -> HealthConnectSettingsDestination.createIntent(
                p1 as Context,
                p2 as HealthConnectSettingsArgs,
            )
        }
    }
}
