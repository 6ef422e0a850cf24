package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.RecordAccessControl;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDose;

import java.util.List;

/**
 * Response from request for insulin dose records from Insulin injector
 */

public class DoseRecordsRequestResponse {

    /**
     * Fields stay null when their setter is never called; lists are stored as passed, not copied.
     */
    private List<InjectorEvent> eventList;
    private List<InsulinDose> doseList;
    private RecordAccessControl recordAccessControl;

    /**
     * Returns builder for DoseRecordsRequestResponse
     * @return builder for DoseRecordsRequestResponse
     */
    public static Builder getBuilder() { return new Builder();}

    /**
     * Returns builder for DoseRecordRequestResponse
     */
    public static class Builder {
        private DoseRecordsRequestResponse doseResponse;

        /**
         * Each builder starts with an empty response whose fields are all null.
         */
        private Builder() { doseResponse = new DoseRecordsRequestResponse(); }

        /**
         * Returns a new instance of DoseRecordsRequestResponse
         * @return new instance of DoseRecordsRequestResponse
         */
        public DoseRecordsRequestResponse build() {
            // Hands over the response built so far and starts a fresh one, so setters called after
            // build() never alter a response already returned.
            DoseRecordsRequestResponse returnDose = doseResponse;
            this.doseResponse = new DoseRecordsRequestResponse();
            return returnDose;
        }

        /**
         * Package-private view of the response still being built; build() replaces it.
         */
        DoseRecordsRequestResponse getDoseResponse() { return doseResponse; }

        /**
         * Sets the list of insulin dose records returned from the injector
         * @param doseList requested list of insulin dose records
         * @return builder for DoseRecordsRequestResponse
         */
        public Builder setDoseList(List<InsulinDose>doseList) {
            doseResponse.doseList = doseList;
            return this;
        }

        /**
         * Sets the list of injector event records returned from the injector
         * @param eventList requested list of injector event records
         * @return builder for DoseRecordsRequestResponse
         */
        public Builder setEventList(List<InjectorEvent>eventList) {
            doseResponse.eventList = eventList;
            return this;
        }
        /**
         * Sets the record access control object for this particular record
         * @param recordAccessControl this particular record's record access control object
         * @return builder for DoseRecordsRequestResponse
         */
        public Builder setRecordAccessControl(RecordAccessControl recordAccessControl) {
            doseResponse.recordAccessControl = recordAccessControl;
            return this;
        }
    }

    /**
     * Get list of injector event records
     * @return injector event records
     */
    public List<InjectorEvent> getEventList() { return eventList; }
    /**
     * Get list of insulin dose records returned from injector
     * @return list of dose records
     */
    public List<InsulinDose> getInsulinDoseList() { return doseList; }

    /**
     * Getter for the record access control for this particular record in the record database
     * @return this particular record's record access control object
     */
    public RecordAccessControl getRecordAccessControl() { return recordAccessControl;}
}
