/*
 * Fragment that shows a consents screen: it routes the agree button and the list adapter to the
 * view model's inputs and renders four output flows: screen text and image, loading state, whether
 * required consents are agreed, and the consent list. Every flow is collected in the view
 * lifecycle scope, so collection is tied to the fragment's view rather than to the fragment
 * itself. The adapter is created before the list flow is collected, and loading is requested only
 * after every collector is attached.
 */
package com.meldalio.logbook.consents.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.logbook.consents.ui.databinding.FragmentConsentsViewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConsentsView :
    FlowFragment<ConsentsViewModel>(R.layout.fragment_consents_view) {

    companion object {
        /**
         * The simple class name, "ConsentsView"; toString turns a null simpleName into the text
         * "null" rather than failing.
         */
        val ID: String = ConsentsView::class.simpleName.toString()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ConsentsViewModel>

    override val viewModel: ConsentsViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentConsentsViewBinding::bind)
    /**
     * Assigned in initConsentsAdapter; reading it before that call throws.
     */
    lateinit var consentsAdapter: ConsentsListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.flowConsentsAgreeButton.setOnClickListener { viewModel.inputs.onAgreeConsents() }

        viewModel.outputs.uiData
            .onEach { uiData ->
                binding.flowConsentsImageView.visibility =
                    if (uiData.imageResource != null) View.VISIBLE else View.GONE
                uiData.imageResource?.let { binding.flowConsentsImageView.setImageResource(it) }

                binding.flowConsentTitleTextView.visibility =
                    if (uiData.title != null) View.VISIBLE else View.GONE
                uiData.title?.let { binding.flowConsentTitleTextView.text = it }

                binding.flowConsentsExplanationTextView.visibility =
                    if (uiData.descriptionText != null) View.VISIBLE else View.GONE
                uiData.descriptionText?.let { binding.flowConsentsExplanationTextView.text = it }

                binding.flowConsentsAgreeButton.text = uiData.agreeButtonText
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.outputs.loading
            .onEach { isLoading ->
                binding.flowConsentsProgressLoading.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
                // INVISIBLE rather than GONE keeps the list and button space reserved in the
                // layout while the progress indicator shows.
                binding.flowConsentsRecyclerView.visibility =
                    if (isLoading) View.INVISIBLE else View.VISIBLE
                binding.flowConsentsAgreeButton.visibility =
                    if (isLoading) View.INVISIBLE else View.VISIBLE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.outputs.requiredConsentsAgreed
            .onEach { isEnabled ->
                binding.flowConsentsAgreeButton.isEnabled = isEnabled
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Must run before the consents flow below is collected, because submitList uses the
        // lateinit adapter.
        initConsentsAdapter()

        viewModel.outputs.consents
            .onEach { consents ->
                consentsAdapter.submitList(consents)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.inputs.loadConsents()
    }

    private fun initConsentsAdapter() {
        // Giving the adapter the view model's inputs lets list items report interactions straight
        // to the view model.
        consentsAdapter = ConsentsListAdapter(viewModel.inputs)

        binding.flowConsentsRecyclerView.adapter = consentsAdapter
    }
}
