package app.adapter

import a1.x_2
import android.widget.Filter
import app.fastadapter.items.AdapterItem

/**
 * Filter which is used to filter the elements of the [ModelAdapter]
 */
class ItemFilter(@JvmField val itemAdapter: ModelAdapter) : Filter() {
    /**
     * the internal predicate used by this ItemFilter to filter the items
     */
    @JvmField var predicate: ((AdapterItem, CharSequence) -> Boolean)? = null

    // we need this to always keep all items, even if we already filtered them
    /**
     * the cache containing the entire set to filter
     */
    @JvmField var cache: ArrayList<AdapterItem>? = null

    /**
     * the currently active constraint
     */
    @JvmField var constraint: CharSequence? = null

    // the filter always performs on a copy of the original data
    public override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val results = FilterResults()

        // With nothing cached and no constraint, there is nothing to undo. The values stay null,
        // so publishResults leaves the items untouched.
        if (cache == null && (charSequence == null || charSequence.length == 0)) {
            return results
        }

        val fastAdapter = itemAdapter.fastAdapter
        val origItems = itemAdapter.itemList

        if (fastAdapter != null) {
            val iterator = fastAdapter.extensions.values.iterator()
            if (iterator.hasNext()) {
                // Any registered extension aborts filtering with an exception.
                throw x_2.e(iterator)
            }
        }

        constraint = charSequence

        // cache all elements for filtering if not done already
        val originalItems = cache ?: ArrayList(origItems.items as List<AdapterItem>).also {
            cache = it
        }

        // check if we have a constraint to filter on
        if (!charSequence.isNullOrEmpty()) {
            val predicate = predicate
            val filteredItems: List<AdapterItem> = if (predicate != null) {
                originalItems.filter { predicate(it, charSequence) }
            } else {
                // Without a predicate, the current list is published unchanged.
                origItems.items as List<AdapterItem>
            }

            results.values = filteredItems
            results.count = filteredItems.size
        } else {
            // An empty constraint restores the full snapshot and drops it. The next filtering then
            // takes a fresh snapshot.
            results.values = originalItems
            results.count = originalItems.size

            // reset the cache of items
            cache = null
        }

        return results
    }

    // publish our FilterResults
    public override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        val values = filterResults.values
        if (values != null) {
            // False is passed so that publishing does not trigger filtering again.
            itemAdapter.setItems(values as List<AdapterItem>, false)
        }
    }
}
