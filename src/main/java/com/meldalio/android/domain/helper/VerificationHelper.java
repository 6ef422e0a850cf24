package com.meldalio.android.domain.helper;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryVerification;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Helpers that read a log entry's verifications; the entry must be non-null, and a null or empty
 * verification set means unverified.
 */
public class VerificationHelper {

	/**
	 * Is the measurement date of the log entry verified
	 */
	public static boolean isDateVerified(LogEntry entry) {
		return VerificationHelper.getDateVerifiedBy(entry) != null;
	}
	
	/**
	 * Get the source type that has verified the measurement date of the log entry
	 */
	public static String getDateVerifiedBy(LogEntry entry) {
		String verifiedBy = null;
		Collection<LogEntryVerification> verifications = entry.getVerifications();
		
		if(verifications != null && verifications.size() != 0) {
			// Set order is not fixed, so if several verifications cover the date, which source
			// type is returned depends on the set's iteration order.
			for(LogEntryVerification verification : verifications) {
				if(verification.getVerifiesDateOfEntry()) {
					verifiedBy = verification.getSourceType();
					break;
				}
			}
		}
		
		return verifiedBy;
	}

	/**
	 * Is the blood glucose value of the log entry verified
	 */
	public static boolean isBloodGlucoseVerified(LogEntry entry) {
		return VerificationHelper.getBloodGlucoseVerifiedBy(entry) != null;
	}
	
	/**
	 * Get the source type that has verified the blood glucose value of the log entry
	 */
	public static String getBloodGlucoseVerifiedBy(LogEntry entry) {
		String verifiedBy = null;
		Collection<LogEntryVerification> verifications = entry.getVerifications();
		
		if(verifications != null && verifications.size() != 0) {
			for(LogEntryVerification verification : verifications) {
				final String attribute = verification.getLogEntryAttribute();
				// Matched by exact, case-sensitive attribute name; a null attribute is simply
				// skipped.
				if("bloodGlucoseMeasurement".equals(attribute)) {
					verifiedBy = verification.getSourceType();
					break;
				}
			}
		}
		
		return verifiedBy;
	}

	/**
	 * Is the log entry partially or completely verified
	 */
	public static boolean isVerified(LogEntry entry) {
		// True when either the date or the blood glucose value is verified.
		return VerificationHelper.isDateVerified(entry) ||
				VerificationHelper.isBloodGlucoseVerified(entry);
	}
	
}
