/*
 * Declares a mutable list that reports its changes to registered callbacks. Each callback receives
 * the list as sender, together with the affected positions and counts.
 */
package com.meldalio.datastructure

interface ObservableList<ItemType> : MutableList<ItemType> {

    fun addOnListChangedCallback(callback: OnListChangedCallback<ObservableList<ItemType>>)

    fun removeOnListChangedCallback(callback: OnListChangedCallback<ObservableList<ItemType>>)

    /**
     * ListType lets a callback receive the concrete list type instead of a bare ObservableList.
     */
    interface OnListChangedCallback<ListType : ObservableList<*>> {

        fun onChanged(sender: ListType)

        fun onItemRangeChanged(sender: ListType, positionStart: Int, itemCount: Int)

        fun onItemRangeInserted(sender: ListType, positionStart: Int, itemCount: Int)

        // Carries the source and destination positions along with the number of items moved.
        fun onItemRangeMoved(sender: ListType, fromPosition: Int, toPosition: Int, itemCount: Int)

        fun onItemRangeRemoved(sender: ListType, positionStart: Int, itemCount: Int)

    }

}
