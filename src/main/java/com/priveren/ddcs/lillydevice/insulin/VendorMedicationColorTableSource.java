/*
 * Contract for anything that supplies the vendor medication color rows.
 */
package com.priveren.ddcs.lillydevice.insulin;

import java.util.List;

public interface VendorMedicationColorTableSource {

    List<LabColorTableRow> vendorMedicationColorTable();
}
