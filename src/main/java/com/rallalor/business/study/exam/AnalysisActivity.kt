/*
 * Shows a swipeable review of exam questions. initView decodes the question list and user answers
 * from Intent JSON and stores them in the view model. It then builds a pager with one analysis
 * page per question, opening at the passed index. Each page fragment is created from its position
 * alone, so the lists are stored in the view model before the adapter is attached. initData and
 * initObserve do nothing, since all input arrives once through the Intent.
 */
package com.rallalor.business.study.exam

import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallalor.base.extension.hide
import com.rallalor.business.study.databinding.ActivityExamBinding
import com.rallalor.business.study.exam.entity.ExamQuestion
import com.rallalor.business.study.exam.entity.ExamSubmitQuestionAnswerFrame
import com.rallalor.business.study.exam.fragment.QuestionAnalysisFragment
import com.rallalor.business.study.exam.viewmodel.AnalysisViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalysisActivity : Hilt_AnalysisActivity<ActivityExamBinding, AnalysisViewModel>() {

    override val mViewModel: AnalysisViewModel by viewModels()
    private lateinit var pagerAdapter: AnalysisPagerAdapter

    override fun createVB(): ActivityExamBinding {
        return ActivityExamBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // =============== 隐藏不用的部分 ===============
        mBinding.examCountDown.hide()
        mBinding.imageClock.hide()
        mBinding.examGiveUp.hide()

        // 解析 Intent 传递的数据
        val questionsJson = intent.getStringExtra("questions")
        // A null or empty extra gives an empty list without calling Gson; with no questions the
        // pager gets zero pages.
        val questions = if (!questionsJson.isNullOrEmpty()) {
            val type = object : TypeToken<List<ExamQuestion>>() {}.type
            Gson().fromJson<List<ExamQuestion>>(questionsJson, type)
        } else {
            emptyList()
        }

        val answersJson = intent.getStringExtra("userAnswers")
        val userAnswers = if (!answersJson.isNullOrEmpty()) {
            val type = object : TypeToken<List<ExamSubmitQuestionAnswerFrame>>() {}.type
            Gson().fromJson<List<ExamSubmitQuestionAnswerFrame>>(answersJson, type)
        } else {
            emptyList()
        }

        val paperName = intent.getStringExtra("examPaperName") ?: ""
        mBinding.tvExamSubtitle.text = paperName
        // Defaults to 0, the first page, when the extra is absent. The same index seeds both the
        // view model and the pager's starting page.
        val startIndex = intent.getIntExtra("index", 0)

        // 设置数据到 ViewModel
        mViewModel.setQuestions(questions,startIndex)
        mViewModel.setUserAnswers(userAnswers)

        // 配置 ViewPager2
        pagerAdapter = AnalysisPagerAdapter(this, questions.size)
        mBinding.viewPagerQuestions.adapter = pagerAdapter
        // Passing false jumps straight to the start page instead of animating through the pages
        // before it.
        mBinding.viewPagerQuestions.setCurrentItem(startIndex, false)

        // 启用滑动
        mBinding.viewPagerQuestions.isUserInputEnabled = true
    }

    override fun initData() {
        // 数据已在 initView 中从 Intent 解析
    }

    override fun initObserve() {
        // 无需监听数据变化
    }

    /**
     * 用于解析历史的ViewPager2适配器
     */
    class AnalysisPagerAdapter(
        activity: AnalysisActivity,
        private val questionCount: Int
    ) : FragmentStateAdapter(activity) {

        /**
         * The page count is fixed when the adapter is built from questions.size, so later changes
         * to the question list are not reflected here.
         */
        override fun getItemCount(): Int = questionCount

        override fun createFragment(position: Int): QuestionAnalysisFragment {
            return QuestionAnalysisFragment.Companion.newInstance(position)
        }
    }
}
