package com.priveren.ddcs.lillydevice.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the data that are sent and received to the peripheral and from the peripheral in a RACP.
 */
public class RecordAccessControl {

  /**
   * Source-only markers with no list of allowed values, so nothing checks what is passed to the
   * builder setters.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface OpCode {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface Operator {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface Racp_Response {
  }

  /**
   * NULL, RESERVED and RESPONSE_RESERVED all equal 0, as does any field the builder never sets, so
   * a 0 alone does not show which was meant.
   */
  public static final int NULL = 0;

  /**
   * Reserved for future use
   */
  public static final int RESERVED = 0;
  /**
   * Used to request reporting the records from RACP
   */
  public static final int REPORT_STORED_RECORDS = 1;
  /**
   * Used to request deleting the records from RACP
   */
  public static final int DELETE_STORED_RECORDS = 2;
  /**
   * Used to request abort the operation in progress
   */
  public static final int ABORT_OPERATION = 3;
  /**
   * Used to request reporting the number of records from RACP
   */
  public static final int REPORT_NUMBER_OF_STORED_RECORDS = 4;
  /**
   * Used to notify or response of the number of records stored
   */
  public static final int NUMBER_OF_STORED_RECORDS_RESPONSE = 5;
  /**
   * used to notify or response of operation result
   */
  public static final int RESPONSE_CODE = 6;

  /**
   * Used in the racpResponse field...Indicates a response from the device that is based on request
   * to the device
   */
  public static final int RESPONSE_RESERVED = 0;
  /**
   * Compared with byte 3 of a RESPONSE_CODE value, read as a signed byte.
   */
  public static final int RESPONSE_SUCCESS = 1;
  public static final int RESPONSE_OP_CODE_NOT_SUPPORTED = 2;
  public static final int RESPONSE_INVALID_OPERATOR = 3;
  public static final int RESPONSE_OPERATOR_NOT_SUPPORTED = 4;
  public static final int RESPONSE_INVALID_OPERAND = 5;
  public static final int RESPONSE_NO_RECORDS_FOUND = 6;
  public static final int RESPONSE_ABORT_UNSUCCESSFUL = 7;
  public static final int RESPONSE_PROCEDURE_NOT_COMPLETED = 8;
  public static final int RESPONSE_OPERAND_NOT_SUPPORTED = 9;

  /**
   * Value of a field that does not apply to the received op code
   */
  public static final int RESPONSE_NOT_APPLICABLE = -1;

  /**
   * Operator values... Used in the operator field...
   */

  public static final int ALL_RECORDS = 1;

  /**
   * Request Lilly device to report record that is less than or equal to this record number...
   * Inclusive
   */
  public static final int LESS_THAN_OR_EQUAL_TO = 2;

  /**
   * Request Lilly device to report record that is greater than or equal to this record number...
   * Inclusive
   */
  public static final int GREATER_THAN_OR_EQUAL_TO = 3;

  /**
   * Request Lilly device to report records that falls between two record number...
   */
  public static final int WITHIN_RANGE_OF_INCLUSIVE = 4;

  /**
   * Request Lilly device to report records that comprises from the oldest to the newest...
   */
  public static final int FIRST_RECORD_AKA_OLDEST = 5;

  /**
   * Request Lilly device to report records that comprises from the newest to the oldest...
   */
  public static final int LAST_RECORD_AKA_NEWEST = 6;

  /**
   * Set only through the Builder. The parser puts RESPONSE_NOT_APPLICABLE in racpResponse or
   * numberOfStoredRecords when the received op code does not carry that field.
   */
  private int opCode;
  private int operator;
  private int racpResponse;
  private int numberOfStoredRecords;

  //privatize
  private RecordAccessControl() {}

  /**
   * Each call gives a separate builder with its own empty instance.
   */
  public static Builder getBuilder() {
    return new Builder();
  }

  public int getNumberOfStoredRecords() {
    return numberOfStoredRecords;
  }

  public int getOpCode() {
    return opCode;
  }

  public int getOperator() {
    return operator;
  }

  public int getRacpResponse() {
    return racpResponse;
  }

  /**
   * Used to create an immutable {@link RecordAccessControl} object
   */
  public static class Builder {

    private RecordAccessControl recordAccessControl;

    private Builder() {
      recordAccessControl = new RecordAccessControl();
    }

    /**
     * Hands out the filled instance and starts an empty one. Later setter calls never change an
     * object already built, and values set before build do not carry over.
     */
    public RecordAccessControl build() {
      RecordAccessControl temp = recordAccessControl;
      recordAccessControl = new RecordAccessControl();
      return temp;
    }

    public Builder numberOfStoredRecords(int numberOfStoredRecords) {
      recordAccessControl.numberOfStoredRecords = numberOfStoredRecords;
      return this;
    }

    public Builder opCode(@OpCode int opCode) {
      recordAccessControl.opCode = opCode;
      return this;
    }

    public Builder operator(@Operator int operator) {
      recordAccessControl.operator = operator;
      return this;
    }

    public Builder racpResponse(@Racp_Response int racpResponse) {
      recordAccessControl.racpResponse = racpResponse;
      return this;
    }
  }
}
