/*
 * View binding for the alarm settings overview layout, whose root is itself a RecyclerView, so
 * getRoot and rvSettings return the same object. inflate creates the view from the layout, and
 * bind checks and casts it before wrapping.
 */
package com.meldalio.cgm.feature.settings.alarms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.cgm.feature.settings.alarms.R;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentAlarmSettingsOverviewBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView rvSettings;

    private CgmFragmentAlarmSettingsOverviewBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.rvSettings = recyclerView2;
    }

    public static CgmFragmentAlarmSettingsOverviewBinding bind(View view) {
        if (view == null) {
            // A null view is rejected explicitly, with the message naming the missing root.
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is anything other than a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) view;
        return new CgmFragmentAlarmSettingsOverviewBinding(recyclerView, recyclerView);
    }

    public static CgmFragmentAlarmSettingsOverviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CgmFragmentAlarmSettingsOverviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only to supply layout parameters and attaching is done by hand
        // below; with attachToParent true, a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.cgm_fragment_alarm_settings_overview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
