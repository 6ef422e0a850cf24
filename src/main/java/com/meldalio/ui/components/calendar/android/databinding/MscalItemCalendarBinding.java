/*
 * Gives typed access to the views of the mscal_item_calendar layout: a LinearLayout root holding
 * two RecyclerViews, one for the header and one for the days. inflate() builds the layout and
 * hands it to bind(), which looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.meldalio.ui.components.calendar.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.ui.components.calendar.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MscalItemCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView calendarDays;
    public final RecyclerView calendarHeader;

    private MscalItemCalendarBinding(LinearLayout rootView,
            RecyclerView calendarDays, RecyclerView calendarHeader) {
        this.rootView = rootView;
        this.calendarDays = calendarDays;
        this.calendarHeader = calendarHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MscalItemCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false and, when requested, added with addView
     * afterwards, so bind() gets the layout root either way; parent must be non-null when
     * attachToParent is true.
     */
    public static MscalItemCalendarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mscal_item_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MscalItemCalendarBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so that after a break out of this labelled block it
        // names the missing child; if calendarDays exists but calendarHeader does not, the message
        // carries calendarHeader's resource name.
        missingId: {
            id = R.id.calendarDays;
            RecyclerView calendarDays = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (calendarDays == null) {
                break missingId;
            }
            id = R.id.calendarHeader;
            RecyclerView calendarHeader = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (calendarHeader == null) {
                break missingId;
            }
            return new MscalItemCalendarBinding((LinearLayout) rootView, calendarDays,
                    calendarHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
