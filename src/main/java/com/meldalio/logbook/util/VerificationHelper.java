package com.meldalio.logbook.util;

import android.content.Context;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryVerification;
import com.meldalio.logbook.R;
import com.meldalio.logbook.formatterfamily.interfaces.IBaseLogEntryTileFormatter;

import java.util.Collection;
import java.util.Iterator;

/**
 * Lookups over a log entry's verifications. Each call initialises the shallow copy before reading
 * it.
 */
public final class VerificationHelper {

    private VerificationHelper() {
        //should not be instantiated
    }

	/**
	 * @param entry
	 *            the logentry to be checked
	 * @return true if entry has an logentry verification where the verifies
	 *         date of entry attribute is true.
	 *
	 */
	public static boolean isDateVerified(LogEntry entry){
		return getDateVerifiedBy(entry)!=null;
	}

	/**
	 * @param entry
	 * 		* the logentry to be checked
	 * @return If entry is verified, the source of the verification will be returned, null otherwise.
     */
	public static String getDateVerifiedBy(LogEntry entry){
		String verifiedBy=null;
		if(entry!=null){
			entry.initVerificationShallowCopyIfNotInited();
			Collection<LogEntryVerification> ver = entry.getLogEntryVerificationShallowCopy();
			if(ver != null && !ver.isEmpty()){
				Iterator<LogEntryVerification> iterator = ver.iterator();
				while(iterator.hasNext()){
					LogEntryVerification verification = iterator.next();
					if(verification.getVerifiesDateOfEntry()){
						verifiedBy=verification.getSourceType();
						break;
					}
				}
			}
		}
		return verifiedBy;
	}

	public static boolean isBloodGlucoseVerifiedByIBGOrBGStar(LogEntry logEntry) {
		final String verifiedBy =getBloodGlucoseVerifiedBy(logEntry);
		// Exact, case-sensitive match against the same identifiers named in
		// getHardwareNameFromIdentifier. Only the first blood glucose verification's source is
		// checked.
		return verifiedBy!=null && ("iBGStar".equals (verifiedBy) || "BGStar".equals (verifiedBy));
	}

	public static String getBloodGlucoseVerifiedBy(LogEntry entry) {
		String verifiedBy = null;
		if (entry != null) {
			entry.initVerificationShallowCopyIfNotInited();
			Collection<LogEntryVerification> ver = entry.getLogEntryVerificationShallowCopy();
			if (ver != null && !ver.isEmpty()) {
				Iterator<LogEntryVerification> iterator = ver.iterator();
				while (iterator.hasNext()) {
					LogEntryVerification verification = iterator.next(); 
					if ("bloodGlucoseMeasurement".equals(verification.getLogEntryAttribute())) {
						verifiedBy = verification.getSourceType();
						break;
					}
				}
			}
		}
		return verifiedBy;
	}
	
    public static boolean isAttributeVerified(LogEntry logEntry, IBaseLogEntryTileFormatter logEntryTileFormatter){
    	boolean result=false;
    	// A null entry gives false, but the formatter must not be null.
    	if(logEntry != null){
    		String attributeName = logEntryTileFormatter.getAttributeName();
    		if(attributeName != null){
    			result= isAttributeVerified(logEntry, attributeName);
    		}
    	}
    	return result;
    }

    /**
     * Unlike the formatter overload, logEntry and attribute must not be null here.
     */
    public static boolean isAttributeVerified(LogEntry logEntry, String attribute){
		boolean verified = false;
		logEntry.initVerificationShallowCopyIfNotInited();
		Collection<LogEntryVerification> ver = logEntry.getLogEntryVerificationShallowCopy();
		if(ver != null && !ver.isEmpty()){
			Iterator<LogEntryVerification> iterator = ver.iterator();
			while(iterator.hasNext()){
				LogEntryVerification localVerification = iterator.next();
				if(attribute.equals(localVerification.getLogEntryAttribute())){
					verified= true;
					break;
				}
			}
		}
		return verified;
	}

    public static String getAttributeVerifiedBy(LogEntry logEntry, IBaseLogEntryTileFormatter logEntryTileFormatter){
    	String verifiedby = null;
    	if(logEntry!=null && logEntryTileFormatter.getAttributeName()!=null) {
			verifiedby=getAttributeVerifiedBy(logEntry, logEntryTileFormatter.getAttributeName());
    	}
    	return verifiedby;
    }

    /**
     * Returns the source of the first verification for the attribute, or null.
     */
    public static String getAttributeVerifiedBy(LogEntry logEntry, String attribute){
		String verifiedby = null;
    	if(logEntry!=null && attribute!=null) {
    		logEntry.initVerificationShallowCopyIfNotInited();
    		Collection<LogEntryVerification> ver = logEntry.getLogEntryVerificationShallowCopy();
			if (ver != null && !ver.isEmpty()) {
				Iterator<LogEntryVerification> iterator = ver.iterator();
				while (iterator.hasNext()) {
					LogEntryVerification verification = iterator.next();
					if (attribute.equals(verification.getLogEntryAttribute())) {
						verifiedby = verification.getSourceType();
						break;
					}
				}
			}
    	}
    	return verifiedby;
    }
    
    /**
	 * Clears the date verification flag of all verifications of the given log entry
	 * */
	public static void removeDateVerifications(LogEntry logEntry){
		if (logEntry != null) {
			logEntry.initVerificationShallowCopyIfNotInited();
			Collection<LogEntryVerification> ver = logEntry.getLogEntryVerificationShallowCopy();
			if(ver != null && !ver.isEmpty()) {
				// Flags are cleared on the objects held in the collection, and nothing is removed.
				for (LogEntryVerification verification : logEntry.getLogEntryVerificationShallowCopy()) {
					verification.setVerifiesDateOfEntry(false);
				}
			}
		}
	}
	
	/**
	 * Deletes the first verification for the attribute of the given formatter at the given log entry
	 * @param logEntry
	 * 		the LogEntry to be processed
	 * @param logEntryTileFormatter
	 * 		the formatter of the attribute which is meant to be process
	 */
	public static void removeAttributeVerificationsFromLogEntry(LogEntry logEntry, IBaseLogEntryTileFormatter logEntryTileFormatter){
		if(logEntry != null && logEntryTileFormatter.getAttributeName() != null){
			logEntry.initVerificationShallowCopyIfNotInited();
			Collection<LogEntryVerification> ver = logEntry.getLogEntryVerificationShallowCopy();
			if(ver != null && !ver.isEmpty()){
				// Only the first match is removed. Removal goes through the iterator so the loop
				// stays valid while the collection changes.
				Iterator<LogEntryVerification> iterator = ver.iterator();
				while(iterator.hasNext()) {
					LogEntryVerification verification = iterator.next();
					if (logEntryTileFormatter.getAttributeName().equals(verification.getLogEntryAttribute())) {
						iterator.remove();
						break;
					}
				}
			}
		}
	}

	/**
	 * Get the hardware name by using the described identifier.
	 *
	 * @param context
	 * 		the application context which allows to get access to the global resources available under the context
	 * @param identifier
	 * 		the hardware identifier
	 * @return the name of the hardware indicated by the identifier, or the identifier's name itself. May not be <code>null</code>.
	 */
	public static String getHardwareNameFromIdentifier(final Context context, String identifier) {
		// A null identifier throws NullPointerException from the String switch. Unknown
		// identifiers come back unchanged.
		switch (identifier) {
			case "AccuChekAviva":
				identifier = context.getString(R.string.hardwareMeterAccuChekDetailModelNameAvivaConnect);
				break;
			case "AccuChekPerforma":
				identifier = context.getString(R.string.hardwareMeterAccuChekDetailModelNamePerformaConnect);
				break;
			case "GL50evo":
				identifier = context.getString(R.string.hardwareMeterBeurerDetailModelNameEvo50);
				break;
			case "iBGStar":
				identifier = context.getString(R.string.hardwareMeterSanofiDetailModelNameIBGStar);
				break;
			case "BGStar":
				identifier = context.getString(R.string.hardwareMeterSanofiDetailModelNameBGStar);
				break;
			case "WithingsAPI":
				identifier = context.getString(R.string.backendServiceVerificationIdentifierWithings);
				break;
		}
		return identifier;
	}

}
