/*
 * Shows a screen with a title, an instruction list and a leave button, all filled from
 * BulletListViewModel's state. The view model comes from the injected factory. State collection is
 * registered in onCreate. Initialize is dispatched once the view exists. Each emitted state
 * rewrites the texts and the list, and a tap on the button sends Leave back to the view model.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bulletlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.common.connectionflow.shared.R
import com.meldalio.logbook.common.connectionflow.shared.databinding.FragmentBulletlistViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BulletListView : FlowFragment(R.layout.fragment_bulletlist_view) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BulletListViewModel>

    /**
     * The factory must be injected before this property is first read, which first happens in
     * onViewCreated.
     */
    override val viewModel: BulletListViewModel by viewModels { viewModelFactory }

    private val binding: FragmentBulletlistViewBinding by viewBinding(FragmentBulletlistViewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block reads binding, so it relies on this helper running it only while a view
        // exists.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until Initialize runs, the state holds empty texts and an empty instruction list, so the
        // screen starts blank.
        viewModel.dispatch(BulletListViewModel.Action.Initialize)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            with(binding) {
                title.text = state.title
                // Each emitted state sets a new listener, replacing the previous one, so only one
                // Leave dispatch happens per tap.
                leaveButton.setOnClickListener {
                    viewModel.dispatch(BulletListViewModel.Action.Leave)
                }
                leaveButton.text = state.buttonText
                instructionsList.setInstructions(state.instructions)
            }
        }.launchIn(this)
    }

    companion object {
        /**
         * The simple class name, turned into a non-null String by toString.
         */
        val ID = BulletListView::class.simpleName.toString()
    }
}
