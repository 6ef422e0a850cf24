/*
 * Binds the data point detail layout, rooted in a NestedScrollView, to typed fields for its
 * content frame, integrity error text, loading indicator, tab strip, Compose-hosted top app bar
 * and pager. inflate creates the view tree without attaching it, optionally adds it to the given
 * parent, and passes it to bind. bind looks up the six children in order and throws
 * NullPointerException naming the first one not found. Because the constructor is private and
 * called only from bind, a returned binding has every field set.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Provides direct access to all the views within a view hierarchy.
 */
public final class FragmentDatapointDetailBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final FrameLayout content;

    public final TextView integrityErrorText;

    public final LoadingIndicator loadingIndicator;

    public final TabLayout tabLayout;

    /**
     * A ComposeView hosts Compose content inside this View-based layout. This binding only
     * supplies the view and sets no content on it.
     */
    public final ComposeView topAppBarComposeView;

    /**
     * ViewPager2 shows no pages until an adapter is set, and this binding attaches none.
     */
    public final ViewPager2 viewPager;

    private FragmentDatapointDetailBinding(NestedScrollView rootView,
            FrameLayout content, TextView integrityErrorText,
            LoadingIndicator loadingIndicator, TabLayout tabLayout,
            ComposeView topAppBarComposeView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.content = content;
        this.integrityErrorText = integrityErrorText;
        this.loadingIndicator = loadingIndicator;
        this.tabLayout = tabLayout;
        this.topAppBarComposeView = topAppBarComposeView;
        this.viewPager = viewPager;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentDatapointDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters while inflating. Attachment happens afterwards
     * through addView when attachToParent is true, which requires a non-null parent.
     */
    public static FragmentDatapointDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_datapoint_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDatapointDetailBinding bind(View rootView) {
        // Leaving the block means the view whose ID was last assigned is missing.
        int id;
        // Six lookups in field order. A missing content frame is reported before anything else,
        // even if later views are also absent.
        missingId: {
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.integrityErrorText;
            TextView integrityErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (integrityErrorText == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.topAppBarComposeView;
            ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (topAppBarComposeView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a NestedScrollView is detected
            // only after all children are found, and it raises ClassCastException.
            return new FragmentDatapointDetailBinding((NestedScrollView) rootView, content, integrityErrorText, loadingIndicator, tabLayout, topAppBarComposeView, viewPager);
        }
        // The resource name, a package-qualified entry such as id/viewPager, lets the message
        // identify the view instead of showing its integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
