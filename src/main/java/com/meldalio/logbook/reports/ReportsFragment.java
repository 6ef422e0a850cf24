/*
 * Drives a reports screen where the user picks a file format (PDF, CSV or XLS) and, for PDF only,
 * a date range, then downloads a report from the selected backend and opens or shares it. Both the
 * Export and Send buttons go through a storage-permission check, then build a download URL and
 * file name from the current format and the calFrom/calTo fields. A DownloadTask fetches the file,
 * and its callback swaps the progress bar back for the buttons, registers the file with
 * DownloadManager and starts a view or send intent. The date pickers, the two quick-range buttons
 * and the spinner all write the shared calendar and format fields that runDownload later reads.
 */
package com.meldalio.logbook.reports;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.android.net.DownloadTask;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.sync.SyncFlag;
import com.meldalio.android.sync.SyncInfo;
import com.meldalio.android.sync.subject.UserPrefsSyncSubject;
import com.meldalio.android.util.MLog;
import com.meldalio.android.util.PermissionsHandler;
import com.meldalio.android.util.tracking.TrackingUtil;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.R;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.pro.PurchaseProActivity;
import com.meldalio.logbook.rating.RatingDialog;
import com.meldalio.logbook.rating.RatingHelper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ReportsFragment extends BaseFragment {

	public static final String TAG = ReportsFragment.class.getSimpleName();
	
	/**
	 * These values are also spinner positions: onItemSelected stores the position directly as
	 * fileFormat, so they must match the order of the fileFormats array (PDF, CSV, XLS).
	 */
	private final int FILE_FORMAT_PDF = 0;
	private final int FILE_FORMAT_CSV = 1;
	private final int FILE_FORMAT_XLS = 2;
	private final int EXPORT_TYPE_EXPORT = 0;
	private final int EXPORT_TYPE_SEND = 1;

	@Inject BackendUrlStore backendUrlStore;

	/**
	 * The report range. Only PDF downloads send it, as epoch seconds, and use it in the file name.
	 * Every date handler replaces or changes these two objects.
	 */
	private Calendar calTo;
	private Calendar calFrom;
	private DateFormat dateFormat;
	private SimpleDateFormat dateFormatFileName;
	private TextView dateFromText;
	private TextView dateToText;
	private CustomFontTextView button2weeks;
	private CustomFontTextView button3months;
	private Spinner spinner;
	private View buttonExport;
	private View buttonSend;
	private ProgressBar progress;
	/**
	 * Starts as CSV. Without a pro account, CSV is the only format that gets past the purchase
	 * check in the button listeners.
	 */
	private int fileFormat = FILE_FORMAT_CSV;
	/**
	 * Set once a PDF download has started. onResume then uses it to decide whether to offer the
	 * rating dialog.
	 */
	private boolean pdfExported = false;
	/**
	 * Kept as a field so the download callback can use the same name for the DownloadManager entry
	 * and the send subject.
	 */
	private String fileName = null;

	/**
	 * The latest download. onActivityCreated checks it to show the progress bar while a download
	 * is still running.
	 */
	private DownloadTask downloadTask;

	private PermissionsHandler permissionsHandler;

	/**
	 * Entry point for both buttons. The tracking event is only recorded, and the download only
	 * started, after the write permission is granted. On denial nothing happens beyond the
	 * rationale text the handler may show.
	 */
	private void runDownload(int type, final TrackingUtil.ReportActions reportActions) {
		permissionsHandler.checkAndRequestPermissionsIfNecessary(
				new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
				new PermissionsHandler.PermissionListener() {
					@Override
					public void onAllowed() {
						if (fileFormat == FILE_FORMAT_CSV) {
							TrackingUtil.trackReport("Get reports", TrackingUtil.ReportTypes.CSV, reportActions);
						} else if (fileFormat == FILE_FORMAT_PDF) {
							TrackingUtil.trackReport("Get reports", TrackingUtil.ReportTypes.PDF, reportActions);
						} else if (fileFormat == FILE_FORMAT_XLS) {
							TrackingUtil.trackReport("Get reports", TrackingUtil.ReportTypes.XLS, reportActions);
						}
						runDownload(type);
					}

					@Override
					public void onDenied() {
						//can't do anything... see showExplanationString()
					}

					@NotNull
					@Override
					public String showExplanationString(@NotNull List<String> permissions) {
						return getString(R.string.reportExportFilePermissionRationale);
					}
				});
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	private final View.OnClickListener exportOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Non-pro users may download only CSV. Any other format opens the purchase screen
			// instead of downloading.
			if (LogbookApplication.isUserPro() || fileFormat == FILE_FORMAT_CSV) {
				runDownload(EXPORT_TYPE_EXPORT, TrackingUtil.ReportActions.export);
			} else {
				PurchaseProActivity.startPurchaseProActivityWithHandlingOfflineMode(activity, "Report");
			}
		}
	};

	private final View.OnClickListener sendOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Uses the same pro/CSV rule as export, but the finished file is shared through
			// ACTION_SEND instead of opened.
			if (LogbookApplication.isUserPro() || fileFormat == FILE_FORMAT_CSV) {
				runDownload(EXPORT_TYPE_SEND, TrackingUtil.ReportActions.send);
			} else {
				PurchaseProActivity.startPurchaseProActivityWithHandlingOfflineMode(activity, "Report");
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_reports, null);
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void satisfyInjections(ViewComponent viewComponent) {
		viewComponent.inject(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setTitle(activity.getString(R.string.sideMenuItemReports));

		// Created here, before any button can be clicked, because both click listeners reach
		// runDownload, which uses this handler.
		permissionsHandler = new PermissionsHandler(this);

		// Create default dates (two week range)
		dateFormat = android.text.format.DateFormat.getDateFormat(getActivity());
		// Fixed yyyy-MM-dd pattern for file names, separate from the locale-dependent display
		// format above it.
		dateFormatFileName = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		calTo = Calendar.getInstance();
		calTo.set(11, 23);
		calTo.set(12, 59);
		calTo.set(14, 0);
		// The start is a clone of the end, so both share the same time-of-day fields. Only the
		// offset on the next line separates them.
		calFrom = (Calendar) calTo.clone();
		calFrom.add(5, -14);

		// Set up "From" date picker
		dateFromText = (TextView) activity.findViewById(R.id.text_date_from);
		dateFromText.setText(dateFormat.format(calFrom.getTime()));

		// Setting buttons to switch between 2 weeks and 3 months
		button2weeks = (CustomFontTextView) activity.findViewById(R.id.button_2weeks);
		button3months = (CustomFontTextView) activity.findViewById(R.id.button_3months);
		button2weeks.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Rebuilds the default range from the current moment in the same way as the
				// initial setup, then highlights this button and greys the other.
				calTo = Calendar.getInstance();
				calTo.set(11, 23);
				calTo.set(12, 59);
				calTo.set(14, 0);
				calFrom = (Calendar) calTo.clone();
				calFrom.add(5, -14);
				dateFromText = (TextView) activity.findViewById(R.id.text_date_from);
				dateFromText.setText(dateFormat.format(calFrom.getTime()));
				dateToText = (TextView) activity.findViewById(R.id.text_date_to);
				dateToText.setText(dateFormat.format(calTo.getTime()));
				button2weeks.setBackgroundTint(getActivity(), R.color.bgc_green);
				button3months.setBackgroundTint(getActivity(), R.color.ui_grey_50);
			}
		});
		
		button3months.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Unlike the two-week button, this keeps the current end date and only moves the
				// start back three months from it.
				calFrom = (Calendar) calTo.clone();
				calFrom.add(Calendar.MONTH, -3);
				dateFromText = (TextView) activity.findViewById(R.id.text_date_from);
				dateFromText.setText(dateFormat.format(calFrom.getTime()));
				dateToText = (TextView) activity.findViewById(R.id.text_date_to);
				dateToText.setText(dateFormat.format(calTo.getTime()));
				button2weeks.setBackgroundTint(getActivity(), R.color.ui_grey_50);
				button3months.setBackgroundTint(getActivity(), R.color.bgc_green);
			}
		});

		dateFromText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new MyOnDateSetListener(true), 
						calFrom.get(Calendar.YEAR), calFrom.get(Calendar.MONTH), calFrom.get(Calendar.DAY_OF_MONTH));
				// Neither picker allows a date after today.
				datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
				datePickerDialog.show();
			}
		});

		// Set up "To" date picker
		dateToText = (TextView) activity.findViewById(R.id.text_date_to);
		dateToText.setText(dateFormat.format(calTo.getTime()));
		dateToText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new MyOnDateSetListener(false), 
						calTo.get(Calendar.YEAR), calTo.get(Calendar.MONTH), calTo.get(Calendar.DAY_OF_MONTH));
				datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
				datePickerDialog.show();
			}
		});
		
		spinner = (Spinner) activity.findViewById(R.id.spinner_file_format);

		String [] fileFormats = {
				getString(R.string.exportFormatPDF),
				getString(R.string.exportFormatCSV),
				getString(R.string.exportFormatXLS) };

		SpinnerAdapter adapter = new ReportAdapter(fileFormats);
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int pos, long id) {
            	setExportSendButtonVisible();
            	// Relies on the spinner order matching the FILE_FORMAT constants. Selecting any
            	// item also makes the buttons visible again, even while a download is running.
            	fileFormat = pos;
				// The date rows and quick-range buttons only matter for PDF, so they are hidden
				// for CSV and XLS.
				setDateRowsVisibility(pos == FILE_FORMAT_PDF ? View.VISIBLE :  View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
		
        buttonExport = activity.findViewById(R.id.button_export);
        buttonSend = activity.findViewById(R.id.button_send);
        
		buttonExport.setOnClickListener(exportOnClickListener);
		buttonSend.setOnClickListener(sendOnClickListener);
		
		progress = (ProgressBar) activity.findViewById(R.id.progress);
		
		// If a download from earlier is still running, show the progress bar instead of the
		// buttons so a second one is not started from this screen.
		if ((downloadTask != null) && (downloadTask.getStatus() != AsyncTask.Status.FINISHED)) {
			buttonExport.setVisibility(View.GONE);
			buttonSend.setVisibility(View.GONE);
			progress.setVisibility(View.VISIBLE);
		}

		TrackingUtil.track("Show reports view");
	}
	
	private void setExportSendButtonVisible() {
		buttonExport.setVisibility(View.VISIBLE);
		buttonSend.setVisibility(View.VISIBLE);		
	}
	
	/**
	 * Builds the request as backend URL + "export/download/" + extension + the user preference
	 * parameters. For PDF it also appends the range as whole epoch seconds, for example
	 * "&dateOfEntryFrom=<millis/1000>". The mime type chosen here is reused by the callback for
	 * both the intent and the DownloadManager entry.
	 */
	private void runDownload(final int exportType) {
		String strFileFormat;
		if (this.fileFormat == FILE_FORMAT_PDF) {
			strFileFormat = "pdf";
		} else if (this.fileFormat == FILE_FORMAT_CSV) {
			strFileFormat = "csv";
		} else {
			// Any value other than PDF or CSV is treated as XLS for both the extension and the
			// mime type.
			strFileFormat = "xls";
		}
		
		String mimeType;
		if (this.fileFormat == FILE_FORMAT_PDF) {
			mimeType = "application/pdf";
		} else if (this.fileFormat == FILE_FORMAT_CSV) {
			mimeType = "text/csv";
		} else {
			mimeType = "application/vnd.ms-excel";
		}
		
		StringBuilder uriSb = new StringBuilder(backendUrlStore.getSelectedBackendUrl());
		uriSb.append("export/download/").append(strFileFormat);

		UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
		uriSb.append(userPreferences.getAsUrlParameters());
		
		// File names come out as "export.csv", "export.xls" or "export_<from>_<to>.pdf", with both
		// dates written as yyyy-MM-dd.
		fileName = "export";

		switch (this.fileFormat) {
			case FILE_FORMAT_PDF:
				uriSb.append("&dateOfEntryFrom=").append(calFrom.getTimeInMillis()/1000);
				uriSb.append("&dateOfEntryTo=").append(calTo.getTimeInMillis()/1000);
				fileName += "_" + dateFormatFileName.format(calFrom.getTime()) + "_" + dateFormatFileName.format(calTo.getTime()) + "." + strFileFormat;
				break;
            case FILE_FORMAT_CSV:
                fileName += ".csv";
                break;
            case FILE_FORMAT_XLS:
                fileName += ".xls";
                break;
            default: // Nothing
		}

		if ((downloadTask != null) && (downloadTask.getStatus() != AsyncTask.Status.FINISHED)) {
			// a running download is not cancelled
		}
		// Each call replaces the field with a new task, so a later call takes the place of any
		// earlier task.
		downloadTask = new DownloadTask(activity, fileName, new DownloadTask.OnPostExecuteListener() {
			@Override
			public void onPostExecute(File file, Exception e) {
				// The fragment may have gone away while the download ran. This guard skips all UI
				// work in that case.
				if (isAvailable()) {
					buttonExport.setVisibility(View.VISIBLE);
					buttonSend.setVisibility(View.VISIBLE);
					progress.setVisibility(View.GONE);
					// On failure only a toast is shown. The buttons have already been restored
					// above, so the user can retry.
					if (e != null) {
						Toast.makeText(getActivity(), getString(R.string.reportDownloadErrorBody), Toast.LENGTH_LONG).show();
					} else {
						Intent intent = new Intent();
						// Export opens the file with a viewer. Send attaches it as a stream with
						// the file name as the subject.
						if ((exportType == EXPORT_TYPE_EXPORT)) {
							intent.setAction(Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.fromFile(file), mimeType);
						} else if ((exportType == EXPORT_TYPE_SEND)) {
							intent.setAction(Intent.ACTION_SEND);
							intent.setType(mimeType);
							intent.putExtra(Intent.EXTRA_SUBJECT, fileName);
							intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));							
						} else {
							MLog.e("ReportsFragment", "runDownload: Unknown exportType:" + exportType);
							return;
						}
						
						DownloadManager downloadManager = (DownloadManager) activity
								.getSystemService(Context.DOWNLOAD_SERVICE);
						// Registers the file as a completed download, with a notification, so it
						// also shows up in the system download list.
						downloadManager.addCompletedDownload(fileName,
								getString(R.string.logbookAppName), false, mimeType, file.getAbsolutePath(),
								file.length(), true);

						// Checks that some app can handle the intent before starting it, so a
						// missing handler gives a clear message instead of an exception.
						ResolveInfo resInfo = getActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
						if(resInfo == null){
							Toast.makeText(getActivity(), getString(R.string.errorNoApplicationFound), Toast.LENGTH_LONG).show();
						} else {
							try {
								getActivity().startActivity(intent);
							} catch (Exception e1) {
								MLog.e(TAG, "Failed to start intent " + e1.getMessage());
								Toast.makeText(getActivity(), getString(R.string.errorCode0000Unknown), Toast.LENGTH_LONG).show();
							}
							// The rating prompt is only considered when a handling app was found.
							if (RatingHelper.shouldShowRating(getActivity())) {
								new RatingDialog(getActivity()).show();
							}
						}
					}
				}
			}
		});
		if (this.fileFormat == FILE_FORMAT_PDF) {
			pdfExported = true;
		}
		// The buttons are hidden only after the task is started. The callback above is what shows
		// them again.
		downloadTask.execute(new String[]{uriSb.toString()});
		buttonExport.setVisibility(View.GONE);
		buttonSend.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Shows or hides every date-related view together. The IDs are looked up on the activity on
	 * each call.
	 */
	private void setDateRowsVisibility(int dateRowsVisibility) {
		Activity activity = getActivity();
		activity.findViewById(R.id.row_date_from).setVisibility(dateRowsVisibility);
		activity.findViewById(R.id.row_date_to).setVisibility(dateRowsVisibility);
		activity.findViewById(R.id.button_2weeks).setVisibility(dateRowsVisibility);
		activity.findViewById(R.id.button_3months).setVisibility(dateRowsVisibility);
		activity.findViewById(R.id.seperator).setVisibility(dateRowsVisibility);		
	}
	
	private void setBackgroundButton(int id, int colorId) {
		Activity activity = getActivity();
		CustomFontTextView button = (CustomFontTextView) activity.findViewById(id);
		button.setBackgroundTint(activity, colorId);
	}

	@Override
	public void onSyncStateChange(@NotNull SyncInfo syncInfo) {
		// The pro icons depend on LogbookApplication.isUserPro(). When a user-preferences sync
		// finishes, the spinner redraws its rows so the icons reflect the current state.
		if (syncInfo.getClazz() == UserPrefsSyncSubject.class && syncInfo.getSyncFlag() == SyncFlag.FINISHED) {
			((BaseAdapter) spinner.getAdapter()).notifyDataSetChanged();
		}
	}

	private class ReportAdapter extends BaseAdapter {
		
		String [] data;

		ReportAdapter(String [] data) {
			this.data = data;
		}

		@Override
		public int getCount() {
			return data.length;
		}

		@Override
		public Object getItem(int position) {
			return data[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when one is given and inflates a new one only when none is
			// available.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.spinner_report_item, parent, false);
			}
			
			((TextView) convertView.findViewById(R.id.reportSpinner_itemText)).setText(""+getItem(position));
			// Decides the pro badge by matching the row text against the CSV label, so CSV rows
			// never show the badge and no row shows it for pro users.
			if (LogbookApplication.isUserPro() || getString(R.string.exportFormatCSV).equals(""+getItem(position)))
				convertView.findViewById(R.id.reportSpinner_proIcon).setVisibility(View.GONE);
			else
				convertView.findViewById(R.id.reportSpinner_proIcon).setVisibility(View.VISIBLE);
			
			return convertView;
		}
	}
		
	/**
	 * Handles both pickers. isFromDate says which end of the range the picked date replaces. The
	 * picked date keeps the calendar's existing time of day.
	 */
	private class MyOnDateSetListener implements DatePickerDialog.OnDateSetListener {

		private final boolean isFromDate;
				
		public MyOnDateSetListener(boolean isFromDate) {
			this.isFromDate = isFromDate;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			Calendar calTo_old = (Calendar) calTo.clone();
			Calendar calFrom_old = (Calendar) calFrom.clone();
			if (isFromDate) {
				calFrom.set(year, monthOfYear, dayOfMonth);
			} else {
				calTo.set(year, monthOfYear, dayOfMonth);
			}
			// If either end's year, month or day changed, the range no longer matches a preset, so
			// both quick-range buttons are greyed out.
			if ((calTo_old.get(Calendar.YEAR) != calTo.get(Calendar.YEAR)) || (calTo_old.get(Calendar.MONTH) != calTo.get(Calendar.MONTH)) || (calTo_old.get(Calendar.DATE) != calTo.get(Calendar.DATE)) 
					|| (calFrom_old.get(Calendar.YEAR) != calFrom.get(Calendar.YEAR)) || (calFrom_old.get(Calendar.MONTH) != calFrom.get(Calendar.MONTH)) || (calFrom_old.get(Calendar.DATE) != calFrom.get(Calendar.DATE))) {
				setBackgroundButton(R.id.button_2weeks, R.color.ui_grey_30);
				setBackgroundButton(R.id.button_3months, R.color.ui_grey_30);
			}
			// A start after the end pulls the end up to the start. Otherwise, a span over three
			// months moves the end the user did not pick to three months from the picked date. For
			// example, picking a new From moves To to From plus three months.
			if (calFrom.compareTo(calTo) == 1) {
				calTo = (Calendar) calFrom.clone();
			} else if (isCalDifBiggerThanMonth (calFrom, calTo, 3) == true) {
				if (isFromDate) {
					calTo.set(year, monthOfYear, dayOfMonth);
					calTo.add(Calendar.MONTH, 3);
				} else {
					calFrom.set(year, monthOfYear, dayOfMonth);
					calFrom.add(Calendar.MONTH, -3);				
				}
			}
			dateFromText.setText(dateFormat.format(calFrom.getTime()));
			dateToText.setText(dateFormat.format(calTo.getTime()));
		}
	}

	/**
	 * Builds the limit by adding up the day counts of `limit` calendar months, starting with
	 * calFrom's month. For example, a 31-day month followed by a 28-day and a 31-day month gives
	 * 90. The two instants are turned into whole days since the epoch by integer division, and the
	 * result is true only when the gap is strictly greater than the limit. For limit 1 or less,
	 * the loop does not run and only the first month's length counts.
	 */
	public static boolean isCalDifBiggerThanMonth (Calendar calFrom, Calendar calTo, int limit) {
		Calendar cal = (Calendar) calFrom.clone();
		int daysLimit = cal.getActualMaximum(Calendar.DATE);
		for (int i = 1; i < limit; i ++) {
			cal.add(Calendar.MONTH, 1);
			daysLimit = daysLimit + cal.getActualMaximum(Calendar.DATE);
		}
		int daysFrom = (int) (calFrom.getTimeInMillis() / 1000 / 60 / 60 / 24);
		int daysTo = (int) (calTo.getTimeInMillis() / 1000 / 60 / 60 / 24);
		int daysDif = daysTo - daysFrom;
		if (daysDif > daysLimit) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Offers the rating dialog when the screen comes back after a PDF export, as long as PDF
		// is still the selected format.
		if(fileFormat == FILE_FORMAT_PDF && pdfExported && RatingHelper.shouldShowRating(getActivity())) {
			new RatingDialog(getActivity()).show();
		}
	}
}
