/*
 * Holds typed references to the views of the fragment_novo_pen_doses layout: a close button and a
 * RecyclerView for the doses. The inflate methods inflate that layout and pass it to bind, which
 * returns a binding only when both children exist. It throws NullPointerException naming the first
 * missing one.
 */
package com.meldalio.logbook.feature.pen.ralnenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.pen.ralnenex.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binding of fragment_novo_pen_doses: the close button above the list of a pen's doses.
 */
public final class FragmentRalneNexDosesBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final Button close;
    public final RecyclerView doseListView;

    private FragmentRalneNexDosesBinding(LinearLayout rootView, Button close, RecyclerView doseListView) {
        this.rootView = rootView;
        this.close = close;
        this.doseListView = doseListView;
    }

    /**
     * close is checked before doseListView, so when both are absent the message names close. The
     * root must be a LinearLayout, or the cast throws ClassCastException.
     */
    public static FragmentRalneNexDosesBinding bind(View view) {
        int id = R.id.close;
        Button close = (Button) ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.doseListView;
            RecyclerView doseListView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (doseListView != null) {
                return new FragmentRalneNexDosesBinding((LinearLayout) view, close, doseListView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentRalneNexDosesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation. The view is added only
     * when attachToParent is true, which then needs a non-null viewGroup.
     */
    public static FragmentRalneNexDosesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_novo_pen_doses, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
