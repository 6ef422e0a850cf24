/*
 * Shows a card list in a child CardFragment bound to the injected CardViewModel, and refreshes it
 * through CardRefresh. It also forwards each NFC tag that NfcScanner discovers to
 * NfcTagDispatcher. onCreate injects every lateinit field first, so the later lifecycle callbacks
 * and the NFC collection can use them without an uninitialized-property error.
 */
package com.meldalio.logbook.feature.testsection.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.NfcTagDispatcher
import com.meldalio.logbook.feature.testsection.R
import com.meldalio.logbook.feature.testsection.TestSectionFragmentInjector
import com.meldalio.logbook.feature.testsection.databinding.FragmentTestCardBinding
import com.meldalio.ui.components.cards.CardFragment
import com.meldalio.ui.components.cards.CardViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TestCardFragment : Fragment(R.layout.fragment_test_card) {

    companion object : Destination<EmptyDestinationArgs> by Destination(TestCardFragment::class)

    @Inject
    internal lateinit var cardViewModel: CardViewModel

    @Inject
    internal lateinit var cardRefresh: CardRefresh

    @Inject
    internal lateinit var nfcScanner: NfcScanner

    @Inject
    internal lateinit var nfcTagDispatcher: NfcTagDispatcher

    private val binding by viewBinding(FragmentTestCardBinding::bind)

    /**
     * Injection has to come before the lifecycle block is registered and before onViewCreated,
     * because both read the lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    TestSectionFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as TestSectionFragmentInjector
            ).inject(this)
        launchWhenViewStartedCancelWhenViewStopped {
            // The block's receiver scope is passed on, so the NFC collection lasts only as long as
            // that scope.
            syncDiscoveredNfcTags(scope = this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cards are bound here and not in onCreate, because binding needs the inflated layout
        // and its cardsFragment container id.
        bindCardsView()
    }

    override fun onResume() {
        super.onResume()
        // The first display refreshes twice, once from bindCardsView in onViewCreated and again
        // here; each later return to the foreground refreshes once.
        cardRefresh.refresh()
    }

    private fun bindCardsView() = with(binding) {
        // replaceOrGet takes the container id, so the child fragment is tied to the cardsFragment
        // view from the layout.
        CardFragment.replaceOrGet(childFragmentManager, cardsFragment.id).bindViewModel(cardViewModel)
        cardRefresh.refresh()
    }

    private fun syncDiscoveredNfcTags(scope: CoroutineScope) {
        // Each discovered tag goes to syncNfcDevice in the order it is emitted, one after another,
        // until the scope is cancelled.
        nfcScanner.discoveredTags
            .onEach { nfcDevice ->
                nfcTagDispatcher.syncNfcDevice(nfcDevice)
            }
            .launchIn(scope)
    }
}
