/*
 * Binds the basal settings list header layout to typed fields. The fields are its LinearLayout
 * root, exposed again as activityRoot, plus layoutShowGraph and two SwitchCompat toggles. inflate
 * reads the layout and passes its root to bind. bind finds the three children by id and throws
 * NullPointerException naming the first one that is absent.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class BasalSettingListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityRoot;

    @NonNull
    public final LinearLayout layoutShowGraph;

    @NonNull
    public final SwitchCompat switchShow30min;

    @NonNull
    public final SwitchCompat switchShowGraph;

    /**
     * Private, so bind is the only way to build a header binding, and each argument is already
     * non-null.
     */
    private BasalSettingListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityRoot, @NonNull LinearLayout layoutShowGraph,
            @NonNull SwitchCompat switchShow30min, @NonNull SwitchCompat switchShowGraph) {
        this.rootView = rootView;
        this.activityRoot = activityRoot;
        this.layoutShowGraph = layoutShowGraph;
        this.switchShow30min = switchShow30min;
        this.switchShowGraph = switchShowGraph;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasalSettingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasalSettingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.basal_setting_list_header, parent, false);
        // With attachToParent true, parent has to be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasalSettingListHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // activityRoot is the root itself, taken by a cast rather than a search, so this line
            // sets no id. A non-LinearLayout root throws ClassCastException here, and no break can
            // happen before id is first assigned.
            LinearLayout activityRoot = (LinearLayout) rootView;

            id = R.id.layout_show_graph;
            LinearLayout layoutShowGraph = ViewBindings.findChildViewById(rootView, id);
            if (layoutShowGraph == null) {
                break missingId;
            }

            id = R.id.switch_show_30min;
            SwitchCompat switchShow30min = ViewBindings.findChildViewById(rootView, id);
            if (switchShow30min == null) {
                break missingId;
            }

            id = R.id.switch_show_graph;
            SwitchCompat switchShowGraph = ViewBindings.findChildViewById(rootView, id);
            if (switchShowGraph == null) {
                break missingId;
            }

            // Both rootView and activityRoot receive the same object, so getRoot() and
            // activityRoot always match.
            return new BasalSettingListHeaderBinding((LinearLayout) rootView, activityRoot,
                    layoutShowGraph, switchShow30min, switchShowGraph);
        }
        // For example, if switch_show_graph is absent, the first two lookups pass and id stays at
        // R.id.switch_show_graph, whose resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
