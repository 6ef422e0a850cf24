/*
 * Picks and builds the feedback shown after pen log entries are imported. Each case has a
 * predicate that tests a ResolvedLogEntryList by entry count, completeness and distinct insulin
 * types, and an applyMapping that turns the same list into a FeedbackToUserData holding a
 * localized message, a navigation target and the source device model. A caller is expected to find
 * the case whose predicate holds and only then call its applyMapping, because the mappings rely on
 * what their predicate checked. The member extensions at the bottom count distinct insulin types
 * and format the single-entry message for the cases.
 */
package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import com.meldalio.datatype.insulin.format
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.containsCompletePenInjection
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.resources.tools.ResourceProvider

sealed class FeedbackToUserPenImportCases {

    /**
     * Returns true when this case describes the list; applyMapping is only meaningful for a list
     * that passed this test.
     */
    abstract fun predicate(logEntryList: ResolvedLogEntryList): Boolean

    abstract fun applyMapping(
        resourceProvider: ResourceProvider,
        logEntryList: ResolvedLogEntryList,
        insulinTypeNameResolver: InsulinTypeNameResolver,
    ): FeedbackToUserData

    data object SingleImportCase : FeedbackToUserPenImportCases() {

        override fun predicate(logEntryList: ResolvedLogEntryList): Boolean {
            // Exactly one entry, whether complete or not; the complete or incomplete split happens
            // inside applyMapping.
            return logEntryList.data.size == 1
        }

        override fun applyMapping(
            resourceProvider: ResourceProvider,
            logEntryList: ResolvedLogEntryList,
            insulinTypeNameResolver: InsulinTypeNameResolver,
        ): FeedbackToUserData {
            // first() throws on an empty list, so this mapping needs the one-entry list its
            // predicate accepts.
            val data = logEntryList.data.first()
            return FeedbackToUserData(
                feedbackMessage =
                    if (data.containsCompletePenInjection()) {
                        // A complete entry gets a message with its amount and insulin name; an
                        // incomplete one gets a fixed message with no numbers.
                        data.singleCompletePenInjectionImportedString(
                            resourceProvider,
                            insulinTypeNameResolver,
                        )
                    } else {
                        resourceProvider.getString(StringResources.string.oneIncompleteEntryImported)
                    },
                logbookNavigationAction =
                    if (data.containsCompletePenInjection()) {
                        LogbookNavigationAction.GoToLogEntry(data.id)
                    } else {
                        // The navigation target follows the same split: a complete entry opens
                        // itself, an incomplete one opens the fix screen for its id.
                        LogbookNavigationAction.GoToFixPenEntryScreen(data.id)
                    },
                dataSourceModel = logEntryList.dataSourceDeviceModel,
            )
        }
    }

    data object MultipleAllCompleteImportCase : FeedbackToUserPenImportCases() {

        override fun predicate(logEntryList: ResolvedLogEntryList): Boolean {
            // Needs two or more entries, every one holding a complete pen injection.
            return logEntryList.data.size > 1 &&
                logEntryList.data.all { it.containsCompletePenInjection() }
        }

        override fun applyMapping(
            resourceProvider: ResourceProvider,
            logEntryList: ResolvedLogEntryList,
            insulinTypeNameResolver: InsulinTypeNameResolver,
        ): FeedbackToUserData {
            // The insulin is named only when the entries share one distinct type; for example,
            // three entries of one type give a count of 1 and the named text, while two types give
            // the generic text with just the import count.
            val feedbackText =
                if (logEntryList.data.getInsulinTypeCount() == 1) {
                    // The name comes from the first entry's type, which requireNotNull demands to
                    // be present.
                    val insulinType = requireNotNull(logEntryList.data.first().getInsulinType())
                    val insulinName = insulinTypeNameResolver.resolveInsulinTypeName(insulinType)
                    resourceProvider.getString(StringResources.string.multipleInjectionImported).format(
                        logEntryList.importCount,
                        insulinName,
                    )
                } else {
                    resourceProvider.getString(StringResources.string.multipleInjectionImportedGeneric)
                        .format(logEntryList.importCount)
                }
            return FeedbackToUserData(
                feedbackMessage = feedbackText,
                logbookNavigationAction = LogbookNavigationAction.GoToLogbook,
                dataSourceModel = logEntryList.dataSourceDeviceModel,
            )
        }
    }

    data object MultipleSomeIncompleteSingleInsulinImportCase : FeedbackToUserPenImportCases() {

        override fun predicate(logEntryList: ResolvedLogEntryList): Boolean {
            // Mixed list: at least one complete and one incomplete entry, and the complete entries
            // share exactly one distinct insulin type; the types of incomplete entries are not
            // counted.
            return logEntryList.data.size > 1 && logEntryList.data.let {
                it.any { it.containsCompletePenInjection() } && it.any { it.containsIncompletePenInjection() }
            } && logEntryList.data.filter { it.containsCompletePenInjection() }
                .getInsulinTypeCount() == 1
        }

        override fun applyMapping(
            resourceProvider: ResourceProvider,
            logEntryList: ResolvedLogEntryList,
            insulinTypeNameResolver: InsulinTypeNameResolver,
        ): FeedbackToUserData {
            // The type is read from the first complete entry that carries one; the predicate
            // guarantees such an entry exists.
            val insulinType = requireNotNull(
                logEntryList.data.filter { it.containsCompletePenInjection() }
                    .firstNotNullOfOrNull { it.getInsulinType() },
            )
            val insulinName = insulinTypeNameResolver.resolveInsulinTypeName(insulinType)
            val completeCount = logEntryList.data.count { it.containsCompletePenInjection() }
            // The incomplete count is derived from importCount rather than from the list; for
            // example, importCount 5 with 2 complete entries gives 3, which reaches the else
            // branch below.
            val incompleteCount = logEntryList.importCount - completeCount
            // Singular or plural wording is chosen per side, and the else branch covers every
            // remaining combination, including both counts above one. Argument order follows each
            // string: the complete count comes before the name, and the incomplete count comes
            // last.
            val feedbackMessage = when {
                completeCount == 1 && incompleteCount == 1 -> resourceProvider.getString(
                    StringResources.string.oneInjectionImported_OneIncompleteEntry,
                ).format(insulinName)

                completeCount == 1 && incompleteCount > 1 -> resourceProvider.getString(
                    StringResources.string.oneInjectionImported_MultipeIncompleteEntries,
                )
                    .format(insulinName, incompleteCount)

                completeCount > 1 && incompleteCount == 1 -> resourceProvider.getString(
                    StringResources.string.multipleInjectionImported_OneIncompleteEntry,
                )
                    .format(completeCount, insulinName)

                else -> resourceProvider.getString(
                    StringResources.string.multipleInjectionImported_MultipeIncompleteEntries,
                )
                    .format(completeCount, insulinName, incompleteCount)
            }

            return FeedbackToUserData(
                feedbackMessage = feedbackMessage,
                logbookNavigationAction = LogbookNavigationAction.GoToLogbook,
                dataSourceModel = logEntryList.dataSourceDeviceModel,
            )
        }
    }

    data object MultipleSomeIncompleteMultipleInsulinImportCase : FeedbackToUserPenImportCases() {

        override fun predicate(logEntryList: ResolvedLogEntryList): Boolean {
            // Same mixed-list test as the single-insulin case, but the complete entries must carry
            // two or more distinct insulin types, so the messages name no insulin.
            return logEntryList.data.size > 1 && logEntryList.data.let {
                it.any { it.containsCompletePenInjection() } && it.any { it.containsIncompletePenInjection() }
            } && logEntryList.data.filter { it.containsCompletePenInjection() }.getInsulinTypeCount() > 1
        }

        override fun applyMapping(
            resourceProvider: ResourceProvider,
            logEntryList: ResolvedLogEntryList,
            insulinTypeNameResolver: InsulinTypeNameResolver,
        ): FeedbackToUserData {
            val completeCount = logEntryList.data.count { it.containsCompletePenInjection() }
            val incompleteCount = logEntryList.importCount - completeCount
            // Only several complete entries with exactly one incomplete entry get their own text;
            // every other split, such as one complete and one incomplete, uses the plural generic
            // text with both counts.
            val feedbackMessage = if (completeCount > 1 && incompleteCount == 1) {
                resourceProvider.getString(
                    StringResources.string.multipleInjectionImported_OneIncompleteEntryGeneric,
                ).format(completeCount)
            } else {
                resourceProvider.getString(
                    StringResources.string.multipleInjectionImported_MultipeIncompleteEntriesGeneric,
                ).format(completeCount, incompleteCount)
            }

            return FeedbackToUserData(
                feedbackMessage = feedbackMessage,
                logbookNavigationAction = LogbookNavigationAction.GoToLogbook,
                dataSourceModel = logEntryList.dataSourceDeviceModel,
            )
        }
    }

    data object MultipleAllIncompleteImportCase : FeedbackToUserPenImportCases() {

        override fun predicate(logEntryList: ResolvedLogEntryList): Boolean {
            // Two or more entries, each holding an incomplete pen injection.
            return logEntryList.data.size > 1 &&
                logEntryList.data.all { it.containsIncompletePenInjection() }
        }

        override fun applyMapping(
            resourceProvider: ResourceProvider,
            logEntryList: ResolvedLogEntryList,
            insulinTypeNameResolver: InsulinTypeNameResolver,
        ): FeedbackToUserData {
            // The message carries only importCount; the insulin name resolver is not used in this
            // case.
            return FeedbackToUserData(
                feedbackMessage = resourceProvider.getString(
                    StringResources.string.multipleIncompleteEntryImported,
                ).format(logEntryList.importCount),
                logbookNavigationAction = LogbookNavigationAction.GoToLogbook,
                dataSourceModel = logEntryList.dataSourceDeviceModel,
            )
        }
    }

    /**
     * Declared as a member extension of the sealed class, so it is reachable only from the cases
     * or with a case instance in scope. It fails through require when the entry is not a complete
     * pen injection or has no insulin type.
     */
    fun LogEntry.singleCompletePenInjectionImportedString(
        resourceProvider: ResourceProvider,
        insulinTypeNameResolver: InsulinTypeNameResolver,
    ): String {
        require(containsCompletePenInjection())
        val insulinType = requireNotNull(getInsulinType()) { "Insulin brand is missing" }
        val insulinName = insulinTypeNameResolver.resolveInsulinTypeName(insulinType)
        // An airshot amount takes precedence over the category; otherwise basal entries use
        // penBasalInjection and bolus entries use bolusCorrection, and any other category throws.
        val value = when {
            penExtension?.airshotAmount != null -> requireNotNull(penExtension?.airshotAmount)
            insulinType.insulinCategory == InsulinCategory.BASAL -> requireNotNull(penBasalInjection) { "Basal amount is missing" }
            insulinType.insulinCategory == InsulinCategory.BOLUS -> requireNotNull(bolusCorrection) { "Bolus amount is missing" }
            else -> error("A complete pen injection must hold a bolus, basal or airshot amount.")
        }
        // The amount is formatted with the provider's locale before it is placed into the string.
        val valueF = value.format(resourceProvider.locale)
        // The plural text is used only above one: 1 gives the singular, 1.5 or 2 the plural, and
        // 0.5 the singular.
        val format = if (value.toDouble() > 1) {
            resourceProvider.getString(StringResources.string.injectionsImported)
        } else {
            resourceProvider.getString(StringResources.string.InjectionImportedSingular)
        }
        return format.format(valueF, insulinName)
    }

    /**
     * Counts distinct non-null insulin types and skips entries without a pen extension or type; an
     * empty list, or one where no entry has a type, gives 0, which neither mixed-insulin predicate
     * accepts.
     */
    fun List<LogEntry>.getInsulinTypeCount() =
        asSequence()
            .mapNotNull { it.getInsulinType() }
            .distinct()
            .count()

    /**
     * Null when the entry has no pen extension or that extension carries no insulin type.
     */
    fun LogEntry.getInsulinType(): InsulinType? = penExtension?.insulinType
}
