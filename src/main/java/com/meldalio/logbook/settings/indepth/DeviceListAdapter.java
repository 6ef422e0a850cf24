/*
 * Turns a map of item id to label properties into a flat list of checkable items, grouped and
 * sorted for a list with sticky section headers. The constructor groups entries by their
 * "groupLabel" value, sorts the groups and then the items within each group by name ignoring case,
 * and flattens them so each group's items sit next to each other. Headers are found by group name.
 * getData returns the same list the views read, so check state changed on its items shows after
 * notifyDataSetChanged.
 */
package com.meldalio.logbook.settings.indepth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meldalio.android.views.CustomFontCheckedTextView;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class DeviceListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final Context context;
    private final ArrayList<IndepthListItem> data = new ArrayList<>();

    private final int listItemLayoutId;

    public DeviceListAdapter(Context context, Map<String, HashMap<String, String>> dataMap) {
        listItemLayoutId = R.layout.list_item_settings_device_multi_choice;
        this.context = context;
        // Groups are keyed ignoring case, so labels such as "Abc" and "ABC" share one group, named
        // by whichever label was seen first.
        Map<String, ArrayList<IndepthListItem>> data = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });
        for (String key : dataMap.keySet()) {
            String group = dataMap.get(key).get("groupLabel");
            if (data.containsKey(group)) {
                // Each value map supplies the item's name under "itemLabel", while the outer key
                // becomes the item id.
                data.get(group).add(new IndepthListItem(key, dataMap.get(key).get("itemLabel")));
            } else {
                ArrayList<IndepthListItem> list = new ArrayList<>();
                list.add(new IndepthListItem(key, dataMap.get(key).get("itemLabel")));
                data.put(group, list);
            }
        }
        for (String key : data.keySet()) {
            Collections.sort(data.get(key), new Comparator<IndepthListItem>() {
                @Override
                public int compare(IndepthListItem lhs, IndepthListItem rhs) {
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
                }
            });
        }

        // Iteration follows the TreeMap order, so the flat list runs group by group in sorted
        // order and each group's items are contiguous under one header.
        for (String key : data.keySet()) {
            for (IndepthListItem item : data.get(key)) {
                item.setGroupdName(key);
                this.data.add(item);
            }
        }
    }

    public ArrayList<IndepthListItem> getData() {
        return data;
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        String headerTitle = ((IndepthListItem) getItem(position)).getGroupdName();
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_group_settings, null);
        }
        CustomFontTextView selectedHeader = (CustomFontTextView) view.findViewById(R.id
                .settings_indepth_header);
        selectedHeader.setText(headerTitle);
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Header ids come from the group name's hash, so all items of a group report the same id
        // and share one header.
        return getData().get(position).getGroupdName().hashCode();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String childText = ((IndepthListItem) getItem(position)).getName();

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(listItemLayoutId, null);
        }

        // The row layout's root must be a CustomFontCheckedTextView, since the recycled or
        // inflated view is cast to it directly.
        CustomFontCheckedTextView selectedChild = (CustomFontCheckedTextView) convertView;
        selectedChild.setText(childText);
        // Both states are set because a recycled row still shows the check of the item it
        // displayed before.
        if (((IndepthListItem) getItem(position)).isChecked()) {
            selectedChild.setChecked(true);
        } else {
            selectedChild.setChecked(false);
        }
        return convertView;
    }
}
