/*
 * Binds the list_item_message layout for one message row. Its LinearLayout root doubles as the
 * container field, and the binding exposes sixteen named views: author and time text, collapsed
 * and expanded message text, a card and inner layouts, header parts, and draft, pending, unread
 * and status indicators. inflate() builds the row and passes it to bind(). bind() takes container
 * straight from the root, looks up the other fifteen by id, and returns a binding only when all of
 * them are found.
 */
package com.meldalio.logbook.feature.coaching.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.coaching.R;

public final class ListItemMessageBinding implements ViewBinding {
    /**
     * Public fields are final and set once by the constructor. bind() passes the same root object
     * for rootView and container, so container is the object getRoot() returns.
     */
    public final AppCompatTextView author;
    public final LinearLayout container;
    public final LinearLayout content;
    public final ImageView draftIndicator;
    public final LinearLayout expandedArea;
    public final RelativeLayout header;
    /**
     * headerDivider, headerSpace and unreadIndicator are typed as plain View, so any view class
     * under those ids is accepted without a cast.
     */
    public final View headerDivider;
    public final View headerSpace;
    public final CardView messageCard;
    public final LinearLayout messageContainer;
    public final AppCompatTextView messageTextCollapsed;
    public final AppCompatTextView messageTextExpanded;
    public final ImageView pendingIndicator;
    /**
     * Private and reached through getRoot(); it is the same object as the public container field.
     */
    private final LinearLayout rootView;
    public final FrameLayout statusIndicator;
    public final AppCompatTextView time;
    public final View unreadIndicator;

    public static ListItemMessageBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the row's root gets no layout params derived from a container and
        // is left unattached.
        return inflate(layoutInflater, null, false);
    }

    public static ListItemMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater always gets attach set to false. When attachToParent is true, the root is
        // added afterwards, so bind() still receives the LinearLayout row root and not the parent.
        // In that case viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.list_item_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ListItemMessageBinding(LinearLayout rootView, AppCompatTextView author, LinearLayout container, LinearLayout content, ImageView draftIndicator, LinearLayout expandedArea, RelativeLayout header, View headerDivider, View headerSpace, CardView messageCard, LinearLayout messageContainer, AppCompatTextView messageTextCollapsed, AppCompatTextView messageTextExpanded, ImageView pendingIndicator, FrameLayout statusIndicator, AppCompatTextView time, View unreadIndicator) {
        this.rootView = rootView;
        this.author = author;
        this.container = container;
        this.content = content;
        this.draftIndicator = draftIndicator;
        this.expandedArea = expandedArea;
        this.header = header;
        this.headerDivider = headerDivider;
        this.headerSpace = headerSpace;
        this.messageCard = messageCard;
        this.messageContainer = messageContainer;
        this.messageTextCollapsed = messageTextCollapsed;
        this.messageTextExpanded = messageTextExpanded;
        this.pendingIndicator = pendingIndicator;
        this.statusIndicator = statusIndicator;
        this.time = time;
        this.unreadIndicator = unreadIndicator;
    }

    public static ListItemMessageBinding bind(View rootView) {
        // Each step first stores the id it is about to look up. When a lookup returns null, id
        // therefore names the failing view for the exception at the end.
        int id = R.id.author;
        AppCompatTextView author = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        // The root is cast to LinearLayout only after author is found. So a missing author is
        // reported before any root type problem, and a root of another type throws
        // ClassCastException at that cast.
        if (author != null) {
            // The root layout itself serves as the container view.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.draftIndicator;
                ImageView draftIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (draftIndicator != null) {
                    id = R.id.expandedArea;
                    LinearLayout expandedArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (expandedArea != null) {
                        id = R.id.header;
                        RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            id = R.id.headerDivider;
                            // No cast is needed here. Any View under headerDivider is accepted,
                            // and only its absence fails.
                            View headerDivider = ViewBindings.findChildViewById(rootView, id);
                            if (headerDivider != null) {
                                id = R.id.headerSpace;
                                View headerSpace = ViewBindings.findChildViewById(rootView, id);
                                if (headerSpace != null) {
                                    id = R.id.messageCard;
                                    CardView messageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                    if (messageCard != null) {
                                        id = R.id.messageContainer;
                                        LinearLayout messageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (messageContainer != null) {
                                            // messageTextCollapsed and messageTextExpanded are
                                            // separate views, and both must exist. bind() checks
                                            // each one and does not choose between them.
                                            id = R.id.messageTextCollapsed;
                                            AppCompatTextView messageTextCollapsed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (messageTextCollapsed != null) {
                                                id = R.id.messageTextExpanded;
                                                AppCompatTextView messageTextExpanded = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (messageTextExpanded != null) {
                                                    id = R.id.pendingIndicator;
                                                    ImageView pendingIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (pendingIndicator != null) {
                                                        id = R.id.statusIndicator;
                                                        FrameLayout statusIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (statusIndicator != null) {
                                                            id = R.id.time;
                                                            AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (time != null) {
                                                                id = R.id.unreadIndicator;
                                                                // Last of the fifteen lookups. For example, a row
                                                                // whose layout has every view except unreadIndicator
                                                                // reaches this point and fails with a message naming
                                                                // unreadIndicator.
                                                                View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
                                                                if (unreadIndicator != null) {
                                                                    // container is passed twice, as the private root and
                                                                    // as the public container field. That is why the
                                                                    // constructor takes seventeen arguments: the root
                                                                    // plus sixteen public fields.
                                                                    return new ListItemMessageBinding(container, author, container, content, draftIndicator, expandedArea, header, headerDivider, headerSpace, messageCard, messageContainer, messageTextCollapsed, messageTextExpanded, pendingIndicator, statusIndicator, time, unreadIndicator);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any of the fifteen failed lookups ends here. getResourceName maps the saved id to its
        // name, and the views already found are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
