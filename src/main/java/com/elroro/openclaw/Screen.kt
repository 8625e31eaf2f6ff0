package com.elroro.openclaw

// 네비게이션에 사용할 화면 경로들
sealed class Screen(val route: String) {
    /**
     * Route strings identify screens, so each must be unique.
     */
    object Setup : Screen("setup")
    object Dashboard : Screen("controlboard")
}
