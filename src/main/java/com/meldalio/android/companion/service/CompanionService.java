package com.meldalio.android.companion.service;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.Vibrator;
import androidx.core.app.NotificationCompat;
import android.view.View;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.service.popUpViews.PopUpView;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.util.MLog;

import java.util.List;

/**
 * This service controls everything which is shown in the pop up views.<br>
 * It uses the create intent methods for call it and feeds it with the identifiers and some specific data for processing them later in the service.<br>
 * All in the exported Action enum defined values of "Action", which can be binded to the service, can processed give specified informations if needed.
 */
public class CompanionService extends Service {

  /**
   * Extra key for the minutes value, and broadcast action sent when the reminder pop-up is tapped.
   * Both strings are used as they are.
   */
  public static final String TIMER_RECEIVER = "TIMER_RECEIVER", TIMER_DURAIOTN_MINUTES = "TIMER_DURAIOTN_MINUTES";
  private boolean restoreReminderViewOnNextResume = false;
  private boolean loggedOut;
  private final IBinder mBinder = new CompanionBinder();
  private static final String TAG = CompanionService.class.getSimpleName();

  /**
   * All intents must be created by calling one of these.<br>
   */

  public static Intent createScheduleIntent(Action action, Context context, int durationMinutes) {
    Intent i = new Intent(context, CompanionService.class);
    i.setAction(action.getIdentifier());
    i.putExtra(TIMER_DURAIOTN_MINUTES, durationMinutes);
    return i;
  }

  public static Intent createIntent(Action action, Context context) {
    Intent i = new Intent(context, CompanionService.class);
    i.setAction(action.getIdentifier());
    return i;
  }

  public static PendingIntent createShowEntryPendingIntent(Context context) {
    Intent i = new Intent(context, MainActivity.class);
    i.putExtra("EXTRA_SHOW_ENTRY", true);
    // Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier pending intent built here, so
    // only the latest one is live.
    return PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_CANCEL_CURRENT);
  }

  public static Intent createShowEntryIntent(Context context) {
    Intent i = new Intent(context, MainActivity.class);
    i.putExtra("EXTRA_SHOW_ENTRY", true);
    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return i;
  }

  /**
   * Must be used as intends can't be created inside of intent filter.
   *
   * @return
   */
  public static IntentFilter createReminderReceiveIntentFilter() {
    return new IntentFilter(CompanionService.TIMER_RECEIVER);
  }

  /**
   * Creates a service.
   */
  @Override
  public void onCreate() {
    super.onCreate();
  }


  /**
   * Calls the handle method with a from the identifier created Action and the intent.
   *
   * @param intent   - The intent
   * @param flags    - additional flags specific for the Intent
   * @param startId  - the start ID
   *
   * @return Returns {@link #START_NOT_STICKY} to prevent the system to automatically restart after killing it.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Unknown or missing actions make fromIdentifier throw IllegalArgumentException.
    handleAction(Action.fromIdentifier(intent.getAction()), intent);
    return START_NOT_STICKY;
  }


  /**
   * This method handles ALL Actions exported in the Action enum.<br>
   * Exported are all actions inside the Action Type defined there and can be called from outside this class.<br>
   * This method also needs some variables which are used as well internally.
   *
   */
  @SuppressWarnings("deprecation")
  private void handleAction(Action action, Intent intent) {
    switch (action) {

      case LogIn:
        // loggedOut is held only in memory and starts as false whenever the service is created.
        loggedOut = false;
        break;
      case ScheduleReminder:
        createScheduleTimer(intent);
        break;

      case RemoveReminderPopUp:
        PopUpView view = PopUpViewHelper.getInstance(getBaseContext()).getCurrentView();
        // Only the reminder pop-up (tag "reminderview") is remembered for restore. Other pop-ups
        // are simply removed.
        if (view != null && view.getTag().equals("reminderview")) {
          //if we are logged out don't restore the reminder view
          restoreReminderViewOnNextResume = loggedOut ? false : true;
        }

        PopUpViewHelper.getInstance(getBaseContext()).removeCurrentView();
        break;

      case ActivityResume:
        // Removes the notification shown with startForeground in showReminderNotification once an
        // activity is visible again.
        stopForeground(true);
        if (restoreReminderViewOnNextResume) {
          restoreReminderViewOnNextResume = false;
          PopUpViewHelper.getInstance(getBaseContext()).showView(createReminderView(false), null, false);
        }
        break;

      case CancelReminder:
        cancelAllReminders();
        PopUpViewHelper.getInstance(getBaseContext()).removeCurrentView();
        break;

      case NewEntry:
        onNewEntry();
        break;

      case ShowReminder:
        // In the background the reminder is a notification. In the foreground it is a sound, a
        // vibration and a pop-up instead.
        if (!isAppInForeground(getBaseContext())) {
          showReminderNotification();
        }
        else {
          SoundUtil.playSound(getBaseContext(), R.raw.blood_glucose_reminder_mp3);
          Vibrator v = (Vibrator) getBaseContext().getSystemService(Context.VIBRATOR_SERVICE);
          //vibrate 300 ms on 300 ms pause!
          v.vibrate(new long[]{300, 300, 300, 300}, -1);
          PopUpViewHelper.getInstance(getBaseContext()).showView(createReminderView(false), null, false);
        }
        break;
      case LogOut:
        loggedOut = true;
        break;
      default:
        throw new IllegalArgumentException("Illegal Action.");
    }
  }

  /**
   * Handles reminders that are about to be executed within the next 10 minutes by canceling them
   * and displaying a view indicating this.
   */
  private void onNewEntry() {
    // getReminders already drops reminders whose time has passed, so every entry here is still in
    // the future.
    Long[] timers = ReminderHelper.getReminders(getApplicationContext());
    if (timers.length != 0) {
      boolean isReminderCanceled = false;
      for (Long timer : timers) {
        final long executesInMillis = timer - System.currentTimeMillis();
        // 600000 ms is 10 minutes. Example: a reminder due in 9 minutes (540000 ms) is cancelled,
        // and one due in 11 minutes is kept.
        if (executesInMillis < 600000) {
          // Reminder is about to be executed, get rid of it...
          isReminderCanceled = true;
          ReminderHelper.cancelReminder(getApplicationContext(), timer);
        }
      }

      if (isReminderCanceled) {
        // ...and let the user know.
        PopUpViewHelper.getInstance(getBaseContext()).showView(createReminderView(true), (long) 5000, true);
      }
    }
  }

  /**
   * This Method cancels all alarms
   */
  private void cancelAllReminders() {
    ReminderHelper.cancelAllReminders(getBaseContext());
  }

  /**
   * Sets the time with given minutes as alarm.
   *
   * @param intent contains minutes.
   */
  private void createScheduleTimer(Intent intent) {
    int minutes = intent.getIntExtra(TIMER_DURAIOTN_MINUTES, 0);
    // A missing extra reads as 0 and schedules nothing. Example: 15 minutes gives 15 * 60 * 1000 =
    // 900000 ms from now.
    if (minutes != 0) {
      long scheduledMillis = minutes * 60 * 1000;
      ReminderHelper.setReminder(getBaseContext(), System.currentTimeMillis() + scheduledMillis);
    }
  }

  /**
   * Create a popupView to notify the user about the timer.
   *
   * @param isTimerExpired
   *
   * @return the {@link PopUpView} to show
   */
  private PopUpView createReminderView(final boolean isTimerExpired) {
    PopUpView popUpView = new PopUpView(getBaseContext()) {

      @Override
      public int onInflateLayoutId() {
        return R.layout.reminder_popup_layout;
      }

      @Override
      public void onFlingSwipe() {
        PopUpViewHelper.getInstance(getBaseContext()).removeCurrentView();
      }

      @Override
      public void onTap() {
        // Only the live reminder view broadcasts TIMER_RECEIVER when tapped. The "done" view just
        // closes.
        if (!isTimerExpired) {
          PopUpViewHelper.getInstance(getBaseContext()).removeCurrentView();
          SoundUtil.playSound(getBaseContext(), R.raw.login);
          sendBroadcast(new Intent(TIMER_RECEIVER));
        }
        else {
          PopUpViewHelper.getInstance(getBaseContext()).removeCurrentView();
        }
      }

      @Override
      public String setPopUpViewTag() {
        // RemoveReminderPopUp compares this tag with "reminderview" to decide whether to restore
        // the view on resume.
        return isTimerExpired ? "reminderdoneview" : "reminderview";
      }
    };

    if (isTimerExpired) {
      popUpView.findViewById(R.id.reminder_done_view).setVisibility(View.VISIBLE);
    }
    else {
      popUpView.findViewById(R.id.reminder_view).setVisibility(View.VISIBLE);
    }
    return popUpView;
  }

  /**
   * Shows the pending notification with blood glucose reminder title and text.
   */
  private void showReminderNotification() {
    Notification notification = new NotificationCompat.Builder(getBaseContext()).setSmallIcon(R.drawable.reminder_timer_small)
        .setContentIntent(createShowEntryPendingIntent(this))
        .setContentTitle(getString(R.string.bloodGlucoseReminderTitle))
        .setContentText(getString(R.string.bloodGlucoseReminderAlertBodyText))
        .setAutoCancel(true)
        .setVibrate(new long[]{300, 300, 300, 300}) //vibrate 300 ms on 300 ms pause!
        .setOngoing(false)
        .build();
    SoundUtil.playSound(getBaseContext(), R.raw.blood_glucose_reminder_mp3);
    // Id 1 ties this notification to the stopForeground call on ActivityResume.
    startForeground(1, notification);
  }

  /**
   * Binds the CompanionBinder Service when starting the service as bound service.
   */
  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }


  /**
   * This method checks if the app is in foreground.
   *
   * @param context - the app context
   *
   * @return <code>true</code> if yes otherwise <code>false</code>
   */
  @SuppressWarnings("deprecation")
  public static boolean isAppInForeground(Context context) {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(1);
    MLog.i(TAG, context.getPackageName());
    if (task != null && !task.isEmpty()) {
      KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
      // A locked screen counts as background, so the notification path is used even if this app's
      // activity is on top.
      boolean locked = km.inKeyguardRestrictedInputMode();
      if (locked)
        return false;
      else
        return task.get(0).topActivity.getPackageName().equalsIgnoreCase(context.getPackageName());
    }
    return false;
  }

  /**
   * Tells if a timer for a reminder is running.
   *
   * @return {boolean}
   */
  public boolean isTimerRunning() {
    // getReminders also removes expired entries from the preferences as a side effect.
    return ReminderHelper.getReminders(getBaseContext()).length > 0;
  }

  /**
   * Custom binder use this to bind to this service. Be sure to correctly unbind on unmount.
   *
   */
  public class CompanionBinder extends Binder {
    /**
     * Returns the service object itself. This only works for clients in the same process.
     */
    public CompanionService getService() {
      return CompanionService.this;
    }
  }

  /**
   * This enum contains all needed actions for sending them to the service.<br>
   * It contains the string identifiers of the actions, which cannot be changed.<br>
   * All states which are used in this enum can be bound to the service by using a right created intent.
   *
   */
  public enum Action {
    /**
     * Schedule a reminder.
     */
    ScheduleReminder("SCHEDULE_REMINDER"),
    /**
     * Remove the reminder pop up view.
     */
    RemoveReminderPopUp("REMOVE_REMINDER_POPUP"),
    /**
     * Is called by activity resume.
     */
    ActivityResume("ACTIVITY_RESUME"),
    /**
     * Cancel the reminder.
     */
    CancelReminder("CANCEL_REMINDER"),
    /**
     * Adds new entry.
     */
    NewEntry("NEW_ENTRY"),
    /**
     * Show reminder.
     */
    ShowReminder("SHOW_REMINDER"),
    /**
     * Login procedure.
     */
    LogIn("LOG_IN"),
    /**
     * Logout procedure.
     */
    LogOut("LOG_OUT");

    private final String identifier;

    Action(String identifier) {
      // Example: LogIn becomes
      // "com.meldalio.android.companion.service.CompanionService.action.LOG_IN". fromIdentifier must
      // see this full string.
      this.identifier = CompanionService.class.getCanonicalName() + ".action." + identifier;
    }

    /**
     * Gets the identifier of the state.
     *
     * @return
     */
    public String getIdentifier() {
      return identifier;
    }

    /**
     * Creates a state from a given identifier.
     *
     * @param identifier - the identifier to be parsed
     *
     * @return
     */
    public static Action fromIdentifier(String identifier) {
      for (Action action : Action.values()) {
        if (action.getIdentifier().equals(identifier)) {
          return action;
        }
      }
      throw new IllegalArgumentException("Unknown identifier");
    }
  }
}
