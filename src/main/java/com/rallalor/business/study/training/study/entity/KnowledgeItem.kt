/*
 * Cover URL, title and description for a knowledge item; not Parcelable.
 */
package com.rallalor.business.study.training.study.entity

data class KnowledgeItem(
    val coverUrl: String,
    val title: String,
    val desc: String,
)
