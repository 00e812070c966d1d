/*
 * Describes a note's author; every field is nullable, and only isDaren has a default, false.
 */
package com.rallalor.business.cmpublish.note.entity

data class NoteAuthor(
    val avatar: String?,
    val isDaren: Boolean? = false,
    val interrelated: Boolean?,
    val isFollow: Boolean?,
    val status: Int?,
    val userId: String?,
    val userName: String?,
    val userMobile: String?,
)
