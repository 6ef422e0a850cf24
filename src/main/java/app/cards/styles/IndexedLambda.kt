/*
 * Packs thirty separate single-argument functions into one Function1, where the index passed at
 * construction picks which body invoke runs. Each branch casts its argument to the type that body
 * expects, so an instance must only be called with that type or the cast throws. The bodies range
 * from device image lookups and card button styles to text-processing activity discovery, JSON
 * parsing, serial descriptor building and SQLite statements on the sync tables. Any index outside
 * 0 to 28 falls through to the SyncInfo delete.
 */
package app.cards.styles

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import tasks.PendingTask
import com.meldalio.cgm.feature.prediction.android.card.DefaultPredictionCardFactory
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow.GuideConnectionFlowResourceProvider
import com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow.GuideMeConnectionFlowResourceProvider
import com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow.InstantConnectionFlowResourceProvider
import com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow.MobileConnectionFlowResourceProvider
import com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow.PerformaConnectionFlowResourceProvider
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.noOpLottieImageBuilder
import com.meldalio.ui.components.dialog.alert.noOpPaddingBuilder
import com.meldalio.ui.components.dialog.alert.noOpRegularImageBuilder
import com.meldalio.ui.components.dialog.alert.noOpSizeBuilder
import com.meldalio.dawn.persistence.DawnDaoHost
import dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import app.database.config.DatabaseConnection
import app.serialization.TypeCode
import com.meldalio.dawn.persistence.ClientDataPointInfo
import datamodel.DataPointId
import app.dispatch6.MutableBooleanState
import app.dispatch6.ColorHolder
import app.dispatch6.SaveableMutableState
import app.paging.PagerState
import buttons.ButtonLambda
import semantics.SemanticsProperties
import semantics.SemanticsPropertyReceiver
import links.PlatformUrl
import wrappers.MapWrapper
import snapshots.SnapshotMutableState
import descriptors.ClassSerialDescriptorBuilder
import saveable.SaverDefaults
import sqlite.InsulinDoseRecord
import serializers.LazyFactory
import java.util.ArrayList
import java.util.Arrays

/**
 * Single-argument lambdas merged into one class, selected by [index].
 */
internal class IndexedLambda(private val index: Int) : Function1<Any?, Any?> {
  /**
   * Side-effect branches return Unit, so a caller reads the result only for indices whose body
   * yields a value.
   */
  override fun invoke(p1: Any?): Any? {
    return when (index) {
      0 -> GuideConnectionFlowResourceProvider.getOverviewImageResId(p1 as Device)
      1 -> {
        val context = p1 as Context
        // Asks the package manager, with no flags, for every activity that accepts a PROCESS_TEXT
        // intent of plain text, including this app's own.
        val list = context.packageManager.queryIntentActivities(
          Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
          0
        )
        // Capacity matches the query size because filtering can only drop entries.
        val result = ArrayList<ResolveInfo>(list.size)
        for (i in 0 until list.size) {
          val info = list[i]
          // Activities of other packages must be exported and their permission granted
          if (context.packageName != info.activityInfo.packageName) {
            val activityInfo: ActivityInfo = info.activityInfo
            if (!activityInfo.exported) {
              continue
            }
            val permission = activityInfo.permission
            // checkSelfPermission returns 0 when granted, so any other value skips the activity;
            // an activity that declares no permission passes.
            if (permission != null && context.checkSelfPermission(permission) != 0) {
              continue
            }
          }
          // Own-package activities reach here without the export and permission checks.
          result.add(info)
        }
        result
      }
      2 -> {
        val json = p1 as org.json.JSONObject
        // getString throws JSONException when either key is missing, so an incomplete object
        // aborts instead of yielding a PlatformUrl.
        val platform = json.getString("platform")
        val url = json.getString("url")
        PlatformUrl(platform = platform, url = url)
      }
      3 -> DefaultPredictionCardFactory.offlineCardButtonStyle(p1 as CardButtonStyleBuilder)
      4 -> DefaultPredictionCardFactory.shortTermHypoButtonStyle(p1 as CardButtonStyleBuilder)
      5 -> DefaultPredictionCardFactory.errorCardButtonStyle(p1 as CardButtonStyleBuilder)
      6 -> GuideMeConnectionFlowResourceProvider.getDeviceIconRes(p1 as Device)
      7 -> {
        val entity = p1 as ClassSerialDescriptorBuilder
        // Element order fixes descriptor indices, id at 0 through meta at 7; inserting or
        // reordering a line shifts the index of every later field.
        entity.element("id", DataPointId.serializer().descriptor, false)
        entity.element("start", ZonedTimeDTO.serializer().descriptor, false)
        entity.element("end", ZonedTimeDTO.serializer().descriptor, false)
        entity.element("created", ModificationMetaDTO.serializer().descriptor, false)
        entity.element("modified", ModificationMetaDTO.serializer().descriptor, false)
        entity.element("source", LazyFactory.nullable(SourceReferenceDTO.serializer()).descriptor, false)
        entity.element("data", EncodedDataDTO.serializer().descriptor, false)
        entity.element("meta", PendingTask(EncodedDataDTO.serializer().descriptor), false)
        Unit
      }
      8 -> {
        val intent = p1 as SemanticsPropertyReceiver
        // Sets the heading semantics property with Unit as its value, marking the node as a
        // heading for accessibility.
        intent.set(SemanticsProperties.heading, Unit)
        Unit
      }
      // Returns the argument unchanged after the cast, acting as an identity that only checks the
      // type.
      9 -> p1 as ButtonLambda
      10 -> InstantConnectionFlowResourceProvider.getOverviewImageResId(p1 as Device)
      11 -> noOpLottieImageBuilder(p1 as AlertDialogData.Image.Lottie)
      12 -> noOpSizeBuilder(p1 as AlertDialogData.Image.Size)
      13 -> noOpRegularImageBuilder(p1 as AlertDialogData.Image.Regular)
      14 -> noOpPaddingBuilder(p1 as AlertDialogData.Image.Padding)
      15 -> MobileConnectionFlowResourceProvider.getOverviewImageResId(p1 as Device)
      16 -> {
        val state = p1 as PagerState
        val observedTimeRange = state.observedTimeRange
        val retryCount = state.retryCount
        // Reads both properties once and returns them as a Pair, time range first.
        Pair(observedTimeRange, retryCount)
      }
      17 -> {
        val state = p1 as MutableBooleanState
        // require throws IllegalArgumentException for any other state implementation, before
        // anything is saved.
        require(state is SnapshotMutableState)
        // A null value skips the saver and is stored as null.
        val saved = if (state.value != null) {
          val value = state.value
          (SaverDefaults.defaultSaver.save as Function1<Any?, Any?>).invoke(value!!)
        } else {
          null
        }
        // The saved value is wrapped with the original state's policy cast to ColorHolder.
        SaveableMutableState(saved, state.policy as ColorHolder)
      }
      18 -> MapWrapper(p1 as Map<String, Any>)
      19 -> {
        val entry = p1 as Map.Entry<String?, Any?>
        val key = entry.key
        val value = entry.value
        "$key : ${if (value is Array<*>) Arrays.toString(value) else value}"
      }
      20 -> Track.applyDifferentRecommendationTags(p1 as Map<String, Any>)
      21 -> Track.applySameRecommendationTags(p1 as Map<String, Any>)
      22 -> PerformaConnectionFlowResourceProvider.getOverviewDeviceImage(p1 as Device)
      23 -> (p1 as TypeCode).code.toString()
      24 -> DataPointId((p1 as ClientDataPointInfo).dataPoint.id)
      25 -> (p1 as ClientDataPointInfo).dataPoint.source
      26 -> {
        // Removes every DataPointInfo row; the finally block closes the statement even when step
        // throws.
        val statement = (p1 as InsulinDoseRecord).prepare("DELETE FROM DataPointInfo")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      27 -> {
        val statement = (p1 as InsulinDoseRecord).prepare("SELECT COUNT(*) FROM DataPointInfo WHERE state == 'DIRTY' OR state == 'CLIENT_DELETED'")
        try {
          if (statement.step()) {
            // COUNT(*) yields one row, and the else branch returns 0 if step reports none; the
            // Long count is narrowed with toInt.
            statement.getLong(0).toInt()
          } else {
            0
          }
        } finally {
          statement.close()
        }
      }
      28 -> {
        (p1 as DatabaseConnection).execute(DawnDaoHost.INSERT_SYNC_INFO_SQL)
        Unit
      }
      else -> {
        // Reached for index 29 and any other unlisted value, including negatives; it deletes every
        // SyncInfo row and closes the statement as the other deletes do.
        val statement = (p1 as InsulinDoseRecord).prepare("DELETE FROM SyncInfo")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
    }
  }
}
