/*
 * File kinds, each carrying a string value identical to its constant name.
 */
package com.rallalor.business.cmpublish.model

enum class FileType(val value: String) {
    JPG("JPG"),
    PNG("PNG"),
    WEBP("WEBP"),
    VIDEO("VIDEO"),
    TEXT("TEXT")
}
