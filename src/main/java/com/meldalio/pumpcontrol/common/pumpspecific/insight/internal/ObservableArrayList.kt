package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.datastructure.ObservableList
import com.meldalio.lock.Lock

/**
 * A ArrayList that implements that [ObservableList] interface.
 */
internal class ObservableArrayList<T>(
    private val list: ArrayList<T> = ArrayList()
) : MutableList<T> by list, ObservableList<T> {

    private val lock = Lock()
    private val changeCallbacks = HashSet<ObservableList.OnListChangedCallback<ObservableList<T>>>()

    private fun notifyAdd(start: Int, count: Int) = synchronized(lock) {
        changeCallbacks.forEach { it.onItemRangeInserted(this, start, count) }
    }

    override fun add(element: T): Boolean {
        list.add(element)
        // The element was appended, so it sits at the last index: growing from 3 to 4 items
        // reports start 3, count 1.
        notifyAdd(size - 1, 1)
        return true
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val oldSize = size
        val result = list.addAll(elements)
        // The count comes from the size change, not from elements: appending 2 items to 5 reports
        // (5, 2). Nothing is reported when nothing was added.
        if (result) notifyAdd(oldSize, size - oldSize)
        return result
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val result = list.addAll(index, elements)
        if (result) notifyAdd(index, elements.size)
        return result
    }

    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<ObservableList<T>>) =
        synchronized(lock) {
            changeCallbacks.add(callback)
            Unit
        }

    private fun notifyRemove(start: Int, count: Int) = synchronized(lock) {
        changeCallbacks.forEach { it.onItemRangeRemoved(this, start, count) }
    }

    override fun clear() {
        // The size must be read before clearing. The whole range is reported as one removal, and
        // nothing is reported for an already empty list.
        val size = size
        list.clear()
        if (size != 0) notifyRemove(0, size)
    }

    override fun removeAt(index: Int): T {
        val removedElement = list.removeAt(index)
        notifyRemove(index, 1)
        return removedElement
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        return if (index >= 0) {
            // Goes through removeAt so the removal is reported once, at the first matching index.
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<ObservableList<T>>) =
        synchronized(lock) {
            changeCallbacks.remove(callback)
            Unit
        }

    override fun set(index: Int, element: T): T {
        val oldElement = list.set(index, element)
        synchronized(lock) {
            changeCallbacks.forEach { it.onItemRangeChanged(this, index, 1) }
        }

        return oldElement
    }

}
