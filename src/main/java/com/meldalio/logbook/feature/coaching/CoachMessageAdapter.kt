/*
 * Feeds a RecyclerView a mixed list of Message rows and spacer rows, typed as Any. Each item's
 * exact runtime class is mapped to a layout id, and that id doubles as the view type. Message rows
 * are drawn by renderMessage using the public expandedPosition, which is read at bind time, so a
 * change shows only in rows bound afterwards. Taps report the message and its current adapter
 * position to onMessageClicked. Any String item becomes an empty spacer.
 */
package com.meldalio.logbook.feature.coaching

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.android.coaching.Message
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.coaching.databinding.ListItemMessageBinding
import com.meldalio.logbook.feature.coaching.databinding.ListItemSpaceBinding

class CoachMessageAdapter(
    private val messageResources: MessageResources,
    private val userProfileStore: UserProfileStore,
    private val onMessageClicked: (message: Message, expandedPosition: Int) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffItemCallback) {
    /**
     * NO_POSITION, which is -1, means no row is marked as expanded.
     */
    var expandedPosition = RecyclerView.NO_POSITION

    /**
     * The keys are exact classes and the lookup uses javaClass, so a subclass of Message or String
     * finds no entry.
     */
    private val typeToLayoutMap =
        mapOf(
            String::class.java to R.layout.list_item_space,
            Message::class.java to R.layout.list_item_message,
        )

    override fun getItemViewType(position: Int): Int {
        val type = getItem(position).javaClass
        // Any item whose class is not in the map throws here, before a holder is created.
        return typeToLayoutMap[type] ?: throw IllegalStateException("Unknown class $type")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType, so each branch matches one map
        // entry.
        return when (viewType) {
            R.layout.list_item_space -> {
                val binding = ListItemSpaceBinding.inflate(layoutInflater, parent, false)
                StringViewHolder(binding)
            }
            R.layout.list_item_message -> {
                val binding = ListItemMessageBinding.inflate(layoutInflater, parent, false)
                MessageViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Items that are neither Message nor String are not bound here, but getItemViewType would
        // already have thrown for them.
        when (val item = getItem(position)) {
            is Message -> (holder as MessageViewHolder).bindTo(item, position)
            is String -> (holder as StringViewHolder).bindTo()
        }
    }

    companion object {

        private val diffItemCallback =
            object : DiffUtil.ItemCallback<Any>() {
                // Identity and contents both use equals. Two equal items count as the same
                // unchanged row, and items that are not equal count as different rows, never as a
                // changed row.
                override fun areItemsTheSame(
                    oldItem: Any,
                    newItem: Any,
                ) = oldItem == newItem

                // This suppresses the lint warning about calling equals on Any inside a DiffUtil
                // callback.
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: Any,
                    newItem: Any,
                ) = oldItem == newItem
            }
    }

    inner class MessageViewHolder(
        private val binding: ListItemMessageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(
            message: Message,
            position: Int,
        ) {
            binding.author.text = message.author.firstName
            binding.unreadIndicator.isVisible = message.isUnread

            // The built row binding holds no buy-bundle button, so every message row renders the
            // same way.
            val context = binding.root.context
            // The row gets the position at bind time, the adapter's current expandedPosition, and
            // a userId read from the store on every bind.
            renderMessage(
                binding = binding,
                message = message,
                context = context,
                alwaysExpanded = false,
                res = messageResources,
                position = position,
                expandedPosition = expandedPosition,
                userId = userProfileStore.userId,
            )

            // absoluteAdapterPosition is read at click time, not the bound position, so the index
            // reflects later moves. It can be NO_POSITION if the holder is no longer attached to
            // the adapter.
            binding.root.setOnClickListener { onMessageClicked.invoke(message, absoluteAdapterPosition) }
        }
    }

    /**
     * Holds a spacer row and keeps no state, so binding it changes nothing.
     */
    inner class StringViewHolder(
        private val binding: ListItemSpaceBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo() {
            // Nothing to do, as this is just a spacer.
        }
    }
}
