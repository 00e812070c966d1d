/*
 * Request body holding only the id of the note to unlike.
 */
package com.rallalor.business.cmpublish.note.api

data class UnlikeNoteRequest(
    val id: String
)
