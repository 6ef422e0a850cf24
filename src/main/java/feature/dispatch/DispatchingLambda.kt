/*
 * Packs many unrelated one-argument functions into one Function1 object, where the constructor's
 * switchId fixes the branch that invoke runs on every call. Each branch casts the argument to the
 * type it expects, so a mismatched argument throws ClassCastException. Branches range from dialog
 * and icon configuration helpers and device model filters to SQL statements run on a
 * DaoTransaction. Results differ by branch: Unit, a Pair, an Int count, strings or wrapped values.
 */
package feature.dispatch

import codec.EncodedValue
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.therapydialog.maximumIcon
import com.meldalio.logbook.common.therapydialog.minimumIcon
import com.meldalio.logbook.common.therapydialog.targetIcon
import com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow.InstantConnectionFlowResourceProvider
import com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow.MobileConnectionFlowResourceProvider
import com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow.PerformaConnectionFlowResourceProvider
import com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow.ContourConnectionFlowResourceProvider
import com.meldalio.logbook.feature.testsection.clinicaltrial.ClinicalTrialTestSection
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.configureLottie
import com.meldalio.ui.components.dialog.alert.configurePadding
import com.meldalio.ui.components.dialog.alert.configureRegular
import com.meldalio.ui.components.dialog.alert.configureSize
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerBuilderScope
import com.meldalio.dawn.persistence.DawnDaoHost
import app.datapoint3.ClientDataPoint
import app.paging.PageState
import app.theme.AnimationDriftScope
import content.Content
import database.DaoTransaction
import datapoint.ClientDataPointId
import repository.DawnRepository
import saveable.MapNode
import semantics.ContentScope
import semantics.SemanticsKeys
import snapshot.PolicyAwareState
import state.MutableStateHolder
import state.MutableStateValue
import state.MutationPolicy
import textfield.TextFieldValueHolder
import textlayout.TextLayoutInfo

/**
 * Single function object whose behaviour is selected by [switchId].
 */
public class DispatchingLambda(
  private val switchId: Int,
) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    // switchId never changes, so one instance always takes the same branch; for example
    // DispatchingLambda(18) always clears DataPointInfo.
    return when(switchId) {
      0 -> {
        val scope = p1 as ContentScope
        // Sets the marker key with Unit as its value, so the key's presence is what gets recorded.
        scope.set(SemanticsKeys.marker, Unit)
        Unit
      }
      // Only a cast: the argument comes back unchanged as Content, or the cast throws.
      1 -> p1 as Content
      2 -> InstantConnectionFlowResourceProvider.filterCompatibleModels(p1 as Device)
      3 -> configureLottie(p1 as AlertDialogData.Image.Lottie)
      4 -> configureSize(p1 as AlertDialogData.Image.Size)
      5 -> configureRegular(p1 as AlertDialogData.Image.Regular)
      6 -> configurePadding(p1 as AlertDialogData.Image.Padding)
      7 -> MobileConnectionFlowResourceProvider.filterCompatibleModels(p1 as Device)
      8 -> {
        val page = p1 as PageState
        // The range comes first and the page index second in the returned Pair.
        Pair(page.range, page.pageIndex)
      }
      9 -> {
        val state = p1 as MutableStateHolder
        // require throws IllegalArgumentException unless the holder is also a PolicyAwareState,
        // before value or policy is read.
        require(state is PolicyAwareState)
        // A null value stays null; only a non-null value goes through the text field saver's
        // restore function.
        val restored = if (state.value != null) {
          (TextFieldValueHolder.saver.restore as (Any) -> Any?).invoke(state.value!!)
        } else {
          null
        }
        // The new state keeps the holder's mutation policy alongside the restored value.
        MutableStateValue(restored, state.policy as MutationPolicy<Any?>)
      }
      10 -> MapNode(p1 as Map<*, *>)
      11 -> {
        // The key must be a String or the cast below throws; a null value prints as "null".
        val (key, value) = p1 as Map.Entry<*, *>
        // Arrays are printed with their contents instead of their identity.
        val text = if (value is Array<*>) value.contentToString() else value
        "${key as String} : $text"
      }
      12 -> Track.mapAttributes(p1 as Map<*, *>)
      13 -> Track.mapProperties(p1 as Map<*, *>)
      14 -> PerformaConnectionFlowResourceProvider.filterCompatibleModels(p1 as Device)
      // Returns the text form of the wrapped value, not of the EncodedValue itself.
      15 -> (p1 as EncodedValue).value.toString()
      // Wraps the data point's info id in the ClientDataPointId type.
      16 -> ClientDataPointId((p1 as ClientDataPoint).info.id)
      17 -> (p1 as ClientDataPoint).info.state
      18 -> {
        val connection = p1 as DaoTransaction
        // Deletes every row of DataPointInfo; closing in finally releases the statement even if
        // step throws.
        val statement = connection.prepare("DELETE FROM DataPointInfo")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      19 -> {
        val connection = p1 as DaoTransaction
        // Counts rows whose state is DIRTY or CLIENT_DELETED.
        val statement = connection.prepare("SELECT COUNT(*) FROM DataPointInfo WHERE state == 'DIRTY' OR state == 'CLIENT_DELETED'")
        val count = try {
          // If step yields no row the count is 0; otherwise the Long from column 0 is narrowed
          // with toInt.
          if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
          statement.close()
        }
        count
      }
      20 -> {
        (p1 as DawnRepository).execute(DawnDaoHost.setup)
        Unit
      }
      21 -> {
        val connection = p1 as DaoTransaction
        // Same pattern as the DataPointInfo delete, but clears every row of SyncInfo.
        val statement = connection.prepare("DELETE FROM SyncInfo")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      22 -> {
        // The cast only checks the argument's type; the result is the constant 200 whatever the
        // scope holds.
        p1 as AnimationDriftScope
        200
      }
      23 -> {
        // Type check only; nothing else happens and Unit is returned.
        p1 as ContentScope
        Unit
      }
      24 -> {
        // Type check only; the layout info is not read.
        p1 as TextLayoutInfo
        Unit
      }
      // Branches 25, 26 and 27 configure the minimum, maximum and target icons of a value picker.
      25 -> minimumIcon(p1 as ValuePickerBuilderScope.ValuePickerIconScope)
      26 -> maximumIcon(p1 as ValuePickerBuilderScope.ValuePickerIconScope)
      27 -> targetIcon(p1 as ValuePickerBuilderScope.ValuePickerIconScope)
      // This is the last explicit case; every other id, including negative ones, reaches the else
      // branch below.
      28 -> ContourConnectionFlowResourceProvider.filterCompatibleModels(p1 as Device)
      else -> ClinicalTrialTestSection.buildChoiceItem(p1 as SingleChoiceItemBuilderScope)
    }
  }
}
