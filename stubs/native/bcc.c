/*
 * Stand-in for the native bolus-calculator cores libBCC1 and libBCC2 (loaded by
 * com.quanoto.reusable.application.BolusCalculatorJNI1 / BolusCalculatorJNI2), which exist only
 * for Android CPUs. It keeps the records that the engine sets (the history records, oldest
 * first, and the current record, both AdvRec_Or_HistoryRec_IN) and computes the bolus advice or
 * the carbohydrate suggestion into an AdvRec_OUT:
 *  - active history: each history record still acts fully during its offset time and then less,
 *    linearly, until its acting time ends; its carbs raise the blood glucose by
 *    carbs * carb ratio / insulin sensitivity, its meal and correction insulin lower it by
 *    insulin * insulin sensitivity (correction delta bG, negative while insulin is active);
 *  - meal increase: a history meal whose carbs exceed its snack limit lets the blood glucose lie
 *    its meal rise higher, again full during the offset time and falling to zero at the end of the
 *    acting time (the largest of them counts);
 *  - bolus: target = middle of the target range; the currently allowed bG is the upper target plus
 *    the meal increase. Above it the correction brings the expected bG (bG + correction delta bG)
 *    down to the target plus the meal increase, below the lower target a negative correction
 *    lowers the meal bolus, in between there is none. Meal bolus = carbs * carb ratio; both get
 *    the health percentage (+20 % gives 1.2 times). Total = meal + correction. Max allowed bG =
 *    currently allowed bG plus the meal rise when the current carbs exceed the snack limit;
 *  - carbohydrate suggestion (a HYPO bG only): the carbs that raise the expected bG to the target;
 *  - the records' CRC (CRC-16, reflected 0x8408, start 0xFFFF over the fields' little-endian
 *    bytes, as AdvRec_Or_HistoryRec_IN.buildByteArray and CRC16 do) is checked when a record is
 *    set and again before it is used; the output's CRC is written;
 *  - return codes as RocheLibraryErrorCode names them; at most 150 history records, as the
 *    engine's LimitedHistoryInputSanitizer allows.
 * Both libraries are built from this one file (the pom's bcc-native execution); each Java class
 * keeps its own memory, so the engine's two cores compute apart and it compares their answers.
 */
#include <jni.h>
#include <stddef.h>
#include <string.h>

#define BC_NO_ERRORS 0x00
#define BC_SW_ERROR 0x01
#define BC_DIV_BY_ZERO_CARB_SUG 0x02
#define BC_DIV_BY_ZERO_CORR_BOLUS 0x03
#define BC_DIV_BY_ZERO_MEAL_BOLUS 0x04
#define BC_DIV_BY_ZERO_CARB_HISTORY 0x05
#define BC_DIV_BY_ZERO_INS_HISTORY 0x06
#define BC_INVALID_REC_TYPE_TOTAL_BOLUS 0x07
#define BC_INVALID_REC_TYPE_CARB_SUG 0x08
#define BC_CORRUPT_INPUT_REC_SET_ADV_REC 0x0A
#define BC_NEGATIVE_CARB_SUG 0x0B
#define BC_CORRUPT_INPUT_REC_TOTAL_BOLUS 0x0C
#define BC_CORRUPT_INPUT_REC_CARB_SUG 0x0D
#define BC_CORRUPT_HIST_REC_SET_HIST_REC 0x0E
#define BC_CORRUPT_HIST_REC_CORR_DELTA_BG 0x0F
#define BC_HISTORY_REC_OVERFLOW 0x10
#define BC_HISTORY_REC_OUT_OF_ORDER 0x11
#define BC_INVALID_INPUT_DATA 0x13
#define BC_DEACTIVE_HIST_REC_CORR_DELTA_BG 0x14
#define BC_DEACTIVE_HIST_REC_MEAL_INCR 0x15
#define BC_CORRUPT_REC_COMPARE_DT_OF_RECS 0x16
#define BC_CURRENT_REC_OLDER_THAN_HIST_REC 0x17
#define BC_REC_TOTAL_BOLUS_EXECUTION 0x18
#define BC_CARB_SUGGESTION_EXECUTION 0x19
#define JNI_ERROR (-1)

#define MAX_HISTORY_RECORDS 150

/* InputRecordContentFlags, InputRecordTestFlags, OutputRecordContentFlags */
#define IN_CONCENTRATION 1
#define IN_MEAL_CARBS 2
#define IN_HEALTH_PERCENTAGE 4
#define IN_CONFIRMED_INSULIN 16
#define IN_CORRECTION_BOLUS_VALID 128
#define IN_MEAL_BOLUS_VALID 256
#define TEST_LO_RANGE 4
#define TEST_HYPO_RANGE 32
#define OUT_CORRECTION_BOLUS 0x0001
#define OUT_MEAL_BOLUS 0x0002
#define OUT_TOTAL_BOLUS 0x0004
#define OUT_CARB_SUGGESTION 0x0008
#define OUT_CURRENT_TARGET 0x0010
#define OUT_CORRECTION_MEAL_INCREASE 0x0020
#define OUT_CORRECTION_DELTA_BG 0x0040
#define OUT_CURRENT_ALLOWED_BG 0x0080
#define OUT_CURRENT_ALLOWED_DELTA_BG 0x0100
#define OUT_MAX_ALLOWED_BG 0x0200

typedef struct {
    jbyte start_year, start_month, start_day, start_hours, start_minutes, test_flags;
    jshort record_contents;
    jfloat concentration, carb_amount, health_percentage, user_selected_correction_bolus,
        user_selected_meal_bolus, confirmed_correction_bolus, confirmed_meal_bolus, currently_allowed_bG,
        carb_ratio_insulin, carb_ratio_carb, insulin_sensitivity_insulin, insulin_sensitivity_bG, snack_limit,
        meal_rise;
    jshort acting_time, offset_time;
    jfloat bG_lower_target, bG_upper_target;
    jshort crc;
} Record;

typedef struct {
    jshort record_contents;
    jfloat recommended_correction_bolus, recommended_meal_bolus, recommended_total_bolus, carb_suggestion,
        current_target, correction_meal_increase, correction_delta_bG, currently_allowed_bG, current_delta_bG,
        max_allowed_bG;
    jshort crc;
} Output;

typedef struct {
    const char *name;
    char type;
    size_t offset;
} Field;

/* The fields in the order of buildByteArray; the last one is the crc, which the bytes leave out. */
#define F(S, N, T) {#N, T, offsetof(S, N)}
static const Field RECORD_FIELDS[] = {
    F(Record, start_year, 'B'), F(Record, start_month, 'B'), F(Record, start_day, 'B'),
    F(Record, start_hours, 'B'), F(Record, start_minutes, 'B'), F(Record, test_flags, 'B'),
    F(Record, record_contents, 'S'), F(Record, concentration, 'F'), F(Record, carb_amount, 'F'),
    F(Record, health_percentage, 'F'), F(Record, user_selected_correction_bolus, 'F'),
    F(Record, user_selected_meal_bolus, 'F'), F(Record, confirmed_correction_bolus, 'F'),
    F(Record, confirmed_meal_bolus, 'F'), F(Record, currently_allowed_bG, 'F'), F(Record, carb_ratio_insulin, 'F'),
    F(Record, carb_ratio_carb, 'F'), F(Record, insulin_sensitivity_insulin, 'F'),
    F(Record, insulin_sensitivity_bG, 'F'), F(Record, snack_limit, 'F'), F(Record, meal_rise, 'F'),
    F(Record, acting_time, 'S'), F(Record, offset_time, 'S'), F(Record, bG_lower_target, 'F'),
    F(Record, bG_upper_target, 'F'), F(Record, crc, 'S'),
};
static const Field OUTPUT_FIELDS[] = {
    F(Output, record_contents, 'S'), F(Output, recommended_correction_bolus, 'F'),
    F(Output, recommended_meal_bolus, 'F'), F(Output, recommended_total_bolus, 'F'),
    F(Output, carb_suggestion, 'F'), F(Output, current_target, 'F'), F(Output, correction_meal_increase, 'F'),
    F(Output, correction_delta_bG, 'F'), F(Output, currently_allowed_bG, 'F'), F(Output, current_delta_bG, 'F'),
    F(Output, max_allowed_bG, 'F'), F(Output, crc, 'S'),
};
#define COUNT(A) ((int) (sizeof(A) / sizeof(A[0])))

/* CRC-16 over the fields' bytes, each little endian at its own width, the crc field left out. */
static jshort crc_of(const void *data, const Field *fields, int count) {
    unsigned int crc = 0xFFFF;
    for (int f = 0; f < count - 1; f++) {
        const unsigned char *p = (const unsigned char *) data + fields[f].offset;
        int width = fields[f].type == 'B' ? 1 : fields[f].type == 'S' ? 2 : 4;
        unsigned int value = 0;
        memcpy(&value, p, width);
        for (int i = 0; i < width; i++) {
            crc ^= (value >> (8 * i)) & 0xFF;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 1) ? (crc >> 1) ^ 0x8408 : crc >> 1;
        }
    }
    return (jshort) crc;
}

static int read_fields(JNIEnv *env, jobject object, void *data, const Field *fields, int count) {
    jclass cls = (*env)->GetObjectClass(env, object);
    for (int f = 0; f < count; f++) {
        char sig[2] = {fields[f].type, 0};
        jfieldID id = (*env)->GetFieldID(env, cls, fields[f].name, sig);
        if (id == NULL) return JNI_ERROR;
        char *p = (char *) data + fields[f].offset;
        if (fields[f].type == 'B') *(jbyte *) p = (*env)->GetByteField(env, object, id);
        else if (fields[f].type == 'S') *(jshort *) p = (*env)->GetShortField(env, object, id);
        else *(jfloat *) p = (*env)->GetFloatField(env, object, id);
    }
    return BC_NO_ERRORS;
}

static int write_fields(JNIEnv *env, jobject object, const void *data, const Field *fields, int count) {
    jclass cls = (*env)->GetObjectClass(env, object);
    for (int f = 0; f < count; f++) {
        char sig[2] = {fields[f].type, 0};
        jfieldID id = (*env)->GetFieldID(env, cls, fields[f].name, sig);
        if (id == NULL) return JNI_ERROR;
        const char *p = (const char *) data + fields[f].offset;
        if (fields[f].type == 'S') (*env)->SetShortField(env, object, id, *(const jshort *) p);
        else (*env)->SetFloatField(env, object, id, *(const jfloat *) p);
    }
    return BC_NO_ERRORS;
}

typedef struct {
    Record history[MAX_HISTORY_RECORDS];
    int history_count;
    Record current;
} Core;

/* A reset record is all zero but its month, stored as 1 (AdvRec_Or_HistoryRec_IN.init). */
static void reset_current(Core *core) {
    memset(&core->current, 0, sizeof(Record));
    core->current.start_month = 1;
    core->current.crc = crc_of(&core->current, RECORD_FIELDS, COUNT(RECORD_FIELDS));
}

static int intact(const Record *r) {
    return r->crc == crc_of(r, RECORD_FIELDS, COUNT(RECORD_FIELDS));
}

/* Minutes since 2000-01-01 00:00 UTC; the month is stored 1-based, the year as years since 2000. */
static long minutes_of(const Record *r) {
    long y = 2000 + r->start_year, m = r->start_month;
    y -= m <= 2;
    long era = y / 400, yoe = y - era * 400, doy = (153 * (m + (m > 2 ? -3 : 9)) + 2) / 5 + r->start_day - 1;
    long days = era * 146097 + yoe * 365 + yoe / 4 - yoe / 100 + doy - 730425;
    return days * 1440 + r->start_hours * 60 + r->start_minutes;
}

/* Settings a record can't hold: an offset time past the acting time, a target range upside down, negative ratios. */
static int valid_settings(const Record *r) {
    return r->offset_time >= 0 && r->acting_time >= r->offset_time && r->bG_lower_target <= r->bG_upper_target &&
        r->carb_ratio_insulin >= 0 && r->carb_ratio_carb >= 0 && r->insulin_sensitivity_insulin >= 0 &&
        r->insulin_sensitivity_bG >= 0 && r->snack_limit >= 0 && r->meal_rise >= 0;
}

/* The part of a history record still acting after [age] minutes: all of it up to the offset time, none at the acting time. */
static double remaining(const Record *r, long age) {
    if (age <= r->offset_time) return 1.0;
    if (age >= r->acting_time) return 0.0;
    return (double) (r->acting_time - age) / (r->acting_time - r->offset_time);
}

/* The confirmed amount once the insulin is confirmed, else the one the user selected; only a valid bolus counts. */
static double bolus_of(const Record *r, int valid_flag, jfloat confirmed, jfloat selected) {
    if (!(r->record_contents & valid_flag)) return 0;
    return (r->record_contents & IN_CONFIRMED_INSULIN) ? confirmed : selected;
}

static int has(const Record *r, int flag) {
    return (r->record_contents & flag) != 0;
}

/* The newest history record may not lie after the current one. */
static int compare_dt_of_current_record_and_newest_history_record(const Core *core) {
    if (core->history_count == 0) return BC_NO_ERRORS;
    const Record *newest = &core->history[core->history_count - 1];
    if (!intact(newest)) return BC_CORRUPT_REC_COMPARE_DT_OF_RECS;
    return minutes_of(newest) > minutes_of(&core->current) ? BC_CURRENT_REC_OLDER_THAN_HIST_REC : BC_NO_ERRORS;
}

/* The bG change still to come from the history records' carbs and insulin (negative while insulin acts). */
static int compute_correction_delta_bG(const Core *core, double *delta) {
    long now = minutes_of(&core->current);
    *delta = 0;
    for (int i = 0; i < core->history_count; i++) {
        const Record *r = &core->history[i];
        if (!intact(r)) return BC_CORRUPT_HIST_REC_CORR_DELTA_BG;
        long age = now - minutes_of(r);
        if (age > r->acting_time) return BC_DEACTIVE_HIST_REC_CORR_DELTA_BG;
        double part = remaining(r, age);
        if (has(r, IN_MEAL_CARBS) && r->carb_amount != 0) {
            /* compute_carb_history_record_delta_bG */
            if (r->insulin_sensitivity_insulin == 0 || r->carb_ratio_carb == 0) return BC_DIV_BY_ZERO_CARB_HISTORY;
            *delta += part * ((double) r->carb_amount * r->carb_ratio_insulin * r->insulin_sensitivity_bG) /
                ((double) r->carb_ratio_carb * r->insulin_sensitivity_insulin);
        }
        double insulin = bolus_of(r, IN_MEAL_BOLUS_VALID, r->confirmed_meal_bolus, r->user_selected_meal_bolus) +
            bolus_of(r, IN_CORRECTION_BOLUS_VALID, r->confirmed_correction_bolus, r->user_selected_correction_bolus);
        if (insulin != 0) {
            /* compute_insulin_history_record_delta_bG */
            if (r->insulin_sensitivity_insulin == 0) return BC_DIV_BY_ZERO_INS_HISTORY;
            *delta -= part * (insulin * r->insulin_sensitivity_bG) / r->insulin_sensitivity_insulin;
        }
    }
    return BC_NO_ERRORS;
}

/* The meal rise still allowed: the largest one of the history meals whose carbs exceed their snack limit. */
static int compute_meal_increase(const Core *core, double *increase) {
    long now = minutes_of(&core->current);
    *increase = 0;
    for (int i = 0; i < core->history_count; i++) {
        const Record *r = &core->history[i];
        if (!has(r, IN_MEAL_CARBS) || r->carb_amount <= r->snack_limit) continue;
        long age = now - minutes_of(r);
        if (age > r->acting_time) return BC_DEACTIVE_HIST_REC_MEAL_INCR;
        double rise = r->meal_rise * remaining(r, age);
        if (rise > *increase) *increase = rise;
    }
    return BC_NO_ERRORS;
}

static double health_factor(const Record *r) {
    return has(r, IN_HEALTH_PERCENTAGE) ? 1.0 + r->health_percentage / 100.0 : 1.0;
}

static int finish(JNIEnv *env, jobject out_object, Output *out) {
    out->crc = crc_of(out, OUTPUT_FIELDS, COUNT(OUTPUT_FIELDS));
    return write_fields(env, out_object, out, OUTPUT_FIELDS, COUNT(OUTPUT_FIELDS));
}

static int set_history_record(JNIEnv *env, Core *core, jobject in) {
    if (in == NULL) return BC_SW_ERROR;
    Record r;
    if (read_fields(env, in, &r, RECORD_FIELDS, COUNT(RECORD_FIELDS)) != BC_NO_ERRORS) return JNI_ERROR;
    if (!intact(&r)) return BC_CORRUPT_HIST_REC_SET_HIST_REC;
    if (!valid_settings(&r)) return BC_INVALID_INPUT_DATA;
    if (core->history_count >= MAX_HISTORY_RECORDS) return BC_HISTORY_REC_OVERFLOW;
    if (core->history_count > 0 && minutes_of(&r) < minutes_of(&core->history[core->history_count - 1]))
        return BC_HISTORY_REC_OUT_OF_ORDER;
    core->history[core->history_count++] = r;
    return BC_NO_ERRORS;
}

static int set_current_record(JNIEnv *env, Core *core, jobject in) {
    if (in == NULL) return BC_SW_ERROR;
    Record r;
    if (read_fields(env, in, &r, RECORD_FIELDS, COUNT(RECORD_FIELDS)) != BC_NO_ERRORS) return JNI_ERROR;
    if (!intact(&r)) return BC_CORRUPT_INPUT_REC_SET_ADV_REC;
    if (!valid_settings(&r)) return BC_INVALID_INPUT_DATA;
    core->current = r;
    return BC_NO_ERRORS;
}

static int compute_recommended_total_bolus(JNIEnv *env, const Core *core, jobject out_object) {
    if (out_object == NULL) return BC_SW_ERROR;
    const Record *c = &core->current;
    if (!intact(c)) return BC_CORRUPT_INPUT_REC_TOTAL_BOLUS;
    if (c->test_flags & (TEST_LO_RANGE | TEST_HYPO_RANGE)) return BC_INVALID_REC_TYPE_TOTAL_BOLUS;
    double delta, increase;
    int code = compare_dt_of_current_record_and_newest_history_record(core);
    if (code == BC_NO_ERRORS) code = compute_correction_delta_bG(core, &delta);
    if (code == BC_NO_ERRORS) code = compute_meal_increase(core, &increase);
    if (code != BC_NO_ERRORS) return code;

    Output out = {0};
    double target = (c->bG_lower_target + c->bG_upper_target) / 2.0;
    double allowed = c->bG_upper_target + increase;
    double max_allowed = allowed;
    double meal = 0, correction = 0;
    if (has(c, IN_MEAL_CARBS)) {
        /* compute_meal_bolus_with_health_adj */
        if (c->carb_ratio_carb == 0) return BC_DIV_BY_ZERO_MEAL_BOLUS;
        meal = ((double) c->carb_amount * c->carb_ratio_insulin) / c->carb_ratio_carb * health_factor(c);
        if (c->carb_amount > c->snack_limit) max_allowed += c->meal_rise;
        out.record_contents |= OUT_MEAL_BOLUS;
    }
    if (has(c, IN_CONCENTRATION)) {
        /* compute_correction_bolus_with_health_adj */
        if (c->insulin_sensitivity_bG == 0) return BC_DIV_BY_ZERO_CORR_BOLUS;
        double expected = c->concentration + delta, current_delta = 0;
        if (expected > allowed) current_delta = expected - (target + increase);
        else if (expected < c->bG_lower_target) current_delta = expected - target;
        correction = (current_delta * c->insulin_sensitivity_insulin) / c->insulin_sensitivity_bG * health_factor(c);
        out.current_delta_bG = (jfloat) current_delta;
        out.record_contents |= OUT_CORRECTION_BOLUS | OUT_CURRENT_ALLOWED_DELTA_BG;
    }
    out.recommended_meal_bolus = (jfloat) meal;
    out.recommended_correction_bolus = (jfloat) correction;
    out.recommended_total_bolus = (jfloat) (meal + correction);
    out.current_target = (jfloat) target;
    out.correction_meal_increase = (jfloat) increase;
    out.correction_delta_bG = (jfloat) delta;
    out.currently_allowed_bG = (jfloat) allowed;
    out.max_allowed_bG = (jfloat) max_allowed;
    out.record_contents |= OUT_TOTAL_BOLUS | OUT_CURRENT_TARGET | OUT_CORRECTION_MEAL_INCREASE |
        OUT_CORRECTION_DELTA_BG | OUT_CURRENT_ALLOWED_BG | OUT_MAX_ALLOWED_BG;

    /* the safety check: the output holds what this input asks for */
    int expected_flags = OUT_TOTAL_BOLUS | OUT_CURRENT_TARGET | OUT_CORRECTION_MEAL_INCREASE | OUT_CORRECTION_DELTA_BG |
        OUT_CURRENT_ALLOWED_BG | OUT_MAX_ALLOWED_BG | (has(c, IN_MEAL_CARBS) ? OUT_MEAL_BOLUS : 0) |
        (has(c, IN_CONCENTRATION) ? OUT_CORRECTION_BOLUS | OUT_CURRENT_ALLOWED_DELTA_BG : 0);
    if (out.record_contents != expected_flags) return BC_REC_TOTAL_BOLUS_EXECUTION;
    return finish(env, out_object, &out);
}

static int compute_carbohydrate_suggestion(JNIEnv *env, const Core *core, jobject out_object) {
    if (out_object == NULL) return BC_SW_ERROR;
    const Record *c = &core->current;
    if (!intact(c)) return BC_CORRUPT_INPUT_REC_CARB_SUG;
    if (!has(c, IN_CONCENTRATION) || !(c->test_flags & TEST_HYPO_RANGE)) return BC_INVALID_REC_TYPE_CARB_SUG;
    double delta, increase;
    int code = compare_dt_of_current_record_and_newest_history_record(core);
    if (code == BC_NO_ERRORS) code = compute_correction_delta_bG(core, &delta);
    if (code == BC_NO_ERRORS) code = compute_meal_increase(core, &increase);
    if (code != BC_NO_ERRORS) return code;
    if (c->insulin_sensitivity_bG == 0 || c->carb_ratio_insulin == 0) return BC_DIV_BY_ZERO_CARB_SUG;

    Output out = {0};
    double target = (c->bG_lower_target + c->bG_upper_target) / 2.0;
    double current_delta = c->concentration + delta - target;
    double carbs = (-current_delta * c->insulin_sensitivity_insulin * c->carb_ratio_carb) /
        ((double) c->insulin_sensitivity_bG * c->carb_ratio_insulin);
    if (carbs < 0) return BC_NEGATIVE_CARB_SUG;
    out.carb_suggestion = (jfloat) carbs;
    out.current_target = (jfloat) target;
    out.correction_meal_increase = (jfloat) increase;
    out.correction_delta_bG = (jfloat) delta;
    out.currently_allowed_bG = (jfloat) (c->bG_upper_target + increase);
    out.current_delta_bG = (jfloat) current_delta;
    out.record_contents = OUT_CARB_SUGGESTION | OUT_CURRENT_TARGET | OUT_CORRECTION_MEAL_INCREASE |
        OUT_CORRECTION_DELTA_BG | OUT_CURRENT_ALLOWED_BG | OUT_CURRENT_ALLOWED_DELTA_BG;

    /* the safety check: the output holds what a carbohydrate suggestion gives */
    if (out.record_contents != (OUT_CARB_SUGGESTION | OUT_CURRENT_TARGET | OUT_CORRECTION_MEAL_INCREASE |
            OUT_CORRECTION_DELTA_BG | OUT_CURRENT_ALLOWED_BG | OUT_CURRENT_ALLOWED_DELTA_BG))
        return BC_CARB_SUGGESTION_EXECUTION;
    return finish(env, out_object, &out);
}

/* Each Java class has its own memory, whichever of the two libraries its methods are bound from. */
#define CORE(C) \
static Core core_##C; \
JNIEXPORT void JNICALL Java_com_quanoto_reusable_application_##C##_ResetBolusAdviceHistoryRecords(JNIEnv *e, jobject o) { \
    core_##C.history_count = 0; \
} \
JNIEXPORT void JNICALL Java_com_quanoto_reusable_application_##C##_ResetBolusAdviceCurrentRecord(JNIEnv *e, jobject o) { \
    reset_current(&core_##C); \
} \
JNIEXPORT jshort JNICALL Java_com_quanoto_reusable_application_##C##_SetBolusAdviceHistoryRecords(JNIEnv *e, jobject o, jobject in) { \
    return (jshort) set_history_record(e, &core_##C, in); \
} \
JNIEXPORT jshort JNICALL Java_com_quanoto_reusable_application_##C##_SetBolusAdviceCurrentRecord(JNIEnv *e, jobject o, jobject in) { \
    return (jshort) set_current_record(e, &core_##C, in); \
} \
JNIEXPORT jshort JNICALL Java_com_quanoto_reusable_application_##C##_ComputeCarbohydrateSuggestion(JNIEnv *e, jobject o, jobject out) { \
    return (jshort) compute_carbohydrate_suggestion(e, &core_##C, out); \
} \
JNIEXPORT jshort JNICALL Java_com_quanoto_reusable_application_##C##_ComputeRecommendedTotalBolus(JNIEnv *e, jobject o, jobject out) { \
    return (jshort) compute_recommended_total_bolus(e, &core_##C, out); \
}

CORE(BolusCalculatorJNI1)
CORE(BolusCalculatorJNI2)
