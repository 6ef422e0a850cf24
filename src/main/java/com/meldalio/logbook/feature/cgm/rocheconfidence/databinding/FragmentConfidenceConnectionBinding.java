/*
 * Binds the views of the fragment_confidence_connection layout, whose root must be a
 * NestedScrollView, to typed fields. inflate creates the layout and passes its root to bind. bind
 * looks up the header image, loading indicator, loading text, title and content container by id,
 * and stops at the first one that is absent. A successful bind keeps the root and the five
 * children, and getRoot returns that root.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.cgm.rocheconfidence.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentConfidenceConnectionBinding implements ViewBinding {
    public final ImageView confidenceConnectionHeader;
    public final LoadingIndicator confidenceConnectionLoadingIndicator;
    public final AppCompatTextView confidenceConnectionLoadingText;
    public final AppCompatTextView confidenceConnectionTitle;
    public final LinearLayout content;
    /**
     * Kept private and exposed only through getRoot with its NestedScrollView type, so callers
     * need no cast.
     */
    private final NestedScrollView rootView;

    private FragmentConfidenceConnectionBinding(NestedScrollView rootView, ImageView confidenceConnectionHeader, LoadingIndicator confidenceConnectionLoadingIndicator, AppCompatTextView confidenceConnectionLoadingText, AppCompatTextView confidenceConnectionTitle, LinearLayout content) {
        this.rootView = rootView;
        this.confidenceConnectionHeader = confidenceConnectionHeader;
        this.confidenceConnectionLoadingIndicator = confidenceConnectionLoadingIndicator;
        this.confidenceConnectionLoadingText = confidenceConnectionLoadingText;
        this.confidenceConnectionTitle = confidenceConnectionTitle;
        this.content = content;
    }

    /**
     * Each lookup reassigns id before searching, so when a view is missing the id still names it.
     * For example, if the header and loading indicator exist but the loading text does not, the
     * exception reports confidenceConnectionLoadingText, and the title and content are never
     * searched.
     */
    public static FragmentConfidenceConnectionBinding bind(View view) {
        int id = R.id.confidenceConnectionHeader;
        ImageView confidenceConnectionHeader = (ImageView) ViewBindings.findChildViewById(view, id);
        if (confidenceConnectionHeader != null) {
            id = R.id.confidenceConnectionLoadingIndicator;
            LoadingIndicator confidenceConnectionLoadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
            if (confidenceConnectionLoadingIndicator != null) {
                id = R.id.confidenceConnectionLoadingText;
                AppCompatTextView confidenceConnectionLoadingText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (confidenceConnectionLoadingText != null) {
                    id = R.id.confidenceConnectionTitle;
                    AppCompatTextView confidenceConnectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (confidenceConnectionTitle != null) {
                        id = R.id.content;
                        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (content != null) {
                            // The cast requires the view passed in to be a NestedScrollView
                            // itself; any other root type throws ClassCastException even when all
                            // five children were found.
                            return new FragmentConfidenceConnectionBinding((NestedScrollView) view, confidenceConnectionHeader, confidenceConnectionLoadingIndicator, confidenceConnectionLoadingText, confidenceConnectionTitle, content);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the resource name of the last tried id makes
        // the message point at the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentConfidenceConnectionBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentConfidenceConnectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, which
        // is what bind needs, while a given parent still supplies layout parameters. Attaching is
        // done afterwards by addView, so attachToParent true requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_confidence_connection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
