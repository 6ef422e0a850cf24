/*
 * Declares the data-binding class for the fragment_coach layout: eleven typed view fields plus a
 * bindable CoachViewModel. The abstract class only stores what its protected constructor receives
 * and leaves setViewModel to a concrete subclass. The static inflate and bind methods delegate to
 * ViewDataBinding with R.layout.fragment_coach, which yields that concrete binding. Each
 * non-deprecated overload fills in DataBindingUtil.getDefaultComponent(), while each deprecated
 * one takes the component directly.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.R;
import com.meldalio.logbook.coach.CoachViewModel;

public abstract class FragmentCoachBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coachConversation;

  @NonNull
  public final RelativeLayout coachHeader;

  @NonNull
  public final AppCompatTextView coachHeaderDescription;

  @NonNull
  public final AppCompatTextView coachHeaderName;

  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final ScrollView coachInfo;

  @NonNull
  public final AppCompatTextView coachInfoBody;

  @NonNull
  public final AppCompatTextView coachInfoName;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * getViewModel returns whatever this field holds, so it reads null until something assigns it.
   */
  @Bindable
  protected CoachViewModel mViewModel;

  /**
   * Only subclasses call this; _bindingComponent, _root and _localFieldCount go to ViewDataBinding
   * before any view field is stored, and each view argument is kept as passed.
   */
  protected FragmentCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coachConversation, RelativeLayout coachHeader,
      AppCompatTextView coachHeaderDescription, AppCompatTextView coachHeaderName,
      ImageView coachImage, ScrollView coachInfo, AppCompatTextView coachInfoBody,
      AppCompatTextView coachInfoName, FloatingActionButton fab, RecyclerView list,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Left to the concrete subclass, which decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable CoachViewModel viewModel);

  @Nullable
  public CoachViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so it behaves like the deprecated overload given
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives root and attachToRoot unchanged, so attaching behaves as the caller
    // asked.
    return ViewDataBinding.<FragmentCoachBinding>inflateInternal(inflater, R.layout.fragment_coach, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachBinding>inflateInternal(inflater, R.layout.fragment_coach, null, false, component);
  }

  @NonNull
  public static FragmentCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID; the cast assumes view is the root
    // of a fragment_coach tree.
    return (FragmentCoachBinding)bind(component, view, R.layout.fragment_coach);
  }
}
