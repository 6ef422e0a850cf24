/*
 * Backs a detail screen for one data point, read by the id passed in the screen arguments. The
 * store starts from a State that holds only the value type. While the state is collected, it
 * observes that id in Dawn and feeds each emission back as a DataPointUpdated action. Reducers
 * never change the state beyond swapping in the latest query item. Delete, date edits and value
 * edits are sent to Dawn or to argument callbacks as effects, and edited values come back through
 * the observed stream. State derives every display string and flag from that one query item.
 */
package com.meldalio.logbook.feature.dawntestsection.detail

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.quanoto.rmf.dawn.ClientChanges
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.createUpdate
import com.quanoto.rmf.dawn.delete
import com.quanoto.rmf.dawn.update
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.datapoint.UnknownData
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.formatIcon
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.formatTypeColorRes
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.map

internal class DataPointDetailViewModel @Inject constructor(
    private val dawn: Dawn,
    private val destinationArgsProvider: DestinationArgsProvider<DataPointDetailFragment.Args>,
    viewModelScope: ViewModelScope
) : ExternalEffectStoreViewModel<DataPointDetailViewModel.Action, DataPointDetailViewModel.State, DataPointDetailViewModel.ExternalEffect> {

    /**
     * Each access calls the provider again rather than keeping a copy, and every reducer and
     * effect reads the id and callbacks through this getter.
     */
    val args: DataPointDetailFragment.Args get() = destinationArgsProvider.get()

    /**
     * The initial State has no query item, so dataPoint stays null and the date and value reducers
     * ignore their actions until the first observation arrives.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(type = args.type)
        ).apply {
            effectScope(viewModelScope)

            // Every emission from the observed stream, including a null item, is turned into an
            // action, so the store's state follows Dawn rather than local edits.
            launchWhileStateCollecting { store ->
                dawn.observe(args.id)
                    .map { Action.DataPointUpdated(it) }
                    .collect { store.dispatch(it) }
            }

            // Swaps in the new item and reports the derived start and end, which are both null
            // when the item is null.
            reducerFor<Action.DataPointUpdated> {
                val state = previousState.copy(queryItem = action.queryItem)

                externalEffect(
                    ExternalEffect.NotifyDataPointUpdatedExternally(
                        start = state.dataPoint?.start,
                        end = state.dataPoint?.end,
                    )
                )

                return@reducerFor state
            }

            // The state is returned unchanged. The callback runs inside the same effect after the
            // delete call, so it is reached only if the delete returns normally.
            reducerFor<Action.DeleteDataPoint> {
                val state = previousState
                // Delete and both date updates pass the same effect id "effect_update_or_delete".
                singleEffect(id = "effect_update_or_delete") {
                    dawn.delete(testSectionComponentPath, args.id)
                    args.onDataPointDeleted()
                }
                return@reducerFor state
            }

            reducerFor<Action.UpdateStartDate> {
                val state = previousState

                // Without a loaded data point the action is dropped and nothing is sent.
                val dataPoint = state.dataPoint ?: return@reducerFor state

                val start = action.value

                when {
                    // The order check runs before the change check. With end 10:00 and a new start
                    // of 11:00, only the notice is emitted and no update is sent. A start equal to
                    // the end is accepted because isAfter is false for equal instants.
                    start.isAfter(dataPoint.end) -> {
                        externalEffect(ExternalEffect.NotifyStartMustBeBeforeEnd)
                    }

                    // An unchanged start sends nothing. The state is not edited here, and the new
                    // start reaches the screen only when Dawn emits the updated item.
                    dataPoint.start != start -> {
                        singleEffect(id = "effect_update_or_delete") {
                            dawn.update(
                                dataPoint.createUpdate(
                                    modifyingComponent = testSectionComponentPath,
                                    start = start,
                                )
                            )
                        }
                    }
                }

                return@reducerFor state
            }

            reducerFor<Action.UpdateEndDate> {
                val state = previousState

                val dataPoint = state.dataPoint ?: return@reducerFor state

                val end = action.value

                when {
                    // Mirrors the start check. An end earlier than the current start gives the
                    // notice, and an end equal to it is accepted.
                    dataPoint.start.isAfter(end) -> {
                        externalEffect(ExternalEffect.NotifyStartMustBeBeforeEnd)
                    }

                    dataPoint.end != end -> {
                        singleEffect(id = "effect_update_or_delete") {
                            dawn.update(
                                dataPoint.createUpdate(
                                    modifyingComponent = testSectionComponentPath,
                                    end = end,
                                )
                            )
                        }
                    }
                }

                return@reducerFor state
            }

            reducerFor<Action.UpdateDataPointValueJson> {
                val state = previousState

                // Ignored if this arrives before any data point has been
                // loaded.
                val dataPointId = state.dataPoint?.id ?: return@reducerFor state

                // The type passed on comes from State, which was set from the arguments when the
                // store was built.
                immediateEffect {
                    args.onUpdateDataPointValue(dataPointId, state.type)
                }

                return@reducerFor state
            }
        }.build()

    data class State(
        val type: KClass<out DataPointValue>,
        private val queryItem: QueryItem<DataPointValue>? = null,
    ) {

        // For a conflict, the client's local version is the one shown and edited.
        val dataPoint: DataPoint<out DataPointValue>? = when (queryItem) {
            is QueryItem.Invalid.Conflict -> queryItem.clientDataPoint
            is QueryItem.Invalid.Unknown -> queryItem.dataPoint
            is QueryItem.Valid -> queryItem.dataPoint
            null -> null
        }

        // Called on the nullable item, so the formatter also covers the case where nothing is
        // loaded yet.
        val headerColorResource = queryItem.formatTypeColorRes()

        // With no item loaded yet, the unsynced icon is shown.
        val icon = queryItem?.formatIcon() ?: R.drawable.ic_datapoint_unsynced

        // The id rendered as text, or null before loading.
        val idInfoText = dataPoint?.let { "${it.id}" }

        // A conflict is never flagged as unsynced and, below, has no status text. Only the other
        // two variants report UNSYNCED_CHANGES.
        val displayUnsynced = when (queryItem) {
            is QueryItem.Invalid.Conflict -> false
            is QueryItem.Invalid.Unknown -> queryItem.clientChanges == ClientChanges.UNSYNCED_CHANGES
            is QueryItem.Valid -> queryItem.clientChanges == ClientChanges.UNSYNCED_CHANGES
            null -> false
        }

        val statusText = when (queryItem) {
            is QueryItem.Invalid.Conflict -> null
            is QueryItem.Invalid.Unknown -> queryItem.clientChanges.formatName()
            is QueryItem.Valid -> queryItem.clientChanges.formatName()
            null -> null
        }

        val startDateTimeTitle = "Start"

        // UnknownData disables start, end and data editing through these flags. The reducers
        // themselves do not check them.
        val canUpdateStartDate = type != UnknownData::class

        val endDateTimeTitle = "End"

        val canUpdateEndDate = type != UnknownData::class

        // When both values are null they compare equal and the end is hidden, and the same happens
        // when start equals end.
        val showEndDateTime = dataPoint?.start != dataPoint?.end

        val sourceInfoText = dataPoint?.source?.let { source ->
            "${source.type}" + "\n" +
                "Instance: ${source.instance}" + "\n" +
                "Reference: ${source.reference}"
        }

        val createdInfoText = dataPoint?.created?.let { created ->
            buildString {
                // A component with id app, version 2 and an empty instance renders as "  > app/2".
                // The version is appended only when it is non-empty, and the instance only when it
                // is non-null and non-empty.
                append("At ${created.at.format()}" + "\n")
                append("By" + "\n")
                created.by.components.forEachIndexed { index, component ->
                    append("  > ${component.id}".let {
                        if (component.version.isNotEmpty()) "$it/${component.version}" else "$it"
                    }.let {
                        if (!component.instance.isNullOrEmpty()) "$it/${component.instance}" else "$it"
                    })
                    // A newline separates components, with none after the last one.
                    if (index != created.by.components.lastIndex) {
                        append("\n")
                    }
                }
            }
        }

        // The value's own toString output is shown as the data text.
        val dataInfoText = dataPoint?.value?.toString()

        val canUpdateData = type != UnknownData::class

        // Both a missing list and an empty list give null. Otherwise the items are joined with the
        // default ", " separator.
        val metaInfoText = if (dataPoint?.meta?.items.isNullOrEmpty()) {
            null
        } else {
            dataPoint?.meta?.items?.joinToString()
        }
    }

    sealed interface Action {

        data class DataPointUpdated(val queryItem: QueryItem<DataPointValue>?) : Action

        data object DeleteDataPoint : Action

        data class UpdateStartDate(val value: ZonedDateTime) : Action

        data class UpdateEndDate(val value: ZonedDateTime) : Action

        data object UpdateDataPointValueJson : Action
    }

    sealed interface ExternalEffect {

        data class NotifyDataPointUpdatedExternally(
            val start: ZonedDateTime?,
            val end: ZonedDateTime?,
        ) : ExternalEffect

        data object NotifyStartMustBeBeforeEnd : ExternalEffect
    }
}
