/*
 * Turns one batch of imported pen insulin data into at most two user-facing feedback items, each
 * pairing a message with a navigation action and the source device model. The two public entry
 * points take either raw Dawn data points or resolved log entries. Each one counts complete
 * injections, airshots and incomplete entries, picks the first item of each kind as a navigation
 * target, and wraps the insulin name and amount lookup in a lambda. Both hand off to
 * buildFeedback, which asks completionAndAirshotFeedback and then incompleteFeedback for one
 * message each and keeps only the non-null results. The lambda is invoked only when at least one
 * complete injection was counted.
 */
package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.android.merge.toInsulinType
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.plus
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction.GoToFixPenEntryScreen
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction.GoToLogEntry
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction.GoToLogbook
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.containsAirshotData
import com.meldalio.logbook.common.logentry.core.containsCompletePenInjection
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.math.BigDecimal

object FeedbackToUserPenImportCase {

    /**
     * Only Insulin data points are counted: Administration counts as complete, Airshot as an
     * airshot and Erroneous as incomplete, and every other data point is ignored. Navigation
     * targets are found by taking an index in data and reading dataPointIds at the same position,
     * so both lists must be in the same order.
     */
    fun fromDawnImport(
        resourceProvider: ResourceProvider,
        importedMeasurementInformation: ImportedMeasurementInformation,
        insulinTypeNameResolver: InsulinTypeNameResolver,
    ): List<FeedbackToUserData> {
        val dawnInsulinEntries = importedMeasurementInformation.data.filterIsInstance<Insulin>()
        val completeEntries = dawnInsulinEntries.filterIsInstance<Insulin.Administration>()
        val airshots = dawnInsulinEntries.filterIsInstance<Insulin.Airshot>()
        val incompleteEntries = dawnInsulinEntries.filterIsInstance<Insulin.Erroneous>()

        // Only this first administration supplies the name and amount, even when several complete
        // entries are imported.
        val firstCompleted: Insulin.Administration? = completeEntries.firstOrNull()

        val airshotAmount = airshots.size
        val completeEntriesAmount = completeEntries.size
        val incompleteEntriesAmount = incompleteEntries.size
        val dataSourceDeviceModel = importedMeasurementInformation.dataSourceDeviceModel
        // Resolution is deferred because buildFeedback calls this only when completeCount is at
        // least one, and in that case firstCompleted is non-null.
        val insulinInfoProvider = {
            val completeEntry = firstCompleted ?: throw IllegalArgumentException("No complete entry found")
            InsulinInfo(
                resolveInsulinName(completeEntry.dosage.brand, insulinTypeNameResolver),
                totalAmount(completeEntry.dosage.amount)
            )
        }
        val firstAirshotCluster = importedMeasurementInformation.firstClusterNavigationFor<Insulin.Airshot>()
        val firstCompleteCluster = importedMeasurementInformation.firstClusterNavigationFor<Insulin.Administration>()
        val firstIncompleteIndex = importedMeasurementInformation.data.indexOfFirst { it is Insulin.Erroneous }
        // indexOfFirst returns -1 when there is no Erroneous point, and getOrNull(-1) yields null,
        // so the else branch falls back to GoToLogbook.
        val firstIncompleteId = importedMeasurementInformation.dataPointIds.getOrNull(firstIncompleteIndex)
        val firstIncompleteCluster = if (firstIncompleteId != null) {
            // Wraps the single erroneous point's id in a one-element cluster id so the fix screen
            // opens on exactly that point.
            GoToFixPenEntryScreen(ReadonlyEntryId.ClusterId(DataPointCluster.Id(listOf(firstIncompleteId))))
        } else {
            GoToLogbook
        }

        return buildFeedback(
            resourceProvider = resourceProvider,
            airshotCount = airshotAmount,
            completeCount = completeEntriesAmount,
            incompleteCount = incompleteEntriesAmount,
            dataSourceDeviceModel = dataSourceDeviceModel,
            insulinInfoProvider = insulinInfoProvider,
            navigationActions = NavigationActions(
                singleAirshot = firstAirshotCluster,
                singleComplete = firstCompleteCluster,
                singleIncomplete = firstIncompleteCluster
            )
        )
    }

    /**
     * One LogEntry can hold both a complete injection and airshot data, so the counts overlap. For
     * example, entry A with only an injection and entry B with an injection plus an airshot give
     * completeCount 2 and airshotCount 1.
     */
    fun fromLogEntryImport(
        resourceProvider: ResourceProvider,
        logEntryList: ResolvedLogEntryList,
        insulinTypeNameResolver: InsulinTypeNameResolver,
    ): List<FeedbackToUserData> {
        // Excludes entries with airshot data, so a pure injection entry is preferred for the name
        // and amount shown.
        val completeEntry = logEntryList.data.firstOrNull {
            it.containsCompletePenInjection() && !it.containsAirshotData()
        }
        // Serves as the fallback source for name and amount when no pure injection entry exists,
        // and as the singleAirshot navigation target.
        val completeAndAirshotEntry = logEntryList.data.firstOrNull {
            it.containsCompletePenInjection() && it.containsAirshotData()
        }
        val incompleteEntry = logEntryList.data.firstOrNull { it.containsIncompletePenInjection() }

        // hey sometimes complete and airshot are in the SAME LogEntry. So we need to count them separately

        val completeEntriesAmount = logEntryList.data.count {
            it.containsCompletePenInjection()
        }
        // Counts every entry with airshot data, including entries that also hold a complete
        // injection. Passed as airshotCount.
        val completeAndAirshotsAmount = logEntryList.data.count {
            it.containsAirshotData()
        }
        val incompleteEntriesAmount = logEntryList.data.count { it.containsIncompletePenInjection() }

        val dataSourceDeviceModel = logEntryList.dataSourceDeviceModel
        // A pure injection entry is tried first. Either candidate contains a complete injection,
        // so resolveInsulinInjectionAmount takes the basal or bolus branch, not the airshot-only
        // one.
        val insulinInfoProvider = {
            val entry = completeEntry ?: completeAndAirshotEntry ?: throw IllegalArgumentException("No complete entry found")
            InsulinInfo(
                resolveInsulinName(entry, insulinTypeNameResolver),
                resolveInsulinInjectionAmount(entry)
            )
        }
        // Each action targets the first matching entry, or the logbook when there is none.
        // buildFeedback uses these targets only when the matching count is exactly one.
        val completeAndAirshotAction = if (completeAndAirshotEntry != null) {
            GoToLogEntry(
                ReadonlyEntryId.LogEntryId(
                    completeAndAirshotEntry.id
                )
            )
        } else {
            GoToLogbook
        }
        val completeAction = if (completeEntry != null) {
            GoToLogEntry(ReadonlyEntryId.LogEntryId(completeEntry.id))
        } else {
            GoToLogbook
        }
        val incompleteAction = if (incompleteEntry != null) {
            GoToFixPenEntryScreen(ReadonlyEntryId.LogEntryId(incompleteEntry.id))
        } else {
            GoToLogbook
        }

        return buildFeedback(
            resourceProvider = resourceProvider,
            airshotCount = completeAndAirshotsAmount,
            completeCount = completeEntriesAmount,
            incompleteCount = incompleteEntriesAmount,
            dataSourceDeviceModel = dataSourceDeviceModel,
            insulinInfoProvider = insulinInfoProvider,
            navigationActions = NavigationActions(
                singleAirshot = completeAndAirshotAction,
                singleComplete = completeAction,
                singleIncomplete = incompleteAction
            )
        )
    }

    // Navigates to the cluster of the first imported data point of type T, or to the logbook if there is none
    private inline fun <reified T : DataPointValue> ImportedMeasurementInformation.firstClusterNavigationFor(): LogbookNavigationAction {
        // Because the type parameter is reified, the `is T` check can run at runtime inside
        // indexOfFirst.
        val dataPointId = dataPointIds.getOrNull(data.indexOfFirst { it is T })
        return if (dataPointId != null) {
            GoToLogEntry(ReadonlyEntryId.ClusterId(DataPointCluster.Id(listOf(dataPointId))))
        } else {
            GoToLogbook
        }
    }

    /**
     * Builds a list of zero, one or two items. The complete/airshot message always comes before
     * the incomplete message when both are present.
     */
    private fun buildFeedback(
        resourceProvider: ResourceProvider,
        airshotCount: Int,
        completeCount: Int,
        incompleteCount: Int,
        dataSourceDeviceModel: DeviceModel,
        insulinInfoProvider: () -> InsulinInfo,
        navigationActions: NavigationActions
    ) = buildList {
        completionAndAirshotFeedback(
            resourceProvider = resourceProvider,
            airshotCount = airshotCount,
            completeCount = completeCount,
            dataSourceDeviceModel = dataSourceDeviceModel,
            insulinInfoProvider = insulinInfoProvider,
            singleAirshotNavigationAction = navigationActions.singleAirshot,
            singleCompleteNavigationAction = navigationActions.singleComplete
        )?.let { add(it) }
        incompleteFeedback(
            resourceProvider = resourceProvider,
            incompleteCount = incompleteCount,
            dataSourceDeviceModel = dataSourceDeviceModel,
            singleIncompleteNavigationAction = navigationActions.singleIncomplete,
        )?.let { add(it) }
    }

    /**
     * The insulin category is read from the pen extension's insulin type, and the method throws
     * when that type is absent. Bolus amounts are summed: a correction of 2 and food of 4 give 6.
     * Both parts are required, and a missing part throws.
     */
    private fun resolveInsulinInjectionAmount(entry: LogEntry): FixedPointNumber {
        val insulinCategory = entry.penExtension?.insulinType?.insulinCategory
            ?: throw IllegalArgumentException("Insulin brand is missing")

        return when {
            // Checked first, so an entry that holds only airshot data reports the airshot amount
            // whatever the category is.
            !entry.containsCompletePenInjection() && entry.containsAirshotData() ->
                requireNotNull(entry.penExtension?.airshotAmount)
            insulinCategory == InsulinCategory.BASAL -> entry.penBasalInjection
                ?: throw IllegalArgumentException("Basal amount is missing")

            insulinCategory == InsulinCategory.BOLUS ->
                (entry.bolusCorrection ?: throw IllegalArgumentException("Bolus correction amount is missing")) +
                    (entry.bolusFood ?: throw IllegalArgumentException("Bolus food amount is missing"))

            else -> error("A complete pen injection must hold a bolus, basal or airshot amount.")
        }
    }

    /**
     * Overload for log entries, which takes the insulin type from the pen extension and throws
     * when it is missing.
     */
    private fun resolveInsulinName(entry: LogEntry, insulinTypeNameResolver: InsulinTypeNameResolver): String {
        val insulinBrand = entry.penExtension?.insulinType ?: throw IllegalArgumentException("Insulin brand is missing")
        return insulinTypeNameResolver.resolveInsulinTypeName(insulinBrand)
    }

    /**
     * Overload for Dawn data, which converts the brand to an insulin type before resolving the
     * display name.
     */
    private fun resolveInsulinName(insulinBrand: InsulinBrand, insulinTypeNameResolver: InsulinTypeNameResolver): String {
        return insulinTypeNameResolver.resolveInsulinTypeName(insulinBrand.toInsulinType())
    }

    /**
     * A single dose uses its one amount, while a split dose adds food and correction. For example,
     * food 3.5 plus correction 1.5 gives 5.0.
     */
    private fun totalAmount(insulinSplit: InsulinSplit): FixedPointNumber = when (insulinSplit) {
        is InsulinSplit.Single -> toAppInsulinAmount(insulinSplit.amount.value.value)
        is InsulinSplit.Split -> toAppInsulinAmount(insulinSplit.food.value.value) + toAppInsulinAmount(insulinSplit.correction.value.value)
    }

    /**
     * The value passes through Float, so BigDecimal digits beyond Float precision do not reach the
     * FixedPointNumber.
     */
    private fun toAppInsulinAmount(amount: BigDecimal): FixedPointNumber =
        FixedPointNumber.fromFloat(amount.toFloat())

    /**
     * The template depends on the airshot count: 0, 1, or more. With 0 or 1 airshots the format
     * arguments are the complete count and the name. With more airshots the count is added as
     * well, so 3 injections and 2 airshots produce the multiple-airshots template with 3, the name
     * and 2.
     */
    private fun multipleCompleteMessage(
        resourceProvider: ResourceProvider,
        completeCount: Int,
        airshotCount: Int,
        insulinInfo: InsulinInfo
    ): String {
        val insulinName = insulinInfo.insulinName

        val template = when (airshotCount) {
            0 -> {
                R.string.multipleInjectionImported
            }
            1 -> {
                R.string.multipleInjectionImported_Airshot
            }

            else -> {
                R.string.multipleInjectionImported_multipleAirshots
            }
        }
        // The one- and zero-airshot templates take two arguments and the plural one takes three,
        // so the argument list must match the template chosen above.
        return if (airshotCount <= 1) {
            String.format(
                resourceProvider.getString(template),
                completeCount,
                insulinName
            )
        } else {
            String.format(
                resourceProvider.getString(template),
                completeCount,
                insulinName,
                airshotCount
            )
        }
    }

    /**
     * Produces the message for exactly one complete injection. The amount decides between singular
     * and plural wording, and the airshot count decides which airshot variant is used.
     */
    private fun singleCompleteMessage(
        resourceProvider: ResourceProvider,
        airshotCount: Int,
        insulinInfo: InsulinInfo
    ): String {
        // Destructuring goes by position, so this relies on InsulinInfo declaring the name before
        // the amount.
        val (insulinName, amount) = insulinInfo
        val locale = resourceProvider.locale
        // Exact comparison: an amount of 1.0 selects singular templates, while 1.5 or 2.0 selects
        // plural ones.
        val isAmountOne = amount.toDouble() == 1.0

        return when (airshotCount) {
            0 -> {
                val template = if (isAmountOne) {
                    R.string.InjectionImportedSingular
                } else {
                    R.string.injectionsImported
                }
                // The amount is formatted with the resource provider's locale before being placed
                // into the template.
                String.format(
                    resourceProvider.getString(template),
                    amount.format(locale),
                    insulinName
                )
            }

            1 -> {
                val template = if (isAmountOne) {
                    R.string.oneInjectionOneAirshot
                } else {
                    R.string.MultipleInjectionsOneAirshot
                }
                String.format(
                    resourceProvider.getString(template),
                    amount.format(locale),
                    insulinName
                )
            }

            else -> {
                // The singular multiple-airshot template receives only the name and the airshot
                // count, not the amount.
                if (isAmountOne) {
                    String.format(
                        resourceProvider.getString(R.string.OneInjectionMultipleAirshots),
                        insulinName,
                        airshotCount
                    )
                } else {
                    String.format(
                        resourceProvider.getString(R.string.oneInjectionOneAirshot_Plural),
                        amount.format(locale),
                        insulinName,
                        airshotCount
                    )
                }
            }
        }
    }

    /**
     * One incomplete entry navigates to its own fix target. Several pass the count as a format
     * argument and go to the logbook. A count of zero, or any other value, yields null and adds
     * nothing.
     */
    private fun incompleteFeedback(
        resourceProvider: ResourceProvider,
        incompleteCount: Int,
        dataSourceDeviceModel: DeviceModel,
        singleIncompleteNavigationAction: LogbookNavigationAction
    ) = when {
        incompleteCount == 1 ->
            resourceProvider.getString(R.string.oneIncompleteEntryImported) to singleIncompleteNavigationAction

        incompleteCount > 1 ->
            resourceProvider.getString(R.string.multipleIncompleteEntryImported, incompleteCount) to GoToLogbook

        else -> null
    }?.let { (message, navigationAction) ->
        FeedbackToUserData(
            message = message,
            navigationAction = navigationAction,
            dataSourceModel = dataSourceDeviceModel
        )
    }

    /**
     * The when branches are evaluated in order. With no complete injection, one airshot uses the
     * airshot target and several airshots go to the logbook. One complete injection gets the
     * single message, and several get the multiple message. When both counts are zero the result
     * is null.
     */
    private fun completionAndAirshotFeedback(
        resourceProvider: ResourceProvider,
        airshotCount: Int,
        completeCount: Int,
        dataSourceDeviceModel: DeviceModel,
        insulinInfoProvider: () -> InsulinInfo,
        singleAirshotNavigationAction: LogbookNavigationAction,
        singleCompleteNavigationAction: LogbookNavigationAction
    ) = when {
        completeCount == 0 && airshotCount == 1 ->
            resourceProvider.getString(R.string.airshotImported) to singleAirshotNavigationAction

        completeCount == 0 && airshotCount > 1 ->
            resourceProvider.getString(R.string.multipleairshotsImported, airshotCount) to GoToLogbook

        // insulinInfoProvider is invoked only in this branch and the next one, which keeps its
        // throw unreachable when no complete injection was counted.
        completeCount == 1 -> {
            val message = singleCompleteMessage(
                resourceProvider,
                airshotCount,
                insulinInfoProvider()
            )
            // Once an airshot is present the message describes two kinds of item, so navigation
            // goes to the logbook rather than to a single entry.
            val navigationAction = if (airshotCount == 0) {
                singleCompleteNavigationAction
            } else {
                GoToLogbook
            }
            message to navigationAction
        }

        // With several complete injections there is no single entry to open, so navigation always
        // goes to the logbook.
        completeCount > 1 -> {
            val message = multipleCompleteMessage(
                resourceProvider,
                completeCount,
                airshotCount,
                insulinInfoProvider()
            )
            message to GoToLogbook
        }

        else -> null
    }?.let { (message, navigationAction) ->
        FeedbackToUserData(
            message = message,
            navigationAction = navigationAction,
            dataSourceModel = dataSourceDeviceModel
        )
    }

    /**
     * Carries the resolved display name and dose amount from the lazy provider into the message
     * builders.
     */
    data class InsulinInfo(
        val insulinName: String,
        val insulinAmount: FixedPointNumber
    )

    /**
     * Holds one navigation target per kind of item. Each target is used only when the count for
     * that kind is exactly one, and plural cases always fall back to GoToLogbook.
     */
    data class NavigationActions(
        val singleAirshot: LogbookNavigationAction,
        val singleComplete: LogbookNavigationAction,
        val singleIncomplete: LogbookNavigationAction
    )
}
