/*
 * Common Parcelable parent that lets rich-text screens read title and text from either entity
 * type.
 */
package com.rallalor.business.bcommon.widget.richtext.entity

import android.os.Parcelable

abstract class BaseRichTextInfo : Parcelable {
    abstract val title: String
    abstract val text: String
}
