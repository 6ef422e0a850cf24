/*
 * A frame layout that shows a tinted monster image, plays monster animations and checks today's
 * points against the daily goal. The constructor injects the goal and data services, inflates the
 * layout and calls refresh. refresh picks the normal or tamed image by comparing the points the
 * log-entry DAO returns for today with the daily goal. Taps, log entries and run all start
 * animations through one MonsterAnimation, and its end callback calls refresh so the still image
 * catches up. The point circle and the speak listener are optional, are set from outside and are
 * used only when present.
 */
package com.meldalio.logbook.tilefamily.monster;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.logbook.R;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.util.DailyGoalService;
import com.meldalio.monitoring.log.Log;

import java.sql.SQLException;
import java.util.Calendar;

import javax.inject.Inject;

public class MonsterTile extends FrameLayout implements MonsterAnimation.OnMonsterAnimationEndListener {

  private static final String TAG = MonsterTile.class.getSimpleName();

  @Inject DailyGoalService dailyGoalService;
  @Inject DataService dataService;

  private ImageView imageView;
  private MonsterAnimation monsterAnimation;
  private OnMonsterSpeakListener monsterSpeakListener;
  @Nullable private MonsterPointCircle monsterPointCircle;

  /**
   * Passed to the speak listener as the bubble's background color. The constructor sets it to the
   * brand color, and afterwards only setMonsterColor changes it.
   */
  private int monsterColor;

  public MonsterTile(Context context) {
    this(context, null);
  }

  public MonsterTile(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MonsterTile(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Injection has to come before initView, because initView ends in refresh, which reads
    // dailyGoalService through updateMonsterImage.
    Injector.INSTANCE.getViewComponent().inject(this);

    initView();

    monsterColor = ContextCompat.getColor(getContext(), R.color.mybrand);
  }

  private void initView() {
    // A ViewGroup skips its own drawing by default; clearing this flag lets the invalidate call in
    // refresh trigger a draw of this view.
    setWillNotDraw(false);
    inflate(getContext(), R.layout.tile_monster, this);

    imageView = findViewById(com.appboy.ui.R.id.image);
    // Multiplying by the brand color tints the image; setMonsterColor later replaces this filter.
    imageView.setColorFilter(
        ContextCompat.getColor(getContext(), R.color.mybrand),
        PorterDuff.Mode.MULTIPLY
    );

    monsterAnimation = new MonsterAnimation(getContext(), imageView);
    monsterAnimation.setOnMonsterAnimationEndListener(this);

    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // A tap while any animation is running is ignored, so taps can't restart or stack
        // animations.
        if (isMonsterAnimationRunning()) {
          return;
        }

        MonsterAnimationModel model;
        // Reaching the goal exactly counts as tamed: with a goal of 5, 5 points picks the tamed
        // group and 4 picks ticklish. updateMonsterImage uses the same threshold.
        if (getCurrentPoints() >= dailyGoalService.getDailyGoal()) { // huzzah, tamed!
          model = MonsterAnimationGroups.INSTANCE.getTamed();
        } else {
          model = MonsterAnimationGroups.INSTANCE.getTicklish();
        }

        monsterAnimation.startMonsterAnimation(model);
        // Only models with a text resource id speak, and only when a listener has been set.
        if (monsterSpeakListener != null && model.getTextId() != null) {
          monsterSpeakListener.onMonsterSpeak(MonsterTile.this, getContext().getString(model.getTextId()), monsterColor);
        }
      }
    });

    refresh();
  }

  @Override
  public void onMonsterAnimationEnd() {
    refresh();
  }

  public void refresh() {
    if (monsterPointCircle != null){
      monsterPointCircle.refresh();
    }

    // The point circle refreshes even during an animation, but the still image is left alone until
    // the animation ends; onMonsterAnimationEnd then calls refresh again to apply it.
    if (monsterAnimation.animationIsRunning()) {
      return;
    }

    updateMonsterImage();
    invalidate();
  }

  public void run(boolean isRightToLeft) {
    // Stopping first means this call always interrupts, unlike a tap. The name passed equals
    // Monsters.MONSTER_RUNNER, and isRightToLeft is passed on as the direction flag.
    monsterAnimation.stop();
    MonsterAnimationModel runnerAnimation = new MonsterAnimationModel("runner");
    monsterAnimation.startMonsterAnimation(runnerAnimation, isRightToLeft);
  }

  public void animateToLogEntry(@NonNull LogEntry logEntry) {
    MonsterAnimationModel monsterAnimationModel =
        MonsterAnimationFactory.getAnimationFromLogEntry(
            logEntry,
            CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences(),
            getContext(),
            dailyGoalService,
            dataService
        );
    // When the factory returns null, the ticklish group is used instead, so every log entry starts
    // some animation. No running-animation check is made here.
    if (monsterAnimationModel == null) {
      monsterAnimationModel = MonsterAnimationGroups.INSTANCE.getTicklish();
    }

    monsterAnimation.startMonsterAnimation(monsterAnimationModel);
    if (monsterSpeakListener != null && monsterAnimationModel.getTextId() != null) {
        monsterSpeakListener.onMonsterSpeak(this, getContext().getString(monsterAnimationModel.getTextId()), monsterColor);
    }

    // Points are read after the animation starts, and the circle animates toward today's total.
    int currentPoints = getCurrentPoints();
    if (monsterPointCircle != null) {
      monsterPointCircle.animToGoalPoints(currentPoints);
    }
  }

  public void setMonsterPointCircle(@Nullable MonsterPointCircle monsterPointCircle){
    this.monsterPointCircle = monsterPointCircle;
  }

  public void setMonsterColor(@ColorInt int monsterColor) {
    // When CalendarUtil reports a match for the current date, the caller's color is replaced by a
    // fixed color resource, which is both stored for the speak listener and applied as the tint.
    if (CalendarUtil.isWorldDiabetesDay(Calendar.getInstance())) {
      monsterColor = ContextCompat.getColor(getContext(), R.color.mypressuredark);
    }
    this.monsterColor = monsterColor;
    imageView.setColorFilter(this.monsterColor, PorterDuff.Mode.MULTIPLY);
  }

  public void setMonsterSpeakListener(OnMonsterSpeakListener listener) {
    this.monsterSpeakListener = listener;
  }

  public boolean isMonsterAnimationRunning() {
    // The null check covers calls made before initView has created the animation.
    return (monsterAnimation != null && monsterAnimation.animationIsRunning());
  }

  private int getCurrentPoints() {
    int entryPoints = 0;
    try {
      Calendar now = Calendar.getInstance();
      long nowTime = now.getTimeInMillis();
      // Adding the zone offset for this instant to the UTC millis, then dividing by 1000, gives
      // seconds on the local clock counted from the epoch.
      long timeSec = ((nowTime + now.getTimeZone().getOffset(nowTime)) / 1000);

      // start of the current local day, in seconds
      long dayStart = timeSec - (timeSec % 86400L);

      // Example: at 01:00 local time, timeSec = 86400·N + 3600, so dayStart = 86400·N, which is
      // local midnight in the same shifted seconds, and that is the value the DAO receives.
      entryPoints = CoreInjector.INSTANCE.getApiCoreComponent().getDataService().getLogEntriesDao().getPointsForDay(dayStart);
    } catch (SQLException e) {
      // On a database error the failure is logged as non-fatal and 0 is returned, so with a
      // positive goal the monster counts as not tamed.
      Log.INSTANCE.logNonFatalCrash(e, "Error while getting pointsToday from db.");
    }

    return entryPoints;
  }

  private void updateMonsterImage() {
    if (getCurrentPoints() < dailyGoalService.getDailyGoal()) {
      imageView.setImageResource(R.drawable.monster_normal_01);
    } else { // huzzah, tamed!
      imageView.setImageResource(R.drawable.monster_tamed3_1_21);
    }
  }

  /**
   * The implementer receives the tile that spoke, the message text and the current monster color
   * to use as the background.
   */
  public interface OnMonsterSpeakListener {

    void onMonsterSpeak(MonsterTile monsterTile, String message, int backgroundColor);
  }
}
