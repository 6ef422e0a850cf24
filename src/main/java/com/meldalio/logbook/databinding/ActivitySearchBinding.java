/*
 * Binds the search layout to typed fields. Its FrameLayout root holds an AppCompatEditText, a
 * SearchPalette, a FlowLayout, a StickyType1HeadListView, a RelativeLayout, an icon text view, a
 * cancel ImageView and two more text views. inflate reads the layout and passes its root to bind.
 * bind looks up nine children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The root itself is exposed twice, through getRoot and the
 * activitySearchRoot field, and both refer to the same view.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.view.custom.FlowLayout;
import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.portrait.StickyType1HeadListView;
import com.meldalio.logbook.search.view.SearchPalette;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FlowLayout activitySearchFlowContainer;

    @NonNull
    public final StickyType1HeadListView activitySearchListview;

    @NonNull
    public final RelativeLayout activitySearchNoResultView;

    @NonNull
    public final AppCompatEditText activitySearchNote;

    @NonNull
    public final SearchPalette activitySearchPalette;

    /**
     * This is the same object as rootView. bind fills it from the root by a cast rather than an id
     * lookup, so no missing-id error can come from it.
     */
    @NonNull
    public final FrameLayout activitySearchRoot;

    @NonNull
    public final AppCompatTextView searchActivitySearchIcon;

    @NonNull
    public final ImageView searchCancel;

    @NonNull
    public final AppCompatTextView view1;

    @NonNull
    public final AppCompatTextView view2;

    /**
     * Private, so bind is the only source of instances, and all eleven arguments arrive already
     * checked non-null.
     */
    private ActivitySearchBinding(@NonNull FrameLayout rootView,
            @NonNull FlowLayout activitySearchFlowContainer,
            @NonNull StickyType1HeadListView activitySearchListview,
            @NonNull RelativeLayout activitySearchNoResultView,
            @NonNull AppCompatEditText activitySearchNote,
            @NonNull SearchPalette activitySearchPalette, @NonNull FrameLayout activitySearchRoot,
            @NonNull AppCompatTextView searchActivitySearchIcon, @NonNull ImageView searchCancel,
            @NonNull AppCompatTextView view1, @NonNull AppCompatTextView view2) {
        this.rootView = rootView;
        this.activitySearchFlowContainer = activitySearchFlowContainer;
        this.activitySearchListview = activitySearchListview;
        this.activitySearchNoResultView = activitySearchNoResultView;
        this.activitySearchNote = activitySearchNote;
        this.activitySearchPalette = activitySearchPalette;
        this.activitySearchRoot = activitySearchRoot;
        this.searchActivitySearchIcon = searchActivitySearchIcon;
        this.searchCancel = searchCancel;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root from the
        // parent without adding it, so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first and breaks on a null result, so after a break id names exactly
        // the lookup that failed.
        missingId: {
            id = R.id.activity_search_flow_container;
            FlowLayout activitySearchFlowContainer = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchFlowContainer == null) {
                break missingId;
            }

            id = R.id.activity_search_listview;
            StickyType1HeadListView activitySearchListview = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchListview == null) {
                break missingId;
            }

            id = R.id.activity_search_no_result_view;
            RelativeLayout activitySearchNoResultView = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchNoResultView == null) {
                break missingId;
            }

            id = R.id.activity_search_note;
            AppCompatEditText activitySearchNote = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchNote == null) {
                break missingId;
            }

            id = R.id.activity_search_palette;
            SearchPalette activitySearchPalette = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchPalette == null) {
                break missingId;
            }

            // The root entry needs no search: it is the view passed in, cast to FrameLayout. A
            // root of another type throws ClassCastException here, before the remaining four
            // lookups run.
            FrameLayout activitySearchRoot = (FrameLayout) rootView;

            id = R.id.search_activity_search_icon;
            AppCompatTextView searchActivitySearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchActivitySearchIcon == null) {
                break missingId;
            }

            id = R.id.search_cancel;
            ImageView searchCancel = ViewBindings.findChildViewById(rootView, id);
            if (searchCancel == null) {
                break missingId;
            }

            id = R.id.view1;
            AppCompatTextView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            AppCompatTextView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // rootView is cast again for the private root field. Both casts yield the same object
            // passed as activitySearchRoot.
            return new ActivitySearchBinding((FrameLayout) rootView, activitySearchFlowContainer,
                    activitySearchListview, activitySearchNoResultView, activitySearchNote,
                    activitySearchPalette, activitySearchRoot, searchActivitySearchIcon,
                    searchCancel, view1, view2);
        }
        // For example, if only view2 is missing, the eight earlier lookups succeed and id is left
        // at R.id.view2. The thrown message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
