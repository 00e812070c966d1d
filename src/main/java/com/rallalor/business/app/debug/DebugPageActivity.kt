/*
 * A debug screen whose only control is the debugText view. Tapping it goes through the nested
 * DebugListener callback, which starts NetworkInfoActivity. The base class gets the binding from
 * createVB and the view model from mViewModel, and it calls initView; the data, observe and error
 * hooks do nothing here.
 */
package com.rallalor.business.app.debug

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.rallalor.business.bcommon.utils.EmptyViewModel
import com.rallalor.debugtool.network.NetworkInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import com.rallalor.business.app.databinding.DebugPageBinding

@AndroidEntryPoint
class DebugPageActivity : Hilt_DebugPageActivity<DebugPageBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by viewModels()

    /**
     * What the debug button does: it opens the captured network request log.
     */
    private val debugListener = object : DebugListener {
        // Uses the outer activity as the Intent context, so the network log screen opens on top of
        // this one.
        override fun onDebugBtnClick() {
            startActivity(Intent(this@DebugPageActivity, NetworkInfoActivity::class.java))
        }
    }

    interface DebugListener {
        fun onDebugBtnClick()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun createVB(): DebugPageBinding {
        return DebugPageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.debugText.setOnClickListener {
            debugListener.onDebugBtnClick()
        }

    }

    override fun initData() {
    }

    override fun initObserve() {
    }

    override fun showError(msg: String, key: String?) {
    }


}
