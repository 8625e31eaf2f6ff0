/*
 * Setup steps; SetupState begins at DOWNLOAD_TERMUX and marks every entry PENDING.
 */
package com.elroro.openclaw.data

enum class SetupStep {
    DOWNLOAD_TERMUX,
    INSTALL_TERMUX,
    BATTERY_OPTIMIZATION,
    INSTALL_OPENCLAW,
    ONBOARD_OPENCLAW
}
