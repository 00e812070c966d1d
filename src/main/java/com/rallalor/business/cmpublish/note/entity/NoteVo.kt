/*
 * Pairs an optional author with optional note info; both default to null.
 */
package com.rallalor.business.cmpublish.note.entity

data class NoteVo(
    val author: NoteAuthor? = null,
    val infoVo: NoteInfo? = null,
)
