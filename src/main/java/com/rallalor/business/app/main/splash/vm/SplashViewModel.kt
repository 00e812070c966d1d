/*
 * Exposes the splash data as splashInfo by copying every value of the repository's splashInfoCache
 * into its own LiveData, seeded from getCachedSplashInfo() at construction; the forever-observer
 * is removed in onCleared.
 */
package com.rallalor.business.app.main.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.bcommon.entity.SplashInfo
import com.rallalor.business.maintab.api.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 处理Splash广告页开屏页
 */
@HiltViewModel
class SplashViewModel @Inject constructor(private val mainRepository: MainRepository) :
    BaseViewModel() {

    private val _splashInfo = MutableLiveData<SplashInfo?>()

    val splashInfo: LiveData<SplashInfo?> get() = _splashInfo

    /**
     * Kept in a field so onCleared can remove this same instance.
     */
    private val splashInfoObserver = Observer<SplashInfo?> { info ->
        _splashInfo.value = info
    }

    init {
        // 注册启动页监听，当接口请求到数据时进行赋值
        mainRepository.splashInfoCache.observeForever(splashInfoObserver)
        mainRepository.getCachedSplashInfo()?.let {
            _splashInfo.value = it
        }
    }

    /**
     * observeForever has no lifecycle, so without this the repository would keep calling into a
     * cleared view model.
     */
    override fun onCleared() {
        mainRepository.splashInfoCache.removeObserver(splashInfoObserver)
        super.onCleared()
    }
}
