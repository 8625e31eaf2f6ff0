/*
 * Startup activity: it starts the Mobile Ads SDK with an empty completion callback, turns on
 * edge-to-edge drawing, and then sets the Compose content to OpenClawApp inside
 * OpenClawRunnerTheme.
 */
package com.elroro.openclaw

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.google.android.gms.ads.MobileAds
import com.elroro.openclaw.ui.theme.OpenClawRunnerTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Google Mobile Ads SDK 초기화
        MobileAds.initialize(this) {}

        enableEdgeToEdge()
        setContent {
            OpenClawRunnerTheme {
                OpenClawApp()
            }
        }
    }
}
