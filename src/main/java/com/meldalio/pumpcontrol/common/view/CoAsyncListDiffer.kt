/*
 * Keeps a RecyclerView adapter in step with submitted lists. submitList handles equal, empty-new
 * and empty-old lists directly and otherwise queues a DiffUtil computation on an unlimited
 * channel. processQueue drains that channel in computationScope one diff at a time. Each diff
 * posts its result to the main thread, which swaps the list and dispatches updates only if no
 * newer submission was made. mainScope shares computationScope's Job, so cancelling that scope
 * stops dispatching and closes the queue.
 */
package com.meldalio.pumpcontrol.common.view

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CoAsyncListDiffer<T : Any>(
    private val adapterListUpdateCallback: AdapterListUpdateCallback,
    private val diffCallback: DiffUtil.ItemCallback<T>,
    private val computationScope: CoroutineScope
) {

    constructor(
        adapter: RecyclerView.Adapter<*>,
        diffCallback: DiffUtil.ItemCallback<T>,
        computationScope: CoroutineScope
    ) : this(AdapterListUpdateCallback(adapter), diffCallback, computationScope)

    /**
     * Dispatchers.Main.immediate runs launches at once when already on the main thread, and the
     * shared Job ends them with computationScope.
     */
    private val mainScope = CoroutineScope(computationScope.coroutineContext + Dispatchers.Main.immediate)
    private val _currentList = MutableStateFlow<List<T>>(emptyList())

    val currentList: List<T>
        get() = Collections.unmodifiableList(_currentList.value)

    private val state = MutableStateFlow<DiffUtil.DiffResult?>(null)

    // Raised on every submission; a diff result is dispatched only if no newer list was submitted.
    private var maxScheduledGeneration = 0

    // pending diff calculations, processed one after another by processQueue()
    private val queue = Channel<() -> DiffUtil.DiffResult>(Channel.UNLIMITED)

    init {
        // A StateFlow collection never completes normally, so this handler runs only when
        // mainScope is cancelled. Closing the queue then ends processQueue's loop.
        state.onEach { newState -> newState?.dispatchUpdatesTo(adapterListUpdateCallback) }
            .launchIn(mainScope)
            .invokeOnCompletion { queue.close() }
        computationScope.launch { processQueue() }
    }

    fun submitList(newList: List<T>) = submitList(newList) {}

    fun submitList(newList: List<T>, onCommit: () -> Unit) {
        val oldList = currentList
        // The generation is bumped even on shortcut paths, which invalidates pending diffs. For
        // example, submit list A (generation 1, diff queued) and then an empty list (generation
        // 2): A's result sees 1 != 2 and is dropped.
        val runGeneration = ++maxScheduledGeneration

        // List equality is structural, so an equal list commits synchronously on the caller's
        // thread with no adapter calls.
        if (newList == oldList) {
            onCommit()
            return
        }
        // fast simple remove all
        if (newList.isEmpty()) {
            clear(currentList = oldList)
            mainScope.launch { onCommit() }
            return
        }
        if (oldList.isEmpty()) {
            set(newList)
            mainScope.launch { onCommit() }
            return
        }

        // The queued lambda diffs against _currentList.value read when it runs on
        // computationScope, not against the oldList captured here.
        queue.trySendBlocking {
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

    /**
     * DiffUtil.calculateDiff runs on the calling thread, here the processQueue coroutine, and it
     * queries diffCallback by index into the two given lists.
     */
    private fun calculateDifference(oldList: List<T>, newList: List<T>) = DiffUtil.calculateDiff(
        object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList.getOrNull(oldItemPosition)
                val newItem = newList.getOrNull(newItemPosition)
                return if (oldItem == null || newItem == null) {
                    oldItem == null && newItem == null
                } else {
                    diffCallback.areItemsTheSame(oldItem, newItem)
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList.getOrNull(oldItemPosition)
                val newItem = newList.getOrNull(newItemPosition)
                return if (oldItem == null || newItem == null) {
                    true
                } else {
                    diffCallback.areContentsTheSame(oldItem, newItem)
                }
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                return diffCallback.getChangePayload(oldList[oldItemPosition], newList[newItemPosition])
            }
        }
    )

    private fun clear(currentList: List<T>) {
        // The list is emptied at once, but removal is reported later on the main thread; an old
        // size of 5 gives onRemoved(0, 5).
        val removeCount = currentList.size.also {
            _currentList.value = emptyList()
        }
        mainScope.launch {
            adapterListUpdateCallback.onRemoved(0, removeCount)
        }
    }

    private suspend fun processQueue() {
        // Runs each queued diff in submission order; each hands its own result to the main thread.
        for (newState in queue) {
            // Each diff runs synchronously in this coroutine, so a slow diff delays later ones but
            // never overlaps them.
            newState()
        }
    }

    private fun set(newList: List<T>) {
        // The new list becomes current at once and is reported on the main thread; 3 items give
        // onInserted(0, 3).
        _currentList.value = Collections.unmodifiableList(newList)
        mainScope.launch {
            adapterListUpdateCallback.onInserted(0, newList.size)
        }
    }
}
