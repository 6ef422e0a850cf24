/*
 * Mutable per-pen record keyed by serial number. It holds the last advertisement time and dose
 * count, the current dose count, an optional cipher secret, an optional connected pen object, and
 * two progress flags. It contains only field accessors with no logic or synchronization.
 */
package com.priveren.ddcs.lillydevice.insulin.util;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;
import com.priveren.ddcs.lillydevice.insulin.model.AESCCMCipherSecrets;

import java.time.Instant;
import java.util.Optional;

public class TempoSmartPenInfo {
   /**
    * Stays null until setLastAdvertisementDate is called, since the constructor leaves it unset.
    */
   private Instant lastAdvertisementDate;
   /**
    * Defaults to 0 and is kept separately from doseCount, so the advertised value and the current
    * count can differ.
    */
   private int lastAdvertisedDoseCount;
   /**
    * Starts as Optional.empty; setSecret stores whatever Optional it is given, so callers should
    * pass Optional.empty rather than null to clear it.
    */
   private Optional<AESCCMCipherSecrets> secret;
   private String serialNumber;
   private boolean pendingConnection = false;
   private Optional<TempoSmartPen> tempoSmartPen;
   private int doseCount;
   /**
    * Defaults to false because the constructor does not set it.
    */
   private boolean updatingDoseCount;


   /**
    * Only the serial number comes from the caller; the secret and pen start empty, the count at 0
    * and pending connection at false.
    */
   public TempoSmartPenInfo(String serialNumber) {
      this.serialNumber = serialNumber;
      this.secret = Optional.empty();
      this.tempoSmartPen = Optional.empty();
      this.doseCount = 0;
      this.pendingConnection = false;
   }

   public int getDoseCount() {
      return this.doseCount;
   }

   public int getLastAdvertisedDoseCount() {
      return this.lastAdvertisedDoseCount;
   }

   public Instant getLastAdvertisementDate() {
      return this.lastAdvertisementDate;
   }

   public Optional<AESCCMCipherSecrets> getSecret() {
      return this.secret;
   }

   public String getSerialNumber() {
      return this.serialNumber;
   }

   public Optional<TempoSmartPen> getTempoSmartPen() {
      return this.tempoSmartPen;
   }

   public boolean isPendingConnection() {
      return this.pendingConnection;
   }

   public boolean isUpdatingDoseCount() {
      return this.updatingDoseCount;
   }

   public void setDoseCount(int doseCount) {
      this.doseCount = doseCount;
   }

   public void setLastAdvertisedDoseCount(int lastAdvertisedDoseCount) {
      this.lastAdvertisedDoseCount = lastAdvertisedDoseCount;
   }

   public void setLastAdvertisementDate(Instant lastAdvertisementDate) {
      this.lastAdvertisementDate = lastAdvertisementDate;
   }

   public void setPendingConnection(boolean pendingConnection) {
      this.pendingConnection = pendingConnection;
   }

   public void setSecret(Optional<AESCCMCipherSecrets> secret) {
      this.secret = secret;
   }

   public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
   }

   /**
    * Optional.of throws NullPointerException on null, so this setter cannot clear the pen; once
    * set, it stays present for the life of the object.
    */
   public void setTempoSmartPen(TempoSmartPen tempoSmartPen) {
      this.tempoSmartPen = Optional.of(tempoSmartPen);
   }

   public void setUpdatingDoseCount(boolean updatingDoseCount) {
      this.updatingDoseCount = updatingDoseCount;
   }

}
