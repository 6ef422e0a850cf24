/*
 * Runs a paged onboarding flow in a ViewPager2, backed by a retained OnboardingViewModel that is
 * built from the destination args. Next, back and close input turns into actions dispatched to the
 * view model. While the view is started, the view model's currentPage is collected and pushed into
 * the pager. The pager's page-selected callback then reports OnDisplay and redraws the toolbar,
 * progress bar and buttons for that page. Custom pages take over the primary button through their
 * binding delegate, while default pages just advance.
 */
package com.meldalio.ui.components.onboarding.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.clicks
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.styles.button.SpringButtonTemplate
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.R
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPage
import com.meldalio.ui.components.onboarding.databinding.MsonbFragmentOnboardingBinding
import com.meldalio.ui.components.onboarding.internal.DefaultOnboardingPage
import com.meldalio.ui.components.onboarding.internal.OnboardingConfig
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.internal.OnboardingTracking
import com.meldalio.ui.components.onboarding.theme.OnboardingTheme
import com.meldalio.ui.components.toolbar.ToolbarData
import java.text.NumberFormat
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.resources.strings.R as StringR

@InternalOnboardingApi
class OnboardingFragment : Fragment(R.layout.msonb_fragment_onboarding) {

    /**
     * Must be assigned before the view is created, because the view model and every args-backed
     * getter read from it.
     */
    lateinit var argsProvider: DestinationArgsProvider<Args>

    lateinit var markdownProvider: Provider<Markdown>

    lateinit var retainedViewModel: RetainedViewModel<OnboardingViewModel>

    /**
     * Re-read from the provider on every access rather than cached in a field.
     */
    private val args get() = argsProvider.get()

    private val binding by viewBinding(MsonbFragmentOnboardingBinding::bind)

    private val markdown: Markdown get() = markdownProvider.get()
    private val viewModel get() = retainedViewModel.get()

    private val pages get() = args.pages
    private val theme get() = args.theme

    /**
     * A fresh integer formatter on each access, so step numbers follow the current locale's
     * digits.
     */
    private val pageNumberFormatter: NumberFormat
        get() = NumberFormat.getIntegerInstance()

    /**
     * A success page is left out of the count: five pages with hasSuccessPage true give a max of
     * 4, while null or false give 5.
     */
    private val progressBarMaxProgress
        get() = if (args.hasSuccessPage == true) pages.size - 1 else pages.size

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to this fragment's lifecycle, so system back dispatches OnBack to the view model
        // instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsetsListener()
        // Assigned here, so members that read viewModel only work from this point on.
        retainedViewModel = RetainedViewModel(this) { OnboardingViewModel(argsProvider) }
        setupViews()
        // Collection is cancelled when the view stops and restarted on each start, so clicks and
        // state are only handled while visible.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
        }
    }

    private fun CoroutineScope.bindViews() = with(binding) {
        btnNext.clicks()
            .onEach {
                // The page is picked by the pager's current item; a custom page receives
                // navigateNext as a callback and decides itself whether to advance.
                when (val page = pages[viewPager.currentItem]) {
                    is DefaultOnboardingPage -> {
                        navigateNext()
                    }
                    is CustomOnboardingPage -> {
                        page.bindingDelegate.onPrimaryButtonInvoked(::navigateNext)
                    }
                }
                // Runs after either branch, so the keyboard closes on every primary click.
                hideKeyboard(root)
            }
            .launchIn(this@bindViews)

        // distinctUntilChanged keeps state emissions that repeat the same page from calling
        // setCurrentItem again; the single-argument overload smooth-scrolls.
        viewModel.state
            .map { state -> state.currentPage }
            .distinctUntilChanged()
            .onEach { currentPage -> viewPager.setCurrentItem(currentPage) }
            .launchIn(this@bindViews)
    }

    /**
     * An explicit title resource wins; otherwise the title is "step X of Y". With a success page,
     * Y drops that page, so index 2 of 5 pages reads step 3 of 4.
     */
    private fun getToolbarTitle(pageIndex: Int, toolbarTitleRes: Int?): String {
        return when {
            toolbarTitleRes != null -> getString(toolbarTitleRes)
            args.hasSuccessPage == true -> {
                getString(
                    StringR.string.stepXofY,
                    pageNumberFormatter.format(pageIndex + 1),
                    pageNumberFormatter.format(pages.size - 1),
                )
            }
            else -> {
                getString(
                    StringR.string.stepXofY,
                    pageNumberFormatter.format(pageIndex + 1),
                    pageNumberFormatter.format(pages.size),
                )
            }
        }
    }

    /**
     * On the first page, true shows back, false hides it, and null shows it only when no close
     * callback exists. The last page follows canGoBackOnLastPage, and pages in between always show
     * back.
     */
    private fun getNavigationIcon(toolbarTitleColorRes: Int): ToolbarData.NavigationIcon.Back? {
        val currentState = viewModel.state.value

        return if (currentState.isFirstPage) {
            if (args.displayBackButtonOnFirstPage == true) {
                ToolbarData.NavigationIcon.Back(toolbarTitleColorRes)
            } else {
                when {
                    args.displayBackButtonOnFirstPage != null -> null
                    args.onClose == null -> ToolbarData.NavigationIcon.Back(toolbarTitleColorRes)
                    else -> null
                }
            }
        } else if (currentState.isLastPage) {
            if (args.canGoBackOnLastPage) {
                ToolbarData.NavigationIcon.Back(toolbarTitleColorRes)
            } else {
                null
            }
        } else {
            ToolbarData.NavigationIcon.Back(toolbarTitleColorRes)
        }
    }

    /**
     * A null hasSuccessPage leaves the app bar's visibility untouched. INVISIBLE rather than GONE
     * keeps its space on the success page, so the layout does not jump.
     */
    private fun handleVisibility(appBarLayout: AppBarLayout) {
        with(args) {
            if (hasSuccessPage == null) {
                return
            }
            if (viewModel.state.value.isLastPage && hasSuccessPage == true) {
                appBarLayout.visibility = View.INVISIBLE
            } else {
                appBarLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun hideKeyboard(view: View) {
        view.context.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The keyboard is hidden before the action is dispatched, for both the toolbar icon and system
     * back.
     */
    private fun navigateBack() {
        hideKeyboard(binding.root)
        viewModel.dispatch(OnboardingViewModel.Action.OnBack)
    }

    private fun navigateNext() {
        viewModel.dispatch(OnboardingViewModel.Action.OnNext)
    }

    private fun setupInsetsListener() {
        // The top inset pads the app bar and the bottom inset pads the root, so toolbar and
        // buttons clear the system bars.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.run {
                appBarLayout.updatePadding(top = top)
                root.updatePadding(bottom = bottom)
            }
        }
    }

    /**
     * Lazy because initializers run in declaration order and pageActions is declared below. An
     * eager adapter would capture pageActions before it is set.
     */
    private val onboardingAdapter by lazy {
        OnboardingRecyclerViewAdapter(
            pages = pages,
            markdown = markdown,
            theme = theme,
            pageActions = pageActions
        )
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        @SuppressLint("SyntheticAccessor")
        override fun onPageSelected(position: Int) {
            viewModel.dispatch(OnboardingViewModel.Action.OnDisplay(position))
            updateViews(position)
        }
    }

    private val pageActions = object : OnboardingPageActions {
        fun showDialog(dialog: DialogFragment, tag: String?) {
            dialog.show(childFragmentManager, tag)
        }

        @SuppressLint("SyntheticAccessor")
        override fun updateNextButtonEnabled() {
            val currentPage = pages[binding.viewPager.currentItem]
            updateNextButton(currentPage)
        }
    }

    private fun setupViews() = with(binding) {
        root.setBackgroundResource(theme.backgroundColorRes)
        SpringButtonTemplate.PrimaryShadow().applyTo(
            btnNext,
            theme.buttonColorRes,
            theme.backgroundColorRes,
        )
        // The toolbar's navigation icon shares the system back path.
        toolbarView.setNavigationOnClickListener {
            navigateBack()
        }

        // The close menu item exists only when a close callback was given; its click dispatches
        // OnClose and consumes the event.
        if (args.onClose != null) {
            toolbarView.inflateMenu(R.menu.msonb_menu)
            toolbarView.menu.findItem(R.id.btnClose).apply {
                iconTintList =
                    ColorStateList.valueOf(requireContext().getColor(theme.toolbarTitleColorRes))
                setOnMenuItemClickListener {
                    viewModel.dispatch(OnboardingViewModel.Action.OnClose)
                    true
                }
            }
        }

        viewPager.apply {
            adapter = onboardingAdapter
            registerOnPageChangeCallback(pageChangeCallback)
            // Swiping follows the config, and an offscreen limit of 1 keeps one neighbour on each
            // side laid out.
            isUserInputEnabled = args.config.enableSwipe
            offscreenPageLimit = 1
        }

        progressBar.visibility =
            if (args.config.showProgress) View.VISIBLE else View.GONE
        progressBar.progressTintList =
            requireContext().getColorStateList(theme.progressBarColorRes)
        progressBar.trackColor =
            requireContext().getColor(theme.progressBarBackgroundColorRes)
        // Set once here; updateViews only moves the progress value.
        progressBar.max = progressBarMaxProgress
    }

    /**
     * Only custom pages can disable the button; default pages are always enabled.
     */
    private fun updateNextButton(currentPage: OnboardingPage) {
        binding.btnNext.setText(currentPage.primaryButtonRes)
        binding.btnNext.isEnabled =
            if (currentPage is CustomOnboardingPage) {
                currentPage.bindingDelegate.isPrimaryButtonEnabled()
            } else {
                true
            }
    }

    private fun updateViews(currentIndex: Int) {
        val currentPage = pages[currentIndex]
        binding.apply {
            with(currentPage) {
                val toolbarData = ToolbarData(
                    title = getToolbarTitle(currentIndex, toolbarTitleRes),
                    titleTextColor = ContextCompat.getColor(requireContext(), theme.toolbarTitleColorRes),
                    backgroundColor = ContextCompat.getColor(requireContext(), theme.toolbarColorRes),
                    navigationIcon = getNavigationIcon(theme.toolbarTitleColorRes),
                )
                toolbarView.adjustToolbar(toolbarData)

                appBarLayout.setBackgroundResource(theme.statusBarColorRes)

                // Progress counts pages from 1 and animates toward the new value.
                binding.progressBar.setProgress(currentIndex + 1, true)
                updateNextButton(this)

                // The secondary button shows only when the page defines one, and its click
                // listener is replaced on every page change.
                binding.btnSecondaryAction.visibility = if (secondaryButton == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                secondaryButton?.apply {
                    binding.btnSecondaryAction.text = getString(secondaryButtonRes)
                    binding.btnSecondaryAction.setOnClickListener {
                        secondaryButtonAction.invoke()
                    }
                }
            }
            // Applied after the page-specific updates, to decide whether the app bar shows on this
            // page.
            handleVisibility(appBarLayout)
        }
    }

    /**
     * Carries everything the flow needs: theme, pages, tracking, config and callbacks. The
     * nullable flags use null as a distinct third case in the toolbar and app bar logic.
     */
    data class Args(
        val theme: OnboardingTheme,
        val pages: List<OnboardingPage>,
        val tracking: OnboardingTracking,
        val onBack: () -> Unit,
        val onClose: (() -> Unit)?,
        val onComplete: (() -> Unit),
        val displayBackButtonOnFirstPage: Boolean?,
        val canGoBackOnLastPage: Boolean,
        val hasSuccessPage: Boolean?,
        val config: OnboardingConfig,
    ) : DestinationArgs, ArgsContract {
        /**
         * Only onComplete is wrapped through onlyIfActive; every other field is copied unchanged.
         */
        override fun applyContract(argsContract: ArgsContractBuilder) = copy(
            onComplete = argsContract.onlyIfActive(onComplete),
        )
    }

    /**
     * The companion and Stacked share the same factory and differ only in the boolean passed to
     * Destination.
     */
    companion object : Destination<Args> by Destination(OnboardingFragmentFactory, false)
    object Stacked : Destination<Args> by Destination(OnboardingFragmentFactory, true)
}
