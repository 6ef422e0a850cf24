/*
 * Lets the user pick several insulin types from a grouped list and returns them to the caller.
 * onCreate builds the adapter from the insulin settings data, checks the items whose ids appear in
 * the caller's "EXTRA_INSULIN" list, and then keeps result in step with each tap. The back key and
 * the toolbar up button both go through onBackPressed, which sends result back under the same key.
 */
package com.meldalio.logbook.settings.indepth;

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

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class InsulinListActivity extends BaseActivity {

    @Bind(R.id.activity_insulin_chooser_toolbar)
    Toolbar toolbar;

    /**
     * Created with the activity, so result is already a list whenever onBackPressed runs.
     */
    private final ArrayList<IndepthListItem> result = new ArrayList<>();

    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insulin_settings);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.settingsBasicsRowTitleInsulinType);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DeviceListAdapter adapter = new DeviceListAdapter(this, PListUtil.getDataHashMap(this, PListUtil.SETTINGS_INSULIN));
        ArrayList<IndepthListItem> data = adapter.getData();
        // The caller must supply this extra, since addAll below needs a non-null list.
        ArrayList<IndepthListItem> previouslySelected = (ArrayList<IndepthListItem>) getIntent().getSerializableExtra("EXTRA_INSULIN");

        result.addAll(previouslySelected);

        // Marking happens before the adapter is attached, so the first rows drawn already show the
        // caller's choices. Items match by id, so the adapter's own objects are the ones checked.
        for (IndepthListItem indepthListItem : data) {
            if (previouslySelected.isEmpty()) {
                break;
            }
            for (IndepthListItem pSItem : previouslySelected) {
                if (pSItem.equals(indepthListItem)) {
                    indepthListItem.setChecked(true);
                }
            }
        }

        StickyListHeadersListView deviceListView = (StickyListHeadersListView) findViewById(R.id.settings_indepth_listview);
        deviceListView.setAdapter(adapter);
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                IndepthListItem item = (IndepthListItem) parent.getAdapter().getItem(position);
                item.toggle();
                // Membership is flipped on each tap instead of reading the check state. Because
                // result starts with the same ids that were checked, it stays equal to the checked
                // set for listed items. Contains and remove match by id, so the caller's copies
                // are removed too.
                if (result.contains(item)) {
                    result.remove(item);
                } else {
                    result.add(item);
                }
                ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("EXTRA_INSULIN", result);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
