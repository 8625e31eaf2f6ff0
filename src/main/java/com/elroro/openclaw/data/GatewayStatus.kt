/*
 * Holds whether the gateway is running and, if known, when it started.
 */
package com.elroro.openclaw.data

data class GatewayStatus(
    val isRunning: Boolean = false,
    val lastStartTime: Long? = null
)
