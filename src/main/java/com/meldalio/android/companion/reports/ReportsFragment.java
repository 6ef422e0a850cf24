/*
 * Shows a reports screen where the user picks a file format and, for PDF only, a date range, then
 * downloads the report from the current backend and opens or shares it. onActivityCreated wires
 * the views and listeners. The format spinner stores its position in fileFormat and switches
 * between the normal and go-pro buttons. The export and send listeners either show the blurred pro
 * overlay or call runDownload, which builds the URL and file name from the shared fileFormat,
 * calFrom and calTo fields, runs a DownloadTask and hands the file to a view or send intent. Date
 * picks go through MyOnDateSetListener, and onResume may offer a rating dialog after a PDF export.
 */
package com.meldalio.android.companion.reports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.pro.ProInterface;
import com.meldalio.android.companion.rating.RatingDialog;
import com.meldalio.android.companion.rating.RatingHelper;
import com.meldalio.android.companion.util.BackendSelectionHelper;
import com.meldalio.android.companion.util.Blur;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.BlurOverlayView;
import com.meldalio.android.dialogs.RangeDatePickerDialog;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.net.DownloadTask;
import com.meldalio.android.util.MLog;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ReportsFragment extends BaseFragment implements ProInterface {

	public static final String TAG = ReportsFragment.class.getSimpleName();

	/**
	 * These values equal the spinner positions of the fileFormats array in onActivityCreated (PDF,
	 * CSV, XLS), because the selected position is stored straight into fileFormat, so both orders
	 * must stay in step.
	 */
	private final int FILE_FORMAT_PDF = 0;
	private final int FILE_FORMAT_CSV = 1;
	private final int FILE_FORMAT_XLS = 2;

	/**
	 * Picks the intent runDownload builds once the file is ready: EXPORT opens it with
	 * ACTION_VIEW, SEND shares it with ACTION_SEND.
	 */
	private final int EXPORT_TYPE_EXPORT = 0;
	private final int EXPORT_TYPE_SEND = 1;

	private DateFormat dateFormat;
	private SimpleDateFormat dateFormatFileName;

	/**
	 * The selected report range, shared by the preset buttons, the date pickers and runDownload;
	 * only the PDF URL and file name use it.
	 */
	private Calendar calFrom;
	private Calendar calTo;

	private TextView dateFromText;
	private TextView dateToText;

	private View button2weeks;
	private View button3months;

	private View buttonExport;
	private View buttonSend;

    private View buttonGoProExport;
    private View buttonGoProSend;

	private ProgressBar progress;

	/**
	 * Starts on CSV, the only format the export and send listeners let through for users who are
	 * not pro.
	 */
	private int fileFormat = FILE_FORMAT_CSV;

	private boolean btn3monthIsActive = false;

	private DownloadTask downloadTask;
	/**
	 * Set once a PDF download is started and read in onResume to decide whether to offer a rating.
	 */
	private boolean pdfExported = false;

	/**
	 * Kept as a field because the download callback also uses it as the share subject.
	 */
	private String fileName = null;

    private View.OnClickListener exportOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            // Every format except CSV needs pro; a non-pro user gets the blurred pro overlay
            // instead of a download.
            if (fileFormat != FILE_FORMAT_CSV && !((CompanionApplication) getActivity().getApplication()).isUserPro()) {
                handleProOrNotProUI();
            } else {
                MixpanelHelper.track(getActivity(), MixpanelHelper.EXPORT_DATA, getDataBaseHelper());
                SoundUtil.playSound(getActivity(), R.raw.default_sound);
                runDownload(EXPORT_TYPE_EXPORT);
            }
        }
    };

    private View.OnClickListener sendOnClickListener  = new View.OnClickListener() {
        public void onClick(View v) {
            if (fileFormat != FILE_FORMAT_CSV && !((CompanionApplication) getActivity().getApplication()).isUserPro()) {
                handleProOrNotProUI();
            } else {
                MixpanelHelper.track(getActivity(), MixpanelHelper.EXPORT_DATA, getDataBaseHelper());
                SoundUtil.playSound(getActivity(), R.raw.default_sound);
                runDownload(EXPORT_TYPE_SEND);
            }
        }
    };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Views are looked up through the activity in onActivityCreated, after this layout is
		// attached.
		return inflater.inflate(R.layout.fragment_reports, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		setDoneButtonVisibility(View.GONE);
		setAddButtonVisibility(View.GONE);
		setSearchButtonVisibility(View.GONE);
        setLogoVisibility(View.GONE);
        setChallengeButtonVisibility(View.GONE);
		setTitle(R.string.sideMenuItemReports);

		final Activity activity = getActivity();

		dateFormat = android.text.format.DateFormat.getDateFormat(getActivity());
		dateFormatFileName = new SimpleDateFormat("yyyy-MM-dd");

		// The range ends today at 23:59, with milliseconds cleared but seconds kept, so the day
		// just picked is fully included; the start is the same time 14 days earlier.
		calTo = Calendar.getInstance();
		calTo.set(Calendar.HOUR_OF_DAY, 23);
		calTo.set(Calendar.MINUTE, 59);
		calTo.set(Calendar.MILLISECOND, 0);

		calFrom = (Calendar) calTo.clone();
		calFrom.add(Calendar.DATE, -14);

		//Set From Date;
		dateFromText  = (TextView) activity.findViewById(R.id.text_date_from);
		dateFromText.setText(dateFormat.format(calFrom.getTime()));

		//Find 2 weeks 3months button
		button2weeks = activity.findViewById(R.id.button_2weeks);
		button3months = activity.findViewById(R.id.button_3months);

		button2weeks.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				SoundUtil.playSound(getActivity(), R.raw.default_sound);

				// Unlike the three-month preset, this one also resets the end back to today.
				calTo = Calendar.getInstance();
				calTo.set(Calendar.HOUR_OF_DAY, 23);
				calTo.set(Calendar.MINUTE, 59);
				calTo.set(Calendar.MILLISECOND, 0);

				calFrom = (Calendar) calTo.clone();
				calFrom.add(Calendar.DATE, -14);

				//Set From Date;
				dateFromText  = (TextView) activity.findViewById(R.id.text_date_from);
				dateFromText.setText(dateFormat.format(calFrom.getTime()));

				dateToText  = (TextView) activity.findViewById(R.id.text_date_to);
				dateToText.setText(dateFormat.format(calTo.getTime()));

				button2weeks.setBackgroundResource(R.drawable.rect_green_gradient_medium);
				button3months.setBackgroundResource(R.drawable.rect_grey_gradient_medium);

			}
		});

		button3months.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				SoundUtil.playSound(getActivity(), R.raw.default_sound);

				// Counts back from the current end date, which may be one the user picked.
				// Calendar.add clamps the day, so an end on the 31st of a month gives a start on
				// the last day of the month three months earlier if that month is shorter.
				calFrom = (Calendar) calTo.clone();
				calFrom.add(Calendar.MONTH, -3);

				//Set From Date;
				dateFromText  = (TextView) activity.findViewById(R.id.text_date_from);
				dateFromText.setText(dateFormat.format(calFrom.getTime()));

				dateToText  = (TextView) activity.findViewById(R.id.text_date_to);
				dateToText.setText(dateFormat.format(calTo.getTime()));

				button2weeks.setBackgroundResource(R.drawable.rect_grey_gradient_medium);
				button3months.setBackgroundResource(R.drawable.rect_green_gradient_medium);
			}
		});

		// Set dateFromText style and callback
		dateFromText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SoundUtil.playSound(getActivity(), R.raw.default_sound);

				// MyOnDateSetListener(true) makes the picked date replace calFrom; the picker
				// opens on the current start date.
				RangeDatePickerDialog datePickerDialog = new RangeDatePickerDialog(activity, new MyOnDateSetListener(true),
						calFrom.get(Calendar.YEAR), calFrom.get(Calendar.MONTH),
						calFrom.get(Calendar.DATE));

				datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface arg0) {
						SoundUtil.playSound(getActivity(), R.raw.login);
					}
				});

				// Limits choices to today or earlier, matching the default end of the range.
				datePickerDialog.setMaxDate(Calendar.getInstance());
				datePickerDialog.show();

			}
		});


		// Set dateToText style and callback
		dateToText = (TextView) activity.findViewById(R.id.text_date_to);
		dateToText.setText(dateFormat.format(calTo.getTime()));
		dateToText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SoundUtil.playSound(getActivity(), R.raw.datainput);

				RangeDatePickerDialog datePickerDialog = new RangeDatePickerDialog(activity, new MyOnDateSetListener(false),
						calTo.get(Calendar.YEAR), calTo.get(Calendar.MONTH),
						calTo.get(Calendar.DATE));

				datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface arg0) {
						SoundUtil.playSound(getActivity(), R.raw.confirm);
					}
				});

				datePickerDialog.setMaxDate(Calendar.getInstance());
				datePickerDialog.show();
			}
		});


		final Spinner spinner = (Spinner) activity.findViewById(R.id.spinner_file_format);

		// The order of these entries defines the spinner positions that the FILE_FORMAT constants
		// rely on.
		final String[] fileFormats = new String[] {getString(R.string.exportFormatPDF), getString(R.string.exportFormatCSV), getString(R.string.exportFormatXLS)};

		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text_item, fileFormats);
		spinner.setAdapter(adapter);
		spinner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
				if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
					SoundUtil.playSound(getActivity(), R.raw.datainput);
				}
				// Returning false leaves the touch unconsumed, so the spinner still opens its
				// dropdown after the sound plays.
				return false;
			}
		});

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

				// PDF and XLS show the go-pro buttons for non-pro users (a no-op for pro users);
				// CSV always restores the normal export and send buttons.
				if (pos == FILE_FORMAT_PDF || pos == FILE_FORMAT_XLS) {
					showGoProButtonStyleIfnoPro();
				} else {
					setExportSendButtonVisible();
				}
				fileFormat = pos;

				// The date rows and preset buttons are shown only for PDF, since only the PDF
				// request carries the date range.
				final int rdv = (pos == FILE_FORMAT_PDF) ? View.VISIBLE : View.GONE;
				setDateRowsVisibility(rdv);

				SoundUtil.playSound(getActivity(), R.raw.confirm);

			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		buttonExport = activity.findViewById(R.id.button_export);
		buttonSend = activity.findViewById(R.id.button_send);
		buttonGoProExport = activity.findViewById(R.id.button_gopro_export);
		buttonGoProSend = activity.findViewById(R.id.button_gopro_send);

		buttonExport.setOnClickListener(exportOnClickListener);
		buttonSend.setOnClickListener(sendOnClickListener);
		// The go-pro buttons share the normal listeners, which check pro status again and show the
		// overlay for non-pro users.
		buttonGoProExport.setOnClickListener(exportOnClickListener);
		buttonGoProSend.setOnClickListener(sendOnClickListener);

		progress = (ProgressBar) activity.findViewById(R.id.progress);

		// set start state of the buttons
		if (downloadTask != null && downloadTask.getStatus() != AsyncTask.Status.FINISHED) {
			buttonExport.setVisibility(View.GONE);
			buttonSend.setVisibility(View.GONE);
			progress.setVisibility(View.VISIBLE);

		}

		// Applied once at start, so a non-pro user sees the go-pro buttons until a CSV selection
		// restores the normal ones.
		showGoProButtonStyleIfnoPro();
	}

	/**
	 * Does nothing for pro users, leaving the current buttons as they are.
	 */
	private void showGoProButtonStyleIfnoPro() {
		if (!((CompanionApplication) getActivity().getApplication()).isUserPro()) {
			buttonExport.setVisibility(View.GONE);
			buttonSend.setVisibility(View.GONE);
			buttonGoProExport.setVisibility(View.VISIBLE);
			buttonGoProSend.setVisibility(View.VISIBLE);
		}
	}

	private void setExportSendButtonVisible() {
		buttonExport.setVisibility(View.VISIBLE);
		buttonSend.setVisibility(View.VISIBLE);
		buttonGoProExport.setVisibility(View.GONE);
		buttonGoProSend.setVisibility(View.GONE);
	}

	private void runDownload(final int exportType) {

		final String strFileFormat;
		if (fileFormat == FILE_FORMAT_PDF) strFileFormat = "pdf";
		else if (fileFormat == FILE_FORMAT_CSV) strFileFormat = "csv";
		else strFileFormat = "xls";

		final String mimeType;
		if (fileFormat == FILE_FORMAT_PDF) mimeType = "application/pdf";
		else if (fileFormat == FILE_FORMAT_CSV) mimeType = "text/csv";
		else mimeType = "application/vnd.ms-excel";


		// The request URL is the current backend base, then "export/download/" and the format
		// extension, then the therapy settings parameters, plus the date range for PDF.
		final StringBuilder uriSb = new StringBuilder(BackendSelectionHelper.getCurrentBackendUrl(getActivity(), true));

		uriSb.append("export/download/").append(strFileFormat);

		uriSb.append(TherapySettings.getInstance(getActivity()).getAsUrlParameters());

		fileName = "export";

		switch (fileFormat) {
			case FILE_FORMAT_PDF:
				// Calendar times are in milliseconds; dividing by 1000 sends them as Unix seconds.
				uriSb.append("&dateOfEntryFrom=").append(calFrom.getTimeInMillis() / 1000);
				uriSb.append("&dateOfEntryTo=").append(calTo.getTimeInMillis() / 1000);

				// Gives a name such as export_<from>_<to>.pdf, where each part is the yyyy-MM-dd
				// form of that end of the range; CSV and XLS just use export.csv and export.xls.
				fileName = fileName + "_" + dateFormatFileName.format(calFrom.getTime()) + "_" + dateFormatFileName.format(calTo.getTime()) + "." + strFileFormat;

				MixpanelHelper.track(getActivity(), MixpanelHelper.GET_DATA_PDF, getDataBaseHelper());
				break;
			case FILE_FORMAT_CSV:
				fileName = fileName + ".csv";

				MixpanelHelper.track(getActivity(), MixpanelHelper.GET_DATA_CSV, getDataBaseHelper());
				break;
			case FILE_FORMAT_XLS:
				fileName = fileName + ".xls";
				break;
		}

		if (downloadTask != null && downloadTask.getStatus() != AsyncTask.Status.FINISHED) {
		}

		// The callback may arrive after the fragment is gone, so isAvailable guards every view and
		// activity access.
		downloadTask = new DownloadTask(getActivity(), fileName, new DownloadTask.OnPostExecuteListener() {
			@Override
			public void onPostExecute(File file, Exception error) {
				if (isAvailable()) {

					// Undoes the hiding done when the download started, whether it succeeded or
					// not.
					buttonExport.setVisibility(View.VISIBLE);
					buttonSend.setVisibility(View.VISIBLE);
					progress.setVisibility(View.GONE);

					if (error != null) {
						Toast.makeText(getActivity(), getString(R.string.reportDownloadErrorBody), Toast.LENGTH_LONG).show();
					}
					else
					{
						final Intent intent = new Intent();

						if (exportType == EXPORT_TYPE_EXPORT) {

							intent.setAction(Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.fromFile(file), mimeType);

						}
						else if (exportType == EXPORT_TYPE_SEND)
						{
							intent.setAction(Intent.ACTION_SEND);
							intent.setType(mimeType);
							// The file name doubles as the subject the receiving app shows.
							intent.putExtra(Intent.EXTRA_SUBJECT, fileName);
							intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
						}
						else
						{
							MLog.e("ReportsFragment", "runDownload: Unknown exportType:" + exportType);
							return;
						}

						// Checking for a matching activity first turns "no app can open this type"
						// into a toast; the try block still catches failures when the activity
						// starts.
						final ResolveInfo resInfo = getActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
						if (resInfo == null) {
							Toast.makeText(getActivity(), getString(R.string.errorNoApplicationFound), Toast.LENGTH_LONG).show();
						} else {
							try {
								getActivity().startActivity(intent);
							} catch (Exception e) {
								MLog.e(TAG, "Failed to start intent " + e.getMessage());
								Toast.makeText(getActivity(), getString(R.string.errorCode0000Unknown), Toast.LENGTH_LONG).show();
							}
						}
					}
				}
			}
		});

		// Set as soon as the download starts, whether or not it later succeeds.
		if (fileFormat == FILE_FORMAT_PDF) {
			pdfExported = true;
		}
		downloadTask.execute(uriSb.toString());

		// Hidden until the download callback restores them, which keeps the user from starting a
		// second download in the meantime.
		buttonExport.setVisibility(View.GONE);
		buttonSend.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
	}

	/**
	 * The from and to rows, both preset buttons and the separator are shown or hidden together.
	 */
	private void setDateRowsVisibility(int visibility) {
		final Activity activity = getActivity();

		View view  = activity.findViewById(R.id.row_date_from);
		view.setVisibility(visibility);
		activity.findViewById(R.id.row_date_to).setVisibility(visibility);
		activity.findViewById(R.id.button_2weeks).setVisibility(visibility);
		activity.findViewById(R.id.button_3months).setVisibility(visibility);
		activity.findViewById(R.id.seperator).setVisibility(visibility);

	}

	/**
	 * Both arguments are resource ids: a view to find in the activity and a color resource to
	 * paint it with.
	 */
	private void setBackgroundButton(int button, int color) {
		final Activity activity = getActivity();
		final View v = activity.findViewById(button);
		v.setBackgroundColor(getResources().getColor(color));
	}

	/**
	 * Applies a date chosen in a picker to calFrom or calTo, then keeps the start no later than
	 * the end and the span no longer than about three months.
	 */
	private class MyOnDateSetListener implements DatePickerDialog.OnDateSetListener {

		private boolean isFromDate = false;

		public MyOnDateSetListener (boolean isFromDate) {
			this.isFromDate = isFromDate;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			// Copies of the range before the change, used to tell whether the chosen day actually
			// differs.
			final Calendar calTo_old = (Calendar) calTo.clone();
			final Calendar calFrom_old = (Calendar) calFrom.clone();

			if (isFromDate) {
				calFrom.set(year, monthOfYear, dayOfMonth);
			} else {
				calTo.set(year, monthOfYear, dayOfMonth);
			}

			// Any change in year, month or day means the range no longer matches a preset, so both
			// preset buttons go light grey.
			if((calTo_old.get(Calendar.YEAR) != calTo.get(Calendar.YEAR))
					|| (calTo_old.get(Calendar.MONTH) != calTo.get(Calendar.MONTH))
					|| (calTo_old.get(Calendar.DATE) != calTo.get(Calendar.DATE))
					|| (calFrom_old.get(Calendar.YEAR) != calFrom.get(Calendar.YEAR))
					|| (calFrom_old.get(Calendar.MONTH) != calFrom.get(Calendar.MONTH))
					|| (calFrom_old.get(Calendar.DATE) != calFrom.get(Calendar.DATE))) {

				setBackgroundButton(R.id.button_2weeks, R.color.grey_very_light);
				setBackgroundButton(R.id.button_3months, R.color.grey_very_light);		
			}


			// Calendar.compareTo returns 1 when calFrom is later, so a start picked after the end
			// pulls the end up to a copy of the start, giving a range of a single day.
			if (calFrom.compareTo(calTo) == 1) {
				calTo = (Calendar) calFrom.clone();
			}
			else if (isCalDifBiggerThanMonth(calFrom, calTo, 3)) {

				// The other end moves to exactly three months from the picked day. For example, a
				// start picked five months before the end moves the end to three months after that
				// start; an end picked too late moves the start to three months before it.
				if (isFromDate) {
					calTo.set(year, monthOfYear, dayOfMonth);
					calTo.add(Calendar.MONTH, 3);	
				}
				else {
					calFrom.set(year, monthOfYear, dayOfMonth);
					calFrom.add(Calendar.MONTH, -3);
				}
			}

			dateFromText.setText(dateFormat.format(calFrom.getTime()));
			dateToText.setText(dateFormat.format(calTo.getTime()));

		}
	}

	/**
	 * Makes the pro prompt visible inside the overlay, blurs the report container in the
	 * background, then fades the overlay in over it.
	 */
	@Override
	public void handleProOrNotProUI() {
		BlurOverlayView blurOverlayView;
		final ViewGroup view;

		view = (ViewGroup) findViewById(R.id.report_pro_container);
		blurOverlayView = (BlurOverlayView) findViewById(R.id.blur_overlay);
		blurOverlayView.findViewById(R.id.show_pro_layout).setVisibility(View.VISIBLE);

		Blur.makeBlurViewAsync(view, blurOverlayView, getActivity(), 25, new Blur.BlurCallBack() {
			@Override
			public void onFinishedBluring() {
				// The blur finishes asynchronously, so the overlay is only touched while the
				// fragment is still available; the timer then blurs it out again after 3000 ms.
				if (isAvailable()) {
					blurOverlayView.fadeViewInAndOtherOut(view);
					blurOverlayView.registerBlurOutTimer(3000, view, null);
				}
			}
		});
	}

	/**
	 * Adds up the actual lengths of the given number of months, starting at calFrom's month, and
	 * reports whether the range spans more whole days than that. For calFrom in January of a
	 * non-leap year and month 3: 31 + 28 + 31 = 90, so 91 days or more returns true. With month 1
	 * or less the loop doesn't run and only calFrom's own month counts.
	 */
	public static boolean isCalDifBiggerThanMonth(Calendar calFrom, Calendar calTo, int month) {

		Calendar calFrom_copy = (Calendar) calFrom.clone();

		int maxDays = calFrom_copy.getActualMaximum(Calendar.DAY_OF_MONTH);

		for (int current = 1; current < month; current++) {
			calFrom_copy.add(Calendar.MONTH, 1);
			maxDays += calFrom_copy.getActualMaximum(Calendar.DAY_OF_MONTH);
		}

		long calFromUnixTimestamp = calFrom.getTimeInMillis()/1000;
		long calToUnixTimestamp = calTo.getTimeInMillis()/1000;
		
		// Each timestamp is turned into a UTC day number before subtracting, so the result counts
		// day boundaries crossed rather than full 24-hour periods.
		int difDays = (int) ((calToUnixTimestamp/60/60/24) - (calFromUnixTimestamp/60/60/24));

		if(difDays > maxDays)
			return true;				

		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only a started PDF export leads to the rating check. pdfExported is only ever set to
		// true, so each later resume with PDF still selected asks RatingHelper again.
		if (fileFormat == FILE_FORMAT_PDF && pdfExported) {
			if (RatingHelper.shouldShowRating(getActivity())) {
				final RatingDialog ratingDialog = new RatingDialog(getActivity());
				ratingDialog.show();
			}
		}
	}

}
