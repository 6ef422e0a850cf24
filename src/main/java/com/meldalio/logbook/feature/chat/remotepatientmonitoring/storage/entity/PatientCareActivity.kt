/*
 * Fixed set of care-activity constants with no fields or methods.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

/**
 * Ordinals and names follow declaration order, so reordering or renaming entries changes any value
 * stored or compared by either.
 */
enum class PatientCareActivity {
    ObtainPatientConsentRpm,
    CreateDataTargetsAndOutOfRange,
    DiscussedDataTargetsAndOutOfRange,
    DiscussedPossibleReasonsForOutOfDate,
    AnalyzedAdaptedDataTargetsAndOutOfRange,
    EstablishedLabGoals,
    CommunicatedRpmDataToHcp,
    ComparedRpmData,
    ConductedPatientAssessmentData,
    SuppliedRpmDevice,
    TrainedPatientOnRpmDevice,
    AnsweredQuestionOnRpm,
    ReceivedReturnedRpmDevice,
    DefinedGoalsOfRpm,
    EstablishedAndDiscussedTreatmentPlan,
    InstructedPatientOnOutOfRangePlan,
    RevisedTreatmentPlan,
    CommunicatedRevisedTreatmentPlan,
    ScheduledVisitDueToRpmData,
    ScheduledVisitDueToPatientRequest,
}
