package app.adapter

import a1.x_2
import app.fastadapter.AdapterItemExtractor
import app.fastadapter.FastAdapter
import app.fastadapter.FastAdapterDefaults
import app.fastadapter.IIdDistributor
import app.fastadapter.ItemExtractor
import app.fastadapter.adapters.ItemList
import app.fastadapter.items.AdapterItem
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min

/**
 * Adapter which keeps a list of [AdapterItem]s and notifies the attached [FastAdapter] about changes of it.
 */
class ModelAdapter {
  /**
   * gets the [ItemList], helper which is used to keep track of all our items
   */
  @JvmField val itemList: ItemList = ItemList(0, 0).also { it.items = ArrayList<AdapterItem>() }

  /**
   * defines the [IIdDistributor] which takes care of assigning new ids on add
   */
  @JvmField val idDistributor: IIdDistributor<AdapterItem> =
    FastAdapterDefaults.idDistributor as IIdDistributor<AdapterItem>

  @JvmField val idGenerator: ItemExtractor = AdapterItemExtractor

  /**
   * the ItemFilter used by this adapter
   */
  @JvmField val filter: ItemFilter

  /*
   * the FastAdapter this adapter is attached to
   */
  @JvmField var fastAdapter: FastAdapter? = null

  @JvmField val hasStableIds: Boolean = true

  /*
   * define if we want to use the IdDistributor (automatically generating a new id for each new element)
   */
  @JvmField val useIdDistributor: Boolean = true

  @JvmField var _visibleCount = -1

  init {
    filter = ItemFilter(this)
  }

  /**
   * Set a new list of items
   *
   * @param items               the new items
   * @param reassignIdentifiers if the active filter should be run again before the items are set
   */
  fun setItems(items: List<AdapterItem>, reassignIdentifiers: Boolean) {

    var position = 0

    if (useIdDistributor) {
      for (original in items) {
        if (original.id == -1L) {
          // Only items still holding -1 get a new id. Ids count down from the shared counter, so
          // existing ids are kept.
          val id = (idDistributor.counter as AtomicLong).decrementAndGet()
          original.id = id
        }
      }
    }

    // Only runs when a constraint is active. Passing null clears the constraint and drops the
    // filter cache.
    if (reassignIdentifiers) {
      if (filter.constraint != null) {
        filter.performFiltering(null)
      }
    }

    fastAdapter?.let {
      val iterator = it.extensions.values.iterator()
      // Any registered extension makes setItems throw before the items change.
      if (iterator.hasNext()) {
        throw x_2.e(iterator)
      }
    }

    // get the position of the first item of this adapter
    val fastAdapter = fastAdapter

    if (fastAdapter != null) {
      val adapters = fastAdapter.adapters
      if (fastAdapter.itemCount != 0) {
        // The position is the item count of the adapters before this one. With _visibleCount at
        // its initial -1, the loop is skipped and the position stays 0.
        val visibleCount = min(_visibleCount, adapters.size)
        for (index in 0 until visibleCount) {
          val visibleAdapter = adapters[index] as ModelAdapter
          position += if (visibleAdapter.hasStableIds) (visibleAdapter.itemList.items as List<*>).size else 0
        }
      }
    }

    val newItems = items.size
    val currentItems = itemList.items as MutableList<AdapterItem>
    // The old size is read before the list is replaced, because every notification below is a diff
    // against it.
    val length = currentItems.size
    // If the caller passed the backing list itself, clearing it first would empty the source
    // before the copy, so the copy is skipped.
    if (items !== currentItems) {
      if (!currentItems.isEmpty()) {
        currentItems.clear()
      }
      currentItems.addAll(items)
    }

    // Notify
    val listAdapter = itemList.fastAdapter as FastAdapter?
    if (listAdapter != null) {
      // For example, going from 3 to 5 items marks 3 as changed at the position and inserts 2 at
      // position + 3.
      if (newItems > length) {
        if (length > 0) {
          listAdapter.notifyRangeChanged(position, length)
        }

        val extensionIterator = listAdapter.extensions.values.iterator()
        if (extensionIterator.hasNext()) {
          extensionIterator.next()
          throw ClassCastException()
        }

        // get notified about the inserted items
        listAdapter.refreshSizes()
        listAdapter.notifyItemRangeInserted(position + length, newItems - length)
      } else if (newItems > 0) {
        listAdapter.notifyRangeChanged(position, newItems)
        if (newItems < length) {
          listAdapter.notifyRangeRemoved(position + newItems, length - newItems)
        }
      } else if (newItems == 0) {
        // An empty list removes all old rows.
        listAdapter.notifyRangeRemoved(position, length)
      } else {
        val extensionIterator = listAdapter.extensions.values.iterator()
        if (extensionIterator.hasNext()) {
          extensionIterator.next()
          throw ClassCastException()
        }
        listAdapter.refreshSizes()
        listAdapter.notifyDataSetChanged()
      }
    }
  }
}
