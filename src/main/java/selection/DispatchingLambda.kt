/*
 * Packs many unrelated two-argument callbacks into one class: each instance holds one captured
 * object and an integer descriptor. invoke picks a branch by that descriptor, casts the captured
 * object and both arguments to the types that branch expects, and forwards them. Descriptors 0 and
 * 1 do their work inline, and descriptor 2 is a comparator that orders selectable entries by their
 * layout position. The rest hand off to static helpers, most of them taking a Composer and an Int,
 * and any descriptor outside 0 to 28 falls to the data-point filter branch. The only state is the
 * two constructor values.
 */
package selection

import action.AsyncActionParams
import android.content.Context
import androidx.compose.runtime.Composer
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageViewKt
import com.meldalio.cgm.common.trendtherapyonboarding.ViewState
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsViewKt
import com.meldalio.cgm.feature.settings.alarms.dnd.state.UiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileItemKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmSettingListItemKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmSettingViewPreviewParameterProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingHeaderKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingHeaderPreviewParameterProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingViewKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingViewPreviewParameterProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditVeryLowAlarmSettingViewKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditVeryLowAlarmSettingViewPreviewParameterProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewModel
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewKt
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel
import com.meldalio.cgm.product.cgm.DisconnectDestinationArgs
import com.meldalio.cgm.product.cgm.internal.DisconnectDestinationKt
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewKt
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewState
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionsCoordinator
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsScreen
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewModel
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsViewKt
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsViewModel
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewKt
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewModel
import com.meldalio.logbook.feature.connectionlist.ConnectionListScreen
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewKt
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewModel
import com.meldalio.logbook.feature.dawntestsection.datapoints.DataPointsCoordinator
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.notification.api.ChannelId
import kotlin.jvm.internal.Ref
import layout.NodeCoordinates
import menu.MenuScope
import session.SessionTimeout
import streams.DataStream

/**
 * The descriptor is fixed at construction and must match the runtime types of captured and of the
 * arguments later passed to invoke; a mismatch surfaces as a ClassCastException inside invoke, not
 * when the instance is built.
 */
class DispatchingLambda(val captured: Any?, val descriptor: Int) :
  (Any?, Any?) -> Any? {
  /**
   * Returns Unit for descriptors 0 and 1, an Int sign from compareValues for 2, and for the rest
   * whatever the forwarded helper returns, so a caller must know which descriptor it holds to read
   * the result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (descriptor) {
    0 -> {
      // The Ref box is mutable, so this write is seen by any code holding the same Ref object.
      val ref = captured as Ref.LongRef
      val a = p1 as SessionTimeout
      val b = p2 as AsyncActionParams
      // The timeout is reset before the new value is recorded, and the recorded value comes from
      // the params, not from the timeout.
      a.reset()
      ref.element = b.value
      Unit
    }
    // The container's text, selection and menu state are read at invoke time, so the menu reflects
    // the container as it is when the menu is built.
    1 -> (captured as SelectionContainer).let { layoutCoordinates ->
      val scope = p1 as MenuScope
      val context = p2 as Context
      // A null pair passes null for both text and selection rather than skipping the call.
      val pair = layoutCoordinates.textAndSelection()
      // The task action captures the same container and context that are passed to addItems.
      ClassificationMenu.addItems(scope, context, false, pair?.first, pair?.second, layoutCoordinates.menuState, app.callbacks.TaskAction(10, layoutCoordinates, context))
      Unit
    }
    2 -> {
      // Both entries are measured in the captured container's coordinate space, so entries from
      // different layout subtrees share one origin.
      val container = captured as NodeCoordinates
      val firstCoordinates = (p1 as SelectableEntry).coordinates()
      val secondCoordinates = (p2 as SelectableEntry).coordinates()
      // Positions and sizes are packed into a Long with x or width in the high 32 bits and y or
      // height in the low 32 bits; positions hold float bits, while size halves are read as plain
      // ints and added to the float.
      var secondTopLeft = 0L
      val firstTopLeft: Long
      val firstBottomRight: Long
      // An entry without coordinates keeps a zero rectangle at the origin, so its width and height
      // are 0.
      if (firstCoordinates != null) {
        firstTopLeft = container.localPositionOf(firstCoordinates, 0L)
        val right = Float.fromBits((firstTopLeft shr 32).toInt()) + (firstCoordinates.size() shr 32).toInt()
        val bottom = Float.fromBits((firstTopLeft and 0xFFFFFFFFL).toInt()) + (firstCoordinates.size() and 0xFFFFFFFFL).toInt()
        // Repacks the bottom-right corner in the same layout; masking the bottom keeps the sign
        // extension of a negative float's bits from overwriting the right half.
        firstBottomRight = (bottom.toRawBits().toLong() and 0xFFFFFFFFL) or (right.toRawBits().toLong() shl 32)
      } else {
        firstTopLeft = 0L
        firstBottomRight = 0L
      }
      val secondBottomRight: Long
      if (secondCoordinates != null) {
        secondTopLeft = container.localPositionOf(secondCoordinates, 0L)
        val right = Float.fromBits((secondTopLeft shr 32).toInt()) + (secondCoordinates.size() shr 32).toInt()
        val bottom = Float.fromBits((secondTopLeft and 0xFFFFFFFFL).toInt()) + (secondCoordinates.size() and 0xFFFFFFFFL).toInt()
        secondBottomRight = (bottom.toRawBits().toLong() and 0xFFFFFFFFL) or (right.toRawBits().toLong() shl 32)
      } else {
        secondBottomRight = 0L
      }
      // Widths and heights are recomputed from the repacked corners rather than taken from size()
      // directly.
      val firstBottom = Float.fromBits((firstBottomRight and 0xFFFFFFFFL).toInt())
      val firstTop = Float.fromBits((firstTopLeft and 0xFFFFFFFFL).toInt())
      val firstHeight = firstBottom - firstTop
      val firstRight = Float.fromBits((firstBottomRight shr 32).toInt())
      val firstLeft = Float.fromBits((firstTopLeft shr 32).toInt())
      val firstWidth = firstRight - firstLeft
      val secondBottom = Float.fromBits((secondBottomRight and 0xFFFFFFFFL).toInt())
      val secondTop = Float.fromBits((secondTopLeft and 0xFFFFFFFFL).toInt())
      val secondHeight = secondBottom - secondTop
      val secondRight = Float.fromBits((secondBottomRight shr 32).toInt())
      val secondLeft = Float.fromBits((secondTopLeft shr 32).toInt())
      val secondWidth = secondRight - secondLeft
      // Overlaps are clamped at zero, so disjoint rectangles count as no overlap. Example: first
      // at (10,20) with size 30x40 spans to (40,60), and second at (35,25) with the same size
      // spans to (65,65). Vertical overlap is 60-25=35, at least half of 40, and horizontal
      // overlap is 40-35=5, below half of 30. So lefts 10 and 35 decide, and the result is
      // negative.
      val verticalOverlap = maxOf(0.0f, minOf(firstBottom, secondBottom) - maxOf(firstTop, secondTop))
      val horizontalOverlap = maxOf(0.0f, minOf(firstRight, secondRight) - maxOf(firstLeft, secondLeft))
      // Items sharing a row without sharing a column are ordered left to right, all others top to bottom.
      if ((verticalOverlap >= firstHeight * 0.5f || verticalOverlap >= secondHeight * 0.5f) &&
        horizontalOverlap < firstWidth * 0.5f && horizontalOverlap < secondWidth * 0.5f
      ) {
        compareValues(firstLeft, secondLeft)
      } else {
        // A null entry has zero width, and an overlap of 0 is not below half of 0, so any pair
        // with a null entry is ordered here by top, with the null entry at top 0.
        compareValues(firstTop, secondTop)
      }
    }
    3 -> {
      // The bare cast throws on a wrong type and otherwise smart-casts the captured val for the
      // call below; later branches use the same pattern.
      captured as CarbInsulinRatioViewModel
      val a = p1 as CarbInsulinRatio
      val b = p2 as CarbInsulinRatio
      CarbInsulinRatioViewModel.compareRatios(captured, a, b)
    }
    4 -> {
      captured as ChannelId
      val a = p1 as Context
      val b = p2 as EmptyDestinationArgs
      // Descriptors 4, 19 and 21 take a Context and destination args, pass the captured object
      // first, and return the helper's result directly.
      NotificationSettingsIntentFactoryProvider.provideNotificationSettingsIntent(captured, a, b)
    }
    5 -> {
      captured as ViewState
      val a = p1 as Composer
      val b = p2 as Int
      // Descriptors 5, 7 to 18, 20 and 22 to 28 all pair a Composer with an Int, the parameter
      // shape of a Jetpack Compose composable lambda, and forward both untouched alongside the
      // captured object.
      CgmModeOnboardingPageViewKt.recomposePage(captured, a, b)
    }
    6 -> {
      captured as Array<DataStream>
      // Both arguments are forwarded uncast, so checking their types is left to combineSources.
      val a = p1
      val b = p2
      CgmPatternDetailFragmentViewModel.combineSources(captured, a, b)
    }
    7 -> {
      captured as UiState
      val a = p1 as Composer
      val b = p2 as Int
      DndAlarmsSettingsViewKt.recomposeDndAlarmsSettings(captured, a, b)
    }
    8 -> {
      captured as AlarmProfileOverviewViewModel.State
      val a = p1 as Composer
      val b = p2 as Int
      AlarmProfileOverviewViewKt.recomposeAlarmProfileOverview(captured, a, b)
    }
    9 -> {
      captured as AlarmProfileOverviewUiState
      val a = p1 as Composer
      val b = p2 as Int
      AlarmProfileItemKt.recomposeAlarmProfileItem(captured, a, b)
    }
    10 -> {
      captured as AlarmSettingViewPreviewParameterProvider.AlarmSettingPreviewData
      val a = p1 as Composer
      val b = p2 as Int
      AlarmSettingListItemKt.recomposeAlarmSettingListItemPreview(captured, a, b)
    }
    11 -> {
      captured as AlarmSettingsUiState
      val a = p1 as Composer
      val b = p2 as Int
      AlarmSettingsViewKt.recomposeAlarmSettings(captured, a, b)
    }
    12 -> {
      captured as EditAlarmSettingHeaderPreviewParameterProvider.PreviewData
      val a = p1 as Composer
      val b = p2 as Int
      EditAlarmSettingHeaderKt.recomposeEditAlarmSettingHeaderPreview(captured, a, b)
    }
    13 -> {
      captured as EditAlarmSettingUiState
      val a = p1 as Composer
      val b = p2 as Int
      EditAlarmSettingViewKt.recomposeEditAlarmSetting(captured, a, b)
    }
    14 -> {
      captured as EditAlarmSettingViewPreviewParameterProvider.PreviewData
      val a = p1 as Composer
      val b = p2 as Int
      EditAlarmSettingViewKt.recomposeEditAlarmSettingPreview(captured, a, b)
    }
    15 -> {
      captured as EditAlarmSettingsUiState
      val a = p1 as Composer
      val b = p2 as Int
      EditAlarmSettingsViewKt.recomposeEditAlarmSettings(captured, a, b)
    }
    16 -> {
      captured as EditVeryLowAlarmSettingViewPreviewParameterProvider.PreviewData
      val a = p1 as Composer
      val b = p2 as Int
      EditVeryLowAlarmSettingViewKt.recomposeEditVeryLowAlarmSettingPreview(captured, a, b)
    }
    17 -> {
      captured as AlarmTimeBlockViewModel.State
      val a = p1 as Composer
      val b = p2 as Int
      AlarmTimeBlockViewKt.recomposeAlarmTimeBlock(captured, a, b)
    }
    18 -> {
      captured as EditTimeBlockViewModel.State
      val a = p1 as Composer
      val b = p2 as Int
      EditTimeBlockViewKt.recomposeEditTimeBlock(captured, a, b)
    }
    19 -> {
      captured as CgmIntentProvider
      val a = p1 as Context
      val b = p2 as DisconnectDestinationArgs
      DisconnectDestinationKt.disconnectIntent(captured, a, b)
    }
    20 -> {
      captured as ConsentDocumentsViewState
      val a = p1 as Composer
      val b = p2 as Int
      ConsentDocumentsViewKt.recomposeConsentDocuments(captured, a, b)
    }
    21 -> {
      captured as BluetoothConnectPermissionsCoordinator
      val a = p1 as Context
      val b = p2 as EmptyDestinationArgs
      BluetoothConnectPermissionsCoordinator.permissionIntent(captured, a, b)
    }
    22 -> {
      captured as AccuChekAccountMigrationDetailsViewModel
      val a = p1 as Composer
      val b = p2 as Int
      AccuChekAccountMigrationDetailsScreen.recomposeScreen(captured, a, b)
    }
    23 -> {
      captured as NavigationRoot
      val a = p1 as Composer
      val b = p2 as Int
      AccuChekOrderActivity.recomposeContent(captured, a, b)
    }
    24 -> {
      captured as BasalSettingsActivity
      val a = p1 as Composer
      val b = p2 as Int
      BasalSettingsActivity.recomposeContent(captured, a, b)
    }
    25 -> {
      captured as BolusCalculatorSettingsViewModel.State
      val a = p1 as Composer
      val b = p2 as Int
      BolusCalculatorSettingsViewKt.recomposeBolusCalculatorSettings(captured, a, b)
    }
    26 -> {
      captured as EnterPinViewModel.State
      val a = p1 as Composer
      val b = p2 as Int
      EnterPinViewKt.recomposeEnterPin(captured, a, b)
    }
    27 -> {
      captured as ConnectionListViewModel
      val a = p1 as Composer
      val b = p2 as Int
      ConnectionListScreen.recomposeScreen(captured, a, b)
    }
    28 -> {
      captured as ConnectionListViewModel.State
      val a = p1 as Composer
      val b = p2 as Int
      ConnectionListViewKt.recomposeConnectionList(captured, a, b)
    }
    else -> {
      // The else branch catches every descriptor not listed above, including negatives, so a wrong
      // descriptor fails here on the cast of captured unless that object happens to be a
      // DataPointsCoordinator.
      captured as DataPointsCoordinator
      val a = p1 as DataPointFilter
      // The cast is to the erased Function1 type, so the callback's parameter and return types are
      // not checked here.
      val b = p2 as Function1<Any?, Any?>
      DataPointsCoordinator.applyFilter(captured, a, b)
    }
  }
}
