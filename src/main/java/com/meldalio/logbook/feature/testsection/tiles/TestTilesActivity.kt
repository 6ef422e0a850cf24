/*
 * Shows a four-column grid of log entry tiles driven by a retained view model's state, under a
 * toolbar whose up arrow goes back. onCreate must inject the dependencies first, then wire the
 * RecyclerView, set up the toolbar and start collecting state. Each emitted state's tiles are
 * converted one by one with tileValueConverter and submitted to the adapter as a whole new list.
 */
package com.meldalio.logbook.feature.testsection.tiles

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileAdapter
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.feature.testsection.R
import com.meldalio.logbook.feature.testsection.TestSectionActivityInjector
import com.meldalio.logbook.feature.testsection.databinding.ActivityTestTilesBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Passing the layout id lets the superclass inflate the view, so the binding below only binds to
 * the existing view rather than inflating one.
 */
class TestTilesActivity : AppCompatActivity(R.layout.activity_test_tiles) {

    // dependencies
    @Inject lateinit var imageLoader: AuthorizedImageLoader
    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var tagIconProvider: TagIconProvider
    @Inject lateinit var tileValueConverter: TileValueConverter
    @Inject lateinit var viewModel: RetainedViewModel<TestTilesViewModel>

    /**
     * Lazy so imageLoader is first read after inject() in onCreate; building the adapter at
     * construction would hit an uninitialized lateinit and throw. It has no click handler, so
     * tapping a tile has no effect.
     */
    private val adapter by lazy {
        TileAdapter(
            imageLoader = imageLoader,
        )
    }

    private val binding by viewBinding(ActivityTestTilesBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injectors.get<TestSectionActivityInjector>(this).inject(this)

        binding.recyclerView.adapter = adapter
        // With 4 columns, 10 tiles fill three rows: 4, 4 and 2.
        binding.recyclerView.layoutManager = GridLayoutManager(this, GRID_COLUMN_COUNT)

        initToolbar()
        // Collection starts each time the activity starts and is cancelled on stop. The state flow
        // skips a state equal to the previous one itself.
        launchWhenStartedCancelWhenStopped {
            viewModel.getState()
                .onEach { addTilesToView(it.tiles) }
                .launchIn(this)
        }
    }

    private fun initToolbar() {
        val toolbarData = ToolbarData(
            title = "Test Tiles",
            navigationIcon = ToolbarData.NavigationIcon.Back(),
        )
        binding.toolbarView.apply {
            adjustToolbar(toolbarData)
        }
        // Must come before reading supportActionBar, which would otherwise be null and make the !!
        // throw.
        this.setSupportActionBar(binding.toolbarView)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Keeps the input order, and an empty list clears the grid.
     */
    private fun addTilesToView(tileValue: List<TileValue>) {
        adapter.submitList(
            tileValue.map { tileValueConverter.toTile(it) },
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id comes from the up arrow enabled in initToolbar; all other items go to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val GRID_COLUMN_COUNT = 4
    }
}
