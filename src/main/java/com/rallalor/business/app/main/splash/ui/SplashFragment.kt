/*
 * Shows the splash screen: it observes the view model's splashInfo, draws splashUrl into ivSplash
 * with Glide, then waits timeDelay seconds before calling the listener's notifyResult. The skip
 * button and a load state keyed by the view model's toString() also call notifyResult, each path
 * on its own.
 */
package com.rallalor.business.app.main.splash.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.app.main.splash.vm.SplashViewModel
import com.rallalor.business.maintab.databinding.FragmentSplashBinding
import com.rallalor.network.model.State
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment(listener: SplashListener? = null) :
    Hilt_SplashFragment<FragmentSplashBinding, SplashViewModel>() {

    companion object

    // Holds the listener passed to the constructor.
    val listener: SplashListener? = listener

    override val mViewModel: SplashViewModel by viewModels()

    override fun createVB(): FragmentSplashBinding =
        FragmentSplashBinding.inflate(layoutInflater)

    override fun initView() {
        mBinding.btnSkip.setOnClickListener {
           listener?.notifyResult()
        }
    }

    override fun initData() {
    }

    override fun initObserve() {

    }

    override fun handleBaseLoadState(state: State): Boolean {
        // Reacts only to states tagged with this view model's toString() key; the base handling
        // runs in every case and gives the return value.
        if (state.urlKey == mViewModel.toString()) {
            listener?.notifyResult()
        }
        return super.handleBaseLoadState(state)
    }

    override fun initNetWorkObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        mViewModel.splashInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                val imgUrl = it.splashUrl
                val imageView = mBinding.ivSplash
                var startMillis = System.currentTimeMillis()

                LogUtil.i("----msg_SplashPreload",
                    " -------msg_load--- url: $imgUrl, imageView:${imageView}"
                )
                // A null or blank URL skips only the image; the countdown below still starts, once
                // for each non-null splashInfo.
                if (!imgUrl.isNullOrBlank() && imageView != null) {
                    try {
                        val context = imageView?.context
                        if (context != null) {
                            // DiskCacheStrategy.NONE fetches the image again on each load, while
                            // skipMemoryCache(false) still lets an in-memory copy be reused.
                            Glide.with(context)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(false)
                                .into(imageView)
                            LogUtil.w("----msg_SplashPreload",
                                " -----msg_load---渲染图片-- url: $imgUrl, imageView:${imageView}"
                            )
                            val loadTime = System.currentTimeMillis() - startMillis
                            LogUtil.e(
                                "----msg_SplashPreload",
                                " -----msg_load --图片加载耗时： loadTime： $loadTime"
                            )
                        }

                    } catch (e: Exception) {
                    }
                }
                startCountDown(it.timeDelay.toInt())
            }
        }
    }

    /**
     * Counts down cst whole seconds, then notifies; for example 3 waits about 3 s, while 0 or a
     * negative value notifies at once. The coroutine runs on lifecycleScope and is cancelled with
     * the fragment, which skips the notification.
     */
    private fun startCountDown(cst: Int) {
        var remaining = cst
        lifecycleScope.launch {
            // tick once per second until the delay runs out
            while (remaining > 0) {
                delay(1000)
                remaining--
            }
            listener?.notifyResult()
        }
    }
}
