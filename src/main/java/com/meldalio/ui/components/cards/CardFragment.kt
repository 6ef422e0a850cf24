package com.meldalio.ui.components.cards

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.ui.components.cards.adapter.CardAdapter
import com.meldalio.ui.components.cards.databinding.CardFragmentBinding

/**
 * The [CardFragment] shows and observes the card events coming from the [CardViewModel].
 *
 * In order to connect the [CardFragment] to the [CardViewModel] the method
 * [bindViewModel] has to be called with a [CardViewModel] instance.
 *
 * The easiest integration would be calling the method when using a fragment which has a
 * delegate "by viewModels()" var:
 * ```kotlin
 * class SomeFragment : Fragment() {
 *     private val viewModel by viewModels<CardViewModel>()
 *
 *     private val cardFragment: CardFragment
 *         get() = childFragmentManager.findFragmentById(R.id.cardContainerView) as CardFragment
 *
 *     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 *         cardFragment.bindViewModel(viewModel)
 *     }
 * }
 * ```
 *
 */
public class CardFragment : Fragment(R.layout.card_fragment) {

    private val binding by viewBinding(CardFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This configures rvCards but does not attach the adapter; that happens just below.
        val cardAdapter = createCardAdapter(
            activity = requireActivity(),
            recyclerView = binding.rvCards,
        )

        binding.rvCards.apply {
            // The adapter must be set here, because bindViewModel later reads it back and casts it
            // to CardAdapter.
            layoutManager = LinearLayoutManager(context)
            adapter = cardAdapter
        }

        // Disables the default item animations.
        binding.rvCards.itemAnimator = null
    }

    /**
     * Binds the card updater to the [CardViewModel].
     * In order to make everything working together, this call is necessary.
     *
     * @param viewModel The [CardViewModel] instance to which the the card updater should bind to.
     */
    public fun bindViewModel(viewModel: CardViewModel) {
        // Cards are collected only while the view is started. Every restart begins a new
        // collection, which pushes the current list again.
        launchWhenViewStartedCancelWhenViewStopped {
            launchCardsViewModel(
                cardViewModel = viewModel,
                cardUpdater = binding.rvCards.adapter<CardAdapter>(),
            )
        }
    }

    /**
     * Throws if the adapter is null or is not of type T.
     */
    private inline fun <reified T: RecyclerView.Adapter<*>> RecyclerView.adapter(): T {
        return adapter as T
    }

    public companion object {

        private const val TAG_FRAGMENT =
            "com.meldalio.ui.components.cards:CardFragment:FRAGMENT_TAG"

        /**
         * Obtains a Fragment to use for showing [CardFragment], if a [CardFragment] already exists,
         * that will be returned.
         *
         * @param fragmentManager the [FragmentManager] to use for fragment transactions
         * @param containerViewId ID of the view by which the target Fragment should be contained.
         */
        public fun replaceOrGet(
            fragmentManager: FragmentManager,
            containerViewId: Int,
        ): CardFragment {
            // Reuses a fragment already found under the tag, so repeated calls never stack
            // instances. In that case containerViewId is ignored.
            return fragmentManager.findFragmentByTag(TAG_FRAGMENT) as? CardFragment ?: run {
                val cardFragment = CardFragment()

                fragmentManager.beginTransaction().apply {
                    replace(containerViewId, cardFragment, TAG_FRAGMENT)
                    // commit is asynchronous, so the returned fragment may not be attached yet,
                    // and an immediate second lookup by tag can miss it.
                    commit()
                }

                cardFragment
            }
        }
    }
}
