package com.rallalor.base.widget.loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.rallalor.base.AppResources
import com.rallalor.base.databinding.DialogLoadingBinding

/**
 * The loading box of one screen: a non-cancelable dialog (layout dialog_loading, style
 * loading_dialog) with a message. The dialog is built on first show and reused; showing it again
 * only changes the message. Nothing is shown for a finishing or destroyed activity.
 */
class LoadingManager(private val context: Context) {
    private var dialog: Dialog? = null
    private var binding: DialogLoadingBinding? = null

    fun showLoading(msg: String) {
        val activity = context as? Activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        val shown = dialog ?: Dialog(context, AppResources.style.loading_dialog).also { created ->
            val vb = DialogLoadingBinding.inflate(LayoutInflater.from(context))
            created.setContentView(vb.root)
            created.setCancelable(false)
            created.setCanceledOnTouchOutside(false)
            binding = vb
            dialog = created
        }
        binding?.tvMsg?.text = msg
        if (!shown.isShowing) shown.show()
    }

    fun dismissLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Drops the dialog, so the next showLoading builds a new one. Called when the screen goes
     * away, after dismissLoading.
     */
    fun cancelLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
        binding = null
    }
}
