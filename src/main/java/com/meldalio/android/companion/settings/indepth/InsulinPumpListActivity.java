/*
 * Shows the insulin pump choices from the settings plist as an expanded list where at most one
 * entry stays checked, and returns the choice to its caller. onCreate builds a DeviceListAdapter
 * and checks the entry whose ID matches the incoming "INSULIN_PUMP_EXTRA" item. The click listener
 * keeps result and previouslySelected in step with the single checked row. onBackPressed, also
 * triggered by the header back icon, returns result under the same key with RESULT_OK, either as a
 * name/ID pair or as null.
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

public class InsulinPumpListActivity extends BaseActivity {

    /**
     * Holds the chosen item's name at index 0 and its ID at index 1; it is null when nothing is
     * chosen.
     */
    private String[] result;
    /**
     * Holds the caller's item, but only when an entry in the list carries its ID.
     */
    private IndepthListItem initiallySelected;
    /**
     * Holds the last touched item. Once matched in onCreate it refers to the adapter's own
     * instance, so setChecked on it changes what the list draws.
     */
    private IndepthListItem previouslySelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insulin_pump_settings);

        CustomFontTextView headerButton = (CustomFontTextView) findViewById(R.id.text_icon_back);
        headerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        CustomFontTextView headerLabel = (CustomFontTextView) findViewById(R.id.text_actionbar);
        headerLabel.setText(R.string.settingsBasicsRowTitleInsulinPumpType);

        CustomFontTextView pen = (CustomFontTextView) findViewById(R.id.text_icon_edit);
        pen.setVisibility(View.GONE);

        final DeviceListAdapter adapter = new DeviceListAdapter(this, PListUtil.getDataHashMap(this,
                PListUtil.SETTINGS_INSULIN_PUMP),
                R.layout.list_item_settings_single_choice);
        HashMap<String, ArrayList<IndepthListItem>> data = adapter.getData();

        // This extra is required; without it the getID call below throws on null.
        previouslySelected = getIntent().getParcelableExtra("INSULIN_PUMP_EXTRA");

        // Items match by ID alone. The scan ends at the next group boundary once result is set,
        // and skips everything when the incoming ID is null.
        for (String key : data.keySet()) {
            if (result != null || previouslySelected.getID() == null) {
                break;
            }
            for (IndepthListItem item : data.get(key)) {
                if (item.equals(previouslySelected)) {
                    item.setChecked(true);
                    // Swapping to the list's own object lets a later click uncheck the entry the
                    // adapter shows, while initiallySelected keeps the caller's copy for
                    // onBackPressed.
                    initiallySelected = previouslySelected;
                    previouslySelected = item;
                    result = new String[]{item.getName(), item.getID()};
                }
                item.toggle();
                item.toggle();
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
                item.toggle();


                // When the toggle above has left the clicked item unchecked, the result is
                // cleared.
                if (!item.isChecked()) {
                    result = null;
                } else {
                    result = new String[]{item.getName(), item.getID()};
                }
                // Clearing a different, still-checked earlier choice keeps at most one entry
                // checked; clicking the checked entry again only unchecks it through the toggle
                // above.
                if (previouslySelected != null && previouslySelected != item &&
                        previouslySelected.isChecked()) {
                    previouslySelected.setChecked(false);
                }
                // The item is remembered so the next click can clear it, and the redraw then
                // refreshes every row from the items' flags.
                previouslySelected = item;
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

        // Opens every group so all pumps show at once.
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
        Intent i = new Intent();
        // Drops result when it names the caller's original item while the last touched item has
        // another ID. The array order is name then ID, so the constructor gets result[1] first;
        // for {"Pump B","p7"} the compared item has ID "p7".
        if (initiallySelected != null) {
            if (result != null && initiallySelected.equals(new IndepthListItem(result[1], result[0])) &&
                    !previouslySelected.equals(new IndepthListItem(result[1], result[0]))) {
                result = null;
            }
        }
        // The array is sent even when it is null, always with RESULT_OK.
        i.putExtra("INSULIN_PUMP_EXTRA", result);
        setResult(RESULT_OK, i);
        finish();
    }


}
