package com.priveren.ddcs.lillydevice.common;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A parser for a RACP characteristic value.
 */
public class RacpCharacteristicParser {

  /**
   * Parse the characteristic to generate a {@link RecordAccessControl}
   *
   * @param characteristicValue array of characteristic's byte value
   * @return a {@link RecordAccessControl} for the characteristic value
   */
  public RecordAccessControl parseCharacteristic(byte[] characteristicValue) {
    // Bytes are read signed and unchecked. Fewer than two bytes throws
    // ArrayIndexOutOfBoundsException, and both cases below need at least four.
    RecordAccessControl.Builder b = RecordAccessControl.getBuilder()
        .opCode(characteristicValue[0])
        .operator(characteristicValue[1]);
    int opcode = characteristicValue[0];
    if (opcode == RecordAccessControl.NUMBER_OF_STORED_RECORDS_RESPONSE) {
      // Bytes 2-3 hold a little-endian count. They go reversed into the low half of a big-endian
      // int, so the result stays in 0..65535; e.g. 2C 01 gives 0x012C = 300.
      byte[] numRecs = Arrays.copyOfRange(characteristicValue, 2, 4);
      byte[] temp = new byte[4];
      temp[2] = numRecs[1];
      temp[3] = numRecs[0];
      ByteBuffer wrapped = ByteBuffer.wrap(temp); // big-endian by default
      int num = wrapped.getInt();
      b.numberOfStoredRecords(num);
      b.racpResponse(RecordAccessControl.RESPONSE_NOT_APPLICABLE);
    } else if (opcode == RecordAccessControl.RESPONSE_CODE) {
      // Byte 2, the request op code, is skipped.
      Integer reponseValue = (int) characteristicValue[3];
      b.racpResponse(reponseValue);
      b.numberOfStoredRecords(RecordAccessControl.RESPONSE_NOT_APPLICABLE);
    }
    // Op codes other than 5 and 6 leave racpResponse and numberOfStoredRecords at 0.
    return b.build();
  }
}
