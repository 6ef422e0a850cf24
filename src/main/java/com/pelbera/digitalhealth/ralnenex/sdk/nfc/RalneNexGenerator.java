/*
 * Builds a list of synthetic pens for a given count. Each pen gets a system id made from a fixed
 * seven-byte prefix plus its index, a relative time of 20000 seconds, and a dose log. Each log
 * holds numberOfDoses random doses, placed one day apart from startTime.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.Dose;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Helper class to generate pens
 */
class RalneNexGenerator {
	static final ByteArray byteArray = ByteArray.of(0x00, 0x14, 0x65, 0x00, 0x40, 0x01, 0x00);
	private final static int ONE_DAY_IN_SECONDS = 86400;
	private static final int MAX_UNITS = 120;

	static List<RalneNex> generate(int numberOfPens, int numberOfDoses, Date startTime) {
		List<RalneNex> pens = new ArrayList<>();
		for (int i = 0; i < numberOfPens; i++) {
			// Appends the loop index as one more byte, so the pens from one call differ only in
			// that last id byte.
			ByteArray bytes = byteArray.concat(new int[]{i});
			// Each pen gets its own freshly randomised dose list, but every list starts at the
			// same startTime.
			ArrayList<Dose> doses = createDoses(numberOfDoses, startTime);
			int rtc = 20000;
			pens.add(
					new RalneNexImplBuilder(SystemId.fromByteArray(bytes))
							.setRelativeTime(rtc)
							.setValtaVex(new ValtaVexNfc(doses, new Date(startTime.getTime() + (rtc * 1000L))))
							.build()
			);
		}
		return pens;
	}

	private static ArrayList<Dose> createDoses(int numberOfDoses, Date startTime) {
		ArrayList<Dose> doses = new ArrayList<>();
		for (int i = 0; i < numberOfDoses; i++) {
			// Math.random is in [0,1). Times 120 and rounded up gives 1..120 (0 only for an exact
			// 0), and halving gives half-unit doses up to 60. Example: 0.37 × 120 = 44.4, which
			// rounds up to 45 and halves to 22.5.
			float doseUnits = (float) (java.lang.Math.ceil(java.lang.Math.random() * MAX_UNITS) / 2.0);
			int relativeTimeInSeconds = i * ONE_DAY_IN_SECONDS;
			// The 1000L forces long arithmetic. In int, i × 86,400,000 ms would overflow from i =
			// 25 onward.
			Date currentTime = new Date(startTime.getTime() + (relativeTimeInSeconds * 1000L));
			doses.add(
					new DoseEntry(
							relativeTimeInSeconds,
							doseUnits,
							Dose.PenStatus.VALID.bitFlag,
							Dose.StatusReporter.MEDICATION_COURSE_COMPLETE.bitFlag,
							currentTime,
							currentTime
					)
			);
		}
		return doses;
	}

}
