/*
 * Checks the view model that MainActivity creates at start, driving it through Robolectric. The
 * dashboard token is generated, persisted through ConfigRepository and regenerated when blank.
 * Setup progress updates change one field at a time, and stopping the gateway keeps its last start
 * time. JUnit makes a new instance per test, so each test gets its own activity and view model.
 * Config writes finish on DataStore threads, so those checks poll through awaitUntil instead of
 * reading right after a call.
 */
package com.elroro.openclaw

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.elroro.openclaw.data.AppConfig
import com.elroro.openclaw.data.ConfigRepository
import com.elroro.openclaw.data.GatewayStatus
import com.elroro.openclaw.data.SetupStep
import com.elroro.openclaw.data.StepStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Its factory creates nothing, so this is the view model that starting the app created.
    private val viewModel = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {})[AppViewModel::class.java]

    /** Runs the main looper until [condition] holds, while DataStore works on its own threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        // 250 rounds with 20 ms sleeps allow about five seconds before failing. Idling the main
        // looper each round runs the work the view model posted there.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun token() = viewModel.appConfig.value.dashboardToken

    @Test
    fun dashboardTokenIsCreatedStoredAndReplacedWhenBlank() {
        val repository = ConfigRepository(activity)
        // The first token is random, so it is compared with what the repository reads back, which
        // shows the generated token was also stored.
        awaitUntil { token() == runBlocking { repository.configFlow.first() }.dashboardToken }
        assertEquals(16, token().length)

        viewModel.saveDashboardToken("first-token")
        awaitUntil { token() == "first-token" }
        viewModel.saveConfiguration(AppConfig("second-token"))
        awaitUntil { token() == "second-token" }

        viewModel.saveDashboardToken(" ")
        // A blank token is not kept: the test waits for a value that differs from the last and is
        // not blank, then expects the generated length again.
        awaitUntil { token() != "second-token" && token().isNotBlank() }
        assertEquals(16, token().length)
    }

    @Test
    fun setupProgressChangesOneThingAtATime() {
        val initial = viewModel.setupState.value
        assertEquals(SetupStep.DOWNLOAD_TERMUX, initial.currentStep)
        assertEquals(SetupStep.entries.associateWith { StepStatus.PENDING }, initial.stepStatuses)

        viewModel.updateStepStatus(SetupStep.INSTALL_TERMUX, StepStatus.COMPLETE)
        assertEquals(
            initial.stepStatuses + (SetupStep.INSTALL_TERMUX to StepStatus.COMPLETE),
            viewModel.setupState.value.stepStatuses
        )
        // The earlier snapshot still reads PENDING, so an update yields a new state instead of
        // changing the old map.
        assertEquals(StepStatus.PENDING, initial.stepStatuses[SetupStep.INSTALL_TERMUX])

        viewModel.setCurrentStep(SetupStep.BATTERY_OPTIMIZATION)
        assertEquals(SetupStep.BATTERY_OPTIMIZATION, viewModel.setupState.value.currentStep)
        viewModel.setSetupError("Termux is missing")
        assertEquals("Termux is missing", viewModel.setupState.value.errorMessage)
        viewModel.setSetupError(null)
        assertNull(viewModel.setupState.value.errorMessage)
    }

    @Test
    fun gatewayStopKeepsItsStartTime() {
        viewModel.updateGatewayStatus(true)
        val running = viewModel.gatewayStatus.value
        assertTrue(running.isRunning)
        assertNotNull(running.lastStartTime)
        Thread.sleep(5) // so that a new start time would differ

        viewModel.updateGatewayStatus(false)
        // Matching a status with the old start time shows that stopping changes only isRunning and
        // sets no new time.
        assertEquals(GatewayStatus(false, running.lastStartTime), viewModel.gatewayStatus.value)
    }
}
