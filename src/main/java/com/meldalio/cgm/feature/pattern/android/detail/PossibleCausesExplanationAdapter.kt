/*
 * Renders a fixed list of explanation payloads in a RecyclerView, one row per payload.
 * getItemViewType maps each payload subtype to an int, and onCreateViewHolder inflates the
 * matching layout for that int. onBindViewHolder then hands the payload to the holder, whose bind
 * casts it to the holder's own subtype. The cast holds only because both mappings agree: an image
 * payload always gets an ImageViewHolder and a paragraph payload always gets a
 * ParagraphViewHolder.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternPossibleCauseItemImageBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternPossibleCauseItemParagraphBinding

internal class PossibleCausesExplanationAdapter(
    private val content: List<PossibleCausesExplanationPayload>
) : RecyclerView.Adapter<PossibleCausesExplanationAdapter.PossibleCausesExplanationViewHolder<*>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PossibleCausesExplanationViewHolder<*> {
        // Any view type other than the two constants throws, and getItemViewType returns only
        // those two, so the error is reached only if the two mappings diverge.
        return when (viewType) {
            TYPE_IMAGE -> PossibleCausesExplanationViewHolder.ImageViewHolder(
                CgmPatternPossibleCauseItemImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_PARAGRAPH -> PossibleCausesExplanationViewHolder.ParagraphViewHolder(
                CgmPatternPossibleCauseItemParagraphBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> error("unsupported viewHolder type $viewType")
        }
    }

    override fun onBindViewHolder(holder: PossibleCausesExplanationViewHolder<*>, position: Int) {
        holder.bind(content[position])
    }

    override fun getItemCount(): Int {
        return content.size
    }

    /**
     * This when has no else, so it must cover every payload subtype; a new subtype will not
     * compile here until it gets its own view type.
     */
    override fun getItemViewType(position: Int): Int =
        when (content[position]) {
            is PossibleCausesExplanationPayload.ImagePayload -> TYPE_IMAGE
            is PossibleCausesExplanationPayload.ParagraphPayload -> TYPE_PARAGRAPH
        }

    sealed class PossibleCausesExplanationViewHolder<T : PossibleCausesExplanationPayload>(
        binding: ViewBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The cast to T is unchecked because of erasure, so a payload of the wrong subtype fails
         * with a ClassCastException when the overriding bindInternal receives it, not on this
         * line.
         */
        @Suppress("UNCHECKED_CAST")
        fun bind(payload: PossibleCausesExplanationPayload) {
            return bindInternal(payload as T)
        }

        abstract fun bindInternal(payload: T)

        internal class ImageViewHolder(
            private val binding: CgmPatternPossibleCauseItemImageBinding
        ) :
            PossibleCausesExplanationViewHolder<PossibleCausesExplanationPayload.ImagePayload>(
                binding
            ) {

            override fun bindInternal(payload: PossibleCausesExplanationPayload.ImagePayload) {
                binding.apply {
                    // The image layout's root view is itself the image view, so the resource is
                    // set directly on root.
                    root.setImageResource(payload.imageRes)
                }
            }
        }

        internal class ParagraphViewHolder(
            private val binding: CgmPatternPossibleCauseItemParagraphBinding
        ) :
            PossibleCausesExplanationViewHolder<PossibleCausesExplanationPayload.ParagraphPayload>(
                binding
            ) {

            override fun bindInternal(payload: PossibleCausesExplanationPayload.ParagraphPayload) {
                binding.apply {
                    header.setText(payload.headerText)
                    sectionHeader.setText(payload.sectionHeaderText)
                    body.setText(payload.bodyText)
                }
            }
        }
    }

    companion object {
        /**
         * These values only need to be distinct, since they are the link between getItemViewType
         * and onCreateViewHolder.
         */
        private const val TYPE_IMAGE = 0
        private const val TYPE_PARAGRAPH = 1
    }
}
