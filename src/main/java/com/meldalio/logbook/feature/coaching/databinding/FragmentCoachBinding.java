/*
 * Binds the fragment_coach layout, whose RelativeLayout root holds eleven named descendants. These
 * are the header views (coachHeader, coachHeaderName, coachHeaderDescription, coachImage), an info
 * ScrollView with coachInfoName and coachInfoBody, and the conversation views (coachConversation,
 * swipeRefresh, list, fab). inflate() builds the tree and passes its root to bind(), which checks
 * the eleven ids in alphabetical order and creates the binding only if each one is found. The
 * private constructor just stores the references.
 */
package com.meldalio.logbook.feature.coaching.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.feature.coaching.R;
import com.meldalio.ui.components.swiperefresh.MonsterProgressSwipeRefreshLayout;

public final class FragmentCoachBinding implements ViewBinding {
    /**
     * All eleven public fields are final and filled only through bind(), so none is null after
     * construction. Each references a view inside rootView.
     */
    public final CoordinatorLayout coachConversation;
    public final RelativeLayout coachHeader;
    public final AppCompatTextView coachHeaderDescription;
    public final AppCompatTextView coachHeaderName;
    public final ImageView coachImage;
    public final ScrollView coachInfo;
    public final AppCompatTextView coachInfoBody;
    public final AppCompatTextView coachInfoName;
    public final FloatingActionButton fab;
    public final RecyclerView list;
    /**
     * Kept private and returned by getRoot() typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * Typed as the custom MonsterProgressSwipeRefreshLayout, so the layout must declare that class
     * or a subclass under the swipeRefresh id, or bind() throws ClassCastException.
     */
    public final MonsterProgressSwipeRefreshLayout swipeRefresh;

    public static FragmentCoachBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCoachBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; addView does it when asked. This keeps root as the
        // fragment_coach RelativeLayout that bind() casts. Passing attachToParent as true with a
        // null viewGroup throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.fragment_coach, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentCoachBinding(RelativeLayout rootView, CoordinatorLayout coachConversation, RelativeLayout coachHeader, AppCompatTextView coachHeaderDescription, AppCompatTextView coachHeaderName, ImageView coachImage, ScrollView coachInfo, AppCompatTextView coachInfoBody, AppCompatTextView coachInfoName, FloatingActionButton fab, RecyclerView list, MonsterProgressSwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.coachConversation = coachConversation;
        this.coachHeader = coachHeader;
        this.coachHeaderDescription = coachHeaderDescription;
        this.coachHeaderName = coachHeaderName;
        this.coachImage = coachImage;
        this.coachInfo = coachInfo;
        this.coachInfoBody = coachInfoBody;
        this.coachInfoName = coachInfoName;
        this.fab = fab;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentCoachBinding bind(View rootView) {
        // findChildViewById searches the descendants of rootView, not rootView itself, so each id
        // may sit at any depth below the root. id is updated before every lookup, so it always
        // names the lookup in progress.
        int id = R.id.coachConversation;
        CoordinatorLayout coachConversation = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
        if (coachConversation != null) {
            id = R.id.coachHeader;
            RelativeLayout coachHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (coachHeader != null) {
                id = R.id.coachHeaderDescription;
                AppCompatTextView coachHeaderDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (coachHeaderDescription != null) {
                    id = R.id.coachHeaderName;
                    AppCompatTextView coachHeaderName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (coachHeaderName != null) {
                        id = R.id.coachImage;
                        ImageView coachImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (coachImage != null) {
                            id = R.id.coachInfo;
                            ScrollView coachInfo = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (coachInfo != null) {
                                id = R.id.coachInfoBody;
                                AppCompatTextView coachInfoBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (coachInfoBody != null) {
                                    id = R.id.coachInfoName;
                                    AppCompatTextView coachInfoName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (coachInfoName != null) {
                                        // If the eight earlier views are present but fab is
                                        // missing, id is left at R.id.fab and the exception
                                        // message names fab.
                                        id = R.id.fab;
                                        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                                        if (fab != null) {
                                            id = R.id.list;
                                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (list != null) {
                                                id = R.id.swipeRefresh;
                                                MonsterProgressSwipeRefreshLayout swipeRefresh = (MonsterProgressSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (swipeRefresh != null) {
                                                    // Reached only after all eleven lookups succeed. The
                                                    // root cast is the last check and throws
                                                    // ClassCastException if the layout root is not a
                                                    // RelativeLayout.
                                                    return new FragmentCoachBinding((RelativeLayout) rootView, coachConversation, coachHeader, coachHeaderDescription, coachHeaderName, coachImage, coachInfo, coachInfoBody, coachInfoName, fab, list, swipeRefresh);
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
        // The exception is unchecked, so it reaches callers of inflate() or bind() without a
        // throws clause. getResourceName converts the int id into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
