/*
 * Tracks the current setup step, a status for each step starting at PENDING, and an optional
 * error.
 */
package com.elroro.openclaw.data

data class SetupState(
    val currentStep: SetupStep = SetupStep.DOWNLOAD_TERMUX,
    val stepStatuses: Map<SetupStep, StepStatus> = SetupStep.entries.associateWith { StepStatus.PENDING },
    val errorMessage: String? = null
)
