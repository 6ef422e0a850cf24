package com.meldalio.logbook.feature.coaching

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.meldalio.android.coaching.Message
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.feature.coaching.databinding.FragmentCoachBinding
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

/**
 * Milliseconds that showSnackbar waits before building the snackbar.
 */
private const val SNACKBAR_DELAY = 400L
/**
 * Milliseconds the progress indicator stays next to the offline message before it is hidden.
 */
private const val HIDE_REFRESHING_DELAY = 300L

class CoachFragment : Fragment(R.layout.fragment_coach) {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CoachFragmentViewModel>

    @Inject
    lateinit var resourceProvider: ResourceProvider

    private val binding by viewBinding(FragmentCoachBinding::bind)
    private lateinit var viewModel: CoachViewModel

    /**
     * Injection must run first: the lateinit factory and resourceProvider throw if they are read
     * before inject fills them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CoachingFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as CoachingFragmentInjector
        ).inject(this)

        // Scoped to this fragment, so the same view model instance is kept across view recreation.
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get()

        // This runs on every view creation, so messages are fetched again whenever the view is
        // rebuilt.
        viewModel.coachStore.fetchMessages()
        viewModel.onCreate()

        // The adapter reads viewModel.resources and userProfileStore, so this must come after
        // viewModel is assigned.
        setupMessagesView(view)

        binding.coachFab.setOnClickListener {
            viewModel.compose()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    private fun setupMessagesView(view: View) {
        val messageAdapter = CoachMessageAdapter(
            viewModel.resources,
            viewModel.userProfileStore,
        ) { message, lastExpandedPosition ->
            viewModel.showMessage(message, lastExpandedPosition)
        }

        setupRecyclerView(
            binding = binding,
            view = view,
            linearLayoutManager = LinearLayoutManager(requireActivity()),
            messageAdapter = messageAdapter
        )

        setupSwipeRefreshLayout(binding, viewModel)

        createItemTouchHelper(messageAdapter, viewModel).attachToRecyclerView(binding.coachRecyclerView)
    }


    private fun setupRecyclerView(
        binding: FragmentCoachBinding,
        linearLayoutManager: LinearLayoutManager,
        messageAdapter: CoachMessageAdapter,
        view: View,
    ) {
        // This tells RecyclerView that adapter changes never resize the list view itself.
        binding.coachRecyclerView.setHasFixedSize(true)
        binding.coachRecyclerView.layoutManager = linearLayoutManager
        binding.coachRecyclerView.adapter = messageAdapter

        // The list is anchored to the bottom, so its last items show first.
        linearLayoutManager.stackFromEnd = true

        // 8 dp converted to pixels, used as the vertical gap between rows.
        val marginInPixels = marginInPixels(view.context.resources, 8.dp)
        binding.coachRecyclerView.addItemDecoration(
            VerticalSpaceItemDecoration(
                generateVerticalSpacesBetweenData(marginInPixels)
            )
        )
    }

    private fun setupSwipeRefreshLayout(binding: FragmentCoachBinding, viewModel: CoachViewModel) {
        binding
            .swipeLayout
            .setOnRefreshListener { viewModel.reloadMessages() }
    }

    private fun createItemTouchHelper(
        messageAdapter: CoachMessageAdapter,
        viewModel: CoachViewModel,
    ): ItemTouchHelper {
        return ItemTouchHelper(object : ItemTouchHelper.Callback() {
            var previousPosition = 0
            // Reordering is not supported; long-press drag is also turned off below.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ) = false

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                val position = viewHolder.absoluteAdapterPosition
                // Spacer strings and messages the view model refuses to delete get no flags, which
                // disables swiping them.
                if (messageAdapter.currentList[position] !is Message ||
                    !viewModel.canBeDeleted(messageAdapter.currentList[position] as Message)
                ) return 0

                val currentPosition = viewHolder.absoluteAdapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) {
                    previousPosition = viewHolder.absoluteAdapterPosition
                    return 0
                }

                if (currentPosition == previousPosition) {
                    previousPosition = viewHolder.absoluteAdapterPosition
                    return 0
                }

                // Swipe is allowed both ways, with no drag directions.
                return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ) {
                // Resets the translation the default UI util applied while the row was being
                // swiped.
                getDefaultUIUtil().clearView(viewHolder.itemView)
            }

            override fun isLongPressDragEnabled(): Boolean = false

            override fun isItemViewSwipeEnabled(): Boolean = true

            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?,
                actionState: Int,
            ) {
                if (viewHolder != null) {
                    getDefaultUIUtil().onSelected(viewHolder.itemView)
                }
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int,
            ) {
                // The position is read at swipe time and handed to the view model with the
                // message.
                val position = viewHolder.absoluteAdapterPosition
                val message = messageAdapter.currentList[position]
                // Only messages are deleted; a swiped spacer is ignored.
                if (message is Message) {
                    MessageEvent.logMessageHasBeenDeleted()
                    viewModel.onSwiped(message, position)
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean,
            ) {
                // Only swipe motion is drawn, since drag is never enabled.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    getDefaultUIUtil().onDraw(
                        c,
                        recyclerView,
                        viewHolder.itemView,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }

            override fun onChildDrawOver(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean,
            ) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    getDefaultUIUtil().onDrawOver(
                        c,
                        recyclerView,
                        viewHolder.itemView,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }
        })
    }

    /**
     * Posted on the swipe layout so the snackbar appears SNACKBAR_DELAY (400 ms) later on the main
     * thread.
     */
    private fun showSnackbar(stringId: Int) {
        binding.swipeLayout.postDelayed(
            {
                Snackbar.make(
                    binding.swipeLayout,
                    resourceProvider.getString(stringId, EMPTY_ARGS),
                    Snackbar.LENGTH_LONG,
                ).show()
            },
            SNACKBAR_DELAY
        )
    }

    /**
     * This goes through View.post so it runs on the main thread. It hides the list and the offline
     * text and shows the progress indicator.
     */
    fun showRefreshing() {
        binding.coachRecyclerView.post {
            binding.coachRecyclerView.gone()
            binding.coachOfflineMessage.gone()
            binding.coachProgressIndicator.visible()
        }
    }

    /**
     * The progress indicator and offline text show together first. After HIDE_REFRESHING_DELAY
     * (300 ms) only the offline text is left.
     */
    fun showOfflineMessage() {
        binding.coachRecyclerView.post {
            binding.coachRecyclerView.gone()
            binding.coachProgressIndicator.visible()
            binding.coachOfflineMessage.visible()

            binding
                .swipeLayout
                .postDelayed(
                    {
                        binding.coachProgressIndicator.gone()
                        binding.coachRecyclerView.gone()
                        binding.coachOfflineMessage.visible()
                    },
                    HIDE_REFRESHING_DELAY
                )
        }
    }
}
