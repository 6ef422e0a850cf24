/*
 * Stands in for an online-only section (reports, FAQ, manual or challenges) when there is no
 * connection, showing that section's title and a retry button. The caller's section code is kept
 * in a field and in the arguments bundle, and onActivityCreated reads it back from the arguments
 * so it survives recreation. Retry opens the matching section only when the connectivity check
 * passes and otherwise does nothing.
 */
package com.meldalio.android.companion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.android.companion.challenges.ChallengesFragment;
import com.meldalio.android.companion.faq.FAQFragment;
import com.meldalio.android.companion.manual.ManualFragment;
import com.meldalio.android.companion.reports.ReportsFragment;

public class OfflineFragment extends BaseFragment {

	private View retry;
	/**
	 * Section code, one of the constants below; its default of 0 is the same as REPORT.
	 */
	private int fragment;
	private int title;

	public static final int FAQ = 1;
	public static final int MANUAL = 2;
	/**
	 * REPORT is 0, so an instance with no arguments behaves as the reports placeholder.
	 */
	public static final int REPORT = 0;
	public static final int CHALLENGES = 3;

	private static final String ARG_FRAGMENT = "ARG_FRAGMENT";

	/**
	 * Used when the fragment is recreated; the section code then comes back from the arguments in
	 * onActivityCreated.
	 */
	public OfflineFragment() {
	}

	public OfflineFragment(int fragment) {
		this.fragment = fragment;
		// Arguments survive recreation, which uses the no-argument constructor.
		Bundle args = new Bundle();
		args.putInt(ARG_FRAGMENT, fragment);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_offline, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The offline screen shows only the logo, with no done, add, search or challenge buttons.
		setDoneButtonVisibility(View.GONE);
		setAddButtonVisibility(View.GONE);
		setSearchButtonVisibility(View.GONE);
		setLogoVisibility(View.VISIBLE);
		setChallengeButtonVisibility(View.GONE);

		if (getArguments() != null) {
			fragment = getArguments().getInt(ARG_FRAGMENT);
		}

		// An unknown code matches no case and leaves the title at 0.
		switch (fragment) {
		case REPORT:
			title = R.string.sideMenuItemReports;
			break;
		case FAQ:
			title = R.string.sideMenuItemFAQ;
			break;
		case MANUAL:
			title = R.string.sideMenuItemManual;
			break;
		case CHALLENGES:
			title = R.string.sideMenuItemChallenges;
			break;
		}
		setTitle(title);

		retry = findViewById(R.id.button_retry);
		retry.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity mainActivity = (MainActivity) getActivity();
				// Connectivity is checked again on each press; if it is still missing, the click
				// is ignored and this screen stays.
				if (MainActivity.checkIfInternetExist(getActivity())) {
					switch (fragment) {
					case REPORT:
						mainActivity.switchContent(new ReportsFragment());
						break;
					case FAQ:
						mainActivity.switchContent(new FAQFragment());
						break;
					case MANUAL:
						mainActivity.switchContent(new ManualFragment());
						break;
					case CHALLENGES:
						mainActivity.switchContent(new ChallengesFragment());
						break;
					}
				}

			}
		});
	}
}
