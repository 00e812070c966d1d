package com.rallalor.business.app

suspend fun BusinessApplication.preloadSplashTask() {
    // Preload failure is only logged, so startup goes on without splash info.
    try {
        getAppEntryPoint()
            .mainRepository()
            .preloadSplashInfo()
    } catch (error: Exception) {
        error.printStackTrace()
    }
}

/**
 * Fetches the splash screen data (GET app/splash) into MainRepository's cache, where
 * SplashViewModel picks it up.
 */
class SplashPreloadTask(private val application: BusinessApplication) {
    suspend operator fun invoke() {
        application.preloadSplashTask()
    }
}
