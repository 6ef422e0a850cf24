/*
 * A RecyclerView adapter for a short list of static status rows: every list it submits starts with
 * a header, optionally followed by a loading or no-entries row. Each display method hands a
 * complete list to a coroutine-backed differ, and the item count and view types are read from that
 * differ's current list. Each enum value carries an int view type, which keys a map of view
 * binding inflaters used to create rows. The rows hold no data, so binding does nothing.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.logbook.feature.home.simplelogentryadapter.databinding.LogentryStatusHeaderBinding
import com.meldalio.logbook.feature.home.simplelogentryadapter.databinding.LogentryStatusLoadingBinding
import com.meldalio.logbook.feature.home.simplelogentryadapter.databinding.LogentryStatusNoEntriesBinding
import com.meldalio.ui.components.colistdiffer.CoAsyncListDiffer
import kotlinx.coroutines.CoroutineScope

class SimpleLogEntryStatusAdapter(
    scope: CoroutineScope,
) : RecyclerView.Adapter<SimpleLogEntryStatusAdapter.StatusViewHolder>() {

    /**
     * Each viewType must have a matching inflater in viewTypes, or onCreateViewHolder throws for
     * it.
     */
    enum class ViewTypes(val viewType: Int) {
        HEADER(0),
        LOADING(1),
        NO_ENTRIES(2),
    }

    data class StatusViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * diffCallback lives in the companion object, so it exists before this instance field is
     * initialized.
     */
    private val differ = CoAsyncListDiffer<ViewTypes>(
        this,
        diffCallback,
        scope
    )

    private val viewTypes: Map<Int, (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding> = mapOf(
        ViewTypes.HEADER.viewType to LogentryStatusHeaderBinding::inflate,
        ViewTypes.LOADING.viewType to LogentryStatusLoadingBinding::inflate,
        ViewTypes.NO_ENTRIES.viewType to LogentryStatusNoEntriesBinding::inflate,
    )

    fun displayHeaderOnly() {
        differ.submitList(listOf(ViewTypes.HEADER))
    }

    fun displayLoading() {
        differ.submitList(listOf(ViewTypes.HEADER, ViewTypes.LOADING))
    }

    fun displayNoEntries() {
        differ.submitList(listOf(ViewTypes.HEADER, ViewTypes.NO_ENTRIES))
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * The enum at this position in the differ's list supplies the int that onCreateViewHolder
     * later receives.
     */
    override fun getItemViewType(position: Int) = differ.currentList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return StatusViewHolder(
            requireNotNull(viewTypes[viewType])(inflater, parent, false)
        )
    }

    /**
     * The layouts are static, so there is nothing to bind per position.
     */
    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {}

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ViewTypes>() {
            // Each list holds each enum value at most once, so equality of values serves as both
            // identity and content comparison.
            override fun areItemsTheSame(oldItem: ViewTypes, newItem: ViewTypes) =
                areContentsTheSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: ViewTypes, newItem: ViewTypes) =
                oldItem == newItem
        }
    }
}
