/*
 * Wraps a list of NoteOptItem with a total count; either may be null.
 */
package com.rallalor.business.cmpublish.note.entity

data class NoteOptResponse(
    val list: List<NoteOptItem>?,
    val total: Int?,
)
