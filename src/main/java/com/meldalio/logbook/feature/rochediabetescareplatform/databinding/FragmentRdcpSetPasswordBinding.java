/*
 * Binds the fragment_rdcp_set_password layout, a ScrollView root with eight required descendants.
 * Among them are a TextInputLayout, a TextInputEditText, a SpringButton, an image, a loading
 * indicator, and title and message texts. inflate creates the tree and hands it to bind, and bind
 * may also be called on a tree inflated elsewhere. bind resolves the children one at a time, each
 * lookup nested inside the success of the previous one, and returns a binding only when every
 * child is present. The final fields hold the views by reference, so the binding stays tied to one
 * view tree.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.rochediabetescareplatform.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRdcpSetPasswordBinding implements ViewBinding {

    public final ConstraintLayout content;

    public final SpringButton setPasswordButton;

    /**
     * Kept separate from setPasswordTextInputLayout; each of the two is found by its own id rather
     * than reached through the other.
     */
    public final TextInputEditText setPasswordEditText;

    public final ImageView setPasswordImageView;

    public final LoadingIndicator setPasswordLoadingIndicator;

    public final TextView setPasswordMessageTextView;

    public final TextInputLayout setPasswordTextInputLayout;

    public final TextView setPasswordTitleTextView;

    /**
     * Exposed through getRoot as the same view that bind received, narrowed to ScrollView.
     */
    private final ScrollView rootView;

    private FragmentRdcpSetPasswordBinding(
        final ScrollView rootView,
        final ConstraintLayout content,
        final SpringButton setPasswordButton,
        final TextInputEditText setPasswordEditText,
        final ImageView setPasswordImageView,
        final LoadingIndicator setPasswordLoadingIndicator,
        final TextView setPasswordMessageTextView,
        final TextInputLayout setPasswordTextInputLayout,
        final TextView setPasswordTitleTextView
    ) {
        this.rootView = rootView;
        this.content = content;
        this.setPasswordButton = setPasswordButton;
        this.setPasswordEditText = setPasswordEditText;
        this.setPasswordImageView = setPasswordImageView;
        this.setPasswordLoadingIndicator = setPasswordLoadingIndicator;
        this.setPasswordMessageTextView = setPasswordMessageTextView;
        this.setPasswordTextInputLayout = setPasswordTextInputLayout;
        this.setPasswordTitleTextView = setPasswordTitleTextView;
    }

    public static FragmentRdcpSetPasswordBinding bind(View view) {
        // Reassigned before every lookup, so the throw below always names the first view found
        // missing.
        int id;
        id = R.id.content;
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.setPasswordButton;
            SpringButton setPasswordButton = (SpringButton) ViewBindings.findChildViewById(view, id);
            if (setPasswordButton != null) {
                id = R.id.setPasswordEditText;
                // The cast assumes the view with this id is a TextInputEditText; a view of another
                // type throws ClassCastException instead of the missing-view error.
                TextInputEditText setPasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                if (setPasswordEditText != null) {
                    id = R.id.setPasswordImageView;
                    ImageView setPasswordImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (setPasswordImageView != null) {
                        id = R.id.setPasswordLoadingIndicator;
                        LoadingIndicator setPasswordLoadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
                        if (setPasswordLoadingIndicator != null) {
                            id = R.id.setPasswordMessageTextView;
                            TextView setPasswordMessageTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (setPasswordMessageTextView != null) {
                                id = R.id.setPasswordTextInputLayout;
                                TextInputLayout setPasswordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                if (setPasswordTextInputLayout != null) {
                                    id = R.id.setPasswordTitleTextView;
                                    TextView setPasswordTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (setPasswordTitleTextView != null) {
                                        // Reached only when all eight lookups returned non-null;
                                        // the root cast to ScrollView is the last check made.
                                        return new FragmentRdcpSetPasswordBinding((ScrollView) view, content, setPasswordButton, setPasswordEditText, setPasswordImageView, setPasswordLoadingIndicator, setPasswordMessageTextView, setPasswordTextInputLayout, setPasswordTitleTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without setPasswordTextInputLayout passes the first six lookups and
        // leaves id at R.id.setPasswordTextInputLayout. The thrown message then ends with that
        // id's full resource name, and setPasswordTitleTextView is never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentRdcpSetPasswordBinding inflate(LayoutInflater inflater) {
        // The one-argument form passes no parent and never attaches, so the root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentRdcpSetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the ScrollView itself for bind. When
        // attachToParent is true, the view is then added to a parent that must be non-null.
        View view = inflater.inflate(R.layout.fragment_rdcp_set_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
