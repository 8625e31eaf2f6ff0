/*
 * Holds the setup progress, the gateway's running state and the app configuration as three
 * read-only StateFlows that the UI can observe. Only this view model writes to them. The
 * configuration is copied from the repository's flow for as long as the view model lives. Saves
 * are sent to the repository in coroutines, and a saved value reaches appConfig only when
 * configFlow emits it again. The setup methods replace the whole SetupState with a copy, so
 * collectors get a new value.
 */
package com.elroro.openclaw

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.elroro.openclaw.data.AppConfig
import com.elroro.openclaw.data.ConfigRepository
import com.elroro.openclaw.data.GatewayStatus
import com.elroro.openclaw.data.SetupState
import com.elroro.openclaw.data.SetupStep
import com.elroro.openclaw.data.StepStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppViewModel(application: Application) : AndroidViewModel(application) {
    
    private val configRepository = ConfigRepository(application)

    private val _setupState = MutableStateFlow(SetupState())
    val setupState: StateFlow<SetupState> = _setupState.asStateFlow()

    private val _gatewayStatus = MutableStateFlow(GatewayStatus())
    val gatewayStatus: StateFlow<GatewayStatus> = _gatewayStatus.asStateFlow()

    private val _appConfig = MutableStateFlow(AppConfig())
    val appConfig: StateFlow<AppConfig> = _appConfig.asStateFlow()

    init {
        // Observe config changes
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled when the view model is cleared;
            // until the first emission, appConfig holds the default AppConfig().
            configRepository.configFlow.collect { config ->
                _appConfig.value = config
            }
        }
    }

    fun updateStepStatus(step: SetupStep, status: StepStatus) {
        // Works on a copied map, so the previous SetupState value keeps its own statuses
        // unchanged.
        val newStatuses = _setupState.value.stepStatuses.toMutableMap()
        newStatuses[step] = status
        _setupState.value = _setupState.value.copy(stepStatuses = newStatuses)
    }

    fun setCurrentStep(step: SetupStep) {
        _setupState.value = _setupState.value.copy(currentStep = step)
    }

    fun setSetupError(message: String?) {
        _setupState.value = _setupState.value.copy(errorMessage = message)
    }

    fun saveConfiguration(config: AppConfig) {
        // Returns before the save finishes, and any failure is not reported to the caller here.
        viewModelScope.launch {
            configRepository.saveConfig(config)
        }
    }

    fun saveDashboardToken(token: String) {
        viewModelScope.launch {
            configRepository.saveDashboardToken(token)
        }
    }

    fun updateGatewayStatus(isRunning: Boolean) {
        // Each call with true stamps a new start time, even if the gateway was already running;
        // false keeps the last start time, so a stop at time 5000 after a start at 1000 leaves
        // 1000.
        _gatewayStatus.value = GatewayStatus(
            isRunning = isRunning,
            lastStartTime = if (isRunning) System.currentTimeMillis() else _gatewayStatus.value.lastStartTime
        )
    }
}
