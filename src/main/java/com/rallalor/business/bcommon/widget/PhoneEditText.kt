/*
 * Formats an EditText's content while the user types, grouping a mobile number as 3-4-4 or an
 * 18-character ID number as 6-4-4-4 with single spaces. A TextWatcher strips the text down to the
 * allowed characters, regroups it, writes it back and puts the cursor after the same count of
 * digits. The selfChanging flag keeps that write, and the programmatic setters, from re-entering
 * the watcher. formatType selects the cleaning rules, the groups and the LengthFilter, so
 * setFormatType swaps the filter before reformatting. The getters strip the spaces out again, and
 * isValidMobile checks any string apart from the field's content.
 */
package com.rallalor.business.bcommon.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 号码输入 EditText，支持手机号和二代身份证两种格式，可调用方法切换类型。
 *
 * - 手机模式：3-4-4
 * - 身份证模式：6-4-4-4 (18位)
 */
class PhoneEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {


    enum class FormatType { MOBILE, ID_CARD }

    /**
     * Starts as MOBILE; setPhone and setIdCard change it only for their own write and then restore
     * it.
     */
    private var formatType: FormatType = FormatType.MOBILE
    /**
     * True while this class writes the text itself, so afterTextChanged ignores the change events
     * those writes raise.
     */
    private var selfChanging = false

    private val maxDigitsMobile = 11
    private val maxDigitsIdCard = 18

    /**
     * Runs after the property initialisers above, so maxDisplayLength already sees MOBILE and
     * returns 13, which is the filter installed here.
     */
    init {
        // 保留父类可能附加的 filters，并在最后追加 LengthFilter
        val existingFilters = filters
        val newFilters = existingFilters
            .filterNot { it is InputFilter.LengthFilter }
            .toMutableList()
        newFilters.add(InputFilter.LengthFilter(maxDisplayLength()))
        filters = newFilters.toTypedArray()

        // 添加 TextWatcher 以在用户输入时实时格式化并保持光标位置
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (selfChanging) return
                val text = s?.toString() ?: ""
                // Read before reformatting, because the replace below moves the selection; if
                // reading it fails, the start is used.
                val cursor = try { selectionStart } catch (_: Throwable) { 0 }

                // Only digits are counted, so the position survives spaces being added or removed;
                // for "138 0|0" the count is 4.
                val digitsBefore = countDigitsBeforeIndex(text, cursor)
                val formatted = formatForDisplay(text)
                // Returning when nothing changed avoids a needless write and leaves the user's
                // cursor where it is.
                if (formatted == text) return // no change

                selfChanging = true
                // 替换文本并尝试恢复光标
                s?.replace(0, s.length, formatted)
                selfChanging = false

                // For mobile, 5 digits before the cursor map back to index 6 in "138 00...", just
                // past the fifth digit.
                val newCursor = formattedIndexForDigits(formatted, digitsBefore)
                try {
                    setSelection(newCursor.coerceAtMost(formatted.length))
                } catch (_: Throwable) {
                }
            }
        })
    }

    /** 处理退格键，光标前是分隔空格时先把光标移到空格前 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With the cursor right after a separator, as in "138 |0013", it moves to index 3, so the
        // default delete removes the 8 and not the space, which the watcher would just put back.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            val selectionEnd = try { selectionStart } catch (_: Throwable) { 0 }
            val content = text?.toString() ?: ""
            if (selectionEnd > 0 && selectionEnd <= content.length) {
                val char = content[selectionEnd - 1]
                if (char == ' ') {
                    // 光标前是空格，则空格与前一位数字一并删除
                    try {
                        setSelection(kotlin.math.max(0, selectionEnd - 1))
                    } catch (_: Throwable) {
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 只保留数字，长度限制为手机号最大位数
     */
    private fun cleanPhone(raw: String): String {
        // Keeps only digits and truncates to 11, so separators, letters and extra trailing digits
        // vanish; also used by getPurePhone and for cursor mapping.
        val sb = StringBuilder(raw.length)
        for (c in raw) {
            if (c.isDigit()) sb.append(c)
        }
        return if (sb.length > maxDigitsMobile) sb.substring(0, maxDigitsMobile) else sb.toString()
    }

    /**
     * 身份证允许数字和 X/x
     */
    private fun cleanIdCard(raw: String): String {
        // Same filtering as cleanPhone but also keeps X or x, capped at 18 characters.
        val sb = StringBuilder(raw.length)
        for (c in raw) {
            if (c.isDigit() || c == 'X' || c == 'x') sb.append(c)
        }
        return if (sb.length > maxDigitsIdCard) sb.substring(0, maxDigitsIdCard) else sb.toString()
    }

    /**
     * 允许数字和星号
     */
    private fun collectMaskedMobile(raw: String): String {
        // Used only when the text already has an asterisk, so a masked value such as "138****8000"
        // keeps its stars and shows as "138 **** 8000".
        val sb = StringBuilder(raw.length)
        for (c in raw) if (c.isDigit() || c == '*') sb.append(c)
        return if (sb.length > maxDigitsMobile) sb.substring(0, maxDigitsMobile) else sb.toString()
    }

    /**
     * 允许数字、星号和 X/x
     */
    private fun collectMaskedIdCard(raw: String): String {
        val sb = StringBuilder(raw.length)
        for (c in raw) if (c.isDigit() || c == 'X' || c == 'x' || c == '*') sb.append(c)
        return if (sb.length > maxDigitsIdCard) sb.substring(0, maxDigitsIdCard) else sb.toString()
    }

    /** 返回当前格式的最大显示长度（包含分隔空格） */
    private fun maxDisplayLength(): Int {
        // Digits plus one space per group boundary: 11+2=13 for mobile, 18+3=21 for an ID.
        return when (formatType) {
            FormatType.MOBILE -> maxDigitsMobile + 2 // 3-4-4
            FormatType.ID_CARD -> maxDigitsIdCard + 3 // 6-4-4-4
        }
    }

    /** 根据格式类型返回格式化后的字符串 */
    private fun formatForDisplay(raw: String): String {
        // The asterisk check picks the masked or the plain cleaner; both feed the same group
        // sizes.
        return when (formatType) {
            FormatType.MOBILE -> {
                // 如果包含星号，拆分为 3-4-4 显示并用空格分隔，保留掩码字符
                if (raw.indexOf('*') >= 0) {
                    val cleaned = collectMaskedMobile(raw)
                    formatWithGroups(cleaned, intArrayOf(3, 4, 4))
                } else {
                    val cleaned = cleanPhone(raw)
                    formatWithGroups(cleaned, intArrayOf(3, 4, 4))
                }
            }
            FormatType.ID_CARD -> {
                if (raw.indexOf('*') >= 0) {
                    val cleaned = collectMaskedIdCard(raw)
                    formatWithGroups(cleaned, intArrayOf(6, 4, 4, 4))
                } else {
                    val cleaned = cleanIdCard(raw)
                    formatWithGroups(cleaned, intArrayOf(6, 4, 4, 4))
                }
            }
        }
    }

    private fun formatWithGroups(digits: String, groups: IntArray): String {
        // Walks the group sizes, cutting each group from the remaining characters and adding a
        // space only when more follow and the group is not the last; "12345" with 3,4,4 gives "123
        // 45", and running out of characters ends the loop.
        if (digits.isEmpty()) return digits
        val sb = StringBuilder()
        var idx = 0
        var gi = 0
        while (gi < groups.size) {
            val len = groups[gi]
            val end = (idx + len).coerceAtMost(digits.length)
            if (idx >= end) break
            sb.append(digits.substring(idx, end))
            idx = end
            // 如果不是最后一组且仍有数字，则加空格
            if (idx < digits.length && gi < groups.size - 1) sb.append(' ')
            gi++
        }
        // 如果输入超过了分组总长度，继续追加其余字符
        if (idx < digits.length) sb.append(digits.substring(idx))
        return sb.toString()
    }

    /** 计算指定索引之前的数字数量 */
    private fun countDigitsBeforeIndex(s: String, index: Int): Int {
        var cnt = 0
        // Clamped so an index past the end counts every digit instead of throwing.
        val end = index.coerceAtMost(s.length)
        for (i in 0 until end) if (s[i].isDigit()) cnt++
        return cnt
    }

    /** 根据格式化后字符串和预先保存的数字数量计算新的光标位置 */
    private fun formattedIndexForDigits(formatted: String, digitsBefore: Int): Int {
        // Re-cleans the formatted text to learn how many characters it holds, so the digit count
        // cannot point past them.
        val cleaned = when (formatType) {
            FormatType.MOBILE -> cleanPhone(formatted)
            FormatType.ID_CARD -> cleanIdCard(formatted)
        }
        var cursor = digitsBefore.coerceAtMost(cleaned.length)
        // 计算需要跳过的空格数量
        when (formatType) {
            // Mobile skips one space from 3 digits on and two from 8 on, so 3 becomes 4 (after
            // "138 ") and 8 becomes 10 (after "138 0013 8").
            FormatType.MOBILE -> {
                // 3-4-4
                cursor = if (cursor < 3) cursor else if (cursor == 3) cursor + 1 else if (cursor <= 7) cursor + 1 else cursor + 2
            }
            // An ID shifts only past each completed group, so 6 stays 6 (before the space) while 7
            // becomes 8 and 15 becomes 18.
            FormatType.ID_CARD -> {
                // 6-4-4-4
                cursor = when {
                    cursor <= 6 -> cursor
                    cursor <= 10 -> cursor + 1
                    cursor <= 14 -> cursor + 2
                    else -> cursor + 3
                }
            }
        }
        // Final clamp keeps setSelection inside the text.
        return cursor.coerceAtMost(formatted.length)
    }

    /** 获取不带空格的纯手机号码 */
    fun getPurePhone(): String {
        val content = text?.toString() ?: ""
        return cleanPhone(content)
    }

    /** 获取不带空格的纯身份证号码 */
    fun getPureIdCard(): String {
        val content = text?.toString() ?: ""
        return cleanIdCard(content)
    }

    /** 根据当前格式类型返回纯号码字符串（手机最多11位，身份证最多18位） */
    fun getPureNumber(): String {
        return when (formatType) {
            FormatType.MOBILE -> getPurePhone()
            FormatType.ID_CARD -> getPureIdCard()
        }
    }

    /** 直接设置手机号（按手机号格式化显示，不改变当前格式类型） */
    fun setPhone(number: String) {
        // formatType is switched so formatForDisplay applies mobile rules, then restored; the
        // LengthFilter is left unchanged.
        val prev = formatType
        formatType = FormatType.MOBILE
        val formatted = formatForDisplay(number)
        selfChanging = true
        setText(formatted)
        try { setSelection(formatted.length) } catch (_: Throwable) {}
        selfChanging = false
        formatType = prev
    }

    /** 直接设置身份证（按身份证格式化显示，不改变当前格式类型） */
    fun setIdCard(number: String) {
        val prev = formatType
        formatType = FormatType.ID_CARD
        val formatted = formatForDisplay(number)
        // The mobile length filter (13) would cut the 21-character ID card, so it is lifted for
        // this write; formatted is already capped at 18 digits.
        val prevFilters = filters
        filters = prevFilters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
        selfChanging = true
        setText(formatted)
        try { setSelection(formatted.length) } catch (_: Throwable) {}
        selfChanging = false
        // Restored after the write, so later typing is again limited by the current type's filter.
        filters = prevFilters
        formatType = prev
    }

    /** 设置格式类型 */
    fun setFormatType(type: FormatType) {
        // Returning early on the same type avoids reformatting the text and moving the cursor to
        // the end.
        if (formatType == type) return
        formatType = type
        // 重设 len filter
        val existingFilters = filters.filterNot { it is InputFilter.LengthFilter }.toMutableList()
        // Installed before setText, so the reformatted text is limited by the new type's length
        // rather than the old one's.
        existingFilters.add(InputFilter.LengthFilter(maxDisplayLength()))
        filters = existingFilters.toTypedArray()

        // 重新格式化当前内容
        val content = text?.toString() ?: ""
        // Reformatting under the new rules regroups the characters, and a switch to mobile drops
        // any X.
        val formatted = formatForDisplay(content)
        selfChanging = true
        setText(formatted)
        try { setSelection(formatted.length) } catch (_: Throwable) {}
        selfChanging = false
    }

    /**
     * 中国大陆手机号校验：11位，以1开头
     */
    fun isValidMobile(raw: String): Boolean {
        // All digits are kept here, so input longer than 11 digits fails the length check.
        val cleaned = raw.filter { it.isDigit() }
        // Rejects empty input, input not starting with 1 and input that is not 11 digits before
        // the Patterns.PHONE match.
        if (cleaned.isEmpty()) return false
        if (!cleaned.startsWith("1")) return false
        if (cleaned.length != 11) return false
        return Patterns.PHONE.matcher(cleaned).matches()
    }
}
