package com.rallalor.business.app

suspend fun BusinessApplication.preloadSplashTask() {
    // Preload failure is only logged, so startup goes on without splash info.
    try {
        appEntryPoint
            .mainRepository()
            .preloadSplashInfo()
    } catch (error: Exception) {
        error.printStackTrace()
    }
}
