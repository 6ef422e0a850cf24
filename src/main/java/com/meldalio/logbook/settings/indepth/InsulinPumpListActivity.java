/*
 * Shows a list of insulin pump types read from a settings property list and returns the user's
 * choice to the caller. onCreate builds the adapter, checks the row equal to the pump passed in
 * through the intent extra, and keeps it as the starting selection. Each click toggles a row and
 * unchecks the row selected before it. The fields previouslySelected, initiallySelected and result
 * carry this state from onCreate and the click listener to onBackPressed, which returns result as
 * a {name, id} array or null.
 */
package com.meldalio.logbook.settings.indepth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meldalio.android.util.PListUtil;
import com.meldalio.logbook.BaseActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.objectgraph.ViewComponent;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class InsulinPumpListActivity extends BaseActivity {

	@Bind(R.id.activity_pump_device_toolbar)
	Toolbar toolbar;

	/**
	 * At first this holds the item read from the intent. When a list row matches, it is replaced
	 * by that row's own instance, so later setChecked calls change the adapter's data.
	 */
	private IndepthListItem previouslySelected;

	/**
	 * The item passed in, kept only when a list row matches it. Otherwise it stays null and
	 * onBackPressed skips its check.
	 */
	private IndepthListItem initiallySelected;

	/**
	 * Name and id of the checked row, in that order, or null when no row is checked.
	 */
	private String[] result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_insulin_pump_settings);
		ButterKnife.bind(this);

		toolbar.setTitle(R.string.settingsBasicsRowTitleInsulinPumpType);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		DeviceListAdapter adapter = new DeviceListAdapter(this, PListUtil.getDataHashMap(this, PListUtil.SETTINGS_INSULIN_PUMP));

		List<IndepthListItem> listData = adapter.getData();

		// The loop below calls getID on this item without a null check, so callers must supply
		// this extra.
		previouslySelected = (IndepthListItem) getIntent().getParcelableExtra("EXTRA_INSULIN_PUMP");

		for (IndepthListItem model : listData) {
			// result is still null on every pass here, so matching is skipped only when the passed
			// item has no id. equals decides the match, and the first equal row wins.
			if (result == null && previouslySelected.getID() != null) {
				if (model.equals(previouslySelected)) {
					model.setChecked(true);
					initiallySelected = previouslySelected;
					previouslySelected = model;
					result = new String[]{model.getName(), model.getID()};
					break;
				}
			}
		}

		StickyListHeadersListView listView = (StickyListHeadersListView) findViewById(R.id.settings_indepth_listview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				IndepthListItem model = (IndepthListItem) parent.getAdapter().getItem(position);
				model.toggle();
				// A row left unchecked by the toggle above clears the result. A checked row yields
				// {name, id}.
				result = !model.isChecked() ? null : new String[]{model.getName(), model.getID()};

				// The old row is cleared only when a different row was clicked. Clicking the same
				// row again is handled by toggle alone, which leaves nothing checked.
				if (previouslySelected != null && previouslySelected != model && previouslySelected.isChecked()) {
					previouslySelected.setChecked(false);
				}

				previouslySelected = model;

				((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
			}
		});
	}

	@Override
	protected void satisfyInjections(ViewComponent viewComponent) {
		//we don't need injections in this activity
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The home button goes through onBackPressed so the result is sent back in this
				// case too.
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		Intent resultIntent = new Intent();

		// Drops the result when it names the initial item but the last touched row is a different
		// item. In every other case the array is returned as it stands, including null.
		if (initiallySelected != null && result != null &&
				initiallySelected.equals(new IndepthListItem(result[1], result[0])) &&
				!previouslySelected.equals(new IndepthListItem(result[1], result[0]))) {
			result = null;
		}
		// The extra holds a String[] or null. RESULT_OK is sent either way, so the caller can tell
		// that no pump was chosen only by the null array.
		resultIntent.putExtra("EXTRA_INSULIN_PUMP", result);
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}
}
