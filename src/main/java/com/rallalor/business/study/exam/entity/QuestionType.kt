/*
 * The three answer formats an exam question can take.
 */
package com.rallalor.business.study.exam.entity

enum class QuestionType {
    SINGLE_CHOICE,
    MULTI_CHOICE,
    JUDGE
}
