/*
 * Fragment showing CGM regulatory information, with a button that opens the user manual. In
 * onCreate it fetches CgmRegulatoryInfoInjector from Injectors and injects itself, which fills
 * argsProvider. onViewCreated then wires the view's manual button to args.goToUserManual. The
 * companion object makes the fragment a navigation Destination with the Args type below.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.cgm.feature.settings.regulatoryinfo.databinding.CgmFragmentRegulatoryInfoBinding
import javax.inject.Inject

class CgmRegulatoryInfoFragment : Fragment(R.layout.cgm_fragment_regulatory_info) {

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Re-read from argsProvider on each access. Because argsProvider is lateinit, reading this
     * before the injection in onCreate throws.
     */
    private inline val args get() = argsProvider.get()
    private val binding by viewBinding(CgmFragmentRegulatoryInfoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CgmRegulatoryInfoInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as CgmRegulatoryInfoInjector
            ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda reads args when the button is clicked, not when the listener is set.
        binding.root.setUserManualOnClickListener { args.goToUserManual() }
    }

    data class Args(
        val goToUserManual: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        /**
         * Returns a copy whose goToUserManual is wrapped by argsContract.onlyIfActive. It is the
         * only field, so nothing else needs wrapping.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs {
            return copy(
                goToUserManual = argsContract.onlyIfActive(goToUserManual),
            )
        }
    }

    companion object : Destination<Args> by Destination(CgmRegulatoryInfoFragment::class)
}
