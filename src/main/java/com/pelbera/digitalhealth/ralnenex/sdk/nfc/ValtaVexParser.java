/*
 * The parser keeps state across withDoseEntryData calls: newDoses and matches persist, and once
 * complete is set, later calls return without reading. Entries matching the known currentDoses in
 * order are held in matches. A non-matching entry flushes them into newDoses, so a partial run
 * counts as new. getValtaVex then lists new entries ahead of currentDoses, stamped with the
 * current time. It and getValtaVexErrorDose return null until parsing is complete.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.Dose;
import com.pelbera.digitalhealth.ralnenex.sdk.manager.SdkLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Parses dose entries in fixed 12-byte records, possibly over several calls, and stops at the
 * first of: enough known doses matched, segmentUsageCount new entries, an entry older than
 * minValtaVexDate, or an error entry.
 */
public class ValtaVexParser {

	private static final String TAG = ValtaVexParser.class.getSimpleName();
	
	private static final int DOSE_ENTRY_SIZE = 12;

	final List<DoseEntry> newDoses = new ArrayList<DoseEntry>();
	final List<DoseEntry> matches = new ArrayList<DoseEntry>();
	private final Date dateStart;
	final int segmentUsageCount;
	final List<Dose> currentDoses;
	private final Date synchronizationTime;
	private final Date minValtaVexDate;
	
	final int matchCount;
	private boolean complete;
	private DoseEntry valtaVexErrorDose;

	public ValtaVexParser (Date dateStart, int segmentUsageCount, List<Dose> currentDoses, Date synchronizationTime, Date minValtaVexDate) {
		SdkLogger.debug(TAG, String.format("ValtaVexParser dateStart: %s, segmentUsageCount: %s, currentDoses: %s", dateStart, segmentUsageCount, currentDoses), null);
		if (currentDoses == null) {
			throw new IllegalArgumentException("Current doses can not be null");
		}
		this.dateStart = dateStart;
		this.segmentUsageCount = segmentUsageCount;
		this.currentDoses = Collections.unmodifiableList(currentDoses);
		this.synchronizationTime = synchronizationTime;
		this.minValtaVexDate = minValtaVexDate;
		// Matching stops after at most five known doses; e.g. three known doses give matchCount 3,
		// twelve give 5. With no known doses matchCount is 0 and matches() always returns false.
		this.matchCount = Math.min(5, currentDoses.size());
	}

	public ValtaVexParser (Date dateStart, int segmentUsageCount, Date synchronizationTime) {
		this(dateStart, segmentUsageCount, new ArrayList<Dose>(), synchronizationTime, null);
	}

	public boolean isComplete() {
		return complete;
	}

	public ValtaVexParser withDoseEntryData (ByteArray byteArray) {
		if (complete) {
			return this;
		}
		// Integer division ignores a trailing partial record; e.g. 30 bytes give two entries and
		// the last 6 bytes are not read.
		int numberOfDoses = byteArray.getLength() / DOSE_ENTRY_SIZE;
		ByteArrayReader reader = new ByteArrayReader(byteArray);
		for (int i = 0; i < numberOfDoses; i++) {
			ByteArray entryByteArray = reader.copyOfRange(DOSE_ENTRY_SIZE);
			DoseEntry doseEntry = DoseEntry.fromByteArray(dateStart, entryByteArray, synchronizationTime);
			
			// An error dose is recognized only when segmentUsageCount is 1, and it is kept apart
			// from newDoses.
			if (segmentUsageCount == 1 && doseEntry.isValtaVexErrorDose()) {
				valtaVexErrorDose = doseEntry;
				complete = true;
			} else if (minValtaVexDate != null &&  minValtaVexDate.getTime() > doseEntry.getDoseTime().getTime()) {
				complete = true;
			}
			else if (matches (doseEntry)) {
				matches.add(doseEntry);
				// Parsing ends after matchCount consecutive matches, or when a matching entry is a
				// recoverable or CRC error.
				complete = matches.size() == matchCount || doseEntry.isRecoverableOrCrcError();
			} else {
				// The held matches are moved ahead of this entry so their log order is kept.
				newDoses.addAll(matches);
				matches.clear();
				if (doseEntry.isRecoverableOrCrcError()) {
					addRecoverableError(doseEntry);
					complete = true;
				} else {
					newDoses.add(doseEntry);
					complete = newDoses.size() == segmentUsageCount;
				}
			}
			if (complete) {
				break;
			}
		}
		return this;
	}

	private void addRecoverableError(DoseEntry doseEntry) {
		if (newDoses.isEmpty()) {
			// A recoverable error gets a made-up time: now when no new dose exists, otherwise one
			// second before the last added entry, e.g. 10:00:05 becomes 10:00:04.
			doseEntry.setDoseTime(new Date());
		} else {
			DoseEntry first = newDoses.get(newDoses.size() - 1);
			doseEntry.setDoseTime(new Date(first.getDoseTime().getTime() - 1000));
		}
		newDoses.add(doseEntry);
	}

	private boolean matches (DoseEntry doseEntry) {
		if (currentDoses.isEmpty()) {
			return false;
		}
		// The next known dose to compare is at index matches.size(), so entries must match
		// currentDoses in order from index 0.
		int index = matches.size();
		if (index < currentDoses.size()) {
			return doseEntry.matches(currentDoses.get(index));
		} else {
			return false;
		}
	}

	public List<DoseEntry> getNewDoseEntries () {
		// Returns a copy, so callers cannot change the parser's list.
		return new ArrayList<DoseEntry>(newDoses);
	}

	DoseEntry getValtaVexErrorDose () {
		if (!isComplete()) {
			return null;
		} else {
			return this.valtaVexErrorDose;
		}
	}

	ValtaVexNfc getValtaVex () {
		if (!isComplete()) {
			return null;
		} else {
			ArrayList<Dose> doses = new ArrayList<Dose>(getNewDoseEntries());
			doses.addAll(currentDoses);
			SdkLogger.debug(TAG, "COMPLETE LOG size: " + doses.size(), null);
			// The synchronization time of the combined log is the moment it is built.
			return new ValtaVexNfc(doses, new Date());
		}
	}

}
