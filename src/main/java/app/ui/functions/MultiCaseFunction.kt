/*
 * Packs many unrelated two-argument callbacks into one Function2, where the caseId fixed at
 * construction picks the branch invoke runs. Each branch casts both arguments to the types it
 * expects, so other types throw ClassCastException. The branches cover a text filter, Compose
 * bodies, saving state and saved-state maps, JSON parsing and building share and Health Connect
 * intents.
 */
package app.ui.functions

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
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
import org.json.JSONObject
import androidx.compose.foundation.interaction.MutableInteractionSource

class MultiCaseFunction : Function2<Any?, Any?, Any?> {

  val caseId: Int

  // Always selects case 12, whatever is passed in.
  constructor(ignored: Int) {
    caseId = 12
  }

  /**
   * caseId is stored as given; any value not matched in invoke, including values above 15, falls
   * to the Health Connect settings branch.
   */
  constructor(caseId: Int, marker: Byte) {
    this.caseId = caseId
  }

  constructor(first: js.c_2, second: nt.a_2, third: MutableInteractionSource) {
    caseId = 1
  }

  override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
    0 -> {
      p1 as vi.a_2
      val constraint = p2 as CharSequence?
      when {
        // A null or blank constraint matches every item. Otherwise only the two checked item types
        // can match, by case-insensitive substring, e.g. "ab" matches "xAbY".
        constraint == null || constraint.isBlank() -> true
        p1 is qi.g_2 -> p1.b.c.contains(constraint, ignoreCase = true)
        p1 is qi.k -> p1.b.c.contains(constraint, ignoreCase = true)
        else -> false
      }
    }
    1 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      val composerImpl = composer as Composer
      // The first flag is false only when the low two bits of changed equal 2 (e.g. changed = 6),
      // letting the composer skip; any other value forces the body to run.
      if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
        composerImpl.startReplaceGroup(1837304726)
        composerImpl.endReplaceGroup()
      } else {
        composerImpl.skipToGroupEnd()
      }
      Unit
    }
    2 -> {
      p1 as u1.m_2
      val state = p2 as q0.g1_2
      // The second argument is true only when state.f.value equals d0.n2_2.Vertical; the cast
      // throws if it holds another type.
      rz.g_2.K(
          state.a.j(),
          (state.f.value as d0.n2_2) == d0.n2_2.Vertical
      )
    }
    3 -> {
      val obj = p1 as JSONObject
      val key = p2 as String
      // A missing "name" throws JSONException from getString, while absent optional fields become
      // empty strings.
      oi.l_2(
          obj.getString("name"),
          obj.optString("url"),
          obj.optString("year"),
          obj.optString("spdxId"),
          obj.optString("content"),
          key
      )
    }
    4 -> `ComposableSingletons$AccuChekAccountThemeKt`.content(p1 as Composer, p2 as Int)
    5 -> {
      val first = p1 as st.k
      p2 as st.k
      first
    }
    6 -> {
      val first = p1 as st.s_2
      p2 as st.s_2
      first
    }
    7 -> {
      val context = p1 as Context
      val args = p2 as ShareDestination.Args
      ShareDestination.buildIntent(context, args)
    }
    8 -> {
      val scope = p1 as u1.m_2
      val state = p2 as MutableState<*>
      // Only SnapshotMutableState exposes the mutation policy reused below, so any other
      // implementation is rejected.
      if (state !is SnapshotMutableState<*>) {
        throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
      }
      // A null result from the saver in m3.x_2.d.a makes this branch return null instead of
      // wrapping the value with the state's policy.
      val saved = (m3.x_2.d.a as Function2<Any?, Any?, Any?>).invoke(scope, state.value)
      if (saved != null) {
        h1.t1_2(saved, state.policy as SnapshotMutationPolicy<Any?>)
      } else {
        null
      }
    }
    9 -> {
      p1 as u1.m_2
      val holder = p2 as u1.e_2
      val savedStates = holder.a as MutableMap<Any?, Any?>
      val registries = holder.b
      val keys = registries.b
      val values = registries.c
      val metadata = registries.a

      // The loop visits words 0 through size, e.g. 3 words give size 1 and visit words 0 and 1;
      // fewer than two words give a negative size and skip it.
      val size = metadata.size - 2
      if (size >= 0) {
        var i = 0
        while (true) {
          val slot = metadata[i]

          // Mask to test if there are any full slots in this word.
          // This essentially performs all the checks on a slot efficiently in parallel
          if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
            // There is a full slot for a key or a value.
            // Only the last word may hold fewer than 8 slots to visit
            val lastSlot = 8 - ((i - size).inv() ushr 31)
            // lastSlot is 8 for words before the last and 7 for word size, since (i - size).inv()
            // ushr 31 is 1 only when i equals size.
            for (j in 0 until lastSlot) {
              // Takes byte j of the word; a value below 128 (high bit clear) marks a full slot.
              val slotMask = 0xFFL and (slot shr (j shl 3))
              if (slotMask < 128L) {
                // Word i holds slots 8*i to 8*i+7, e.g. i = 2 and j = 3 give index 19.
                val index = (i shl 3) + j
                val key = keys[index]
                val value = (values[index] as u1.g_2).c()
                // An empty result removes the key's entry, so only non-empty results stay in the
                // map.
                if (value.isEmpty()) {
                  savedStates.remove(key)
                } else {
                  savedStates[key] = value
                }
              }
            }

            // Only the last word has lastSlot below 8, so reaching it ends the scan; a word with
            // no full slot falls through to the i == size check.
            if (lastSlot != 8) {
              break
            }
          }

          if (i == size) {
            break
          } else {
            i++
          }
        }
      }
      // An empty map is returned as null.
      savedStates.ifEmpty { null }
    }
    10 -> {
      val a = p1 as CgmBottomSheet
      val b = p2 as CgmBottomSheet
      DefaultCgmBottomSheetProvider.isSameBottomSheet(a, b)
    }
    11 -> `ComposableSingletons$NotificationsItemKt`.content(p1 as Composer, p2 as Int)
    12 -> {
      val composer = p1 as Composer
      p2 as Int
      // The changed flags are never read, so this body never skips.
      ur.h_2.c(composer, h1.r_2.x(1))
      Unit
    }
    13 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      val composerImpl = composer as Composer
      // Same flag test as case 1, but nothing is emitted when it runs.
      if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
        composerImpl.skipToGroupEnd()
      }
      Unit
    }
    14 -> {
      val context = p1 as Context
      val args = p2 as HealthConnectPlayStoreDestinationArgs
      HealthConnectPlayStoreDestination.buildPlayStoreIntent(context, args)
    }
    15 -> {
      val definedPermissions = p1 as Set<*>
      val args = p2 as HealthConnectRequestPermissionsArgs
      HealthConnectRequestPermissionsDestination.handlePermissionResult(definedPermissions, args)
    }
    else -> {
      // Every caseId not matched above, including negative values, lands here.
      val context = p1 as Context
      val args = p2 as HealthConnectSettingsArgs
      HealthConnectSettingsDestination.buildSettingsIntent(context, args)
    }
  }
}
