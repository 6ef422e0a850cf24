/*
 * Shows a conversation with a coach: a header with a background image, name and description that
 * shifts and fades as the list scrolls, a list of messages where one at a time can be expanded,
 * and a floating button to compose a message or reply. Dependencies are injected in onCreate, and
 * onActivityCreated then attaches the sync listener and sets up the list, the button and the view
 * model. While the view is started, bindViewModel copies the view model's flows into the views.
 * The view model calls back through the CoachNavigator methods, and results from the compose
 * screen are passed back to it in onActivityResult.
 */
package com.meldalio.logbook.feature.coaching

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.android.coaching.Message
import com.meldalio.android.coaching.MessageAttributes
import com.meldalio.android.extensions.isUserAuthor
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.coach.CoachTrack
import com.meldalio.logbook.common.crossmodulenavigation.CoachArgs
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.coaching.databinding.FragmentCoachBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.snackbar.longSnackbar
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Acts as the CoachNavigator handed to the view model in setUpViewModel, so the navigator
 * callbacks below may run outside the usual lifecycle calls.
 */
class CoachFragment : Fragment(R.layout.fragment_coach), CoachNavigator {

    private val binding: FragmentCoachBinding by viewBinding(FragmentCoachBinding::bind)

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<CoachArgs>
    /**
     * Read through the provider on every access, so it is only usable after inject runs in
     * onCreate.
     */
    private val args: CoachArgs get() = argsProvider.get()

    /**
     * Both stay 0 until onActivityCreated resolves them; setUpFab runs after that and uses them as
     * button tints.
     */
    private var myBrandDark: Int = 0
    private var myGray70: Int = 0

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<CoachViewModel>

    @Inject
    lateinit var syncCoordinator: SyncCoordinator

    @Inject
    lateinit var userProfileStore: UserProfileStore

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var connectivityStateProvider: ConnectivityStateProvider

    @Inject
    lateinit var imageLoader: AnonymousImageLoader

    @Inject
    lateinit var enabledFeatureProvider: EnabledFeatureProvider

    /**
     * Resolved through the injected holder on each access, so it must not be read before
     * injection.
     */
    private val viewModel: CoachViewModel get() = retainedViewModel.get()

    private lateinit var messageResources: MessageResources

    /**
     * Cached in onPrepareOptionsMenu so the coachInformation flow can toggle it later; while it is
     * null, flow updates skip it and onPrepareOptionsMenu sets the state from the current value.
     */
    private var moreInfoMenu: MenuItem? = null

    private lateinit var adapter: CoachMessageAdapter

    /**
     * Sum of scroll deltas in pixels since the list was last at its top.
     */
    private var currentScrollY = 0

    private lateinit var bindingWeakReference: WeakReference<FragmentCoachBinding>
    /**
     * Lazy so viewModel is not touched before injection; the same instance is attached and
     * removed, so removeListener finds it.
     */
    private val syncListener: SyncListener by lazy { SyncListener(viewModel::onSync) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CoachingFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as CoachingFragmentInjector
            ).inject(this)

        // The collectors in bindViewModel start each time the view starts and are cancelled when
        // it stops, so no flow writes to the views while they are stopped.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        bindingWeakReference = WeakReference(binding)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with removeListener in onDestroyView.
        syncCoordinator.attachListener(syncListener)
        myBrandDark = requireContext().getColor(com.meldalio.resources.colors.R.color.mybranddark)
        myGray70 = requireContext().getColor(com.meldalio.resources.colors.R.color.mygray_70)

        messageResources = MessageResources(requireContext())

        with(binding) {
            swipeRefresh.setOnRefreshListener {
                viewModel.onRefresh()
            }

            // The adapter has to exist before bindViewModel submits lists to it; view start comes
            // after this setup.
            adapter = CoachMessageAdapter(messageResources, userProfileStore, ::onMessageClick)

            list.adapter = adapter
            list.layoutManager = LinearLayoutManager(activity)
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onScrollY(dy)
                }
            })
        }

        setUpFab()
        setUpViewModel()
    }

    override fun onDestroyView() {
        syncCoordinator.removeListener(syncListener)
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // 123468 is the "more information" menu item
        moreInfoMenu = menu.findItem(123468)?.apply {
            // The item stays disabled until coach information has loaded.
            isEnabled = viewModel.coachInformation.value != null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        123468 -> {
            startActivity(
                Intent(
                    requireContext(),
                    CoachInfoActivity::class.java
                )
            )
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes not listed here are ignored.
        if (requestCode == ComposeMessageActivity.REQUEST_CODE_COMPOSE_MESSAGE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.onMessageComposed()
                }
                Activity.RESULT_CANCELED -> {
                    viewModel.onDraftSaved()
                }
                ComposeMessageActivity.RESULT_ERROR -> {
                    viewModel.onActivityResultError()
                }
                ComposeMessageActivity.RESULT_DRAFT_DELETED -> {
                    viewModel.onDraftDeleted()
                }
            }
        }
    }

    private fun setUpViewModel() {
        // A missing message id is passed as an empty string.
        viewModel.initialize(this, args.messageId ?: "")
        CoachTrack.showConversationView()
    }

    private fun onMessageClick(message: Message?, position: Int) {
        if (message == null) return
        viewModel.onMessageClicked(message)
        // Non-draft messages can always expand; drafts can expand only when they carry
        // BUY_BUNDLE_BUTTON. A null message is ignored entirely.
        val canBeExpanded = !message.isDraft || message.attributes.any { it == MessageAttributes.BUY_BUNDLE_BUTTON }
        if (canBeExpanded) {
            // Tracking runs before expandMessage because that call changes expandedPosition.
            if (position == adapter.expandedPosition) {
                CoachTrack.closeMessage()
            } else {
                CoachTrack.openMessage(message.isUnread)
            }
            expandMessage(position, message)
        }
    }

    override fun expandMessage(position: Int, message: Message) {
        // Works as a toggle. With row 2 expanded, tapping row 5 refreshes row 2, sets 5 as
        // expanded and refreshes row 5. Tapping row 5 again sets NO_POSITION and refreshes row 5.
        val shouldCollapseMessage = position == adapter.expandedPosition
        if (adapter.expandedPosition != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(adapter.expandedPosition)
        }
        adapter.expandedPosition = if (shouldCollapseMessage) RecyclerView.NO_POSITION else position
        // The button shows the reply icon when a message is expanded and the user is not its
        // author; an unknown user id counts as not the author.
        if (adapter.expandedPosition != RecyclerView.NO_POSITION && userProfileStore.userId?.let { message.isUserAuthor(it) } != true) {
            bindingWeakReference.get()?.fab?.setImageResource(R.drawable.ic_reply_white_24dp)
        } else {
            bindingWeakReference.get()?.fab?.setImageResource(R.drawable.ic_compose_white_24dp)
        }
        adapter.notifyItemChanged(position)
    }

    private fun onScrollY(dy: Int) {
        val binding = binding
        // The header image height is the scroll range in which the header stays visible.
        val maxY = binding.coachImage.height
        currentScrollY += dy

        // At the top of the list the running sum is reset, so rounding or overscroll deltas cannot
        // leave it off zero.
        if (!binding.list.canScrollVertically(-1)) {
            currentScrollY = 0
        }

        // With an image 400 px high and a sum of 100, the image moves up 50 px and the header
        // alpha becomes 0.75; above 400, or below 0, the header is hidden.
        val shouldHideHeader = currentScrollY < 0 || currentScrollY > maxY
        if (shouldHideHeader) {
            binding.coachHeader.visibility = View.GONE
        } else {
            binding.coachImage.translationY = (-currentScrollY / 2f)
            binding.coachHeader.alpha = 1 - (currentScrollY.toFloat() / maxY)
            binding.coachHeader.visibility = View.VISIBLE
        }
    }

    private fun CoroutineScope.bindViewModel() {
        // Null URLs are skipped. Each URL picks its network policy from connectivity at that
        // moment: network when online, offline cache only when offline.
        viewModel.backgroundUrl.filterNotNull().onEach { url ->
            val requestNetworkPolicy = if (connectivityStateProvider.connectivityState.value.isConnected) {
                ImageLoader.RequestNetworkPolicy.FORCE_NETWORK
            } else {
                ImageLoader.RequestNetworkPolicy.USE_ONLY_OFFLINE_CACHE
            }
            imageLoader.loadInto(
                Uri.parse(url),
                binding.coachImage,
                ImageLoader.Configuration(
                    placeholderDrawableResId = R.drawable.placeholder_coach_background,
                    errorDrawableResId = R.drawable.placeholder_coach_background,
                    requestNetworkPolicy = requestNetworkPolicy
                )
            )
        }.launchIn(this)

        viewModel.coachInformation.onEach { coachInformation ->
            moreInfoMenu?.isEnabled = coachInformation != null
        }.launchIn(this)

        viewModel.coachName.onEach {
            binding.coachHeaderName.setText(it)
        }.launchIn(this)

        viewModel.coachDescription.onEach {
            binding.coachHeaderDescription.setText(it)
        }.launchIn(this)

        // The adapter diffs the new list, so expandedPosition keeps pointing at a row index, not
        // at a message.
        viewModel.messages.onEach {
            adapter.submitList(it)
        }.launchIn(this)
    }

    override fun setUpFab() {
        // Navigator callbacks can arrive while the fragment is detached or its view is gone; both
        // cases return without changes.
        if (!isAdded) return
        val binding = bindingWeakReference.get() ?: return
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.COACH)) {
            binding.fab.isClickable = true
            binding.fab.backgroundTintList = ColorStateList.valueOf(myBrandDark)
            binding.fab.setOnClickListener {
                // Same reply rule as the icon in expandMessage, applied to the message at
                // expandedPosition in the current list.
                val isComposingReply = adapter.expandedPosition != RecyclerView.NO_POSITION &&
                    userProfileStore.userId?.let { (viewModel.messages.value[adapter.expandedPosition] as Message).isUserAuthor(it) } != true
                CoachTrack.composeMessage(isComposingReply)
                viewModel.onComposeMessageClicked()
            }
        } else {
            // When the COACH feature is off, the button is made unclickable and tinted gray.
            binding.fab.isClickable = false
            binding.fab.backgroundTintList = ColorStateList.valueOf(myGray70)
        }
    }

    override fun showRefreshing() {
        if (!isAdded) return
        bindingWeakReference.get()?.swipeRefresh?.isRefreshing = true
    }

    override fun hideRefreshing() {
        if (!isAdded) return
        // The spinner is cleared after a 300 ms delay posted on the list, through the weak
        // reference in case the view is gone by then.
        bindingWeakReference.get()?.list?.postDelayed({
            bindingWeakReference.get()?.swipeRefresh?.isRefreshing = false
        }, 300)
    }

    override fun showSnackbar(stringId: Int) {
        // Shown 400 ms later on the conversation view; nothing is shown if the binding is gone by
        // then.
        bindingWeakReference.get()?.list?.postDelayed({
            bindingWeakReference.get()?.coachConversation?.longSnackbar(stringId)
        }, 400)
    }

    override fun openComposeMessage(addressee: String, messageContent: String) {
        // The result comes back in onActivityResult under the same request code.
        startActivityForResult(
            Intent(activity, ComposeMessageActivity::class.java).apply {
                putExtra("EXTRA_ADDRESSEE", addressee)
                putExtra("EXTRA_MESSAGE_CONTENT", messageContent)
            },
            ComposeMessageActivity.REQUEST_CODE_COMPOSE_MESSAGE
        )
    }

    override fun showOfflineMessage() {
        // Shown when the user tries to send a message while offline.
        showSnackbar(com.meldalio.logbook.common.strings.R.string.CoachUserTryToSendMessageWithoutInternet)
        CoachTrack.sendOfflineMessage()
    }

    /**
     * Lets navigation build this fragment as a destination that takes CoachArgs; the calls are
     * delegated to Destination.
     */
    companion object : Destination<CoachArgs> by Destination(CoachFragment::class)
}
