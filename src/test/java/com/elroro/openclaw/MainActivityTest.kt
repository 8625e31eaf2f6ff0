/*
 * Runs MainActivity through its full Robolectric lifecycle and checks that it reaches RESUMED,
 * that a ComposeView holds a composition, and the app name.
 */
package com.elroro.openclaw

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndComposesItsContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // The cast throws if anything other than a ComposeView sits first under the content root.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertTrue(content.hasComposition)
        assertEquals("OpenClaw Runner", activity.getString(R.string.app_name))
    }
}
