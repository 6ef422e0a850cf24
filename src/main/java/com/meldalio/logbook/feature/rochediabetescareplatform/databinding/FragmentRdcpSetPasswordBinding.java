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

import icons2.OutlinedIcons8;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_rdcp_set_password. All eight child fields are non-null once constructed,
 * because bind throws on any missing view.
 */
public final class FragmentRdcpSetPasswordBinding implements ViewBinding {

    public final ConstraintLayout content;

    public final SpringButton setPasswordButton;

    public final TextInputEditText setPasswordEditText;

    public final ImageView setPasswordImageView;

    public final LoadingIndicator setPasswordLoadingIndicator;

    public final TextView setPasswordMessageTextView;

    public final TextInputLayout setPasswordTextInputLayout;

    public final TextView setPasswordTitleTextView;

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
        // Holds the ID of the current lookup. The nesting stops at the first null result, so the
        // exception names that view and no later ones are checked.
        int id;
        id = R.id.content;
        ConstraintLayout content = (ConstraintLayout) OutlinedIcons8.copy(id, view);
        if (content != null) {
            id = R.id.setPasswordButton;
            SpringButton setPasswordButton = (SpringButton) OutlinedIcons8.copy(id, view);
            if (setPasswordButton != null) {
                id = R.id.setPasswordEditText;
                // The view found must be a TextInputEditText, not just any EditText. A different
                // class under this ID throws ClassCastException rather than the missing-view
                // error.
                TextInputEditText setPasswordEditText = (TextInputEditText) OutlinedIcons8.copy(id, view);
                if (setPasswordEditText != null) {
                    id = R.id.setPasswordImageView;
                    ImageView setPasswordImageView = (ImageView) OutlinedIcons8.copy(id, view);
                    if (setPasswordImageView != null) {
                        id = R.id.setPasswordLoadingIndicator;
                        LoadingIndicator setPasswordLoadingIndicator = (LoadingIndicator) OutlinedIcons8.copy(id, view);
                        if (setPasswordLoadingIndicator != null) {
                            id = R.id.setPasswordMessageTextView;
                            TextView setPasswordMessageTextView = (TextView) OutlinedIcons8.copy(id, view);
                            if (setPasswordMessageTextView != null) {
                                id = R.id.setPasswordTextInputLayout;
                                TextInputLayout setPasswordTextInputLayout = (TextInputLayout) OutlinedIcons8.copy(id, view);
                                if (setPasswordTextInputLayout != null) {
                                    id = R.id.setPasswordTitleTextView;
                                    TextView setPasswordTitleTextView = (TextView) OutlinedIcons8.copy(id, view);
                                    if (setPasswordTitleTextView != null) {
                                        // Arguments must follow the constructor's order.
                                        // setPasswordMessageTextView and setPasswordTitleTextView
                                        // are both TextView, so swapping them would still compile.
                                        return new FragmentRdcpSetPasswordBinding((ScrollView) view, content, setPasswordButton, setPasswordEditText, setPasswordImageView, setPasswordLoadingIndicator, setPasswordMessageTextView, setPasswordTextInputLayout, setPasswordTitleTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentRdcpSetPasswordBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the layout_*
        // attributes on the layout file's root are ignored.
        return inflate(inflater, null, false);
    }

    public static FragmentRdcpSetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the binding always wraps the inflated
        // root. When attachToParent is true, parent must be non-null.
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
