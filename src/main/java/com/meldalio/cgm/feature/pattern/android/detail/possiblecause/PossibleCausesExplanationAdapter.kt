/*
 * Shows an explanation as a RecyclerView list of images and text paragraphs, built from a list of
 * payloads given at construction. getItemViewType sorts each payload into an image or text view
 * type, and onCreateViewHolder inflates the matching layout and holder for that type.
 * onBindViewHolder then passes the payload at the same position to the holder's bind, which casts
 * it to the holder's payload type before bindInternal fills the view. The adapter only reads the
 * list, indexing it by adapter position.
 */
package com.meldalio.cgm.feature.pattern.android.detail.possiblecause

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternPossibleCauseItemImageBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternPossibleCauseItemParagraphBinding
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationAdapter.PossibleCausesExplanationViewHolder.ImageViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationAdapter.PossibleCausesExplanationViewHolder.TextViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationPayload.ImagePayload

/**
 * content is indexed by adapter position, so getItemCount, getItemViewType and onBindViewHolder
 * all depend on its size and order.
 */
class PossibleCausesExplanationAdapter(
    private val content: List<PossibleCausesExplanationPayload>
) : RecyclerView.Adapter<PossibleCausesExplanationAdapter.PossibleCausesExplanationViewHolder<out PossibleCausesExplanationPayload>>() {
    companion object {
        /**
         * getItemViewType returns these view-type codes and onCreateViewHolder switches on them;
         * any other code makes onCreateViewHolder throw.
         */
        private const val TYPE_IMAGE = 0
        private const val TYPE_TEXT = 1
    }

    /**
     * T is the payload type a concrete holder accepts; the adapter's out projection lets one
     * adapter hold both kinds of holder.
     */
    sealed class PossibleCausesExplanationViewHolder<T : PossibleCausesExplanationPayload>(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * bind takes the wide payload type because the out-projected holder seen by
         * onBindViewHolder cannot accept a T; since T is erased, a wrong payload fails only later,
         * as a ClassCastException in ImageViewHolder's bindInternal.
         */
        fun bind(payload: PossibleCausesExplanationPayload) {
            // Each holder is created for the view type of the payload it receives.
            @Suppress("UNCHECKED_CAST")
            bindInternal(payload as T)
        }

        abstract fun bindInternal(payload: T)

        class ImageViewHolder(
            private val binding: CgmPatternPossibleCauseItemImageBinding
        ) : PossibleCausesExplanationViewHolder<ImagePayload>(binding) {
            override fun bindInternal(payload: ImagePayload) {
                // imageRes is passed as a drawable resource id, and the image layout's root is the
                // image view itself.
                binding.root.setImageResource(payload.imageRes)
            }
        }

        /**
         * One text of the explanation in the paragraph item: a header, a subheader (the item's
         * section header) or a body or references text; the item's other two texts are hidden.
         */
        class TextViewHolder(
            private val binding: CgmPatternPossibleCauseItemParagraphBinding
        ) : PossibleCausesExplanationViewHolder<PossibleCausesExplanationPayload>(binding) {
            override fun bindInternal(payload: PossibleCausesExplanationPayload) {
                // Chooses which of the three views shows the text, with ReferencesPayload sharing
                // the body view with BodyPayload; an ImagePayload throws, because getItemViewType
                // never sends one to this holder.
                val (shown, text) = when (payload) {
                    is PossibleCausesExplanationPayload.HeaderPayload -> binding.header to payload.text
                    is PossibleCausesExplanationPayload.SubheaderPayload -> binding.sectionHeader to payload.text
                    is PossibleCausesExplanationPayload.BodyPayload -> binding.body to payload.text
                    is PossibleCausesExplanationPayload.ReferencesPayload -> binding.body to payload.text
                    is ImagePayload -> error("an image is no text")
                }
                // Holders are recycled across payload kinds, so each bind resets every view's
                // visibility; without this, a header shown by an earlier bind would stay visible
                // above a later body.
                listOf(binding.header, binding.sectionHeader, binding.body).forEach {
                    it.visibility = if (it === shown) View.VISIBLE else View.GONE
                }
                // Only the shown view gets new text; the hidden views keep whatever an earlier
                // bind set.
                shown.setText(text)
            }
        }
    }

    override fun getItemCount() = content.size

    /**
     * Images take the image item, every text payload the paragraph item; the two results must be
     * exactly the view types onCreateViewHolder handles.
     */
    override fun getItemViewType(position: Int) = when (content[position]) {
        is ImagePayload -> TYPE_IMAGE
        else -> TYPE_TEXT
    }

    override fun onBindViewHolder(
        holder: PossibleCausesExplanationViewHolder<out PossibleCausesExplanationPayload>,
        position: Int
    ) {
        // The position indexes content directly, the same lookup getItemViewType made for this
        // position.
        holder.bind(content[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PossibleCausesExplanationViewHolder<out PossibleCausesExplanationPayload> {
        return when (viewType) {
            TYPE_IMAGE -> {
                // attachToRoot is false because RecyclerView attaches item views itself; parent is
                // passed only so the layout params are built from it.
                ImageViewHolder(
                    binding = CgmPatternPossibleCauseItemImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_TEXT -> {
                TextViewHolder(
                    binding = CgmPatternPossibleCauseItemParagraphBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> error("unsupported viewHolder type $viewType")
        }
    }
}
