/*
 * One text segment with an optional color and link; every field is nullable.
 */
package com.rallalor.base.model

data class TermModel(
    val color: String?,
    val content: String?,
    val link: String?
) {
    override fun toString(): String {
        return "TermModel(color=$color, content=$content, link=$link)"
    }
}
