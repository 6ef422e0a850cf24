/*
 * Gives fragments shortcuts into their host activity. These include a cached activity reference,
 * database access through the application, and helpers that edit the title bar owned by the
 * activity's layout. Most title-bar helpers assume the host layout contains the given view and
 * that the fragment is attached, and isAvailable lets async callbacks check that before touching
 * the UI.
 */
package com.meldalio.android.companion;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.databae.DatabaseHelper;

/**
 * Base fragmetn add some shared convienience methods. 
 *
 */
public abstract class BaseFragment extends Fragment {

	/**
	 * Null until onActivityCreated runs. Code that runs earlier has to use getActivity() instead.
	 */
	protected Activity mActivity;
	
	public BaseFragment() {
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mActivity = getActivity();
	}
	
	/**
	 * Only valid once onCreateView has returned a view, because getView() is null before that and
	 * after the view is destroyed.
	 */
	protected View findViewById(int id) {
		return getView().findViewById(id);
	}

	/**
	 * Synchronized on the fragment instance. Calls through other fragments or the activity are not
	 * serialized by this lock.
	 */
	protected synchronized DatabaseHelper getDataBaseHelper() {
		CompanionApplication application = (CompanionApplication) getActivity().getApplication();
		return application.getDataBaseHelper();
	}
	
	/**
	 * Title-bar views belong to the activity's layout, so they are looked up through getActivity()
	 * rather than the fragment's own view.
	 */
	protected void setLogoVisibility(int visibility) {
		View view = getActivity().findViewById(R.id.image_logo_actionbar);
		view.setVisibility(visibility);
	}
	
	protected void setAddButtonVisibility(int visibility) {
		View view = getActivity().findViewById(R.id.text_icon_add_actionbar);
		view.setVisibility(visibility);
		if(visibility == View.VISIBLE) {
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					SoundUtil.playSound(getActivity(), R.raw.plus);	
				}
			});
		}
	}
	
	protected void setSearchButtonVisibility(int visibility) {
		View view = getActivity().findViewById(R.id.text_icon_search_actionbar);
		view.setVisibility(visibility);
		if(visibility == View.VISIBLE) {
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					SoundUtil.playSound(getActivity(), R.raw.searchfieldclick);	
				}
			});
		}
	}
	
	protected void setDoneButtonVisibility(int visibility) {
		View view = getActivity().findViewById(R.id.text_icon_done_actionbar);
		view.setVisibility(visibility);
		if(visibility == View.VISIBLE) {
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					SoundUtil.playSound(getActivity(), R.raw.confirm);	
				}
			});
		}
	}
	
	protected void setChallengeButtonVisibility(int visibility) {
		View view = getActivity().findViewById(R.id.text_icon_challenge_actionbar);
		view.setVisibility(visibility);
		if(visibility == View.VISIBLE) {
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					SoundUtil.playSound(getActivity(), R.raw.confirm);	
				}
			});
		}
	}
	
	protected void setTitle(String title) {
		TextView tv = (TextView) getActivity().findViewById(R.id.text_actionbar);
		tv.setText(title);
	}
	
	protected void setTitle(int title) {
		TextView tv = (TextView) getActivity().findViewById(R.id.text_actionbar);
		tv.setText(title);
	}
	
	
	/**
	 * Unlike the other helpers, this one tolerates a layout without the done button. Enabled shows
	 * green and accepts clicks, while disabled shows very light grey and ignores them.
	 */
	protected void setDoneButtonEnabled(boolean isEnabled) {
		TextView tv = (TextView) getActivity().findViewById(R.id.text_icon_done_actionbar);
		if(tv != null) {
			if (isEnabled) {
				tv.setTextColor(getResources().getColor(R.color.green)); 
				tv.setEnabled(true);
			} else {
				tv.setTextColor(getResources().getColor(R.color.grey_very_light));
				tv.setEnabled(false);
			}
		}
	}
	
	/**
	 * All five conditions must hold. For example, a fragment that is added but hidden fails on
	 * isVisible, and one whose activity is finishing fails even while still added.
	 */
	protected boolean isAvailable() {
		return getActivity() != null && !getActivity().isFinishing() && isAdded() && !isDetached() && isVisible();
	}
	
}
