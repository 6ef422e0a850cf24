/*
 * Serializable type with no fields or methods; its fixed serialVersionUID keeps its serialized
 * form compatible.
 */
package com.priveren.ddcs.lillydevice.common;

import java.io.Serializable;

@SuppressWarnings("unused")
public final class RegulatoryCertificationDataList implements Serializable {

  private static final long serialVersionUID = 2353743348711399763L;

}
