package com.meldalio.cgm.feature.pattern.android.detail.possiblecause

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternPossibleCauseItemImageBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternPossibleCauseItemParagraphBinding
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationAdapter.PossibleCausesExplanationViewHolder.ImageViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationAdapter.PossibleCausesExplanationViewHolder.ParagraphViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationPayload.ImagePayload
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationPayload.ParagraphPayload

class PossibleCausesExplanationAdapter(
    private val content: List<PossibleCausesExplanationPayload>
) : RecyclerView.Adapter<PossibleCausesExplanationAdapter.PossibleCausesExplanationViewHolder<out PossibleCausesExplanationPayload>>() {
    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_PARAGRAPH = 1
    }

    /**
     * T ties each holder to one payload subtype. The adapter uses `out` so that onBindViewHolder
     * can take either holder.
     */
    sealed class PossibleCausesExplanationViewHolder<T : PossibleCausesExplanationPayload>(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast is unchecked at runtime. A payload of the wrong subtype would only fail once
         * bindInternal reads it.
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
                // The layout's root view is the image itself, so there is no child view to look
                // up.
                binding.root.setImageResource(payload.imageRes)
            }
        }

        class ParagraphViewHolder(
            private val binding: CgmPatternPossibleCauseItemParagraphBinding
        ) : PossibleCausesExplanationViewHolder<ParagraphPayload>(binding) {
            override fun bindInternal(payload: ParagraphPayload) {
                binding.header.setText(payload.headerText)
                binding.sectionHeader.setText(payload.sectionHeaderText)
                binding.body.setText(payload.bodyText)
            }
        }
    }

    override fun getItemCount() = content.size

    /**
     * The when has no else branch, so each payload subtype must have a case here; the two results
     * must be exactly the view types onCreateViewHolder handles.
     */
    override fun getItemViewType(position: Int) = when (content[position]) {
        is ImagePayload -> TYPE_IMAGE
        is ParagraphPayload -> TYPE_PARAGRAPH
    }

    override fun onBindViewHolder(
        holder: PossibleCausesExplanationViewHolder<out PossibleCausesExplanationPayload>,
        position: Int
    ) {
        holder.bind(content[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PossibleCausesExplanationViewHolder<out PossibleCausesExplanationPayload> {
        // Only view types returned by getItemViewType reach here; any other value throws.
        return when (viewType) {
            TYPE_IMAGE -> {
                // attachToParent is false because RecyclerView attaches item views itself. Passing
                // parent still gives the inflated root its layout params.
                ImageViewHolder(
                    binding = CgmPatternPossibleCauseItemImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_PARAGRAPH -> {
                ParagraphViewHolder(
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
