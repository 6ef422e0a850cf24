/*
 * Shows insulin types from the settings plist as a fully expanded multi-choice list. onCreate
 * checks every entry whose ID appears in the caller's "INSULIN_EXTRA" list. The click listener
 * flips the tapped item and records it in result. onBackPressed, also reached through the header
 * back icon, returns result under the same key.
 */
package com.meldalio.android.companion.settings.indepth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.util.PListUtil;
import com.meldalio.android.views.CustomFontCheckedTextView;
import com.meldalio.android.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class InsulinListActivity extends BaseActivity {

    /**
     * Starts empty in onCreate. A click adds the item when no item with its ID is present and
     * removes it otherwise. As a result, the list holds the items clicked an odd number of times
     * on this screen, whether the last click checked or unchecked them.
     */
    ArrayList<IndepthListItem> result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insulin_settings);

        CustomFontTextView headerButton = (CustomFontTextView) findViewById(R.id.text_icon_back);
        headerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        CustomFontTextView headerLabel = (CustomFontTextView) findViewById(R.id.text_actionbar);
        headerLabel.setText(R.string.settingsBasicsRowTitleInsulinType);

        CustomFontTextView pen = (CustomFontTextView) findViewById(R.id.text_icon_edit);
        pen.setVisibility(View.GONE);

        result = new ArrayList<>();

        final DeviceListAdapter adapter = new DeviceListAdapter(this, PListUtil.getDataHashMap(this,
                PListUtil.SETTINGS_INSULIN),
                R.layout.list_item_settings_multi_choice);
        HashMap<String,ArrayList<IndepthListItem>> data = adapter.getData();

        // The caller must supply this list; if the extra is missing, the isEmpty call below
        // throws.
        ArrayList<IndepthListItem>  previouslySelected = (ArrayList<IndepthListItem>) getIntent()
                .getSerializableExtra("INSULIN_EXTRA");

        // Compares each list entry with each incoming item by ID, so every incoming match gets
        // checked; an empty incoming list skips the scan.
        for (String key : data.keySet()) {
            if (previouslySelected.isEmpty()) {
                break;
            }
            for (IndepthListItem item : data.get(key)) {
                for (IndepthListItem pSItem : previouslySelected) {
                    if (item.equals(pSItem)) {
                        item.setChecked(true);
                    }
                }
            }
        }


        ExpandableListView listView = (ExpandableListView) findViewById(R.id.settings_indepth_listview);
        listView.setAdapter(adapter);

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                CustomFontCheckedTextView selectedChild = (CustomFontCheckedTextView) v;
                selectedChild.toggle();
                IndepthListItem item = (IndepthListItem)
                        ((DeviceListAdapter) parent.getExpandableListAdapter())
                                .getChild(groupPosition, childPosition);
                // Flips both the row view and the backing item, keeping them in step until
                // notifyDataSetChanged redraws the rows from the items.
                item.toggle();

                // contains and remove go through equals, so they match items by ID.
                if (result.contains(item)) {
                    result.remove(item);
                } else {
                    result.add(item);
                }
                ((DeviceListAdapter) parent.getExpandableListAdapter()).notifyDataSetChanged();
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });

        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        listView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // Expands all groups so every entry shows without tapping a header.
        for(int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // TODO currently, user changes are lost when the activity is paused before onBackPressed, e.g. onUserLeave! Update the intent or other result holder on each change!
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent i = new Intent();
            // Sends the list back as a parcelable array list under the same key it arrived on.
            i.putParcelableArrayListExtra("INSULIN_EXTRA", result);
            setResult(RESULT_OK, i);
        }
        finish();

    }
}
