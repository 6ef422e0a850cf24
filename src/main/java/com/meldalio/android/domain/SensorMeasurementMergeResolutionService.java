/*
 * Filters a batch of incoming sensor measurements against the stored ones and saves only those not
 * yet present. resolve walks the batch and asks getMergeCandidates for stored rows with the same
 * source class, source id, record reference and source type. A measurement with at least one such
 * row is counted as merged and dropped. The rest are saved in one call and returned with both
 * counts. eqOrNull builds each condition so that a null field matches only a null column.
 */
package com.meldalio.android.domain;

import androidx.annotation.NonNull;

import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.SensorMeasurementDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class SensorMeasurementMergeResolutionService extends MergeResolutionService<SensorMeasurement> {

    private final DataService dataService;

    public SensorMeasurementMergeResolutionService(MergeCandidateRule<SensorMeasurement> sensorMeasurementMergeCandidateRule,
                                                   DataService dataService) {
        super(sensorMeasurementMergeCandidateRule);

        this.dataService = dataService;
    }

    @NonNull
    @Override
    public ResolvedEntities<SensorMeasurement> resolve(List<SensorMeasurement> newEntities) throws SQLException {
        List<SensorMeasurement> resolvedValues = new ArrayList<>();
        int merged = 0;

        int count = newEntities.size();
        for (int i = 0; i < count; i++) {
            SensorMeasurement sensorMeasurement = newEntities.get(i);

            // Any match at all counts as merged; the stored rows are neither compared further nor
            // changed. Example: a batch of five where two already exist gives imported 3, merged
            // 2.
            List<SensorMeasurement> mergeCandidates = getMergeCandidates(sensorMeasurement);

            if (mergeCandidates.isEmpty()) {
                resolvedValues.add(newEntities.get(i));
            } else {
                merged ++;
            }
        }

        int imported = resolvedValues.size();

        // Saving comes only after every lookup has run, so two equal measurements in the same
        // batch do not see each other and both are imported.
        dataService.getSensorMeasurementDao().saveMeasurement(resolvedValues);

        return new ResolvedEntities<>(imported, merged, resolvedValues);
    }

    private List<SensorMeasurement> getMergeCandidates(SensorMeasurement sensorMeasurement) throws SQLException {
        SensorMeasurementDao dao = dataService.getSensorMeasurementDao();

        QueryBuilder<SensorMeasurement, String> queryBuilder = dao.queryBuilder();


        Where<SensorMeasurement, String> where = queryBuilder.where();
        eqOrNull(where, "sourceClass", sensorMeasurement.getSourceClass());
        where.and();
        eqOrNull(where, "sourceId", sensorMeasurement.getSourceId());
        where.and();
        eqOrNull(where, "recordReference", sensorMeasurement.getRecordReference());
        where.and();
        eqOrNull(where, "sourceType", sensorMeasurement.getSourceType());

        PreparedQuery<SensorMeasurement> query = queryBuilder.prepare();
        List<SensorMeasurement> mergeCandidates = dao.query(query);

        return mergeCandidates;
    }

    private static void eqOrNull(Where<SensorMeasurement, String> where, String column, Object value) throws SQLException {
        // SQL never matches a null with =, so a null value needs IS NULL or no stored row would
        // ever be found.
        if (value == null) {
            where.isNull(column);
        } else {
            where.eq(column, value);
        }
    }

}
