/*
 * Shows one exam question in read-only review mode. It draws the question, the user's marked
 * choices, the correct answer and the analysis text. The question position comes from the
 * arguments set by newInstance. The question list and the user's answers are read once from an
 * AnalysisViewModel shared with the host activity, so they must be loaded before initView runs.
 * initView picks a choice view that matches the question type, disables clicking on it and colours
 * each option by comparing the user's selection with the correct answer set.
 */
package com.rallalor.business.study.exam.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.rallalor.base.extension.buildSpan
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.FragmentQuestionAnalysisBinding
import com.rallalor.business.study.exam.view.JudgeChoiceView
import com.rallalor.business.study.exam.view.MultiChoiceView
import com.rallalor.business.study.exam.view.SingleChoiceView
import com.rallalor.business.study.exam.viewmodel.AnalysisViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionAnalysisFragment : Hilt_QuestionAnalysisFragment<FragmentQuestionAnalysisBinding, AnalysisViewModel>() {

    /**
     * Stays -1 when no arguments are set, and getOrNull(-1) yields null, so nothing is rendered in
     * that case.
     */
    private var questionIndex: Int = -1
    private var question: com.rallalor.business.study.exam.entity.ExamQuestion? = null

    companion object {
        private const val ARG_INDEX = "arg_index"
        /**
         * The index is a position in the view model's question list, not a question id.
         */
        fun newInstance(index: Int): QuestionAnalysisFragment {
            val fragment = QuestionAnalysisFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_INDEX, index)
            }
            return fragment
        }
    }

    /**
     * Values are read a single time with no observer, so data that arrives after this call is not
     * shown.
     */
    override fun initView() {
        arguments?.let {
            questionIndex = it.getInt(ARG_INDEX)
        }
        // A null list or an index outside the list gives null, which skips the whole body and
        // leaves the layout's default contents.
        val questions = mViewModel.questions.value?.getOrNull(questionIndex)
        val answers = mViewModel.userAnswers.value
        question = questions
        if (questions != null) {
            mBinding.tvQuestionTitle.text = questions.title
            mBinding.tvQuestionType.text = when (questions.type) {
                com.rallalor.business.study.exam.entity.QuestionType.SINGLE_CHOICE -> "单选题"
                com.rallalor.business.study.exam.entity.QuestionType.MULTI_CHOICE -> "多选题"
                com.rallalor.business.study.exam.entity.QuestionType.JUDGE -> "判断题"
            }

            // The answer is matched by question id rather than by list position, so the two lists
            // need not be in the same order.
            val userAnswer = answers?.find { it.questionId == questions.id }
            val correctAnswers = questions.correctAnswer
            // Single and judge answers keep one key in contentKey, while multi answers keep a list
            // in contentArrayKey. Keys that do not parse as integers are dropped, so a missing
            // answer gives an empty set. For example, ["0","x","2"] becomes {0, 2}.
            val userSelected = when (questions.type) {
                com.rallalor.business.study.exam.entity.QuestionType.SINGLE_CHOICE,
                com.rallalor.business.study.exam.entity.QuestionType.JUDGE -> {
                    userAnswer?.contentKey?.toIntOrNull()?.let { setOf(it) } ?: emptySet()
                }

                com.rallalor.business.study.exam.entity.QuestionType.MULTI_CHOICE -> {
                    userAnswer?.contentArrayKey?.mapNotNull { it.toIntOrNull() }?.toSet() ?: emptySet()
                }
            }
            val isUserCorrect = userSelected.isNotEmpty() && userSelected == correctAnswers


            // Clearing first stops a repeated initView from stacking a second choice view under
            // the first.
            mBinding.layoutQuestionOptions.removeAllViews()
            when (questions.type) {
                com.rallalor.business.study.exam.entity.QuestionType.SINGLE_CHOICE -> {
                    val singleView = SingleChoiceView(requireContext())
                    singleView.setData(
                        questions.title,
                        questions.options
                    )
                    // Clicking is disabled because the view only displays a past attempt.
                    singleView.setCanClick(false)
                    for (i in questions.options.indices) {
                        val isUserSelected = userSelected.contains(i)
                        val isCorrect = correctAnswers.contains(i)
                        // A correct option is tinted only when the user picked it. For example, if
                        // the user picked 1 and the answer is {2}, option 1 gets the wrong
                        // background, option 2 stays normal, and the letter C appears in the
                        // answer text below.
                        singleView.setOptionBackground(
                            i,
                            when {
                                isUserSelected && isCorrect -> R.drawable.ic_option_correct_bg
                                isUserSelected && !isCorrect -> R.drawable.ic_option_wrong_bg
                                else -> R.drawable.ic_option_normal_bg
                            },
                            isUserSelected
                        )
                    }
                    mBinding.layoutQuestionOptions.addView(singleView)
                }

                com.rallalor.business.study.exam.entity.QuestionType.MULTI_CHOICE -> {
                    val multiView = MultiChoiceView(requireContext())
                    multiView.setCanClick(false)
                    multiView.setData(
                        questions.title,
                        questions.options
                    )
                    for (i in questions.options.indices) {
                        val isUserSelected = userSelected.contains(i)
                        val isCorrect = correctAnswers.contains(i)
                        // Same colouring rule as the single-choice branch. Here each option is
                        // checked on its own, so a partly right selection shows both correct and
                        // wrong backgrounds.
                        multiView.setOptionBackground(
                            i,
                            when {
                                isUserSelected && isCorrect -> R.drawable.ic_option_correct_bg
                                isUserSelected && !isCorrect -> R.drawable.ic_option_wrong_bg
                                else -> R.drawable.ic_option_normal_bg
                            },
                            isUserSelected
                        )
                    }
                    mBinding.layoutQuestionOptions.addView(multiView)
                }

                com.rallalor.business.study.exam.entity.QuestionType.JUDGE -> {
                    val judgeView = JudgeChoiceView(requireContext())
                    judgeView.setData(
                        questions.title,
                        questions.options
                    )
                    judgeView.setCanClick(false)
                    for (i in questions.options.indices) {
                        val isUserSelected = userSelected.contains(i)
                        val isCorrect = correctAnswers.contains(i)
                        judgeView.setOptionBackground(
                            i,
                            when {
                                isUserSelected && isCorrect -> R.drawable.ic_option_correct_bg
                                isUserSelected && !isCorrect -> R.drawable.ic_option_wrong_bg
                                else -> R.drawable.ic_option_normal_bg
                            },
                            isUserSelected
                        )
                    }
                    mBinding.layoutQuestionOptions.addView(judgeView)
                }
            }

            // Letters follow the iteration order of correctAnswer, so [0, 2] is shown as "A,C".
            mBinding.tvCorrectAnswer.text = buildSpan {
                append("正确答案：", 18f, color = "#333333")
                // Option indices shown as letters: 0 -> A, 1 -> B, ...
                append(
                    questions.correctAnswer.map { (it + 'A'.code).toChar().toString() }.joinToString(","),
                    18f,
                    color = "#FF45B77A"
                )
            }
            // A null analysis falls back to a placeholder string.
            mBinding.tvAnalysisContent.text = questions.analyze ?: "暂无解析"
        }
    }

    override fun createVB(): FragmentQuestionAnalysisBinding {
        return FragmentQuestionAnalysisBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    /**
     * Nothing is observed, so later changes to the view model do not refresh this page.
     */
    override fun initObserve() {

    }

    /**
     * activityViewModels returns the instance scoped to the host activity, so questions and
     * answers loaded there are visible here without being passed in arguments.
     */
    override val mViewModel: AnalysisViewModel by activityViewModels()
}
