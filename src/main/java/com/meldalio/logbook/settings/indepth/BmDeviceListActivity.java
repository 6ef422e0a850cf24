/*
 * Lets the user pick several blood glucose meter types from a grouped list and returns the picks
 * to the caller. onCreate builds the adapter from the meter settings data, marks the items the
 * caller passed in "EXTRA_BM_DEVICE" as checked, and keeps a result list in step with each tap.
 * The back key and the toolbar up button both end in onBackPressed, which hands result back under
 * the same extra key.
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
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BmDeviceListActivity extends BaseActivity {

    @Bind(R.id.activity_bm_device_toolbar)
    Toolbar toolbar;

    /**
     * Items to return; it starts as a copy of the caller's selection and is null only until
     * onCreate sets it.
     */
    private ArrayList<IndepthListItem> result;

    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {
        // NOOP
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bm_device_settings);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.settingsBasicsRowTitleBGMeterType);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DeviceListAdapter adapter = new DeviceListAdapter(this, PListUtil.getDataHashMap(this, PListUtil.SETTINGS_BG_METER));

        StickyListHeadersListView deviceListView = (StickyListHeadersListView) findViewById(R.id.settings_indepth_listview);
        deviceListView.setAdapter(adapter);

        List<IndepthListItem> data = adapter.getData();
        // The caller must supply this extra, since the copy on the next line needs a non-null
        // list.
        List<IndepthListItem> previouslySelected = (List<IndepthListItem>) getIntent().getSerializableExtra("EXTRA_BM_DEVICE");

        result = new ArrayList<IndepthListItem>(previouslySelected);
        // Items match by id, so the checked flags are set on the adapter's own items while result
        // keeps the caller's copies.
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

        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                IndepthListItem item = (IndepthListItem) parent.getAdapter().getItem(position);
                item.toggle();
                // After the toggle, an unchecked item is removed, and a checked one is added only
                // if no item with the same id is already present, so result holds no duplicates.
                // Removal also matches by id, so it drops the caller's copy as well.
                if(!item.isChecked()){
                    result.remove(item);
                }else if(!result.contains(item)){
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
            // The returned list holds every checked item, plus any caller items that never appear
            // in the list and so cannot be tapped.
            intent.putParcelableArrayListExtra("EXTRA_BM_DEVICE", result);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
