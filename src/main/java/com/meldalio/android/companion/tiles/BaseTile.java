/*
 * Abstract base for tiles: it holds the log entry or entry list, the search terms and the
 * formatter that subclasses render. Subclasses inflate their views in initView, which is called
 * from the constructor, and fill them in setDataToView. setLogEntry and setLogEntries call
 * setDataToView at once, so any formatter a subclass needs must be set before data arrives.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.meldalio.android.companion.formatter.CompanionLogEntryFormatter;
import com.meldalio.android.domain.LogEntry;

import java.util.List;

public abstract class BaseTile extends FrameLayout implements Tile {

  /**
   * Last alpha applied. It starts at 0, so a call with 0 before any other value does nothing.
   */
  private float mAlpha;

  private List<LogEntry> mEntryList = null;
  private LogEntry mEntry = null;
  private CharSequence[] mSearchTerms = null;
  private CompanionLogEntryFormatter mFormatter = null;

  public BaseTile(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Runs before subclass field initializers. A subclass field assigned in initView must have no
    // initializer, or the initializer would overwrite it.
    initView(context, attrs, defStyle);

  }

  public BaseTile(Context context) {
    this(context, null);
  }

  public BaseTile(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public void setAlpha(float alpha) {
    if (mAlpha != alpha) {
      mAlpha = alpha;
      // Older platforms lack View.setAlpha, so a zero-length animation whose end state is kept
      // (fillAfter) holds the opacity instead.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        // Prior to honeycomb
        final AlphaAnimation animation = new AlphaAnimation(1f, alpha);
        animation.setDuration(0);
        animation.setFillAfter(true);
        startAnimation(animation);
      } else {
        super.setAlpha(alpha);
      }
    }
  }

  protected abstract void initView(Context context, AttributeSet attrs, int defStyle);

  public abstract void setDataToView();

  public void setLogEntries(List<LogEntry> entryList) {
    mEntryList = entryList;
    setDataToView();
  }

  public List<LogEntry> getLogEntries() {
    return mEntryList;
  }

  public void setLogEntry(LogEntry entry) {
    mEntry = entry;
    setDataToView();
  }

  public LogEntry getLogEntry() {
    return mEntry;
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public CharSequence[] getSearchTerms() {
    return mSearchTerms;
  }

  @Override
  public void setSearchTerms(CharSequence... searchText) {
    mSearchTerms = searchText;

    // A tile that fails the search is dimmed to a quarter opacity rather than hidden; with no
    // formatter every tile counts as matching.
    if (!isMatchingSearchTerm()) {
      setAlpha(0.25f);
    } else {
      setAlpha(1.0f);
    }
  }

  @Override
  public boolean isMatchingSearchTerm() {
    return mFormatter == null || mFormatter.isMatchingSearchTerms(mSearchTerms);
  }

  public CompanionLogEntryFormatter getFormatter() {
    return mFormatter;
  }

  public void setFormatter(final CompanionLogEntryFormatter formatter) {
    mFormatter = formatter;
  }
}
