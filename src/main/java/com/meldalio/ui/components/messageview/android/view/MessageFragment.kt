/*
 * Shows a message screen whose content comes from MessageViewData held in MessageViewDataCache,
 * reached through a string key stored in the fragment arguments. The companion factories put that
 * key in the arguments. onCreate injects dependencies and sets up a retained MessageViewModel
 * built from the cached data. onViewCreated builds the theme, binds text and buttons, applies
 * insets, styling and toolbar, and collects navigateFlow. Clicks, back presses and toolbar taps go
 * to the view model, whose navigation actions come back through onNavigate. A close action
 * releases the cache entry and pops the back stack or finishes the activity.
 */
package com.meldalio.ui.components.messageview.android.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.styles.button.SpringButtonTemplate
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.android.R
import com.meldalio.ui.components.messageview.android.data.MessageViewDataCache
import com.meldalio.ui.components.messageview.android.databinding.FragmentMessageBinding
import com.meldalio.ui.components.messageview.android.di.injector.MessageFragmentInjector
import com.meldalio.ui.components.messageview.android.internal.MessageFragmentFactory
import com.meldalio.ui.components.messageview.android.navigation.ActivityForResultNavigationAction
import com.meldalio.ui.components.messageview.android.navigation.ActivityNavigationAction
import com.meldalio.ui.components.messageview.android.navigation.CloseNavigationAction
import com.meldalio.ui.components.messageview.android.navigation.NavigationAction
import com.meldalio.ui.components.messageview.android.navigation.NoOpNavigationAction
import com.meldalio.ui.components.messageview.android.theme.MessageViewTheme
import com.meldalio.ui.components.messageview.android.theme.MessageViewThemeFactory
import com.meldalio.ui.components.messageview.internal.MessageBodyGravity
import com.meldalio.ui.components.messageview.internal.MessageViewData
import com.meldalio.ui.components.messageview.internal.MessageViewNavigationIcon
import com.meldalio.ui.components.messageview.internal.MessageViewToolbar
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MessageFragment : Fragment(R.layout.fragment_message) {

    /**
     * Assigned in onCreate, so reading viewModel before onCreate fails with the lateinit access
     * error.
     */
    private lateinit var retainedViewModel: RetainedViewModel<MessageViewModel>

    private val binding by viewBinding(FragmentMessageBinding::bind)
    /**
     * Set in onViewCreated from the view model style. The instructions, styling and toolbar setup
     * all read it, so they must run after that assignment.
     */
    private lateinit var messageViewTheme: MessageViewTheme

    /**
     * Filled by the injector in onCreate and passed to the view model, so injection has to happen
     * before the view model is built.
     */
    @Inject
    lateinit var markdown: Markdown

    internal val viewModel: MessageViewModel
        get() = retainedViewModel.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    MessageFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as MessageFragmentInjector
            ).inject(this)
        // The factory lambda reads markdown and the arguments, so it relies on the injection call
        // just above having already run.
        retainedViewModel = RetainedViewModel(this) { // 'this.viewModel' property is not available yet, so we need this boilerplate here
            // Fires when the fragment was built without the companion factories, because only they
            // put the cache key into the arguments.
            val arguments = this.arguments ?: throw IllegalStateException("No arguments supplied")
            val key = getMessageViewDataCacheKey(arguments)
            // Null when the key was never cached or was already released by close, for example if
            // the fragment is recreated after closing.
            val messageViewData = MessageViewDataCache.get(key)
                ?: throw IllegalStateException("MessageViewData hasn't previously been persisted")
            MessageViewModel(markdown, messageViewData)
        }
    }

    override fun onPause() {
        // Hidden is reported before super.onPause, while visible is reported after super.onResume,
        // so the two calls bracket the resumed state.
        viewModel.onMessageHidden()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onMessageVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before bindData and applyViewData because both paths read messageViewTheme.
        messageViewTheme = MessageViewThemeFactory.newInstance(viewModel.style)
        bindData()
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again on each new view.
        viewModel.navigateFlow.onEach {
            onNavigate(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        applyViewData()
        // Tied to viewLifecycleOwner so the callback is removed with the view and is not
        // registered twice on recreation.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackCallback)
    }

    /**
     * The with block returns the Boolean from requestFocus, which is why the function ends with an
     * explicit return@with.
     */
    private fun bindData() = with(binding) {
        headlineText.text = viewModel.content.headlineText
        primaryBodyText.text = viewModel.content.primaryBodyText
        primaryBodyText.movementMethod = LinkMovementMethod.getInstance()
        val imageResource = viewModel.content.imageResource
        // Null, -1 and 0 all count as no image; the !! depends on this same condition having
        // excluded null.
        imgView.visibleWhen(imageResource != null && imageResource != -1 && imageResource != 0) {
            setImageResource(imageResource!!)
        }
        primaryButton.text = viewModel.events.primaryButton.text
        // Each click flow is collected in the view lifecycle scope and only forwards the event to
        // the view model.
        primaryButton.clickWith(viewModel.events.primaryButton.clickType)
            .onEach { viewModel.onPrimaryButtonClicked() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The !! accesses below depend on this null check on secondaryButton.
        secondaryButton.visibleWhen(viewModel.events.secondaryButton != null) {
            text = viewModel.events.secondaryButton!!.text
            clickWith(viewModel.events.secondaryButton!!.clickType)
                .onEach { viewModel.onSecondaryButtonClicked() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        secondaryBodyText.visibleWhen(viewModel.content.secondaryBodyText != null) {
            text = viewModel.content.secondaryBodyText
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Focus starts on the headline once the content is bound.
        return@with headlineText.requestFocus()
    }

    private fun applyViewData() {
        // Insets come first; the remaining steps only depend on the theme and view model, not on
        // each other.
        setupWindowInsets()
        setupAlignmentSpace()
        setupInstructions()
        setupStyling()
        setupToolbar()
    }

    private fun setupAlignmentSpace() {
        val params = binding.space.layoutParams as LinearLayout.LayoutParams
        // A weight of 1 lets the space take the leftover room along the layout orientation, which
        // pushes the content apart when fillViewport is set; 0 collapses it.
        params.weight = if (viewModel.content.fillViewport) 1f else 0f
    }

    private fun setupInstructions() {
        with(binding) {
            // With no items, the instructions view keeps its layout visibility and no color or
            // data is set.
            if (viewModel.content.instructions.items.isEmpty()) {
                return
            }

            instructions.isVisible = true
            instructions.color = requireContext().getColor(messageViewTheme.instructionListColorRes)
            instructions.instructions = viewModel.content.instructions
        }
    }

    private fun setupStyling() = with(binding) {
        headlineText.setTextColor(requireContext().getColor(messageViewTheme.headlineColorRes))

        primaryBodyText.gravity = viewModel.content.primaryBodyGravity.getLayoutGravity()
        // When no secondary gravity is given, the secondary body uses the primary body gravity.
        secondaryBodyText.gravity = (viewModel.content.secondaryBodyGravity
            ?: viewModel.content.primaryBodyGravity).getLayoutGravity()

        // Both buttons share the theme button color and the mylight color resource; only the
        // template differs, with a shadow on the primary and none on the secondary.
        SpringButtonTemplate.PrimaryShadow().applyTo(
            primaryButton,
            messageViewTheme.buttonColorRes,
            com.meldalio.resources.colors.R.color.mylight,
        )
        SpringButtonTemplate.SecondaryShadowless().applyTo(
            secondaryButton,
            messageViewTheme.buttonColorRes,
            com.meldalio.resources.colors.R.color.mylight,
        )
    }

    private fun setupToolbar() {
        // Only the Visible.Internal variant shows the app bar; every other toolbar value hides it.
        when (val toolbarViewData = viewModel.toolbar) {
            is MessageViewToolbar.Visible.Internal -> {
                binding.appbarLayout.root.isVisible = true
                binding.appbarLayout.toolbarView.adjustToolbar(
                    ToolbarData(
                        toolbarViewData.title,
                        messageViewTheme.toolbarTitleColorRes,
                        messageViewTheme.toolbarColorRes,
                        false,
                        getToolbarIcon(toolbarViewData),
                    )
                )
                // Same condition that getToolbarIcon uses, so a navigation icon and its click
                // listener are always set together.
                if (
                    toolbarViewData.showNavigationIcon &&
                    viewModel.events.onCloseAction != null
                ) {
                    binding.appbarLayout.toolbarView.setNavigationOnClickListener {
                        viewModel.onCloseButtonClicked()
                    }
                }
                binding.appbarLayout.root.apply {
                    // The outline provider is chosen from the background the app bar has at this
                    // point, which is replaced a few lines below.
                    outlineProvider = getAppbarOutlineProvider()
                    elevation = resources.getDimensionPixelSize(
                        com.meldalio.resources.styles.R.dimen.elevation_appbar
                    ).toFloat()
                }
                binding.appbarLayout.root.setBackgroundResource(messageViewTheme.statusBarColorRes)
            }

            else -> {
                binding.appbarLayout.root.isVisible = false
            }
        }
    }

    private fun getAppbarOutlineProvider(): ViewOutlineProvider? {
        val appbar = binding.appbarLayout.root
        return when {
            // A fully transparent background uses the padded view bounds as the outline; any other
            // alpha uses the background shape.
            appbar.background.alpha == 0 -> ViewOutlineProvider.PADDED_BOUNDS
            appbar.background.alpha != 0 -> ViewOutlineProvider.BACKGROUND
            else -> null
        }
    }

    private fun getToolbarIcon(toolbarViewData: MessageViewToolbar.Visible.Internal) =
        when {
            toolbarViewData.showNavigationIcon &&
                viewModel.events.onCloseAction != null -> {
                when (toolbarViewData.navigationIcon) {
                    is MessageViewNavigationIcon.Back -> ToolbarData.NavigationIcon.Back(
                        messageViewTheme.toolbarTitleColorRes
                    )

                    is MessageViewNavigationIcon.Close -> ToolbarData.NavigationIcon.Close(
                        messageViewTheme.toolbarTitleColorRes
                    )

                    else -> null
                }
            }

            else -> null
        }

    /**
     * Enabled from creation, so every back press while the view exists goes to
     * viewModel.onBackPressed rather than the default back handling.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    private fun close() {
        arguments?.let {
            // After release, this key no longer resolves in the cache, so a fragment created with
            // it later throws in onCreate.
            MessageViewDataCache.release(getMessageViewDataCacheKey(it))
        }
        // With no back stack entries nothing is popped and the count check below finishes the
        // activity.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack(null, 0)
        }
        // Only finish the activity when there are no more fragments on the back stack.
        if (parentFragmentManager.backStackEntryCount == 0) {
            requireActivity().finish()
        }
    }

    /**
     * Maps each of the three body gravities to the matching Android Gravity constant; the when is
     * exhaustive over the enum.
     */
    private fun MessageBodyGravity.getLayoutGravity() = when (this) {
        MessageBodyGravity.START -> Gravity.START
        MessageBodyGravity.CENTER -> Gravity.CENTER
        MessageBodyGravity.END -> Gravity.END
    }

    private fun setupWindowInsets() {
        // Captured once so each insets pass adds to the layout's own padding instead of stacking.
        // For example, a base of 16 with an inset of 48 gives 64, and a later pass with an inset
        // of 0 gives 16 again.
        val paddingBottom = binding.contentLinearLayout.paddingBottom
        binding.root.setOnApplyVerticalInsets(false) { systemWindowInsetTop, systemWindowInsetBottom, _ ->
            if (viewModel.shouldApplyWindowInsetsToToolbar) {
                binding.appbarLayout.root.setPadding(
                    binding.appbarLayout.root.paddingLeft,
                    systemWindowInsetTop,
                    binding.appbarLayout.root.paddingRight,
                    binding.appbarLayout.root.paddingBottom,
                )
            }
            if (viewModel.shouldApplyWindowInsetsToContent) {
                binding.contentLinearLayout.setPadding(
                    binding.contentLinearLayout.paddingLeft,
                    systemWindowInsetTop,
                    binding.contentLinearLayout.paddingRight,
                    binding.contentLinearLayout.paddingBottom,
                )
            }
            // The bottom inset is always applied to the content, whatever the flags say.
            binding.contentLinearLayout.setPadding(
                binding.contentLinearLayout.paddingLeft,
                binding.contentLinearLayout.paddingTop,
                binding.contentLinearLayout.paddingRight,
                paddingBottom + systemWindowInsetBottom,
            )
        }
    }

    private fun onNavigate(navigationAction: NavigationAction) {
        // Any action type not listed here throws IllegalStateException through error.
        when (navigationAction) {
            is CloseNavigationAction -> {
                close()
            }

            is ActivityNavigationAction -> {
                startActivity(navigationAction.intent)
            }

            is ActivityForResultNavigationAction -> {
                startActivityForResult(navigationAction.intent, navigationAction.requestCode)
            }

            is NoOpNavigationAction -> {
                // Do nothing
            }

            else -> error("Unsupported navigation action $navigationAction")
        }
    }

    /**
     * The companion doubles as the factory, and both of its constructors store only a cache key in
     * the arguments, never the data itself.
     */
    companion object : MessageFragmentFactory {

        /**
         * Bundle key under which the cache key string is stored.
         */
        private const val MESSAGE_VIEW_DATA_CACHE_KEY_KEY = "MESSAGE_VIEW_DATA_CACHE_KEY"

        override fun newInstance(messageViewFactory: MessageViewFactory): MessageFragment =
            MessageFragment().apply {
                arguments = run {
                    // Throws IllegalArgumentException for any MessageViewFactory that is not
                    // MessageViewData, before anything is cached.
                    require(messageViewFactory is MessageViewData)
                    val key = MessageViewDataCache.cache(messageViewFactory)
                    bundleOf(MESSAGE_VIEW_DATA_CACHE_KEY_KEY to key)
                }
            }

        /**
         * Reuses an existing cache key without caching anything; the entry must still be present
         * or onCreate throws.
         */
        fun newInstanceFromMessageDataCache(messageViewDataCacheKey: String): MessageFragment =
            MessageFragment().apply {
                arguments = bundleOf(MESSAGE_VIEW_DATA_CACHE_KEY_KEY to messageViewDataCacheKey)
            }

        /**
         * Throws when the arguments lack the key, which onCreate and close both depend on.
         */
        internal fun getMessageViewDataCacheKey(arguments: Bundle) =
            arguments.getString(MESSAGE_VIEW_DATA_CACHE_KEY_KEY)
                ?: throw IllegalStateException("$MESSAGE_VIEW_DATA_CACHE_KEY_KEY required in bundle")
    }
}
