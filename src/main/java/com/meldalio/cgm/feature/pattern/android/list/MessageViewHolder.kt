/*
 * Binds a message item by setting its message on the message text view; it attaches no listeners.
 */
package com.meldalio.cgm.feature.pattern.android.list

import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListMessageBinding

class MessageViewHolder(
    private val binding: CgmPatternListMessageBinding,
) : ViewHolder<PatternListItem.Message, CgmPatternListMessageBinding>(binding) {

    override fun bind(item: PatternListItem.Message) {
        binding.cgmPatternListMessage.setText(item.message)
    }
}
