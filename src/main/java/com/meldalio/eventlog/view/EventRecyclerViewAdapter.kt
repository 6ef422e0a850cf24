/*
 * Feeds a RecyclerView with list items built from the repository's raw events. startObserving must
 * run before items show: it creates the list differ, then collects raw events combined with the
 * date-change flow, runs them through the event processor, submits the result and publishes EMPTY
 * or VISIBLE on state. The view-holder callbacks read the differ's current list, using the header
 * factory for date headers and the factory store for everything else.
 */
package com.meldalio.eventlog.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.eventlog.EventLogRepository
import com.meldalio.eventlog.view.processor.EventLogEventProcessor
import com.meldalio.eventlog.view.viewholder.EventListItemViewHolder
import com.meldalio.eventlog.view.viewholder.EventLogViewHolderFactoryStore
import com.meldalio.eventlog.view.viewholder.HeaderEventListItemViewHolderFactory
import com.meldalio.ui.components.colistdiffer.CoAsyncListDiffer
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

public class EventRecyclerViewAdapter (
    private val eventLogRepository: EventLogRepository,
    private val eventProcessor: EventLogEventProcessor,
    private val headerEventListItemViewHolderFactory: HeaderEventListItemViewHolderFactory,
    private val viewHolderFactoryStore: EventLogViewHolderFactoryStore,
    viewTypeIdGenerator: ViewTypeIdGenerator
) : RecyclerView.Adapter<EventListItemViewHolder<EventListItem>>() {

    /**
     * Read once at construction, because each read of nextViewTypeId returns a new number.
     */
    private val headerViewTypeId = viewTypeIdGenerator.nextViewTypeId

    /**
     * Null until startObserving runs and again after an upstream error; the differ getter throws
     * while it is null, so getItemCount reads this field directly instead.
     */
    private var _differ: CoAsyncListDiffer<EventListItem>? = null
    private val differ: CoAsyncListDiffer<EventListItem> get() = requireNotNull(_differ)

    private val onDateChangedNotifier = DefaultOnDateChangedNotifier()

    public enum class EventLogAdapterState {
        IDLE, VISIBLE, EMPTY
    }

    private val _state = MutableStateFlow(EventLogAdapterState.IDLE)
    public val state: StateFlow<EventLogAdapterState>
        get() = _state.asStateFlow()

    /**
     * The factories' holders are cast to the item supertype without a check, so a bind is correct
     * only while getItemViewType sends each item to a holder of its own kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventListItemViewHolder<EventListItem> {
        return if (viewType == headerViewTypeId) {
            headerEventListItemViewHolderFactory.create(parent)
        } else {
            viewHolderFactoryStore.getViewHolderFactory(viewType).create(parent)
        } as EventListItemViewHolder<EventListItem>
    }

    /**
     * Returns 0 before the first startObserving and after an error clears the differ, so the view
     * shows nothing instead of crashing.
     */
    override fun getItemCount(): Int = _differ?.currentList?.size ?: 0

    override fun getItemViewType(position: Int): Int {

        val item = differ.currentList[position]

        return when (item) {
            is EventListItem.DateHeader -> headerViewTypeId
            is EventListItem.EventItem<*> -> viewHolderFactoryStore.getViewType(item.timedEvent)
        }
    }

    override fun onBindViewHolder(holder: EventListItemViewHolder<EventListItem>, position: Int) {
        holder.bind(differ.currentList[position])
    }

    /**
     * Builds the differ only on the first call, so later calls keep the differ built with that
     * first scope; the returned job lets the caller stop collection.
     */
    public fun startObserving(scope: CoroutineScope, start: ZonedDateTime): Job {
        if (_differ == null) {
            _differ = CoAsyncListDiffer(this, diffUtilItemCallback, scope)
        }

        return scope.launch {

            // Each signal calls notifyDataSetChanged and also makes combine emit again, so the
            // last raw events are processed again.
            val dateChanged = onDateChangedNotifier.onDateChanged(scope) { notifyDataSetChanged() }

            // Re-processes the current events whenever the date changes
            eventLogRepository.observeRawEvents(start, null)
                .combine(dateChanged) { rawEvents, _ -> rawEvents }
                .map { rawEvents -> eventProcessor.processEvents(rawEvents) }
                .catch {
                    // An error sets the state back to IDLE and drops the differ, so the item count
                    // becomes 0 until the next startObserving builds a new differ.
                    _state.update { EventLogAdapterState.IDLE }
                    _differ = null
                    notifyDataSetChanged()
                }
                .collect {
                    differ.submitList(it)
                    if (differ.currentList.isEmpty()) {
                        _state.update { EventLogAdapterState.EMPTY }
                    } else {
                        _state.update { EventLogAdapterState.VISIBLE }
                    }
                }
        }
    }

    public companion object {
        /**
         * Contents count as the same only when the items are equal, so any changed item shows up
         * as a removal plus an insertion rather than an in-place change.
         */
        internal val diffUtilItemCallback = object : DiffUtil.ItemCallback<EventListItem>() {
            override fun areContentsTheSame(oldItem: EventListItem, newItem: EventListItem): Boolean =
                areItemsTheSame(oldItem, newItem)

            override fun areItemsTheSame(oldItem: EventListItem, newItem: EventListItem): Boolean =
                oldItem == newItem
        }
    }
}
