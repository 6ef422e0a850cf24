/*
 * Forwards every range-specific notification to onChanged and drops the positions and counts. A
 * subclass that implements only that one method therefore reacts to any change.
 */
package com.meldalio.datastructure

abstract class SimpleOnListChangedCallback<ListType : ObservableList<*>> : ObservableList.OnListChangedCallback<ListType> {

    /**
     * Left abstract so that each subclass must supply the single handler that all the others
     * forward to.
     */
    abstract override fun onChanged(sender: ListType)

    override fun onItemRangeChanged(sender: ListType, positionStart: Int, itemCount: Int) {
        onChanged(sender)
    }

    override fun onItemRangeInserted(sender: ListType, positionStart: Int, itemCount: Int) {
        onChanged(sender)
    }

    /**
     * As in the other range handlers, the positions and count are ignored here; override this
     * method to use them.
     */
    override fun onItemRangeMoved(
        sender: ListType,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
        onChanged(sender)
    }

    override fun onItemRangeRemoved(sender: ListType, positionStart: Int, itemCount: Int) {
        onChanged(sender)
    }

}
