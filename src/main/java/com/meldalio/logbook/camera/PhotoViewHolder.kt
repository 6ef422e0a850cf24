/*
 * Binds one image URI to an item view: loads it with disk caching and cross-fade, and sets a
 * throttled click listener.
 */
package com.meldalio.logbook.camera

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.databinding.ItemPhotoBinding

class PhotoViewHolder(
    private val binding: ItemPhotoBinding,
    private val imageLoader: ImageLoader,
    private val onPhotoClicked: (Uri) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(imageUri: Uri) {
        imageLoader.loadInto(
            imageUri = imageUri,
            imageView = binding.photo,
            config = ImageLoader.Configuration(
                diskCacheEnabled = true,
                crossFadeEnabled = true,
            ),
        )
        // The listener is replaced on every bind, so a recycled holder reports the URI it
        // currently shows.
        binding.photo.setOnThrottledClickListener {
            onPhotoClicked(imageUri)
        }
    }
}
