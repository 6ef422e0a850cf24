/*
 * Renders remote patient monitoring notes as RecyclerView rows, and ListAdapter computes list
 * updates with DIFF_UTIL_RPM_NOTE. Each bind fills the title, the formatted date and a
 * whitespace-collapsed preview. It then sets a start icon for the sync state and a text and avatar
 * style for the read state. Tapping a row passes the note's id to the click callback given to the
 * constructor. Holders are recycled, so every bind sets each style and icon again rather than
 * relying on what an earlier note left behind.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.SingleItemRpmNoteBinding
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import com.meldalio.resources.styles.R

/**
 * The callback receives a note id when a row is tapped, and the format provider is only used to
 * turn each note into its date text through dateString.
 */
class RPMNotesAdapter(
    private val onNoteClicked: (Long) -> Unit,
    private val dateTimeFormatProvider: RPMDateTimeFormatProvider
) :
    ListAdapter<UINote, RPMNotesAdapter.RPMNotesViewHolder>(
        DIFF_UTIL_RPM_NOTE
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RPMNotesViewHolder {
        val binding =
            SingleItemRpmNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RPMNotesViewHolder(binding)
    }

    /**
     * getItem reads from the list most recently submitted to ListAdapter.
     */
    override fun onBindViewHolder(holder: RPMNotesViewHolder, position: Int) {
        val currentList = getItem(position)
        holder.bind(currentList)
    }


    inner class RPMNotesViewHolder(private val binding: SingleItemRpmNoteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Short aliases for the binding's views, taken once per holder.
         */
        private val txtNoteTitle = binding.textViewNoteTitle
        private val txtNoteDate = binding.textViewDateTime
        private val txtNoteDescription = binding.textViewNoteDescription
        private val avatarImage = binding.imageViewAvatar


        /**
         * Collapses any run of whitespace, including tabs and newlines, into a single space; for
         * example "a  \n b" becomes "a b". A leading or trailing run also becomes one space and is
         * not removed.
         */
        private fun String.replaceConsecutiveSpaceWithSpace(): String {
            val regex = "\\s+".toRegex() // Regular expression to match consecutive whitespace

            return regex.replace(this, " ")
        }

        /**
         * The text appearance is applied first and the explicit color second, because
         * setTextAppearance can set its own color, which the following setTextColor then
         * overrides.
         */
        private fun TextView.setFontAndColor(@StyleRes textStyle: Int, @ColorRes colorRes: Int) {

            setTextAppearance(textStyle)
            setTextColor(context.getColor(colorRes))

        }

        /**
         * Read notes: all three texts share one color, and the avatar is drawn at reduced alpha.
         */
        private fun setReadMessageStyle() {
            txtNoteTitle.setFontAndColor(
                R.style.Spring_Text_Body2,
                com.meldalio.resources.colors.R.color.mytwilight
            )
            txtNoteDescription.setFontAndColor(
                R.style.Spring_Text_Little1,
                com.meldalio.resources.colors.R.color.mytwilight
            )
            txtNoteDate.setFontAndColor(
                R.style.Spring_Text_Little1,
                com.meldalio.resources.colors.R.color.mytwilight
            )
            avatarImage.apply {
                setImageDrawable(
                    context.getDrawable(
                        com.meldalio.logbook.feature.chat.remotepatientmonitoring.R.drawable.default_avatar
                    )
                )
                alpha = AVATAR_IMAGE_FADE
            }
        }

        private fun TextView.setStartDrawable(@DrawableRes drawable: Int) {
            // Places the drawable at the start edge at its intrinsic size and clears the other
            // three edges; passing 0 removes any start drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
        }

        /**
         * Unread notes use different text styles, and the date gets a color separate from the
         * title and description.
         */
        private fun setUnreadMessageStyle() {
            txtNoteTitle.setFontAndColor(
                R.style.Spring_Text_Body3,
                com.meldalio.resources.colors.R.color.mymidnight
            )
            txtNoteDescription.setFontAndColor(
                R.style.Spring_Text_Little2,
                com.meldalio.resources.colors.R.color.mymidnight
            )
            txtNoteDate.setFontAndColor(
                R.style.Spring_Text_Little3,
                com.meldalio.resources.colors.R.color.mybrandshade
            )
            avatarImage.apply {
                setImageDrawable(
                    context.getDrawable(
                        com.meldalio.logbook.feature.chat.remotepatientmonitoring.R.drawable.default_avatar
                    )
                )
                // Alpha is set explicitly in both styles; otherwise a recycled view would keep the
                // faded value from a read note.
                alpha = AVATAR_IMAGE_DEFAULT_ALPHA

            }
        }

        /**
         * Each branch sets the start icon, with Synced clearing it through 0, so a recycled row
         * does not keep an icon from an earlier note.
         */
        private fun UINote.updateSyncStatus() {
            when (syncStatus) {
                SyncStatus.Synced -> {
                    txtNoteDescription.setStartDrawable(0)
                }

                SyncStatus.WaitingForUpload -> {
                    txtNoteDescription.setStartDrawable(com.meldalio.logbook.feature.chat.remotepatientmonitoring.R.drawable.ic_schedule)
                }

                SyncStatus.Failed -> {
                    txtNoteDescription.setStartDrawable(com.meldalio.logbook.feature.chat.remotepatientmonitoring.R.drawable.ic_error)
                }
            }
        }

        fun bind(item: UINote) {
            // takeIf yields null for an empty title, so the elvis operator supplies a default from
            // string resources. A title made only of spaces is not empty and is shown as it is.
            txtNoteTitle.text = item.noteTitle.takeIf {
                it.isNotEmpty()
            } ?: itemView.context.getString(com.meldalio.logbook.common.strings.R.string.push_notifications_channel_title_health_care_professional)
            txtNoteDate.text = item.dateString(dateTimeFormatProvider = dateTimeFormatProvider)
            txtNoteDescription.text = item.contentPreview.replaceConsecutiveSpaceWithSpace()

            item.updateSyncStatus()
            // Both read-state branches restyle all three texts and reset the avatar image and
            // alpha.
            when (item.readStatus) {
                ReadStatus.Unread -> {
                    setUnreadMessageStyle()
                }

                ReadStatus.Read -> {
                    setReadMessageStyle()
                }
            }
            // The listener captures this item, so it is replaced on each bind to report the id of
            // the note now shown.
            binding.root.setOnClickListener {
                onNoteClicked.invoke(item.id)
            }
        }

    }


    private companion object {
        /**
         *  An alpha value that makes the avatar image become less sharp to indicate the notification for the note has been read.
         */
        @Deprecated("See reason....")
        const val AVATAR_IMAGE_FADE = 0.4F

        /**
         *  Restore the default alpha value for the  avatar image.
         */
        @Deprecated("See reason....")
        const val AVATAR_IMAGE_DEFAULT_ALPHA = 1F

    }

}

/**
 * Rows are the same note when their ids match; a matched row rebinds when any of its fields changed.
 */
val DIFF_UTIL_RPM_NOTE = object : DiffUtil.ItemCallback<UINote>() {
    override fun areContentsTheSame(oldItem: UINote, newItem: UINote): Boolean {
        return oldItem == newItem
    }

    // DiffUtil checks this first, and only pairs that match here reach areContentsTheSame.
    override fun areItemsTheSame(oldItem: UINote, newItem: UINote): Boolean {
        return oldItem.id == newItem.id
    }
}
