package com.rallalor.business.cmpublish.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * 阻止空格输入，计数规则：
 * - 按用户可见“字符”计数（通过 codePoint 计数，支持 emoji 等代理对）。
 * 可根据需要把 maxCodePointLength 调整为你需要的值。
 */
class StrictInputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 2130969093
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Existing filters are kept and this one is appended, so it runs after them on whatever they
     * return.
     */
    init {
        // 把现有的 filters（如果有）拷贝到新的数组 中
        val filters = ArrayList<InputFilter>()
        val currentFilters: Array<InputFilter>? = getFilters()
        if (currentFilters != null) {
            filters.addAll(currentFilters)
        }

        // 添加自定义过滤器（阻止所有空白字符 + 以码点为单位截断）
        filters.add(SpaceBlockAndMaxCodePointFilter(maxCodePointLength = 20))

        // 设置新的过滤器数组
        this.filters = filters.toTypedArray()
    }

    /**
     * 按码点计数并移除空白。
     */
    class SpaceBlockAndMaxCodePointFilter(private val maxCodePointLength: Int) :
        InputFilter {

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning null tells the framework to accept the source unchanged.
            if (source == null || dest == null) return null

            // 计算“dest”在去除被替换区间后的剩余内容（用于计算剩余可接受的码点数）
            val destAll = dest.toString()
            // The remaining text is dest with the replaced range removed. For example, replacing
            // "b" in "abc" (dstart 1, dend 2) leaves "ac", which is 2 code points.
            val after = destAll.substring(0, dstart) + destAll.substring(dend)
            val afterCodePoints = after.codePointCount(0, after.length)

            // 仅处理 source 的片段（start..end），先移除所有空白
            val srcSegment = source.subSequence(start, end).toString()
            val filteredSegment = buildString {
                for (ch in srcSegment) {
                    // The check is per UTF-16 char, and surrogate halves are never whitespace, so
                    // emoji pass through intact.
                    if (!ch.isWhitespace()) append(ch)
                }
            }

            // 如果过滤后没有可用字符，返回空字符串以阻止用户输入/粘贴空白
            if (filteredSegment.isEmpty()) return ""

            val remainingCodePoints = maxCodePointLength - afterCodePoints
            // Once the text outside the replaced range already reaches the limit, any insertion is
            // rejected.
            if (remainingCodePoints <= 0) {
                // 已到上限，不能再添加任何字符
                return ""
            }

            // 如果过滤后的字符串按码点计数仍然超过剩余额度，则按码点截断保留前 N 个码点
            val lenCodePoints =
                filteredSegment.codePointCount(0, filteredSegment.length)
            // For example, with 18 code points already present, 2 remain. Pasting "x y z" filters
            // to "xyz" (3 code points) and is cut to "xy".
            return if (lenCodePoints > remainingCodePoints) {
                // 按码点截断，保证不会把代理对分开
                substringByCodePoints(filteredSegment, remainingCodePoints)
            } else {
                filteredSegment
            }
        }

        /**
         * Advances by Character.charCount per code point. For "a😀b" with targetCount 2, i moves
         * 0→1→3 and "a😀" is returned.
         */
        private fun substringByCodePoints(text: String, targetCount: Int): String {
            if (targetCount <= 0) return ""
            val len = text.length
            var i = 0
            var taken = 0
            while (i < len && taken < targetCount) {
                val codePoint = Character.codePointAt(text, i)
                val charCount = Character.charCount(codePoint)
                i += charCount
                taken++
            }
            return text.substring(0, i)
        }
    }
}
