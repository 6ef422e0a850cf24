/*
 * Shows a test screen that lays out tile values from a retained view model in a four-column grid.
 * onCreate injects the fields first, then attaches the adapter and grid, sets up the toolbar, and
 * collects view-model state only while the activity is started. Each distinct state's tiles are
 * converted and handed to the adapter, and the toolbar's home button acts as back.
 */
package com.meldalio.logbook.feature.testpage.tiles

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileAdapter
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.feature.testpage.R
import com.meldalio.logbook.feature.testpage.TestPageActivityInjector
import com.meldalio.logbook.feature.testpage.databinding.ActivityTestTilesBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TestTilesActivity : AppCompatActivity(R.layout.activity_test_tiles) {

    companion object {
        private const val GRID_COLUMN_COUNT = 4
    }

    @Inject lateinit var tagIconProvider: TagIconProvider
    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var tileValueConverter: TileValueConverter
    @Inject lateinit var imageLoader: AuthorizedImageLoader
    @Inject lateinit var viewModel: RetainedViewModel<TestTilesViewModel>

    private val binding: ActivityTestTilesBinding by viewBinding(ActivityTestTilesBinding::bind)

    /**
     * Built on first use, so injection must already have set imageLoader by then.
     */
    private val adapter: TileAdapter by lazy {
        // Tile actions do nothing on this test page
        TileAdapter(imageLoader) {}
    }

    /**
     * Converts each value one by one, in order, and submits the result as the adapter's new list;
     * an empty input submits an empty list.
     */
    fun addTilesToView(tileValue: List<TileValue>) {
        val list = tileValue.map {
            tileValueConverter.toTile(it)
        }
        adapter.submitList(list)
    }

    private fun initToolbar() {
        binding.toolbarView.apply {
            adjustToolbar(ToolbarData(title = "Test Tiles", navigationIcon = ToolbarData.NavigationIcon.Back()))
        }
        setSupportActionBar(binding.toolbarView)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                TestPageActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as TestPageActivityInjector).inject(this)

        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = GridLayoutManager(this, GRID_COLUMN_COUNT)

        initToolbar()

        // Collection stops when the activity stops and starts again on the next start. Because
        // that makes a fresh distinctUntilChanged, the first state after a restart is always
        // submitted again.
        launchWhenStartedCancelWhenStopped {
            viewModel.getState()
                .distinctUntilChanged()
                .onEach {
                    addTilesToView(it.tiles)
                }
                .launchIn(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
