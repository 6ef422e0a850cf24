/*
 * Gives typed access to the blocking popup layout, whose root is a CardView holding two
 * SpringButtons, three text views and an image. inflate builds activity_blocking_popup and passes
 * the result to bind. bind resolves all six children by id, in order: negative button, positive
 * button, explanation, question, title, top image. It then wraps them in a binding, or throws a
 * NullPointerException whose message names the first id it could not find.
 */
package com.meldalio.logbook.ui.component.blockingpopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.ui.component.blockingpopup.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityBlockingPopupBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to CardView, so binding any other root type fails
     * with a ClassCastException before any binding is created.
     */
    private final CardView rootView;

    public final SpringButton blockingPopupNegativeActionButton;

    public final SpringButton blockingPopupPositiveActionButton;

    public final AppCompatTextView explanation;

    public final AppCompatTextView question;

    public final AppCompatTextView title;

    public final ImageView topImage;

    private ActivityBlockingPopupBinding(CardView rootView,
            SpringButton blockingPopupNegativeActionButton,
            SpringButton blockingPopupPositiveActionButton, AppCompatTextView explanation,
            AppCompatTextView question, AppCompatTextView title, ImageView topImage) {
        this.rootView = rootView;
        this.blockingPopupNegativeActionButton = blockingPopupNegativeActionButton;
        this.blockingPopupPositiveActionButton = blockingPopupPositiveActionButton;
        this.explanation = explanation;
        this.question = question;
        this.title = title;
        this.topImage = topImage;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * The six lookups are nested, so each runs only after the previous one succeeded. The id
     * variable always names the lookup currently being tried.
     */
    public static ActivityBlockingPopupBinding bind(View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        missingId: {
            id = R.id.blockingPopupNegativeActionButton;
            SpringButton blockingPopupNegativeActionButton = ViewBindings.findChildViewById(rootView, id);
            if (blockingPopupNegativeActionButton != null) {
                id = R.id.blockingPopupPositiveActionButton;
                SpringButton blockingPopupPositiveActionButton = ViewBindings.findChildViewById(rootView, id);
                if (blockingPopupPositiveActionButton != null) {
                    id = R.id.explanation;
                    AppCompatTextView explanation = ViewBindings.findChildViewById(rootView, id);
                    if (explanation != null) {
                        id = R.id.question;
                        AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
                        if (question != null) {
                            id = R.id.title;
                            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = R.id.topImage;
                                ImageView topImage = ViewBindings.findChildViewById(rootView, id);
                                if (topImage != null) {
                                    // Every child was found at this point, so none of the public
                                    // fields of the returned binding is null.
                                    return new ActivityBlockingPopupBinding((CardView) rootView, blockingPopupNegativeActionButton, blockingPopupPositiveActionButton, explanation, question, title, topImage);
                                }
                            }
                        }
                    }
                }
            }
            // Control comes here on the first null lookup. For instance, if question is absent, id
            // equals R.id.question, and title and topImage are never searched.
            break missingId;
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityBlockingPopupBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityBlockingPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attach off and added afterwards. If attached here,
        // LayoutInflater would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_blocking_popup, parent, false);
        // When true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
