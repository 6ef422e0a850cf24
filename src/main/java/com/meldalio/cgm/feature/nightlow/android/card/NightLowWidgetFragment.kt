/*
 * Renders a night-low card body from a Data value supplied at creation and forwards clicks on its
 * root view to that value's callback. newInstance stores the data in a field, and onViewCreated
 * binds the icon, header and description and then makes the root visible. When no data is present,
 * the view is neither populated nor made visible.
 */
package com.meldalio.cgm.feature.nightlow.android.card

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.cgm.feature.nightlow.android.R
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmNightlowWidgetFragmentBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.ui.components.cards.builder.WidgetBody

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NightLowWidgetFragment : Fragment(R.layout.cgm_nightlow_widget_fragment),
                                        WidgetBody {

    /**
     * Set only by newInstance and not saved in the arguments bundle, so an instance created any
     * other way has null here.
     */
    private var data: Data? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CgmNightlowWidgetFragmentBinding.bind(view)

        val data = this.data ?: return
        with(binding) {
            viewRoot.isVisible = true
            ivIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    data.icon
                )
            )
            tvHeader.text = data.header
            tvDescription.text = data.description

            // requireContext is called on each click inside the collected block, not once at bind
            // time.
            launchWhenViewStartedCancelWhenViewStopped {
                root.throttledClicks()
                    .onEach { data.onClick(requireContext()) }
                    .launchIn(this)
            }
        }
    }

    internal data class Data(
        @DrawableRes val icon: Int,
        val header: String,
        val description: String,
        val onClick: (Context) -> Unit,
    )

    companion object {
        /**
         * Data is assigned before the fragment is attached, so the first onViewCreated finds it.
         */
        internal fun newInstance(data: Data) = NightLowWidgetFragment().apply { this.data = data }
    }
}
