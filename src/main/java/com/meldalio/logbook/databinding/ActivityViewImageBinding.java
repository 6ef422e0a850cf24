/*
 * Binds the image-viewing layout, a LinearLayout root with a CircleIndicator, a FrameLayout, a
 * ViewPager and a ToolbarView, to final typed fields. Either inflate overload reads the layout and
 * hands the root to bind. bind fetches each child by id and builds the binding only if all four
 * are present; otherwise it throws NullPointerException naming the first missing one.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meldalio.logbook.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityViewImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final FrameLayout layoutPager;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ToolbarView toolbarView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityViewImageBinding(@NonNull LinearLayout rootView,
            @NonNull CircleIndicator indicator, @NonNull FrameLayout layoutPager,
            @NonNull ViewPager pager, @NonNull ToolbarView toolbarView) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.layoutPager = layoutPager;
        this.pager = pager;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewImageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only informs the root's layout params here. Attachment happens
        // below, so the root is never attached twice.
        View root = inflater.inflate(R.layout.activity_view_image, parent, false);
        // Callers asking to attach must supply a non-null parent, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewImageBinding bind(
            @NonNull View rootView) {
        int id;
        // Lookups run in the order indicator, layout_pager, pager, toolbarView. A null result
        // breaks out with id still set to that view, so only the first absent one is reported.
        missingId: {
            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.layout_pager;
            FrameLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
            if (layoutPager == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though all four lookups passed.
            return new ActivityViewImageBinding((LinearLayout) rootView, indicator, layoutPager,
                    pager, toolbarView);
        }
        // For example, a layout missing only pager passes the first two lookups, breaks at the
        // third, and reports the resource name of R.id.pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
