/*
 * Shows the exam answer sheet as a grid with one numbered cell per question in the shared
 * ExamViewModel, each cell coloured by whether that question has an answer. The grid size comes
 * from questions and each cell's state from answerStatusList, so the grid is redrawn when either
 * LiveData changes and on every resume. Tapping a cell moves the activity's question pager to that
 * index. The submit button asks for confirmation, then calls submitExam with the current time.
 */
package com.rallalor.business.study.exam.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.FragmentAnswerSheetBinding
import com.rallalor.business.study.exam.viewmodel.ExamViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnswerSheetFragment :
    Hilt_AnswerSheetFragment<FragmentAnswerSheetBinding, ExamViewModel>() {

    /**
     * activityViewModels returns the host activity's ExamViewModel, so answers recorded on other
     * screens of the activity appear here.
     */
    override val mViewModel: ExamViewModel by activityViewModels()
    override fun createVB(): FragmentAnswerSheetBinding {
        return FragmentAnswerSheetBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        // The grid's cell count is the size of the question list, so a new list has to redraw the
        // grid.
        mViewModel.questions.observe(viewLifecycleOwner) {
            gridAdapter?.notifyDataSetChanged()

        }
        mViewModel.answerStatusList.observe(viewLifecycleOwner) {
            gridAdapter?.apply {
                LogUtil.e("AnswerSheet", " ---------gridAdapter.notifyDataSetChanged ------")
                notifyDataSetChanged()
            }
        }
    }

    override fun initView() = mBinding.run {
        tvSheetTitle.text = "考试答题卡"
        btnSubmitSheet.showSingleRightBtnWithClick("交卷", this@AnswerSheetFragment::showSubmitDialog)

        // The adapter keeps no copy of the data and reads the view model on each call, so
        // notifyDataSetChanged is enough to show new values.
        gridAdapter = object : BaseAdapter() {
            override fun getCount() =
                mViewModel.questions.value?.size ?: 0

            // Returns the position itself rather than a question object.
            override fun getItem(position: Int)= position

            override fun getItemId(position: Int) = position.toLong()

            // Reuses convertView when it is a TextView and otherwise inflates one. A cell counts
            // as answered when its status has a non-empty selected or a singleSelected other than
            // -1; a null list or a missing entry counts as unanswered.
            @SuppressLint("ResourceAsColor")
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // 复用convertView，节省资源
                val textView = if (convertView is TextView) convertView else  null// 将convertView强制转换为TextView
                    ?: (LayoutInflater.from(context).inflate(
                        R.layout.item_sheet_number,
                        parent, false
                    ) as TextView)

                // 设置题号文本
                val isCheck : Boolean = (mViewModel.answerStatusList.value)?.getOrNull(position)?.run{
                    (selected.isNotEmpty()||singleSelected!=-1)
                }?:false
                // Numbers start at 1, so position 0 shows "1".
                textView.text = "${position + 1}"
                textView.setTextColor(Color.parseColor("#ffffff"))

                // 根据状态设置不同背景
                if (isCheck) {
                    // 已答题
                    textView.setBackgroundResource(R.drawable.bg_sheet_number_answered)
                } else {
                    // 未答题
                    textView.setBackgroundResource(R.drawable.bg_sheet_number_unanswered)
                }
                return textView
            }
        }
        gridSheet.setAdapter(gridAdapter)

        // 点击事件
        gridSheet.setOnItemClickListener { _, _, i, _ ->
            (activity as? FragmentActivity)?.apply {
                // Grid index i is the pager page index, and false jumps without a smooth scroll;
                // nothing happens if the activity has no such pager.
                this.findViewById<ViewPager2>(R.id.view_pager_questions)?.setCurrentItem(i, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws so that answers changed while this fragment was hidden are shown.
        gridAdapter?.notifyDataSetChanged()
    }

    /**
     * Stays null until initView creates it, so the null-safe refresh calls before then do nothing.
     */
    private var gridAdapter: BaseAdapter? = null

    override fun initData() {
    }

    companion object {
        /**
         * Defaults to an empty Bundle so arguments is never null.
         */
        fun newInstance(bundle: Bundle = Bundle()): AnswerSheetFragment {
            return AnswerSheetFragment().apply { arguments = bundle }
        }
    }

    private fun showSubmitDialog() {
        activity?.run {
            // Only the right button has a click action, and it submits the exam with the current
            // time in epoch milliseconds.
            ComBaseDialog.show(
                this,
                DialogConfig(
                    title = "立即交卷？",
                    leftButton = ButtonConfig("再检查一下"),
                    rightButton = ButtonConfig("立即交卷",
                        onClick = {
                            mViewModel.submitExam(System.currentTimeMillis())
                        })
                )
            )
        }
    }
}
