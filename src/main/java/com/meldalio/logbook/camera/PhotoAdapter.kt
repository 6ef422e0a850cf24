/*
 * Shows a list of image URIs in a RecyclerView, creating a PhotoViewHolder for each item that
 * loads the image and reports clicks through onPhotoClicked.
 */
package com.meldalio.logbook.camera

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.databinding.ItemPhotoBinding
import javax.inject.Inject

class PhotoAdapter @Inject constructor(
    private val imageLoader: AnonymousImageLoader,
) : ListAdapter<Uri, PhotoViewHolder>(diffUtilUriCallback) {

    companion object {

        private val diffUtilUriCallback = object : DiffUtil.ItemCallback<Uri>() {
            // Identity and content are both plain URI equality, so a diff only sees items
            // inserted, removed or moved, never changed in place.
            override fun areItemsTheSame(oldItem: Uri, newItem: Uri) =
                areContentsTheSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: Uri, newItem: Uri) = oldItem == newItem
        }
    }

    /**
     * Read once per holder in onCreateViewHolder, so it must be set before the list is shown;
     * later assignments do not reach holders already created.
     */
    var onPhotoClicked: (Uri) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemPhotoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return PhotoViewHolder(
            binding = binding,
            imageLoader = imageLoader,
            onPhotoClicked = onPhotoClicked,
        )
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }
}
