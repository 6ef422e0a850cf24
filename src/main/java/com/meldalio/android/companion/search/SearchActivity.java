/*
 * Shows a list of log entries that can be searched by typing. For pro users, each text change
 * starts a background filter task over the list adapter. Non-pro users instead get a blurred
 * overlay and a disabled search field. Swiping an entry away marks it deleted in the database, and
 * finish reports this to the caller through the result code. Tapping an entry opens its detail
 * screen. Returning from that screen may show the rating dialog and re-runs the current search.
 */
package com.meldalio.android.companion.search;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.ViewEntryActivity;
import com.meldalio.android.companion.logbook.LogBookCursorAdapter;
import com.meldalio.android.companion.logbook.LogEntryFilterTask;
import com.meldalio.android.companion.logbook.LogEntryItemView;
import com.meldalio.android.companion.pro.ProInterface;
import com.meldalio.android.companion.rating.RatingDialog;
import com.meldalio.android.companion.rating.RatingHelper;
import com.meldalio.android.companion.util.Blur;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.BlurOverlayView;
import com.meldalio.android.companion.views.ItemDismissableListView;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.text.SimpleTextWatcher;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;

public class SearchActivity extends BaseActivity implements ProInterface {

  /**
   * Request code a caller can use when starting this activity for a result.
   */
  public static final int SEARCH_ACTIVITY_REQUEST_CODE = 100;
  /**
   * Result code that finish sets when at least one entry was swiped away during this visit.
   */
  public static final int SEARCH_ACTIVITY_ENTRY_DELETED = 101;
  private LogBookCursorAdapter cursorAdapter;
  /**
   * The last filter task started by search; kept so a newer keystroke can cancel it while it is
   * still running.
   */
  private LogEntryFilterTask mFilterTask;

  /**
   * Set by the dismiss callback and read in finish to choose the result code.
   */
  private boolean entryDeleted = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // For pro users the keyboard is shown as soon as the screen opens; non-pro users get the
    // overlay instead.
    if (((CompanionApplication) getApplication()).isUserPro()) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    setContentView(R.layout.activity_search);
    super.onCreate(savedInstanceState);
    MixpanelHelper.track(this, MixpanelHelper.SEARCH_STARTED, getDataBaseHelper());

    View backButton = findViewById(R.id.text_icon_back);

    if (backButton != null) {
      backButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          MainActivity.setSoftInputVisibility(false, v);
          SoundUtil.playSound(SearchActivity.this, R.raw.previouspage);
          finish();
        }
      });
    }
    final ItemDismissableListView list = (ItemDismissableListView) findViewById(R.id.list);
    // An empty footer at least 100 pixels tall leaves blank space below the last result.
    View footerView = new View(this);
    footerView.setMinimumHeight(100);
    list.addFooterView(footerView);
    // prepare list
    cursorAdapter = new LogBookCursorAdapter(this, getDataBaseHelper(), null, null, LogBookCursorAdapter.Type.SEARCH);
    cursorAdapter.setIsNotesTextShown(true);
    list.setAdapter(cursorAdapter);
    list.setOnDissmissCallBack(new ItemDismissableListView.OnDismissCallback() {
      @Override
      public void onDismiss(View v) {
        // Records the deletion before the database call, so finish reports it whatever the save
        // does.
        entryDeleted = true;
        LogEntryItemView view = (LogEntryItemView) v;
        try {
          // Marks the entry deleted and removes its children; a SQLException is only logged, and
          // the list is refreshed either way.
          getDataBaseHelper().getLogEntriesDao().saveLogEntryWithStatusDeletedAndDeleteChildren(view.getLogEntry());
        } catch (SQLException e) {
          MLog.e(TAG, "Error while saving log entry marked as deleted", e);
        }
        cursorAdapter.refresh();
      }
    });
    if (((CompanionApplication) getApplication()).isUserPro()) {
      list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
          // With a footer added, getAdapter returns a wrapping adapter that reports the footer
          // with a negative view type, so only rows of type 0 are treated as LogEntry items.
          if (list.getAdapter().getItemViewType(position) == 0) {
            LogEntry log = (LogEntry) list.getItemAtPosition(position);
            Intent intent = new Intent(SearchActivity.this, ViewEntryActivity.class);
            intent.putExtra("EXTRA_LOG_ENTRY_ID", log.getId());
            intent.putExtra("autoscroll", false);
            // REORDER_TO_FRONT brings an existing detail activity in this task to the front
            // instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // This request code is what onActivityResult checks before offering the rating dialog.
            startActivityForResult(intent, MainActivity.REQUEST_SHOW_ENTRY_DETAILS);
            MixpanelHelper.track(SearchActivity.this, MixpanelHelper.SEARCH_RESULT_CLICKED, SearchActivity.this.getDataBaseHelper());
          }
        }
      });
    }

    // setup controls

    final EditText editText = (EditText) findViewById(R.id.edit_text_search);
    // The listener is attached for every user, but the check inside means typing searches only for
    // pro users.
    editText.addTextChangedListener(new SimpleTextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (((CompanionApplication) getApplication()).isUserPro()) {
          search(s);
        }
      }
    });


    final TextView textView = (TextView) findViewById(R.id.text_icon_cancel);
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SoundUtil.playSound(SearchActivity.this, R.raw.log_cancel);
        // Setting null text fires onTextChanged with empty text, and search then clears the filter
        // rather than starting a task.
        editText.setText(null);
      }
    });

    // Non-pro users get the blurred pro overlay instead of the search.
    if (!((CompanionApplication) getApplication()).isUserPro()) {
      // Posted to the list, so the blur setup runs only after onCreate has returned and the layout
      // is attached.
      list.post(new Runnable() {
        @Override
        public void run() {
          handleProOrNotProUI();

        }
      });
    }
    else
      editText.requestFocus();
  }

  @Override
  public void finish() {
    // Without a dismissal no result is set, so the caller gets the default cancelled result.
    if (entryDeleted)
      this.setResult(SEARCH_ACTIVITY_ENTRY_DELETED);
    super.finish();
  }

  private void search(CharSequence s) {
    ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
    // Only a task still in RUNNING state is cancelled; cancel(false) asks it to stop without
    // interrupting its thread.
    if (mFilterTask != null && mFilterTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
      mFilterTask.cancel(false);
    }
    // Null or empty text clears the filter on the adapter instead of querying, so the full list is
    // shown again.
    if (s != null && s.length() > 0) {
      // A new task is built on every call because an AsyncTask instance can be executed only once.
      mFilterTask = new LogEntryFilterTask(this, getDataBaseHelper(), cursorAdapter, progressBar);
      mFilterTask.execute(s);

    }
    else {
      cursorAdapter.setIndexesInFilter(null, null);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The rating check depends only on the request code, so it can run even when the detail screen
    // returns no OK result.
    if ((requestCode == MainActivity.REQUEST_SHOW_ENTRY_DETAILS) &&
        RatingHelper.shouldShowRating(this)) {
      RatingDialog ratingDialog = new RatingDialog(this);
      ratingDialog.show();
    }
    if (resultCode == RESULT_OK) {
      // Only extra results 2 and 4 refresh the list and re-run the search with the text still in
      // the field.
      int extraResult = data.getIntExtra("EXTRA_EXTRA_RESULT", 0);
      if (extraResult == 2 ||
          extraResult == 4) {
        android.widget.EditText editText = (android.widget.EditText) findViewById(R.id.edit_text_search);
        android.text.Editable text = editText.getText();
        if (editText != null) {
          cursorAdapter.refresh();
          search(text);
        }
      }
    } else {
      // The base class sees only results that are not RESULT_OK.
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void handleProOrNotProUI() {
    // Skips the work when the activity is finishing before the posted runnable runs.
    if (!this.isFinishing()) {
      final BlurOverlayView blurOverlayView = (BlurOverlayView) findViewById(R.id.blur_overlay);

      //it is a view comming after bluring the container view(create a blur view)
      // and showing some text
      blurOverlayView.findViewById(R.id.show_pro_layout).setVisibility(View.VISIBLE);

      //disable search field
      findViewById(R.id.edit_text_search).setEnabled(false);

      //make an asynchron bluring operation of the main container
      Blur.makeBlurViewAsync(findViewById(R.id.search_pro_container), blurOverlayView, getBaseContext(),
          25, new Blur.BlurCallBack() {
            // The blur runs asynchronously, so the finishing check is repeated before swapping the
            // views.
            @Override
            public void onFinishedBluring() {
              if (!SearchActivity.this.isFinishing()) {
                //now fade out the container and show the blured view
                blurOverlayView.fadeViewInAndOtherOut((ViewGroup) findViewById(R.id.search_pro_container));
              }
            }
          });
    }
  }
}
