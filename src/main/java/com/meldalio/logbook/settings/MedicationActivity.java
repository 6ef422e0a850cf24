/*
 * Lets the user edit the list of medications stored under THERAPY_MEDICATIONS as a column of
 * editable rows. onCreate wires the views, then preAdd builds one row per saved entry; the add
 * button and the keyboard Done action insert new rows at the top through addPillItem. pillViews
 * mirrors the row views in pillsRoot so each delete handler can remove both, and the footer is
 * shown only while no rows exist. Save writes the trimmed, non-blank row texts back and closes;
 * the home button closes without saving.
 */
package com.meldalio.logbook.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.listeners.AnimatedOnClickListener;
import com.meldalio.logbook.BaseActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.objectgraph.ViewComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MedicationActivity extends BaseActivity {


	@Inject UserPreferences userPreferences;

	/**
	 * Row text fields in the same top-to-bottom order as their rows in pillsRoot; save reads them
	 * in this order.
	 */
	private final List<EditText> pillViews = new ArrayList<EditText>();

	private LinearLayout pillsRoot;

	private InputMethodManager imm;

	private AnimatedOnClickListener addPillListener;

	private View pillsFooter;
	
	@Override
	protected void satisfyInjections(ViewComponent viewComponent) {
		viewComponent.inject(this);
	}

	/**
	 * Needs pillsRoot and pillsFooter set first, so onCreate calls it after finding them; null or
	 * empty saved entries get no row.
	 */
	private void preAdd() {
		@SuppressWarnings("unchecked")
		List<String> medicationType = (List<String>) userPreferences.getValue(UserPreferenceKey.THERAPY_MEDICATIONS);
		if(medicationType != null) {
			for(String type : medicationType) {
				if(type == null || type.isEmpty()) {
					continue;
				}
				final View pillItem = ((LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pill_item_layout, null, false);
				// Inserting at pillViews.size() puts each saved entry below the rows already
				// added, so the stored order is kept.
				pillsRoot.addView(pillItem, pillViews.size(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

				final EditText editText = (EditText) pillItem.findViewById(R.id.pill_item_edittext);
				editText.setText(type);
				pillViews.add(editText);
				pillItem.findViewById(R.id.pillItem_deleteIcon).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						pillsRoot.removeView(pillItem);
						pillViews.remove(editText);
						// The footer reappears only when the last row is deleted.
						if(pillViews.isEmpty()){
							pillsFooter.setVisibility(View.VISIBLE);
						}
					}
				});
				if(pillsFooter.getVisibility() == View.VISIBLE) {
					pillsFooter.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_save, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes without saving, save persists and closes, and both report the item as
        // handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_save:
            	saveAndFinish();
            	break;
            default:
            	return super.onOptionsItemSelected(item);
        }
        return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_pills);
        Toolbar toolbar = (Toolbar) findViewById(R.id.activity_pills_toolbar);
        toolbar.setNavigationIcon(R.drawable.icn_matd_m_cancel_outline_white_24dp);
        setSupportActionBar(toolbar);

		pillsRoot = (LinearLayout) findViewById(R.id.pills_root);
		pillsFooter = findViewById(R.id.pills_footer);

		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		addPillListener = new AnimatedOnClickListener(this){
			@Override
			public void onClickAnimated(View v){
				// Adding is refused while any row is still blank, so the button never stacks empty
				// rows.
				for(EditText e: pillViews){
					if(e.getText().toString().isEmpty()){
						return;
					}
				}
				addPillItem();
			}
		};

		preAdd();

		findViewById(R.id.pills_add_big_button).setOnClickListener(addPillListener);
	}


	private void saveAndFinish(){
		// Example: rows " Aspirin ", "" and "Insulin" save as ["Aspirin", "Insulin"]; with no rows
		// an empty list is stored.
		List<String> pills = new ArrayList<String>();
		for(EditText e: pillViews){
			String s = e.getText().toString();
			s = s.trim();
			if(!s.isEmpty()) {
				pills.add(s);
			}
		}
		userPreferences.setValue(UserPreferenceKey.THERAPY_MEDICATIONS, pills);
		finish();
	}

	private void addPillItem() {
		final View pillItem = ((LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pill_item_layout, null, false);
		final EditText editText = (EditText) pillItem.findViewById(R.id.pill_item_edittext);
		
		// New rows go to index 0 of both pillsRoot and pillViews, keeping the two in the same
		// order.
		pillsRoot.addView(pillItem, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		pillViews.add(0, editText);

		pillItem.findViewById(R.id.pillItem_deleteIcon).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				pillsRoot.removeView(pillItem);
				pillViews.remove(editText);
				if(pillViews.isEmpty()){
					pillsFooter.setVisibility(View.VISIBLE);
				}
			}
		});
		if(pillsFooter.getVisibility() == View.VISIBLE) {
			pillsFooter.setVisibility(View.GONE);
		}

		editText.requestFocus();
		editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Focus plus an implicit keyboard request let the user type into the new row at once.
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		editText.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			    boolean handled = false;
			    // Done hides the keyboard and starts another row at the top; this path does not
			    // run the blank-row check used by the add button.
			    if (actionId == EditorInfo.IME_ACTION_DONE) {
			    	imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			        addPillItem();
			        handled = true;
			    }
			    return handled;
			}
		});
	}
	

}
