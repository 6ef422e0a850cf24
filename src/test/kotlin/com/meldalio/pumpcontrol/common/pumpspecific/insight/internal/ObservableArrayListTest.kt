/*
 * Counts the change callbacks of an ObservableArrayList while mutating it by index, in bulk and
 * through its iterator. Each mutation must be reported once.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.datastructure.ObservableList
import com.meldalio.datastructure.SimpleOnListChangedCallback
import org.junit.Assert.assertEquals
import org.junit.Test

class ObservableArrayListTest {

    /**
     * JUnit makes a new test instance per test, so each test starts with this three-item list and
     * a zero count.
     */
    private val list = ObservableArrayList(arrayListOf("a", "b", "c"))
    private var changes = 0

    /**
     * The callback is registered before any test body runs, so every mutation in a test is
     * counted.
     */
    init {
        list.addOnListChangedCallback(object : SimpleOnListChangedCallback<ObservableList<String>>() {
            override fun onChanged(sender: ObservableList<String>) {
                changes++
            }
        })
    }

    @Test
    fun insertingAtAnIndexIsReported() {
        // Inserting at index 0 gives z, a, b, c and one callback.
        list.add(0, "z")
        assertEquals(1, changes)
    }

    @Test
    fun removeAllAndRetainAllAreReported() {
        // Removing "a" leaves b, c, and keeping only "b" then leaves b. That is one callback per
        // bulk call, two in total.
        list.removeAll(listOf("a"))
        list.retainAll(listOf("b"))
        assertEquals(listOf("b"), list.toList())
        assertEquals(2, changes)
    }

    @Test
    fun removingThroughTheIteratorIsReported() {
        // Removes "a" through the iterator, which must report the change as a direct removal
        // would.
        val iterator = list.iterator()
        iterator.next()
        iterator.remove()
        assertEquals(1, changes)
    }
}
