/*
 * Root composable that draws a full-screen Box inside OpenClawRunnerTheme; the default viewModel()
 * argument gets the AppViewModel scoped to the host activity and creates it on the first call.
 */
package com.elroro.openclaw

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elroro.openclaw.ui.theme.OpenClawRunnerTheme

@Composable
fun OpenClawApp(viewModel: AppViewModel = viewModel()) {
    OpenClawRunnerTheme {
        Box(modifier = Modifier.fillMaxSize()) {
        }
    }
}
