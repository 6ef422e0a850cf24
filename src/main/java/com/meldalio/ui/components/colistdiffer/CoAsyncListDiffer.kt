package com.meldalio.ui.components.colistdiffer

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A Coroutine based port of [androidx.recyclerview.widget.AsyncListDiffer]
 * Enables computation of a diff between two Lists on
 * a background thread. It can be used to implement a
 * [androidx.recyclerview.widget.ListAdapter].
 *
 * @param adapterListUpdateCallback Used to apply calculated updates to adapter
 * @param diffCallback A call back to determine differences between old and new items in a list
 * @param computationScope A scope where diff calculation and notifications are performed
 */
class CoAsyncListDiffer<T : Any>(
    private val adapterListUpdateCallback: AdapterListUpdateCallback,
    val diffCallback: DiffUtil.ItemCallback<T>,
    computationScope: CoroutineScope,
) {
    constructor(
        adapter: RecyclerView.Adapter<*>,
        diffCallback: DiffUtil.ItemCallback<T>,
        computationScope: CoroutineScope
    ) : this(AdapterListUpdateCallback(adapter), diffCallback, computationScope)

    /**
     * Shares the Job of computationScope, so cancelling that scope also stops dispatching on the
     * main thread.
     */
    private val mainScope = CoroutineScope(computationScope.coroutineContext + Dispatchers.Main)
    private val _currentList = MutableStateFlow<List<T>>(emptyList())
    private val state = MutableStateFlow<DiffUtil.DiffResult?>(null)
    /**
     * Raised on every submission; a diff result is dispatched only if no newer list was submitted
     * meanwhile.
     */
    private var maxScheduledGeneration = 0
    /**
     * CONFLATED keeps only the newest pending diff task, so a submission that has not started yet
     * is replaced by a later one.
     */
    private val queue = Channel<() -> DiffUtil.DiffResult>(Channel.CONFLATED)

    init {
        state
            .onEach { result -> result?.dispatchUpdatesTo(adapterListUpdateCallback) }
            .launchIn(mainScope)
            // stop processing queued diffs once updates can no longer be dispatched
            .invokeOnCompletion { queue.close() }
        computationScope.launch {
            processQueue()
        }
    }

    /**
     * The current List is the List currently displayed in the RecyclerView. This is empty until
     * the first non-empty list is submitted via [submitList].
     *
     * Note that while [submitList] is async, and the value of [currentList] may not
     * update immediately, it is always safe to treat it as the source of truth on your UI thread.
     */
    val currentList: List<T>
        get() = Collections.unmodifiableList(_currentList.value)

    /**
     * Pass a new List to the AdapterHelper.  If a List is already present, a diff
     * will be computed asynchronously on a background thread. When the diff is
     * computed, it will be applied (dispatched to the [ListUpdateCallback]), and
     * the new List will be swapped in.
     *
     * @param newList The new List.
     */
    fun submitList(newList: List<T>) = submitList(newList, ::emptyCommit)

    fun submitList(newList: List<T>, onCommit: () -> Unit) {
        val currentList = currentList
        val runGeneration = ++maxScheduledGeneration

        // Structural equality, so an equal list with new instances still skips diffing and commits
        // at once.
        if (newList == currentList) {
            onCommit()
            return
        }

        // fast simple remove all
        if (newList.isEmpty()) {
            // Removes everything from position 0, e.g. an old size of 3 gives onRemoved(0, 3).
            clear(currentList)
            mainScope.launch { onCommit() }
            return
        }

        // fast simple first insert
        if (currentList.isEmpty()) {
            set(newList)
            mainScope.launch { onCommit() }
            return
        }

        // The old list is read when the diff runs: the list last swapped in on the main thread,
        // which the adapter still shows when this result is dispatched.
        queue.trySend {
            calculateDifference(_currentList.value, newList).also { result ->
                mainScope.launch {
                    // The list is swapped on the main thread together with the dispatch; results
                    // of older submissions are dropped.
                    if (runGeneration == maxScheduledGeneration) {
                        _currentList.value = Collections.unmodifiableList(newList)
                        result.dispatchUpdatesTo(adapterListUpdateCallback)
                        onCommit()
                    }
                }
            }
        }
    }

    private fun calculateDifference(oldList: List<T>, newList: List<T>): DiffUtil.DiffResult {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Positions outside either list give null; two missing items count as the same,
                // one missing as different.
                val oldItem = oldList.getOrNull(oldItemPosition)
                val newItem = newList.getOrNull(newItemPosition)
                return when {
                    oldItem != null && newItem != null -> diffCallback.areItemsTheSame(
                        oldItem,
                        newItem
                    )
                    else -> oldItem == null && newItem == null
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList.getOrNull(oldItemPosition)
                val newItem = newList.getOrNull(newItemPosition)
                // A missing item on either side is treated as unchanged content.
                return when {
                    oldItem != null && newItem != null -> diffCallback.areContentsTheSame(
                        oldItem,
                        newItem
                    )
                    else -> true
                }
            }

            @Suppress("RedundantNullableReturnType")
            override fun getChangePayload(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Any? = diffCallback.getChangePayload(
                oldList[oldItemPosition],
                newList[newItemPosition]
            )
        })
        return result
    }

    // notify last, after list is updated
    private fun clear(currentList: List<T>) {
        // Read before the list is emptied, since the removal notification runs later on the main
        // thread.
        val previousSize = currentList.size
        _currentList.value = emptyList()
        mainScope.launch {
            adapterListUpdateCallback.onRemoved(0, previousSize)
        }
    }

    private fun set(newList: List<T>) {
        _currentList.value = Collections.unmodifiableList(newList)
        mainScope.launch {
            // Inserts the whole list at 0; no diff is needed from an empty start.
            adapterListUpdateCallback.onInserted(0, newList.size)
        }
    }

    private suspend fun processQueue() {
        for (task in queue) {
            // Runs in computationScope; the loop ends when the queue is closed. Each task hands its
            // own result to the main thread, so no result is lost to conflation.
            task()
        }
    }
}
