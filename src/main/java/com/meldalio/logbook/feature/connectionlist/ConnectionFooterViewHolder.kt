/*
 * View holder for the footer row, which the adapter creates but never binds to data.
 */
package com.meldalio.logbook.feature.connectionlist

import com.meldalio.logbook.feature.connectionlist.databinding.ItemConnectionListFooterBinding

class ConnectionFooterViewHolder(
    binding: ItemConnectionListFooterBinding
) : ConnectionListItemViewHolder(binding)
