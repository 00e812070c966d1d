/*
 * Strips spaces, newlines and emoji code points from typed or pasted text and caps the field's
 * content at 16 UTF-16 units. The filter walks the incoming slice one code point at a time, drops
 * filtered ones and copies the rest until the remaining room is used up. It returns null to accept
 * the input unchanged, or the rebuilt string when anything was removed or cut. addEmojiFilter
 * installs it as the field's only filter.
 */
package com.rallalor.business.user.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

object EmojiFilter {
    val emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterEmoji(source, start, end, dest, dstart, dend)
    }

    private fun filterEmoji(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val maxLength = 16
        // The result is the length the field keeps after the replaced span is removed. For
        // example, a 10-char field with 2 chars selected gives 8, leaving 8 units of room.
        val destContentLength = dest.length - (dend - dstart)
        val remainingLength = maxLength - destContentLength

        if (remainingLength <= 0) {
            // An empty result rejects the whole insertion once the field is already full.
            return ""
        }

        val sb = StringBuilder()
        var i = start
        var shouldReplace = false
        var totalLength = 0

        while (i < end) {
            // codePointAt reads a surrogate pair as one code point, so emoji outside the BMP are
            // judged whole and skipped by 2 chars.
            val codePoint = Character.codePointAt(source, i)
            val charCount = Character.charCount(codePoint)

            // 检查是否是需要过滤的字符
            val isFiltered = when (codePoint) {
                // 过滤空格
                0x20 -> true
                // 过滤换行符
                0x0A -> true
                // 过滤emoji - 通用检测
                else -> isEmojiCodePoint(codePoint) || isEmojiComponent(codePoint)
            }

            if (isFiltered) {
                shouldReplace = true
                i += charCount
                continue
            }

            // 检查长度限制
            totalLength += charCount
            // The count is in UTF-16 units, so a supplementary character costs 2. Breaking here
            // drops the character that does not fit and everything after it.
            if (totalLength > remainingLength) {
                shouldReplace = true
                break
            }

            // 保留允许的字符
            sb.appendCodePoint(codePoint)
            i += charCount
        }

        // Null keeps the source as typed, spans included; a plain string is returned only when
        // something was dropped or truncated.
        return if (shouldReplace) sb.toString() else null
    }

    fun addEmojiFilter(editText: EditText) {
        // Assigning a new array replaces any filters the field already had, including a maxLength
        // filter.
        editText.filters = arrayOf(emojiFilter)
    }

    // 检查基本emoji范围
    private fun isEmojiCodePoint(codePoint: Int): Boolean {
        return (codePoint in 0x1F600..0x1F64F) ||  // 表情符号
                (codePoint in 0x1F300..0x1F5FF) ||      // 杂项符号和象形文字
                (codePoint in 0x1F680..0x1F6FF) ||      // 交通和地图符号
                (codePoint in 0x1F1E0..0x1F1FF) ||      // 区域标识
                (codePoint in 0x2600..0x26FF) ||        // 杂项符号
                (codePoint in 0x2700..0x27BF) ||        // 装饰符号
                (codePoint in 0x1F900..0x1F9FF) ||      // 补充符号和象形文字
                (codePoint in 0x1FA70..0x1FAFF) ||      // 扩展A
                codePoint == 0x3030 ||                  // 其他
                codePoint == 0x00A9 ||
                codePoint == 0x00AE
    }

    // 检查emoji组件（包括修饰符、变体选择符等）
    private fun isEmojiComponent(codePoint: Int): Boolean {
        // Joiners, variation selectors and skin-tone modifiers are dropped too, so a compound
        // emoji leaves no stray parts behind.
        return codePoint == 0x200D ||                   // Zero Width Joiner (ZWJ)
                (codePoint in 0xFE00..0xFE0F) ||      // Variation Selector
                (codePoint in 0x1F3FB..0x1F3FF)      // 肤色修饰符
    }
}
