/*
 * Binds the fragment_confidence_setup layout, a NestedScrollView root holding a header image,
 * loading indicator, loading text, title and content container. inflate creates the layout
 * detached, adds it to the parent only when asked, and passes the root to bind. bind finds the
 * five children by id in that order and throws on the first one that is absent.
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

public final class FragmentConfidenceSetupBinding implements ViewBinding {
    public final ImageView confidenceSetupHeader;
    public final LoadingIndicator confidenceSetupLoadingIndicator;
    public final AppCompatTextView confidenceSetupLoadingText;
    public final AppCompatTextView confidenceSetupTitle;
    public final LinearLayout content;
    /**
     * Returned by getRoot with its concrete NestedScrollView type, so callers need no cast.
     */
    private final NestedScrollView rootView;

    private FragmentConfidenceSetupBinding(NestedScrollView rootView, ImageView confidenceSetupHeader, LoadingIndicator confidenceSetupLoadingIndicator, AppCompatTextView confidenceSetupLoadingText, AppCompatTextView confidenceSetupTitle, LinearLayout content) {
        this.rootView = rootView;
        this.confidenceSetupHeader = confidenceSetupHeader;
        this.confidenceSetupLoadingIndicator = confidenceSetupLoadingIndicator;
        this.confidenceSetupLoadingText = confidenceSetupLoadingText;
        this.confidenceSetupTitle = confidenceSetupTitle;
        this.content = content;
    }

    /**
     * id is updated before each search. If confidenceSetupTitle is missing while the three earlier
     * views are present, the exception names confidenceSetupTitle and content is never searched.
     */
    public static FragmentConfidenceSetupBinding bind(View view) {
        int id = R.id.confidenceSetupHeader;
        ImageView confidenceSetupHeader = (ImageView) ViewBindings.findChildViewById(view, id);
        if (confidenceSetupHeader != null) {
            id = R.id.confidenceSetupLoadingIndicator;
            LoadingIndicator confidenceSetupLoadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
            if (confidenceSetupLoadingIndicator != null) {
                id = R.id.confidenceSetupLoadingText;
                AppCompatTextView confidenceSetupLoadingText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (confidenceSetupLoadingText != null) {
                    id = R.id.confidenceSetupTitle;
                    AppCompatTextView confidenceSetupTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (confidenceSetupTitle != null) {
                        id = R.id.content;
                        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (content != null) {
                            // Succeeds only if the view given to bind is itself a
                            // NestedScrollView; a layout with another root type throws
                            // ClassCastException here.
                            return new FragmentConfidenceSetupBinding((NestedScrollView) view, confidenceSetupHeader, confidenceSetupLoadingIndicator, confidenceSetupLoadingText, confidenceSetupTitle, content);
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException carrying the resource name of the first id that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentConfidenceSetupBinding inflate(LayoutInflater layoutInflater) {
        // Shorthand for no parent and no attachment; the root then gets no layout parameters from
        // a container.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentConfidenceSetupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false yields the layout root, which bind expects; attaching
        // by addView afterwards needs a non-null viewGroup whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.fragment_confidence_setup, viewGroup, false);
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
