/*
 * Stand-in for the native bolus-calculator cores libBCC1 and libBCC2 (loaded by
 * com.quanoto.reusable.application.BolusCalculatorJNI1 / BolusCalculatorJNI2), which exist only
 * for Android CPUs. It computes no dose: it accepts and resets records (success, 0) and refuses
 * every computation and the code-space CRC check with BC_DLL_CRC_ERROR (0x12, "the calculated CRC
 * of the Bolus Calculator component file does not match"), so the engine's self-test fails and the
 * app shows the calculator as unavailable. The Maven build compiles this one file with the host's
 * gcc into target/native/libBCC1.so and libBCC2.so (each holds the JNI functions of both classes).
 */
#include <jni.h>

#define BC_NO_ERRORS 0x00
#define BC_DLL_CRC_ERROR 0x12

#define CORE(C) \
JNIEXPORT void JNICALL Java_com_quanoto_reusable_application_##C##_ResetBolusAdviceHistoryRecords(JNIEnv *e, jobject o) {} \
JNIEXPORT void JNICALL Java_com_quanoto_reusable_application_##C##_ResetBolusAdviceCurrentRecord(JNIEnv *e, jobject o) {} \
JNIEXPORT jshort JNICALL Java_com_quanoto_reusable_application_##C##_SetBolusAdviceHistoryRecords(JNIEnv *e, jobject o, jobject in) { return BC_NO_ERRORS; } \
JNIEXPORT jshort JNICALL Java_com_quanoto_reusable_application_##C##_SetBolusAdviceCurrentRecord(JNIEnv *e, jobject o, jobject in) { return BC_NO_ERRORS; } \
JNIEXPORT jshort JNICALL Java_com_quanoto_reusable_application_##C##_ComputeCarbohydrateSuggestion(JNIEnv *e, jobject o, jobject out) { return BC_DLL_CRC_ERROR; } \
JNIEXPORT jshort JNICALL Java_com_quanoto_reusable_application_##C##_ComputeRecommendedTotalBolus(JNIEnv *e, jobject o, jobject out) { return BC_DLL_CRC_ERROR; } \
JNIEXPORT jshort JNICALL Java_com_quanoto_reusable_application_##C##_VerifyCodeSpaceCrc(JNIEnv *e, jobject o, jobject crc) { return BC_DLL_CRC_ERROR; }

CORE(BolusCalculatorJNI1)
CORE(BolusCalculatorJNI2)
