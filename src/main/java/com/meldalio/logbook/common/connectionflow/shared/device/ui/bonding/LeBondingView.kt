/*
 * Shows the LE bonding screen. It inflates a data-bound layout, binds the view model as the vm
 * variable and makes this fragment the binding's lifecycle owner. Once the view exists it calls
 * onAttach, so the view model starts watching Bluetooth state and fills its observables. The view
 * model is built lazily through the injected factory, so viewModelFactory must be injected before
 * viewModel is first read.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.meldalio.logbook.common.connectionflow.shared.BR
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentBondingViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import javax.inject.Inject

class LeBondingView : FlowFragment() {

    private lateinit var binding: FragmentBondingViewBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LeBondingViewModel>

    /**
     * The factory lambda runs only on first access, so reading the view model before injection
     * throws because the lateinit factory is still unset.
     */
    private val viewModelLazy: LeBondingViewModel by viewModels { viewModelFactory }

    override val viewModel: LeBondingViewModel get() = viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bonding_view, container, false)
        binding.apply {
            setVariable(BR.vm, viewModel)
            lifecycleOwner = this@LeBondingView
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, for example after returning from the back stack, and
        // the view model's job checks keep it from starting a second Bluetooth listener or bonding
        // attempt.
        viewModel.onAttach()
    }

    companion object {
        /**
         * Calling toString on the nullable simpleName gives the text "null" instead of throwing if
         * the class has no simple name.
         */
        val ID: String = LeBondingView::class.simpleName.toString()

        const val NAME = "LeBonding"
    }
}
