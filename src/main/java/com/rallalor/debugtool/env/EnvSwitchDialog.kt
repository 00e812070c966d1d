/*
 * Dialog that shows the active base URL, lists the host service's environments as radio buttons,
 * and on save stores the chosen URL and restarts the app so the new URL takes effect. The
 * environment map is copied once, at construction. Both the button ids and the save lookup index
 * into that same copy, so the map's iteration order is what ties each button to its URL.
 */
package com.rallalor.debugtool.env

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.rallalor.debugtool.databinding.DialogEnvSwitchBinding
import com.rallalor.debugtool.network.DebugToolUtil
import kotlin.system.exitProcess

class EnvSwitchDialog(context: Context) : Dialog(context) {

    private val binding: DialogEnvSwitchBinding = DialogEnvSwitchBinding.inflate(LayoutInflater.from(context))
    private val envList = DebugToolUtil.getBaseUrls()

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    private fun initView() {
        // Removes any views declared in the layout so the group holds only the generated buttons.
        binding.rgEnv.removeAllViews()
        val currentEnv = DebugToolUtil.getBaseUrl()
        binding.tvEnv.text = "当前环境：\n $currentEnv"

        envList?.entries?.forEachIndexed { index, entry ->
            val radioButton = RadioButton(context)
            // The id is the entry's position in envList, and onSaveClick uses it as an index: the
            // third entry gets id 2 and maps back to the third URL.
            radioButton.id = index
            radioButton.text = "${entry.key}\n${entry.value}"
            radioButton.setPadding(48, 48, 48, 48)
            radioButton.layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            binding.rgEnv.addView(radioButton)
        }

        binding.rgEnv.setOnCheckedChangeListener(null)

        binding.btnSave.setOnClickListener(this::onSaveClick)
        binding.btnCancel.setOnClickListener(this::onCancelClick)
    }

    private fun onSaveClick(view: View) {
        val checkedId = binding.rgEnv.checkedRadioButtonId
        // -1 means no button is checked, so saving does nothing and the dialog stays open.
        if (checkedId == -1) return
        val newUrl = envList?.values?.elementAtOrNull(checkedId)
        DebugToolUtil.saveBaseUrls(newUrl)
        // Relaunches the app's entry activity, then ends this process so the next start reads the
        // newly saved URL.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        // 执行以下重启
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
