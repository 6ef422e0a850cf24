/*
 * Record type that also exposes its DataPoint2 source and a ButtonActionFactory reference.
 */
package data.source;

import datamodel.DataPoint2;

public interface SourceHolder extends DawnDataPointRecord {
    DataPoint2 getSource();

    ButtonActionFactory getSourceRef();
}
