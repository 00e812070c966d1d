/*
 * Shows one exam question, picked by position from the question list in an ExamViewModel that is
 * shared across the activity. newInstance stores the position and whether the question is last.
 * initView reads them, sets the swipe hint and renders, and the questions observer renders again
 * on each list change. Rendering rebuilds the option area with a view for the question type,
 * preselected from the stored answer. Every selection is written back to the view model; single
 * and judge answers then request the next page after a short delay.
 */
package com.rallalor.business.study.exam.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.rallalor.base.extension.doDelay
import com.rallalor.base.extension.doDelaySafely
import com.rallalor.base.extension.showIf
import com.rallalor.business.study.databinding.FragmentQuestionBinding
import com.rallalor.business.study.exam.entity.QuestionType
import com.rallalor.business.study.exam.view.JudgeChoiceView
import com.rallalor.business.study.exam.view.MultiChoiceView
import com.rallalor.business.study.exam.view.SingleChoiceView
import com.rallalor.business.study.exam.viewmodel.ExamViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionFragment :
    Hilt_QuestionFragment<FragmentQuestionBinding, ExamViewModel>() {
    companion object {
        private const val ARG_INDEX = "arg_index"
        private const val IS_LAST = "is_last"
        /**
         * A fragment created without arguments keeps questionIndex at -1 and so renders nothing.
         */
        fun newInstance(index: Int, isLast: Boolean): QuestionFragment {
            return QuestionFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_INDEX, index)
                    putBoolean(IS_LAST, isLast)
                }
            }
        }
    }

    /**
     * activityViewModels gives every QuestionFragment in the activity the same instance, so
     * answers and page requests all reach one shared state.
     */
    override val mViewModel: ExamViewModel by activityViewModels()

    /**
     * -1 means no position has been read, and renderQuestion returns early for any negative value.
     */
    private var questionIndex: Int = -1
    private var isLast = false
    override fun initData() {

    }

    override fun initObserve() {
        mViewModel.questions.observe(viewLifecycleOwner) {
            renderQuestion()
        }
    }

    override fun initView() {
        arguments?.let {
            questionIndex = it.getInt(ARG_INDEX)
            isLast = it.getBoolean(IS_LAST)
        }
        mBinding.scrollTips.showIf(true)
        // On the last question the hint points to the answer card instead of the next question.
        mBinding.scrollTips.text = if (isLast) {
            "可滑动查看答题卡 →"
        } else {
            "可滑动进入下一题 →"
        }

        renderQuestion()
    }

    private fun renderQuestion() {
        if (questionIndex < 0) return

        // getOrElse yields null for an out-of-range index, such as 5 in a four-item list, so
        // nothing is drawn until a long enough list arrives.
        val question = mViewModel.questions.value?.getOrElse(questionIndex) { null }
            ?: return


        mBinding.tvQuestionTitle.text = question.title

        // 设置题型 UI
        mBinding.tvQuestionType.text = when (question.type) {
            QuestionType.SINGLE_CHOICE -> "单选题"
            QuestionType.MULTI_CHOICE -> "多选题"
            QuestionType.JUDGE -> "判断题"
        }

        val currentAnswer = mViewModel.getCurrentAnswer(questionIndex)

        // renderQuestion can run several times, and clearing first keeps the option views from
        // stacking up.
        mBinding.layoutQuestionOptions.removeAllViews()

        when (question.type) {
            QuestionType.SINGLE_CHOICE -> {
                mBinding.layoutQuestionOptions.addView(SingleChoiceView(requireContext()).apply {
                    setData(question.title, question.options)
                    // Single and judge views take only the first stored answer, and an empty set
                    // passes null, which means no selection.
                    setSelection(currentAnswer.firstOrNull())
                    setOnOptionSelectedListener {
                        handleSingleSelection(it)
                    }
                })
            }

            QuestionType.MULTI_CHOICE -> {
                mBinding.layoutQuestionOptions.addView(MultiChoiceView(requireContext()).apply {
                    setData(question.title, question.options)
                    setSelection(currentAnswer)
                    setOnOptionSelectedListener {
                        handleMultiSelection(it)
                    }
                })
            }

            QuestionType.JUDGE -> {
                mBinding.layoutQuestionOptions.addView(JudgeChoiceView(requireContext()).apply {
                    setData(question.title, question.options)
                    setSelection(currentAnswer.firstOrNull())
                    setOnOptionSelectedListener {
                        handleJudgeSelection(it)
                    }
                })
            }
        }
    }

    private fun handleSingleSelection(selected: String) {
        mViewModel.updateAnswer(questionIndex, setOf(selected))
        // Single choice waits 300 ms and judge waits 200 ms before requesting the next page.
        doDelaySafely(300) { this@QuestionFragment.advanceAfterSingle() }
    }

    private fun handleMultiSelection(selected: Set<String>) {
        // Each change replaces the whole answer set, and there is no auto-advance because more
        // options may still be picked.
        mViewModel.updateAnswer(questionIndex, selected)
    }

    private fun handleJudgeSelection(selected: String) {
        mViewModel.updateAnswer(questionIndex, setOf(selected))

        doDelay(200) { this@QuestionFragment.advanceAfterJudge() }
    }

    private fun advanceAfterSingle() {
        mViewModel.requestNextPage()

    }

    private fun advanceAfterJudge() {
        mViewModel.requestNextPage()

    }

    override fun createVB(): FragmentQuestionBinding {
        return FragmentQuestionBinding.inflate(layoutInflater)
    }

}
