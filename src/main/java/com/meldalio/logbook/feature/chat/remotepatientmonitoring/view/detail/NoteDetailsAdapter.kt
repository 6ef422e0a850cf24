/*
 * Renders a note thread in a RecyclerView as one note row (UINoteDetails) plus comment rows
 * (UIComment). Each comment is drawn as outgoing or incoming depending on its author type. Lists
 * arrive through ListAdapter's diffing, and each time a new list is applied the adapter reports it
 * to onCurrentListChanged and rebinds position 0. The note row owns the add-comment section, whose
 * visibility is stored in isAddCommentSectionVisible, set by refresh and read only when that row
 * binds. All three view holders share the date formatter passed to the constructor.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.SingleItemIncomingCommentBinding
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.SingleItemOutgoingCommentBinding
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.SingleItemRmpNoteDetailBinding
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.dateAndTimeToString
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus

class NoteDetailsAdapter(
    private val onMakeCommentClicked: () -> Unit,
    private val onCurrentListChanged: (currentList: List<UINoteMessage>) -> Unit,
    private val dateTimeFormatProvider: RPMDateTimeFormatProvider
) : ListAdapter<UINoteMessage, RecyclerView.ViewHolder>(DIFF_UTIL_NOTE_DETAIL) {

    /**
     * Changing this alone redraws nothing; it takes effect at the next bind of the note row.
     */
    private var isAddCommentSectionVisible: Boolean = false

    enum class ViewTypes {
        OUTGOING_COMMENT,
        INCOMING_COMMENT,
        NOTE
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Comments map to a view type by ordinal: an AuthorType at ordinal 0 gives
        // OUTGOING_COMMENT and ordinal 1 gives INCOMING_COMMENT, so the two enums must stay in
        // matching order. Ordinal 2 would select NOTE and fail the UINoteDetails cast in
        // onBindViewHolder, and any higher ordinal throws from entries.
        return when (item) {
            is UINoteDetails -> ViewTypes.NOTE.ordinal
            // Comments without an author type are treated as coming from the HCP
            is UIComment -> ViewTypes.entries[(item.authorType ?: AuthorType.HCP).ordinal].ordinal
            else -> throw IllegalStateException("Unsupported view type")
        }
    }

    /**
     * viewType comes from getItemViewType, so it is an ordinal of ViewTypes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewTypes.entries[viewType]) {
            ViewTypes.INCOMING_COMMENT -> {
                val binding = SingleItemIncomingCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IncomingCommentViewHolder(binding)
            }

            ViewTypes.OUTGOING_COMMENT -> {
                val binding = SingleItemOutgoingCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OutgoingCommentViewHolder(binding)
            }

            ViewTypes.NOTE -> {
                NoteDetailViewHolder(
                    SingleItemRmpNoteDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                    .apply {
                        binding.textViewMakeComment.setOnClickListener {
                            // adapterPosition is NO_POSITION when the holder is no longer tied to
                            // an item, and a tap then does nothing.
                            val position = adapterPosition
                            if (position != RecyclerView.NO_POSITION) {
                                onMakeCommentClicked()
                                // This hides the section on this view only and leaves
                                // isAddCommentSectionVisible as it was, so the next bind of this
                                // row restores visibility from the flag.
                                binding.linearLayoutAddComment.isVisible = false
                            }
                        }
                    }
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position-based, and it drives only the bottom spacing of comment rows; the timeline
        // connector follows the model's own isLast flag.
        val isLastItem = position == itemCount - 1
        when (holder) {
            is OutgoingCommentViewHolder -> holder.bind(getItem(position) as UIComment, isLastItem)
            is IncomingCommentViewHolder -> holder.bind(getItem(position) as UIComment, isLastItem)
            is NoteDetailViewHolder -> holder.bind(getItem(position) as UINoteDetails)
        }
    }

    override fun onCurrentListChanged(previousList: List<UINoteMessage>, currentList: List<UINoteMessage>) {
        super.onCurrentListChanged(previousList, currentList)
        onCurrentListChanged.invoke(currentList)
        // Forces the first row to rebind even when the diff left it unchanged, so that row
        // reflects the latest state, including the add-comment flag.
        notifyItemChanged(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(commentEditFieldVisible: Boolean) {
        isAddCommentSectionVisible = commentEditFieldVisible
        // With exactly one item, the whole list is redrawn at once. With more items, the flag
        // waits for the next rebind of the note row. For example, refresh(true) on a three-item
        // list shows no change until onCurrentListChanged calls notifyItemChanged(0).
        if (currentList.size == 1) {
            notifyDataSetChanged()
        }
    }

    inner class OutgoingCommentViewHolder(val binding: SingleItemOutgoingCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        private val txtDate: AppCompatTextView = binding.textViewOutgoingCommentDate
        private val txtOutgoingComment: AppCompatTextView = binding.textViewOutgoingComment
        private val imgSyncState: ImageView = binding.imageSyncState
        private val txtSyncState: TextView = binding.textSyncState
        private val viewTimelineTail: View = binding.verticalTimelineTail
        private val verticalTimelineHeadSmallDown: View = binding.verticalTimelineHeadSmallDown

        fun bind(item: UIComment, isLastItem: Boolean) {
            txtDate.text = item.date.dateAndTimeToString(dateTimeFormatProvider)
            txtOutgoingComment.text = item.content
            updateSyncStatus(item.syncStatus)
            // Both branches set both margins, so a recycled holder never keeps the spacing from
            // its previous position.
            if (isLastItem) {
                imgSyncState.setBottomMargin(com.meldalio.resources.dimens.R.dimen.dimen_4)
                txtOutgoingComment.setBottomGoneMargin(com.meldalio.resources.dimens.R.dimen.dimen_4)
            } else {
                imgSyncState.setBottomMargin(com.meldalio.resources.styles.R.dimen.margin_large)
                txtOutgoingComment.setBottomGoneMargin(com.meldalio.resources.styles.R.dimen.margin_large)
            }
            // Hides the connector below this comment when the model marks it as last, whatever its
            // adapter position.
            viewTimelineTail.isVisible = !item.isLast
            verticalTimelineHeadSmallDown.isVisible = !item.isLast
        }

        private fun updateSyncStatus(syncStatus: SyncStatus) {
            // Every branch sets the visibility of both views, so a recycled holder does not carry
            // over a Failed row's warning text. For Synced, the icon becomes INVISIBLE and keeps
            // its space, while the text becomes GONE.
            when (syncStatus) {
                SyncStatus.Synced -> {
                    imgSyncState.isInvisible = true
                    txtSyncState.isVisible = false
                }

                SyncStatus.WaitingForUpload -> {
                    imgSyncState.setImageResource(com.meldalio.logbook.feature.chat.remotepatientmonitoring.R.drawable.ic_schedule)
                    imgSyncState.isVisible = true
                    txtSyncState.isVisible = false
                }

                SyncStatus.Failed -> {
                    imgSyncState.setImageResource(com.meldalio.logbook.feature.chat.remotepatientmonitoring.R.drawable.ic_error)
                    imgSyncState.isVisible = true
                    txtSyncState.isVisible = true
                }
            }
        }
    }

    inner class IncomingCommentViewHolder(val binding: SingleItemIncomingCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        private val txtDate: AppCompatTextView = binding.textViewIncomingCommentDate
        private val txtIncomingComment: AppCompatTextView = binding.textViewIncomingComment
        private val txtAuthor: AppCompatTextView = binding.textViewNoteOwner
        private val viewTimelineTail: View = binding.verticalTimelineTail
        private val verticalTimelineHeadSmallDown: View = binding.verticalTimelineHeadSmallDown

        fun bind(item: UIComment, isLastItem: Boolean) {
            txtDate.text = item.date.dateAndTimeToString(dateTimeFormatProvider)
            txtIncomingComment.text = item.content
            // Null or blank author names fall back to the generic health care professional label.
            txtAuthor.text = if (!item.authorName.isNullOrBlank()) {
                item.authorName
            } else {
                itemView.context.getString(R.string.push_notifications_channel_title_health_care_professional)
            }
            if (isLastItem) {
                txtIncomingComment.setBottomMargin(com.meldalio.resources.dimens.R.dimen.dimen_4)
            } else {
                txtIncomingComment.setBottomMargin(com.meldalio.resources.styles.R.dimen.margin_large)
            }
            viewTimelineTail.isVisible = !item.isLast
            verticalTimelineHeadSmallDown.isVisible = !item.isLast
        }
    }

    inner class NoteDetailViewHolder(val binding: SingleItemRmpNoteDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UINoteDetails) {
            // The only place where isAddCommentSectionVisible reaches the screen.
            binding.linearLayoutAddComment.isVisible = isAddCommentSectionVisible
            binding.textViewNoteContent.text = item.content
            binding.textViewNoteDateTime.text = item.date.dateAndTimeToString(dateTimeFormatProvider)
            // Only an empty name falls back to the generic label, so a blank name such as a single
            // space is shown as is.
            binding.textViewNoteOwner.text = if (item.hcpName.isNotEmpty()) {
                item.hcpName
            } else {
                itemView.context.getString(R.string.push_notifications_channel_title_health_care_professional)
            }
        }
    }
}
