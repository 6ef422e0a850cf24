/*
 * Shows a full-screen, swipeable pager of a log entry's photos, with an optional toolbar that
 * offers close and delete. Injection happens in onCreate, and onViewCreated sets up the menu,
 * toolbar, adapter and insets. State binding then runs in a coroutine scope that lasts while the
 * view is started. Each page swipe is sent to the view model as ItemSelected, and each emitted
 * state replaces the adapter items, moves the pager and sets the indicator text. The toolbar, the
 * delete item, close handling and the top inset padding exist only when args carry a
 * customToolbar.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.layout.ContentScale
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.extension.android.pageSelection
import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.FragmentPhotosPreviewBinding
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LogEntryDetailPhotoFragment :
    Fragment(R.layout.fragment_photos_preview) {
    /**
     * Navigation to this screen goes through the companion, which delegates to Destination with
     * this class and LogEntryDetailPhotoArgs.
     */
    companion object : Destination<LogEntryDetailPhotoArgs> by Destination(
        LogEntryDetailPhotoFragment::class,
        true,
    ) {
        /**
         * The same id is used when adding the delete item and when matching the selection, so the
         * two stay in step.
         */
        const val MENU_ITEM_ID_DELETE = 1
    }

    internal lateinit var imageLoader: AuthorizedMeldaLioAsyncImageLoader

    internal lateinit var viewModel: RetainedViewModel<LogEntryDetailPhotoViewModel>

    internal lateinit var argsProvider: DestinationArgsProvider<LogEntryDetailPhotoArgs>

    internal val binding by viewBinding(FragmentPhotosPreviewBinding::bind)
    private lateinit var adapter: ImagesViewPagerAdapter

    /**
     * Read from the provider on each access rather than cached in a field.
     */
    internal val args: LogEntryDetailPhotoArgs
        get() = argsProvider.get()

    /**
     * Called again each time the view starts; both collectors share the given scope, so they stop
     * together when it is cancelled.
     */
    private fun bindEventsAndState(scope: CoroutineScope) {
        val viewPager2 = binding.viewPager2
        viewPager2.pageSelection()
            .onEach {
                viewModel.dispatch(LogEntryDetailPhotoViewModel.Action.ItemSelected(it))
            }
            .launchIn(scope)

        viewModel.state
            .onEach {
                // Items are set before moving the pager so the selected index refers to the new
                // list.
                adapter.items = it.photoUriList
                // Smooth scrolling is requested only when the target is already the current page.
                // Otherwise the pager jumps; for example, current 2 and selected 5 gives
                // setCurrentItem(5, false).
                viewPager2.setCurrentItem(it.selectedPhotoIndex, it.selectedPhotoIndex == viewPager2.currentItem)
                binding.indicator.text = it.indicatorText
            }
            .launchIn(scope)
    }

    /**
     * Tied to viewLifecycleOwner at STARTED, so the provider is added while the view is started
     * and removed when it stops.
     */
    private fun setupOptionsMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onPrepareMenu(menu: Menu) {
                // Clearing on every prepare keeps items from piling up across calls; without a
                // custom toolbar the menu stays empty.
                menu.clear()
                if (args.customToolbar == null) return

                menu.add(
                    Menu.NONE,
                    MENU_ITEM_ID_DELETE,
                    Menu.NONE,
                    com.meldalio.logbook.common.strings.R.string.delete,
                ).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setIcon(com.meldalio.logbook.common.resources.drawable.R.drawable.ic_delete)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId != MENU_ITEM_ID_DELETE) return false

                // Passes the page currently shown by the pager, not the view model's stored index.
                args.customToolbar?.onDelete?.invoke(binding.viewPager2.currentItem)
                return true
            }

            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Injection must come first because imageLoader, viewModel and argsProvider are lateinit and
     * are used by every later step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    HomeFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as HomeFragmentInjector
        ).inject(this)

        // Runs only after onViewCreated has created the adapter, so state updates always find it
        // set.
        launchWhenViewStartedCancelWhenViewStopped {
            bindEventsAndState(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptionsMenu()
        setupCustomToolbar()
        adapter = ImagesViewPagerAdapter(imageLoader, ContentScale.Fit)
        binding.viewPager2.adapter = adapter
        // The base margin is captured once, so each insets pass adds to it instead of compounding.
        // For example, base 16 and inset 48 gives 64 on every pass, not 112 on the second.
        val indicatorBottomMargin =
            (binding.indicator.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // Keeps the page indicator and the custom toolbar clear of the system bars.
        binding.root.setOnApplyVerticalInsets { topInset, bottomInset, _ ->
            val indicator = binding.indicator
            val params = indicator.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                indicatorBottomMargin + bottomInset,
            )
            indicator.layoutParams = params
            // The top inset is applied only when the toolbar is shown.
            if (args.customToolbar != null) {
                val toolbarView = binding.toolbarView
                toolbarView.setPadding(
                    toolbarView.paddingLeft,
                    topInset,
                    toolbarView.paddingRight,
                    toolbarView.paddingBottom,
                )
            }
        }
    }

    /**
     * Returns null and changes nothing when no customToolbar is given.
     */
    internal fun setupCustomToolbar(): Unit? = args.customToolbar?.let { data ->
        binding.toolbarView.visibility = View.VISIBLE
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarView)
        binding.toolbarView.adjustToolbar(
            ToolbarData(
                backgroundColor = android.R.color.transparent,
                navigationIcon = ToolbarData.NavigationIcon.Close(),
            ),
        )
        binding.toolbarView.setNavigationOnClickListener { data.onClose() }
        // Registered with viewLifecycleOwner, so the callback is removed with the view; back
        // presses then call onClose, the same as the navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    data.onClose()
                }
            },
        )
    }
}
