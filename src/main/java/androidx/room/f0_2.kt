/*
 * Holds one untyped payload in data with a count in size, and each group of methods casts data to
 * the form it expects, so a constructor must be paired with the methods that match it. push, pop
 * and peekOrDefault treat size as the top of an IntArray stack. appendText, ensureCapacity,
 * releaseToPool and toString treat size as the used length of a CharArray. removeNode and siftUp
 * keep each HeapNode.index equal to its array slot. The companion deletes a database file unless
 * the name is ":memory:" or blank.
 */
package androidx.room

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import codec.CharacterDataEditingPolicy
import codec.TimesRotation
import datasource.DataSource
import deque.ElementQueue
import heap.HeapNode
import java.io.File
import persistentmap.PersistentTable
import sourceadapter.DataSourceAdapter

/**
 * Shared holder whose role depends on [type]: type 2 is a growable character buffer,
 * the int-array form is a stack, and the [HeapNode] array form is a 1-based min-heap ordered by key.
 */
class f0_2 {
    /**
     * Set by each constructor; toString prints the characters only when this is 2.
     */
    var type: Int
    var data: Any? = null
    /**
     * Stack depth, used characters or last occupied heap slot, depending on the form in data.
     */
    var size: Int = 0

    constructor(archive: h0_2, length: Int) {
        this.type = 0
        this.data = archive
        this.type = 0
        this.size = length
    }

    constructor(table: PersistentTable, count: Int) {
        this.type = 4
        this.data = table
        this.size = count
    }

    constructor(tag: Int, marker: Char) {
        this.type = tag
    }

    constructor(count: Int, directory: String) {
        this.type = 1
        this.data = directory
        this.size = count
    }

    constructor(snapshots: ArrayList<*>) {
        this.type = 5
        this.data = snapshots
        this.size = 0
    }

    constructor(tag: Int, flag: Byte) {
        this.type = tag
        // Any tag but 5 starts an empty stack with room for ten values; tag 5 starts with a single
        // null entry and size 1.
        if (tag != 5) {
            this.data = IntArray(10)
        } else {
            this.data = listOf(null)
            this.size = 1
        }
    }

    /**
     * Grows to the larger of required+available and twice required, even when the length only
     * equals that sum; for example a length-10 array with required 8 and available 3 becomes
     * length 16.
     */
    fun ensureCapacity(required: Int, available: Int) {
        val capacity = required + available
        val characters = this.data as CharArray
        if (characters.size <= capacity) {
            val doubled = required * 2
            this.data = characters.copyOf(if (capacity >= doubled) capacity else doubled)
        }
    }

    fun removeNode(node: HeapNode) {
        // An index of -1 marks a node outside the heap, and a removed node is reset to -1.
        require(node.index != -1)
        val nodes = this.data as Array<HeapNode?>
        val idx = node.index
        val lastIdx = this.size
        val last = nodes[lastIdx]!!
        node.index = -1
        nodes[lastIdx] = null
        this.size = lastIdx - 1
        // Removing the last occupied slot needs no reordering.
        if (node === last) {
            return
        }
        // Negative when the moved last node has a larger key than the removed one, so it sinks;
        // positive sends it up through siftUp; zero leaves it in the freed slot.
        val cmp = 0L.compareTo(last.key - node.key)
        if (cmp == 0) {
            nodes[idx] = last
            last.index = idx
        } else if (cmp < 0) {
            var pos = idx
            while (true) {
                val left = pos shl 1
                val right = left + 1
                val candidate = when {
                    right <= this.size -> {
                        val leftNode = nodes[left]!!
                        val rightNode = nodes[right]!!
                        // Picks the child with the smaller key, and the right child on a tie.
                        if (0L.compareTo(rightNode.key - leftNode.key) < 0) leftNode else rightNode
                    }
                    left > this.size -> null
                    else -> nodes[left]!!
                }
                // Stops once no child has a key smaller than the moved node.
                if (candidate == null || 0L.compareTo(candidate.key - last.key) <= 0) break
                val childIdx = candidate.index
                candidate.index = pos
                nodes[pos] = candidate
                pos = childIdx
            }
            nodes[pos] = last
            last.index = pos
        } else {
            siftUp(idx, last)
        }
    }

    /**
     * Valid only when data holds the h0_2 given to the first constructor.
     */
    fun transferTo(data: DataSource, sourcePos: Int, charsToRead: Int) {
        (this.data as h0_2).d(DataSourceAdapter(data), sourcePos, charsToRead)
    }

    fun siftUp(index: Int, node: HeapNode) {
        var adjusted = index
        val nodes = this.data as Array<HeapNode?>
        // Slot 1 is the root, so the loop ends when the parent index would be 0; a node whose key
        // is not smaller than its parent's stays put.
        while (adjusted shr 1 != 0) {
            val parentIdx = adjusted shr 1
            val parent = nodes[parentIdx]!!
            if (0L.compareTo(node.key - parent.key) <= 0) {
                break
            }
            parent.index = adjusted
            nodes[adjusted] = parent
            adjusted = parentIdx
        }
        nodes[adjusted] = node
        node.index = adjusted
    }

    fun pop(): Int {
        val array = this.data as IntArray
        // Needs at least one element; with size 0 it would read index -1.
        val newIndex = --this.size
        return array[newIndex]
    }

    fun peekOrDefault(default: Int): Int {
        val index = this.size - 1
        return if (index >= 0) {
            (this.data as IntArray)[index]
        } else {
            default
        }
    }

    fun appendText(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        ensureCapacity(this.size, length)
        val characters = this.data as CharArray
        text.toCharArray(characters, this.size)
        this.size += length
    }

    fun push(value: Int) {
        var array = this.data as IntArray
        // Doubles the array when full, so the initial ten slots become 20, then 40.
        if (this.size >= array.size) {
            array = array.copyOf(array.size * 2)
            this.data = array
        }
        val index = this.size++
        array[index] = value
    }

    fun releaseToPool() {
        val pool = CharacterDataEditingPolicy.pool
        val array = this.data as CharArray
        synchronized(pool) {
            val currentSize = pool.a
            // pool.a grows by each accepted array's length, and an array is accepted only while
            // that total stays below the limit; the lock keeps the check and update together.
            if (array.size + currentSize < TimesRotation.poolLimit) {
                pool.a += array.size
                (pool.b as ElementQueue<CharArray>).addLast(array)
            }
        }
    }

    override fun toString(): String {
        return when (this.type) {
            2 -> String(this.data as CharArray, 0, this.size)
            else -> super.toString()
        }
    }

    companion object {
        fun deleteDatabaseFile(fileName: String) {
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }
            // Trim leading and trailing characters up to U+0020 to detect a blank name.
            var first = 0
            var last = fileName.length - 1
            var checkTrailing = false
            while (first <= last) {
                val isSpace = fileName[if (!checkTrailing) first else last].code <= 32
                if (!checkTrailing) {
                    if (isSpace) {
                        first++
                    } else {
                        checkTrailing = true
                    }
                } else if (!isSpace) {
                    break
                } else {
                    last--
                }
            }
            // The trimmed name is used only to test for blankness; logging and deletion use the
            // untrimmed name.
            val target = fileName.subSequence(first, last + 1).toString()
            if (target.isEmpty()) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: ".plus(fileName))
            // A failed deletion is logged and not rethrown.
            try {
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (err: Exception) {
                Log.w("SupportSQLite", "delete failed: ", err)
            }
        }
    }
}
