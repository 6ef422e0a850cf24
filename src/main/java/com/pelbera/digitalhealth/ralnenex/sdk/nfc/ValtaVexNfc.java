/*
 * Wraps a list of doses together with the date of the last ValtaVex synchronization. getDoses and
 * getSize read that list directly. getLastSynchronizedDoses treats the synchronized date of the
 * first entry as the latest batch and keeps the entries that share it. toByteArray joins the
 * 12-byte record of every entry, in list order.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.Dose;
import com.pelbera.digitalhealth.ralnenex.sdk.ValtaVex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ValtaVexNfc implements ValtaVex {

    public static final long serialVersionUID = 2L;
    private final Date lastValtaVexSynchronization;

    private final ArrayList<Dose> internalList;

    public ValtaVexNfc(ArrayList<Dose> internalList, Date lastValtaVexSynchronization) {
        this.lastValtaVexSynchronization = lastValtaVexSynchronization;
        // The list is stored without copying, so later changes made by the caller show through
        // getDoses.
        this.internalList = internalList;
    }

    @Override
    public List<Dose> getDoses() {
        return Collections.unmodifiableList(internalList);
    }

    @Override
    public int getSize() {
        return internalList.size();
    }

    @Override
    public Date getLastValtaVexSynchronization() {
        return lastValtaVexSynchronization;
    }

    @Override
    public List<Dose> getLastSynchronizedDoses() {
        if (internalList == null || internalList.isEmpty()) {
            return Collections.unmodifiableList(new ArrayList<>());
        }
        // If the first entry has a null synchronized date, the filter drops every entry and the
        // result is empty.
        final Date lastSynchronizedDate = internalList.get(0).getSynchronizedDate();
        return internalList.stream()
                .filter(t->t.getSynchronizedDate() != null && t.getSynchronizedDate().equals(lastSynchronizedDate))
                .collect(Collectors.toList());
    }

    ByteArray toByteArray() {
        return internalList.stream()
                .map(dose->((DoseEntry)dose).toByteArray())
                .reduce(ByteArray.of(new byte[0]), ByteArray::concat);
    }

    @Override
    public String toString() {
        return "ValtaVexNfc{" +
                "internalList=" + internalList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ValtaVexNfc that = (ValtaVexNfc) o;
        return  Objects.equals(internalList, that.internalList) && Objects.equals(this.lastValtaVexSynchronization, that.lastValtaVexSynchronization);
    }

    @Override
    public int hashCode() {
        return Objects.hash(internalList, lastValtaVexSynchronization);
    }
}
