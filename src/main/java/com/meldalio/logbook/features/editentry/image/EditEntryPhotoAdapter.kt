/*
 * Shows a row of photo thumbnails in a RecyclerView where each slot is either a stored photo or a
 * placeholder tile. setData pads the list with PLACEHOLDER to at least four entries and hands it
 * to ListAdapter for diffing. onBindViewHolder gives the first four item views fixed ids, then
 * PhotoViewHolder.bind picks the look and click action from whether the item equals PLACEHOLDER.
 * Placeholder clicks run onCapturePhoto and photo clicks run onViewPhoto; both callbacks are read
 * when the click happens, so they can be assigned after binding.
 */
package com.meldalio.logbook.features.editentry.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.features.editentry.R
import com.meldalio.logbook.features.editentry.databinding.EditentryPhotoElementBinding
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.ImageTile
import com.meldalio.resources.tools.setOnThrottledClickListener

/**
 * Both checks compare PhotoId by equality, so an item's identity is its value and every
 * placeholder matches every other placeholder.
 */
class EditEntryPhotoAdapter : ListAdapter<PhotoId, EditEntryPhotoAdapter.PhotoViewHolder>(object : DiffUtil.ItemCallback<PhotoId>() {
    override fun areItemsTheSame(oldItem: PhotoId, newItem: PhotoId) = oldItem == newItem
    override fun areContentsTheSame(oldItem: PhotoId, newItem: PhotoId) = oldItem == newItem
}) {

    // Both callbacks start as null; a click that arrives before they are set does nothing.
    var onCapturePhoto: (() -> Unit)? = null
    var onViewPhoto: ((PhotoId, List<PhotoId>) -> Unit)? = null

    init {
        // A new adapter starts with four placeholder tiles before any data arrives.
        setData(emptyList())
    }

    // Pads the list with placeholders up to PLACEHOLDER_COUNT entries
    fun setData(dataList: List<PhotoId>) {
        // Example: setData([a]) gives [a, PLACEHOLDER, PLACEHOLDER, PLACEHOLDER], while five
        // photos are passed through unpadded.
        val list = buildList {
            addAll(dataList)
            while (size < PLACEHOLDER_COUNT) {
                this@buildList.add(PLACEHOLDER)
            }
        }
        submitList(list)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Lists can grow past the four ids in photoResourceIds, and positions from the fifth on
        // get no id here.
        if (position < photoResourceIds.size) {
            holder.itemView.id = photoResourceIds[position]
        }
        val imageId = getItem(position)
        holder.bind(
            imageId,
            { onCapturePhoto?.invoke() },
            { clickedImageId -> onViewPhoto?.invoke(clickedImageId, currentList) }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EditentryPhotoElementBinding.inflate(inflater, parent, false)
        return PhotoViewHolder(binding)
    }

    class PhotoViewHolder(private val binding: EditentryPhotoElementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(imageId: PhotoId, onCapturePhoto: () -> Unit, onViewPhoto: (PhotoId) -> Unit): View.OnClickListener {
            val tile: ImageTile = binding.tile
            return with(tile) {
                // Placeholder slots get no image, a dashed outline and the capture action; real
                // photos clear that background so a recycled view doesn't keep it.
                if (PLACEHOLDER == imageId) {
                    setImageTile(null)
                    background = itemView.context.getDrawable(R.drawable.dashed_empty_rounded_rectangle)
                    setOnThrottledClickListener {
                        onCapturePhoto()
                    }
                } else {
                    setImageTile(imageId.value)
                    background = null
                    setOnThrottledClickListener {
                        onViewPhoto(imageId)
                    }
                }
            }
        }

    }

    companion object {
        public val PLACEHOLDER = PhotoId("")
        private const val PLACEHOLDER_COUNT = 4
        /**
         * One view id per padded slot, indexed by adapter position.
         */
        private val photoResourceIds = intArrayOf(
            R.id.editentry_photo_0,
            R.id.editentry_photo_1,
            R.id.editentry_photo_2,
            R.id.editentry_photo_3
        )
    }
}
