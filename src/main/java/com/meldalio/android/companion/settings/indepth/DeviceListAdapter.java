/*
 * Turns a map from item ID to attribute map into sorted groups of checkable IndepthListItem
 * objects and serves them to an ExpandableListView. The constructor groups entries by their
 * "groupLabel" value and names each item from "itemLabel". It then sorts the items within each
 * group by name, and sorts the group labels themselves. Child and group positions index into those
 * sorted lists. getChildView shows each item's checked flag, which the activities change through
 * the map returned by getData before calling notifyDataSetChanged.
 */
package com.meldalio.android.companion.settings.indepth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.meldalio.android.companion.R;
import com.meldalio.android.views.CustomFontCheckedTextView;
import com.meldalio.android.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class DeviceListAdapter extends BaseExpandableListAdapter {

    /**
     * Maps each group label to that group's items; getChildView reads these same item objects, and
     * getData returns them.
     */
    private HashMap<String,ArrayList<IndepthListItem>> data;
    private Context context;
    /**
     * Holds the group labels in sorted order; groupPosition indexes this list.
     */
    private ArrayList<String> groups;
    /**
     * Names the layout inflated for each child row. It must produce a CustomFontCheckedTextView,
     * because getChildView casts the row's root to that type.
     */
    private int listItemId;

    public DeviceListAdapter(Context con, HashMap<String,HashMap<String,String>> dat, int listItemId) {
        super();
        context = con;
        data = new HashMap<>();
        this.listItemId = listItemId;
        // Each outer key becomes an item ID. For "a1"→{groupLabel "X", itemLabel "Beta"} and
        // "a2"→{groupLabel "X", itemLabel "Alpha"}, both items land in one list under "X".
        for (String key : dat.keySet()) {
            String grp = dat.get(key).get("groupLabel");
            if (data.containsKey(grp)) {
                data.get(grp).add(new IndepthListItem(key, dat.get(key).get("itemLabel")));
            } else {
                ArrayList<IndepthListItem> list = new ArrayList<>();
                list.add(new IndepthListItem(key, dat.get(key).get("itemLabel")));
                data.put(grp, list);
            }
        }

        // Sorting by name with String.compareTo is case-sensitive. In the example, group "X"
        // becomes [Alpha (a2), Beta (a1)].
        for (String key : data.keySet()) {
            Collections.sort(data.get(key), new Comparator<IndepthListItem>() {
                @Override
                public int compare(IndepthListItem lhs, IndepthListItem rhs) {
                    return lhs.getName().compareTo(rhs.getName());
                }
            });
        }

        // Group labels are sorted the same way, so group 0 is the alphabetically first label.
        groups = new ArrayList<>(data.keySet());
        Collections.sort(groups);
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosititon) {
        // Looks up the label at groupPosition, then takes the item at childPosition in that
        // label's name-sorted list.
        return data.get(groups.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @SuppressLint("InflateParams")
	@Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        String childText = ((IndepthListItem) getChild(groupPosition, childPosition)).getName();

        // A recycled row is reused as it is; only a null convertView leads to inflating a new row.
        if (convertView == null) {
            LayoutInflater infalInflator = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflator.inflate(listItemId, null);
        }

        final CustomFontCheckedTextView selectedChild = (CustomFontCheckedTextView) convertView;
        selectedChild.setText(childText);

        final IndepthListItem boundItem = (IndepthListItem) getChild(groupPosition, childPosition);
        // The tag records which item the row now shows, so the posted runnable below can tell
        // whether the row was rebound in the meantime.
        selectedChild.setTag(boundItem);
        if (boundItem.isChecked()) {
            // the checked state is applied on a later pass of the view's message queue, only if
            // the view is still bound to the same item by then
            selectedChild.post(new Runnable() {
                @Override
                public void run() {
                if (selectedChild.getTag() == boundItem) {
                    selectedChild.setChecked(true);
                }
            }});
        } else {
            // Unchecking right away clears any check mark a recycled row carried over from an
            // earlier item.
            selectedChild.setChecked(false);
        }


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressLint("InflateParams")
	@Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Group headers use a fixed layout that contains a settings_indepth_header text view.
            convertView = inflater.inflate(R.layout.list_group_settings, null);
        }

        CustomFontTextView selectedHeader = (CustomFontTextView) convertView.findViewById(R.id.settings_indepth_header);
        selectedHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Hands out the live map rather than a copy, so checked flags set by callers show up in the
     * next getChildView.
     */
    public HashMap<String,ArrayList<IndepthListItem>> getData() { return data; }
}
