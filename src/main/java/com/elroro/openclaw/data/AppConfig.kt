package com.elroro.openclaw.data

import java.util.UUID

/**
 * App configuration holding the dashboard access token.
 */
data class AppConfig(
    val dashboardToken: String = UUID.randomUUID().toString().take(16) // Random 16-char token
)
