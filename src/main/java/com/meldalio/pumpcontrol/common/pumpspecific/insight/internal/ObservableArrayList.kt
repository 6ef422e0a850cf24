/*
 * Wraps an ArrayList so that mutations made through its overridden methods are reported to
 * registered ObservableList change callbacks, while other MutableList operations go straight to
 * the backing list. Single and bulk adds and clear report exact index ranges, and set reports a
 * one-item range change. Bulk removals and changes made through an iterator report a change of the
 * whole list. Callback registration and notification share one lock, but each list mutation
 * happens first and outside that lock.
 */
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
    /**
     * A HashSet registers the same callback only once, however often it is added, and it calls
     * callbacks in no fixed order.
     */
    private val changeCallbacks = HashSet<ObservableList.OnListChangedCallback<ObservableList<T>>>()

    private fun notifyAdd(start: Int, count: Int) = synchronized(lock) {
        changeCallbacks.forEach { it.onItemRangeInserted(this, start, count) }
    }

    override fun add(element: T): Boolean {
        list.add(element)
        // The element is appended before notifying, so size - 1 is its index: adding to a
        // three-element list reports start 2, count 1.
        notifyAdd(size - 1, 1)
        return true
    }

    override fun add(index: Int, element: T) {
        list.add(index, element)
        notifyAdd(index, 1)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val oldSize = size
        val result = list.addAll(elements)
        // The count comes from the growth in size: oldSize 2 plus three elements gives size 5,
        // reported as start 2, count 3. An empty collection makes addAll return false, so nothing
        // is reported.
        if (result) notifyAdd(oldSize, size - oldSize)
        return result
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val result = list.addAll(index, elements)
        // An index out of range throws from list.addAll before any callback runs.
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

    private fun notifyChanged() = synchronized(lock) {
        changeCallbacks.forEach { it.onChanged(this) }
    }

    override fun clear() {
        // The size is captured before clearing so the reported range covers every former element.
        // An already empty list reports nothing.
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
        // Only the first equal element is removed, and going through removeAt reports it as a
        // one-item removal at that index.
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    // The removed elements need not form one range, so a change is reported as a whole.
    override fun removeAll(elements: Collection<T>): Boolean {
        val result = list.removeAll(elements)
        if (result) notifyChanged()
        return result
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        val result = list.retainAll(elements)
        if (result) notifyChanged()
        return result
    }

    /**
     * Routing the plain iterator through listIterator means removals made while looping over the
     * list are reported too.
     */
    override fun iterator(): MutableIterator<T> = listIterator()

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    // Changes made through an iterator are reported as a whole change of the list.
    override fun listIterator(index: Int): MutableListIterator<T> {
        val iterator = list.listIterator(index)
        return object : MutableListIterator<T> by iterator {
            override fun add(element: T) = iterator.add(element).also { notifyChanged() }
            override fun remove() = iterator.remove().also { notifyChanged() }
            override fun set(element: T) = iterator.set(element).also { notifyChanged() }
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
            // A replaced slot is reported as a one-item range change. An index out of range throws
            // from list.set before this point.
            changeCallbacks.forEach { it.onItemRangeChanged(this, index, 1) }
        }

        return oldElement
    }

}
