/*
 * Progress states that SetupState records for each setup step.
 */
package com.elroro.openclaw.data

enum class StepStatus {
    PENDING,
    IN_PROGRESS,
    COMPLETE,
    ERROR
}
