/*
 * Feeds a ViewPager2 with one question page per exam question, followed by a single answer-sheet
 * page. setQuestions swaps in a new list and refreshes every page through notifyDataSetChanged.
 */
package com.rallalor.business.study.exam.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallalor.business.study.exam.entity.ExamQuestion
import com.rallalor.business.study.exam.fragment.AnswerSheetFragment
import com.rallalor.business.study.exam.fragment.QuestionFragment

/**
 * 答题界面的ViewPager2适配器
 * 包含题目Fragment和最后的AnswerSheetFragment
 */
class QuestionPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    private var questions: List<ExamQuestion> = emptyList()

    override fun getItemCount(): Int {
        // 题目数量 + 1个答题卡页面（没有题目时为 0）
        return if (questions.isNotEmpty()) questions.size + 1 else 0
    }

    override fun createFragment(position: Int): Fragment {
        return if (position < questions.size) {
            // 前面的是题目
            QuestionFragment.newInstance(position, position == questions.size - 1)
        } else {
            // 最后一页是答题卡
            AnswerSheetFragment.newInstance()
        }
    }

    fun setQuestions(questions: List<ExamQuestion>) {
        this.questions = questions
        notifyDataSetChanged()
    }
}
