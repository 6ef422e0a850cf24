/*
 * Holds one record of eleven numeric values (a short record_contents and ten floats) plus two
 * 16-bit checksums. crc is the value set by init, setCrc, the copy constructor or a stream read,
 * and calculated_crc is the value generateCRC last computed. buildByteArray turns the eleven
 * values into one byte array in a fixed order, and both init and generateCRC feed that array to
 * CRC16, so a checksum describes the fields only as they stood at that call. Setters change single
 * fields and recompute nothing. writeExternal and readExternal move all thirteen fields through an
 * object stream in one shared order.
 */
package com.quanoto.boluscalculator;

import serialization.FieldAlias;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdvRec_OUT implements Externalizable {
   /**
    * Each field below carries a FieldAlias giving it a camelCase name; only calculated_crc has
    * none.
    */
   @FieldAlias("recordContents")
   protected short record_contents;
   @FieldAlias("recommendedCorrectionBolus")
   protected float recommended_correction_bolus;
   @FieldAlias("recommendedMealBolus")
   protected float recommended_meal_bolus;
   @FieldAlias("recommendedTotalBolus")
   protected float recommended_total_bolus;
   @FieldAlias("carbSuggestion")
   protected float carb_suggestion;
   @FieldAlias("currentTarget")
   protected float current_target;
   @FieldAlias("correctionMealIncrease")
   protected float correction_meal_increase;
   @FieldAlias("correctionDeltabG")
   protected float correction_delta_bG;
   @FieldAlias("currentlyAllowedbG")
   protected float currently_allowed_bG;
   @FieldAlias("currentDeltabG")
   protected float current_delta_bG;
   @FieldAlias("maxAllowedbG")
   protected float max_allowed_bG;
   @FieldAlias("crc")
   protected short crc;
   /**
    * init never sets this, so it stays 0 until generateCRC, setCalculated_crc, the copy
    * constructor or readExternal assigns it.
    */
   protected short calculated_crc;

   /**
    * Externalizable builds the object through this public no-argument constructor before calling
    * readExternal. init zeroes the eleven values and sets crc to the checksum of their bytes.
    */
   public AdvRec_OUT() {
      this.init();
   }

   /**
    * Copies all thirteen fields as they stand, including both checksums, without calling init, so
    * no checksum is recomputed.
    */
   public AdvRec_OUT(AdvRec_OUT obj) {
      super();
      this.record_contents = obj.record_contents;
      this.recommended_correction_bolus = obj.recommended_correction_bolus;
      this.recommended_meal_bolus = obj.recommended_meal_bolus;
      this.recommended_total_bolus = obj.recommended_total_bolus;
      this.carb_suggestion = obj.carb_suggestion;
      this.current_target = obj.current_target;
      this.correction_meal_increase = obj.correction_meal_increase;
      this.correction_delta_bG = obj.correction_delta_bG;
      this.currently_allowed_bG = obj.currently_allowed_bG;
      this.current_delta_bG = obj.current_delta_bG;
      this.max_allowed_bG = obj.max_allowed_bG;
      this.crc = obj.crc;
      this.calculated_crc = obj.calculated_crc;
   }

   /**
    * Collects the bytes of record_contents and the ten floats in declaration order, leaving out
    * crc and calculated_crc, so the checksum covers the data fields alone.
    */
   public byte[] buildByteArray() {
      List data_to_convert = new ArrayList();
      data_to_convert.add(ByteConverter.getBytes(this.record_contents));
      data_to_convert.add(ByteConverter.getBytes(this.recommended_correction_bolus));
      data_to_convert.add(ByteConverter.getBytes(this.recommended_meal_bolus));
      data_to_convert.add(ByteConverter.getBytes(this.recommended_total_bolus));
      data_to_convert.add(ByteConverter.getBytes(this.carb_suggestion));
      data_to_convert.add(ByteConverter.getBytes(this.current_target));
      data_to_convert.add(ByteConverter.getBytes(this.correction_meal_increase));
      data_to_convert.add(ByteConverter.getBytes(this.correction_delta_bG));
      data_to_convert.add(ByteConverter.getBytes(this.currently_allowed_bG));
      data_to_convert.add(ByteConverter.getBytes(this.current_delta_bG));
      data_to_convert.add(ByteConverter.getBytes(this.max_allowed_bG));
      // The first pass sums the pieces' lengths so that the result array is allocated once, at its
      // exact size.
      int dataSize = 0;
      Iterator sizeIterator = data_to_convert.iterator();

      while(sizeIterator.hasNext()) {
         byte[] data = (byte[])sizeIterator.next();
         dataSize += data.length;
      }

      byte[] bytes = new byte[dataSize];
      int cursor_index = 0;

      byte[] data;
      // cursor_index moves forward by a piece's length only after that piece is copied, so the
      // pieces sit back to back. For example, pieces of 2 and 4 bytes land at offsets 0 and 2.
      for(Iterator copyIterator = data_to_convert.iterator(); copyIterator.hasNext(); cursor_index += data.length) {
         data = (byte[])copyIterator.next();

         for(int i = 0; i < data.length; ++i) {
            bytes[cursor_index + i] = data[i];
         }
      }

      return bytes;
   }

   /**
    * Compares all thirteen fields, both checksums included, so two records with equal data but
    * different stored or computed CRCs are unequal.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (this.getClass() != obj.getClass()) {
         return false;
      } else {
         AdvRec_OUT other = (AdvRec_OUT)obj;
         if (this.calculated_crc != other.calculated_crc) {
            return false;
         } else if (Float.floatToIntBits(this.carb_suggestion) != Float.floatToIntBits(other.carb_suggestion)) {
            return false;
         } else if (Float.floatToIntBits(this.correction_delta_bG) != Float.floatToIntBits(other.correction_delta_bG)) {
            return false;
         } else if (Float.floatToIntBits(this.correction_meal_increase) != Float.floatToIntBits(other.correction_meal_increase)) {
            return false;
         } else if (this.crc != other.crc) {
            return false;
         } else if (Float.floatToIntBits(this.current_delta_bG) != Float.floatToIntBits(other.current_delta_bG)) {
            return false;
         } else if (Float.floatToIntBits(this.current_target) != Float.floatToIntBits(other.current_target)) {
            return false;
         } else if (Float.floatToIntBits(this.currently_allowed_bG) != Float.floatToIntBits(other.currently_allowed_bG)) {
            return false;
         } else if (Float.floatToIntBits(this.max_allowed_bG) != Float.floatToIntBits(other.max_allowed_bG)) {
            return false;
         } else if (Float.floatToIntBits(this.recommended_correction_bolus) != Float.floatToIntBits(other.recommended_correction_bolus)) {
            return false;
         } else if (Float.floatToIntBits(this.recommended_meal_bolus) != Float.floatToIntBits(other.recommended_meal_bolus)) {
            return false;
         } else if (Float.floatToIntBits(this.recommended_total_bolus) != Float.floatToIntBits(other.recommended_total_bolus)) {
            return false;
         } else {
            return this.record_contents == other.record_contents;
         }
      }
   }

   /**
    * Recomputes the checksum of the current data fields and stores it only in calculated_crc. crc
    * is left alone, so comparing the two shows whether the held crc matches the data.
    */
   public short generateCRC() {
      byte[] byteArray = this.buildByteArray();
      // The cast keeps only the low 16 bits of CRC16's int result.
      this.calculated_crc = (short)CRC16.calculateCRC16(byteArray);
      return this.calculated_crc;
   }

   public float getCarbSuggestion() {
      return this.carb_suggestion;
   }

   public float getCorrectionDeltabG() {
      return this.correction_delta_bG;
   }

   public float getCorrectionMealIncrease() {
      return this.correction_meal_increase;
   }

   public short getCrc() {
      return this.crc;
   }

   public float getCurrentDeltabG() {
      return this.current_delta_bG;
   }

   public float getCurrentTarget() {
      return this.current_target;
   }

   public float getCurrentlyAllowedbG() {
      return this.currently_allowed_bG;
   }

   /**
    * Masking with 0xffff turns the signed short into its unsigned value before formatting. For
    * example, a calculated_crc of -1 is passed on as 65535.
    */
   public String getHexFormattedCalculatedCrc() {
      return ByteConverter.getFormattedString(this.calculated_crc & 0xffff);
   }

   /**
    * Applies the same unsigned conversion to the stored crc.
    */
   public String getHexFormattedPassedCrc() {
      return ByteConverter.getFormattedString(this.crc & 0xffff);
   }

   public float getMaxAllowedbG() {
      return this.max_allowed_bG;
   }

   public float getRecommendedCorrectionBolus() {
      return this.recommended_correction_bolus;
   }

   public float getRecommendedMealBolus() {
      return this.recommended_meal_bolus;
   }

   public float getRecommendedTotalBolus() {
      return this.recommended_total_bolus;
   }

   public short getRecordContents() {
      return this.record_contents;
   }

   /**
    * Mixes the same thirteen fields that equals compares, using the same bit-pattern view of
    * floats, so equal records hash alike.
    */
   @Override
   public int hashCode() {
      // Seeds with 31 and multiplies by 31 at each step; with calculated_crc 0 the start is (0 +
      // 31) * 31 = 961. Larger values overflow int and wrap around.
      int result = (this.calculated_crc + 31) * 31;
      result = (Float.floatToIntBits(this.carb_suggestion) + result) * 31;
      result = (Float.floatToIntBits(this.correction_delta_bG) + result) * 31;
      // crc is folded in mid-expression, between correction_meal_increase and current_delta_bG,
      // matching its place in the field order used by equals.
      result = ((Float.floatToIntBits(this.correction_meal_increase) + result) * 31 + this.crc) * 31;
      result = (Float.floatToIntBits(this.current_delta_bG) + result) * 31;
      result = (Float.floatToIntBits(this.current_target) + result) * 31;
      result = (Float.floatToIntBits(this.currently_allowed_bG) + result) * 31;
      result = (Float.floatToIntBits(this.max_allowed_bG) + result) * 31;
      result = (Float.floatToIntBits(this.recommended_correction_bolus) + result) * 31;
      result = (Float.floatToIntBits(this.recommended_meal_bolus) + result) * 31;
      result = (Float.floatToIntBits(this.recommended_total_bolus) + result) * 31;
      return result + this.record_contents;
   }

   public void init() {
      this.init(0);
   }

   /**
    * Sets all eleven data fields to value and only then recomputes crc; reversing the order would
    * leave crc describing the old values. record_contents keeps only the low 16 bits, so 70000
    * becomes 4464, while each float gets value converted to float. calculated_crc is not touched.
    */
   public void init(int value) {
      this.record_contents = (short)value;
      this.recommended_correction_bolus = (float)value;
      this.recommended_meal_bolus = (float)value;
      this.recommended_total_bolus = (float)value;
      this.carb_suggestion = (float)value;
      this.current_target = (float)value;
      this.correction_meal_increase = (float)value;
      this.correction_delta_bG = (float)value;
      this.currently_allowed_bG = (float)value;
      this.current_delta_bG = (float)value;
      this.max_allowed_bG = (float)value;
      byte[] byteArray = this.buildByteArray();
      this.crc = (short)CRC16.calculateCRC16(byteArray);
   }

   /**
    * Reads the fields in exactly the order writeExternal writes them; changing the order in one
    * method without the other puts values into the wrong fields. Both checksums come from the
    * stream as stored and are not recomputed.
    */
   @Override
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
      this.record_contents = in.readShort();
      this.recommended_correction_bolus = in.readFloat();
      this.recommended_meal_bolus = in.readFloat();
      this.recommended_total_bolus = in.readFloat();
      this.carb_suggestion = in.readFloat();
      this.current_target = in.readFloat();
      this.correction_meal_increase = in.readFloat();
      this.correction_delta_bG = in.readFloat();
      this.currently_allowed_bG = in.readFloat();
      this.current_delta_bG = in.readFloat();
      this.max_allowed_bG = in.readFloat();
      this.crc = in.readShort();
      this.calculated_crc = in.readShort();
   }

   /**
    * Each setter assigns one field only. After data fields change, generateCRC must be called to
    * refresh calculated_crc, and crc keeps its earlier value.
    */
   public void setCalculated_crc(short calculated_crc) {
      this.calculated_crc = calculated_crc;
   }

   public void setCarb_suggestion(float carb_suggestion) {
      this.carb_suggestion = carb_suggestion;
   }

   public void setCorrection_delta_bG(float correction_delta_bG) {
      this.correction_delta_bG = correction_delta_bG;
   }

   public void setCorrection_meal_increase(float correction_meal_increase) {
      this.correction_meal_increase = correction_meal_increase;
   }

   public void setCrc(short crc) {
      this.crc = crc;
   }

   public void setCurrent_delta_bG(float current_delta_bG) {
      this.current_delta_bG = current_delta_bG;
   }

   public void setCurrent_target(float current_target) {
      this.current_target = current_target;
   }

   public void setCurrently_allowed_bG(float currently_allowed_bG) {
      this.currently_allowed_bG = currently_allowed_bG;
   }

   public void setMax_allowed_bG(float max_allowed_bG) {
      this.max_allowed_bG = max_allowed_bG;
   }

   public void setRecommended_correction_bolus(float recommended_correction_bolus) {
      this.recommended_correction_bolus = recommended_correction_bolus;
   }

   public void setRecommended_meal_bolus(float recommended_meal_bolus) {
      this.recommended_meal_bolus = recommended_meal_bolus;
   }

   public void setRecommended_total_bolus(float recommended_total_bolus) {
      this.recommended_total_bolus = recommended_total_bolus;
   }

   public void setRecord_contents(short record_contents) {
      this.record_contents = record_contents;
   }

   /**
    * Prints both checksums as signed decimal shorts, unlike the two getHexFormatted methods, which
    * mask them to unsigned values first.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AdvRec_OUT [");
      builder.append("record_contents=");
      builder.append(this.record_contents);
      builder.append(", recommended_correction_bolus=");
      builder.append(this.recommended_correction_bolus);
      builder.append(", recommended_meal_bolus=");
      builder.append(this.recommended_meal_bolus);
      builder.append(", recommended_total_bolus=");
      builder.append(this.recommended_total_bolus);
      builder.append(", carb_suggestion=");
      builder.append(this.carb_suggestion);
      builder.append(", current_target=");
      builder.append(this.current_target);
      builder.append(", correction_meal_increase=");
      builder.append(this.correction_meal_increase);
      builder.append(", correction_delta_bG=");
      builder.append(this.correction_delta_bG);
      builder.append(", currently_allowed_bG=");
      builder.append(this.currently_allowed_bG);
      builder.append(", current_delta_bG=");
      builder.append(this.current_delta_bG);
      builder.append(", max_allowed_bG=");
      builder.append(this.max_allowed_bG);
      builder.append(", crc=");
      builder.append(this.crc);
      builder.append(", calculated_crc=");
      builder.append(this.calculated_crc);
      builder.append("]");
      return builder.toString();
   }

   /**
    * Writes a short, ten floats and two shorts, which under the DataOutput layout is 2 + 40 + 2 +
    * 2 = 46 bytes of field data. Unlike buildByteArray, this output includes both checksums.
    */
   @Override
   public void writeExternal(ObjectOutput out) throws IOException {
      out.writeShort(this.record_contents);
      out.writeFloat(this.recommended_correction_bolus);
      out.writeFloat(this.recommended_meal_bolus);
      out.writeFloat(this.recommended_total_bolus);
      out.writeFloat(this.carb_suggestion);
      out.writeFloat(this.current_target);
      out.writeFloat(this.correction_meal_increase);
      out.writeFloat(this.correction_delta_bG);
      out.writeFloat(this.currently_allowed_bG);
      out.writeFloat(this.current_delta_bG);
      out.writeFloat(this.max_allowed_bG);
      out.writeShort(this.crc);
      out.writeShort(this.calculated_crc);
   }
}
