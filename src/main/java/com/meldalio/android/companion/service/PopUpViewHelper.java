package com.meldalio.android.companion.service;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.meldalio.android.companion.service.popUpViews.PopUpView;
import com.meldalio.android.util.MLog;

/**
 * Helper class that shows and removes pop up views in the window manager
 * on behalf of a service.
 */
public class PopUpViewHelper {
  /**
   * The View to show.<br>
   * The current showed View.
   */
  private volatile PopUpView currentView;
  /**
   * Tag of the class for logging actions.
   */
  public static final String TAG = PopUpViewHelper.class.getSimpleName();
  /**
   * Handler for removing timed views.
   */
  private static final Handler mHandler = new Handler();
  /**
   * Singleton instance.
   */
  private static PopUpViewHelper instance;
  /**
   * Window manager which manages the pop up display.
   */
  private WindowManager wm;
  /**
   * Indicate if the current view should not be removed immidiately.
   */
  private boolean surviveOneCycle = false;

  /**
   * A new helper.
   */
  private PopUpViewHelper(Context context) {
    // Uses the context of the first caller. Later getInstance calls reuse this WindowManager.
    this.wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }

  /**
   * Get an instance of this static class.
   *
   * @return {@link PopUpViewHelper} type.
   */
  public static synchronized PopUpViewHelper getInstance(Context context) {
    if (instance == null)
      instance = new PopUpViewHelper(context);
    return instance;
  }

  /**
   * This method shows a pop up view made from a layout parameter.
   *
   * @param view              - The view to show
   * @param showDuration      - The time to show the view in ms
   * @param surviveOneCycle   - defines if this view should not removed immidiately.
   */
  public synchronized void showView(final PopUpView view, final Long showDuration, final boolean surviveOneCycle) {
    MLog.i(TAG, "View to add: " + view.getTag() + " Duration: " + showDuration + " survive one cylce: " + surviveOneCycle);
    // Only one pop-up is shown at a time. A new one replaces the current view first.
    if (currentView != null)
      removeViewImmediately(currentView);
    this.surviveOneCycle = surviveOneCycle;
    this.wm.addView(view, PopUpView.getPopUpParams());
    currentView = view;
    mHandler.removeCallbacksAndMessages(null);

    if (showDuration != null) {
      // remove the notification after the given time
      mHandler.postDelayed(new Runnable() {

        @Override
        public void run() {
          // removeViewImmediately removes the view only if it is still current, so an old timer
          // cannot remove a newer pop-up. It also ignores surviveOneCycle.
          removeViewImmediately(view);
        }
      }, showDuration);
    }
  }

  /**
   * Removes immediately the given view from the wIndow manager if the view is the current displayed view.
   *
   * @param view - The pop View to remove
   */
  private synchronized void removeViewImmediately(View view) {
    MLog.i(TAG, "currentView: " + currentView);
    if (currentView != null && currentView == view) {
      wm.removeView(view);
      currentView = null;
    }
  }

  /**
   * Get the current view<br>
   *
   * @return - current view
   */
  public synchronized PopUpView getCurrentView() {
    return currentView;
  }

  /**
   * Removes the current displayed view.
   */
  public synchronized void removeCurrentView() {
    // surviveOneCycle absorbs exactly one removal request and is then cleared.
    if (surviveOneCycle) {
      // We are to survive once - disable the flag but don't remove the view.
      surviveOneCycle = false;
    }
    else {
      if (currentView != null) {
        try{
          this.wm.removeView(currentView);
        }
        catch(Exception ex){
          MLog.e(TAG,"Failed to remove view!",ex);
        }
        // Cleared even if the window manager throws, so the helper never keeps a reference to a
        // view it could not remove.
        currentView = null;
      }
    }
  }
}
