/*
 * Carries the generic NoteDetail type so Gson can read JSON into it.
 */
package com.rallalor.business.cmpublish.viewmodel

import com.google.gson.reflect.TypeToken
import com.rallalor.business.cmpublish.note.entity.NoteDetail

class NoteDetailBeanType: TypeToken<NoteDetail>()
