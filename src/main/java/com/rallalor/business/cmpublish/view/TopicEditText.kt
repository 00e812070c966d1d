/*
 * An EditText that colors each '#' run, reports whether the cursor sits inside a topic being
 * typed, and makes backspace on a completed topic (a '#' run followed by a space) select the whole
 * topic. One TextWatcher drives this. beforeTextChanged catches one-character deletions inside a
 * completed topic and posts a selection of that topic. onTextChanged removes a selected topic that
 * still sits at exactly that range, and afterTextChanged recolors the text and calls
 * checkTopicInputState. The watcher and posted runnables share isProcessing and
 * selectedTopicRange, and isProcessing keeps the watcher from reacting to the view's own edits.
 */
package com.rallalor.business.cmpublish.view

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.rallalor.business.cmpublish.R
import java.util.regex.Pattern

class TopicEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Set while the view edits its own text or waits for a posted selection, so the watcher
     * callbacks skip those changes.
     */
    private var isProcessing = false
    /**
     * Start (inclusive) and end (exclusive) of the completed topic selected after a backspace, or
     * null when none is selected.
     */
    private var selectedTopicRange: Pair<Int, Int>? = null

    /**
     * Receives (true, keyword) while the cursor follows an open '#', where keyword is the text
     * between '#' and the cursor, and (false, "") otherwise.
     */
    var onTopicInputStateChanged: ((Boolean, String) -> Unit)? = null

    private val topicColor = context.getColor(R.color.text_topic)

    /**
     * A '#', one or more characters that are neither whitespace nor '#', then one space; the space
     * is part of the match, so ranges built from it end after the space.
     */
    private val completedTopicRegex = Regex("#[^\\s#]+ ")

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Only pure deletions are handled, meaning characters removed and none added.
                if (count > 0 && after == 0 && !isProcessing) {
                    handleDeleteOperation(s, start, count)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isProcessing) return

                if (selectedTopicRange != null && before > 0 && count == 0) {
                    val editable = text ?: return
                    val (topicStart, topicEnd) = selectedTopicRange ?: return

                    // The topic is looked up in the changed text; only a match on both ends is
                    // deleted, and any other result clears the selection.
                    val currentTopic = findTopicAtPosition(editable, topicStart)
                    if (currentTopic != null &&
                            currentTopic.first == topicStart &&
                            currentTopic.second == topicEnd) {
                        // The selected topic is removed as a whole
                        isProcessing = true
                        try {
                            editable.delete(topicStart, topicEnd)
                            // Posted so the cursor is placed after the current text-change
                            // dispatch has finished.
                            post {
                                try {
                                    setSelection(topicStart)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            selectedTopicRange = null
                            isProcessing = false
                            highlightTopics(editable)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            selectedTopicRange = null
                            isProcessing = false
                        }
                    } else {
                        selectedTopicRange = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs before the isProcessing check, so emptying the field always ends topic
                // input and drops the selection.
                if (s == null || s.isEmpty()) {
                    onTopicInputStateChanged?.invoke(false, "")
                    selectedTopicRange = null
                    return
                }
                if (isProcessing) return
                isProcessing = true

                highlightTopics(s)
                checkTopicInputState()

                // The range is kept only while the selection still covers exactly that topic; a
                // collapsed cursor or any other selection drops it.
                if (selectedTopicRange != null) {
                    val (topicStart, topicEnd) = selectedTopicRange ?: return
                    if (selectionStart == selectionEnd ||
                            selectionStart != topicStart ||
                            selectionEnd != topicEnd) {
                        selectedTopicRange = null
                    }
                }
                isProcessing = false
            }
        })
    }

    private fun checkTopicInputState() {
        val fullText = text?.toString() ?: ""
        val cursorPos = selectionStart
        // A cursor at 0, or -1 when there is no selection, cannot follow a '#'.
        if (cursorPos <= 0) {
            onTopicInputStateChanged?.invoke(false, "")
            return
        }

        var hashPos = -1
        // Scans back from the cursor to the nearest '#', and gives up as soon as it meets a whitespace
        // character. For "a #ca" with the cursor at the end, the keyword is "ca". A cursor right
        // after '#' reports (true, "").
        for (i in cursorPos - 1 downTo 0) {
            // getOrNull stops the scan if the cursor lies past the end of the text.
            val ch = fullText.getOrNull(i) ?: break
            if (ch == '#') {
                hashPos = i
                break
            }
            if (ch.isWhitespace()) {
                onTopicInputStateChanged?.invoke(false, "")
                return
            }
        }

        if (hashPos >= 0) {
            val keyword = fullText.substring(
                    (hashPos + 1).coerceAtLeast(0),
                    cursorPos.coerceAtMost(fullText.length)
            )
            if (keyword.isNotEmpty()) {
                onTopicInputStateChanged?.invoke(true, keyword)
            } else {
                onTopicInputStateChanged?.invoke(true, "")
            }
        } else {
            onTopicInputStateChanged?.invoke(false, "")
        }
    }

    /**
     * For "x #ab y" this gives [(2, 6)], where 6 is just past the space after "ab".
     */
    private fun findCompletedTopics(text: CharSequence): List<Pair<Int, Int>> {
        val ranges = mutableListOf<Pair<Int, Int>>()
        completedTopicRegex.findAll(text).forEach { match ->
            ranges.add(match.range.let { it.first to it.last + 1 })
        }
        return ranges
    }

    private fun findTopicAtPosition(text: CharSequence, topicStart: Int): Pair<Int, Int>? {
        // Returns null unless topicStart is inside the text and points at a '#'.
        if (text.isEmpty() || topicStart < 0 || topicStart >= text.length) return null
        if (text[topicStart] != '#') return null

        completedTopicRegex.findAll(text).forEach { match ->
            val matchStart = match.range.first
            if (matchStart == topicStart) {
                return matchStart to match.range.last + 1
            }
        }
        return null
    }

    private fun handleDeleteOperation(s: CharSequence?, start: Int, count: Int) {
        // Only single-character deletions are handled; anything larger clears the selection.
        if (s == null || s.isEmpty() || count != 1) {
            selectedTopicRange = null
            return
        }

        val completedTopics = findCompletedTopics(s)
        completedTopics.forEach { (topicStart, topicEnd) ->
            if (start < topicEnd && topicStart <= start && start < topicEnd) {
                // When this topic is already selected and a posted selection is still pending,
                // nothing more is done.
                if (selectedTopicRange?.first == topicStart &&
                        selectedTopicRange?.second == topicEnd &&
                        isProcessing) {
                    return
                }
                isProcessing = true

                // Put the deleted character back and select the whole topic instead
                val editable = text
                if (editable != null) {
                    val charAt = if (start >= 0 && start < editable.length) editable[start] else null
                    if (charAt != null) {
                        editable.insert(start, charAt.toString())
                    }
                }

                // isProcessing stays true until this runnable runs, so watcher callbacks fired
                // before it are ignored.
                post {
                    try {
                        setSelection(topicStart, topicEnd)
                        selectedTopicRange = topicStart to topicEnd
                        isProcessing = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        selectedTopicRange = null
                        isProcessing = false
                    }
                }
                return
            }
        }
        selectedTopicRange = null
    }

    private fun highlightTopics(text: Editable) {
        // Every ForegroundColorSpan is removed first, including any not set here, so the colors
        // always match the current text.
        val oldSpans = text.getSpans<ForegroundColorSpan>(0, text.length, ForegroundColorSpan::class.java)
        oldSpans.forEach { text.removeSpan(it) }

        // Unlike completedTopicRegex, this needs no trailing space, so a topic still being typed
        // is colored too; "#a#b" gets two spans.
        val topicRegex = "#[^\\s#]+".toRegex()
        topicRegex.findAll(text).forEach { match ->
            val span = ForegroundColorSpan(topicColor)
            val start = match.range.first
            val end = match.range.last + 1
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * For "hi #ab" with the cursor at the end this returns "ab"; it returns "" right after '#' and
     * null when there is no '#' before the cursor.
     */
    fun currentEditingTopic(): String? {
        val textStr = text?.toString() ?: return null
        val cursorPos = selectionStart
        if (cursorPos == 0) return null

        val textToCursor = textStr.substring(0, cursorPos)
        // Uses the last '#' before the cursor, and any space after it gives null.
        val hashPos = textToCursor.lastIndexOf('#')
        if (hashPos == -1) return null

        val topicText = textToCursor.substring(hashPos + 1)
        if (topicText.contains(" ")) return null

        return if (topicText.isEmpty()) "" else topicText
    }

    /**
     * Removes each '#' run, which ends at whitespace or at the next '#', and then trims the ends;
     * "hi #a#b there" becomes "hi  there" with the inner double space kept.
     */
    fun extractPlainText(): String {
        val textStr = text?.toString() ?: return ""
        val regex = Pattern.compile("#[^#\\s]+")
        val matcher = regex.matcher(textStr)
        val result = matcher.replaceAll("")
        return result.trim()
    }

    fun getTopics(): List<String> {
        val textStr = text?.toString() ?: return emptyList()
        // A tag ends only at whitespace (a space or a line break), so "#a#b" is one topic, and the '#' is kept.
        return "#[^\\s]+".toRegex().findAll(textStr).map { it.value }.toList()
    }

    /**
     * Replaces the partly typed keyword before the cursor with topicText, or inserts "#" plus
     * topicText when no topic is open. For "hi #ca" with the cursor at 6, the scan stops at index
     * 4, and "ca" is replaced, which keeps the '#'.
     */
    fun insertTopicAtCursor(topicText: String) {
        val editable = text ?: return
        val cursorPos = selectionStart
        val fullText = editable.toString()

        var startIndex = cursorPos
        // Walks back from the cursor to the character after the nearest '#'; a space or line break
        // first means no topic is open.
        while (startIndex > 0) {
            val ch = fullText.getOrNull(startIndex - 1)
            if (ch == '#') break
            if (ch == ' ' || ch == '\n') {
                startIndex = cursorPos
                break
            }
            startIndex--
        }
        // Reaching index 0 without meeting a '#' also means no topic is open.
        if (startIndex == 0) startIndex = cursorPos

        var insertText = topicText
        if (startIndex == cursorPos) {
            // No topic started before the cursor: the new text carries its own '#'
            insertText = "#$topicText"
            // A cursor right after '#' also lands here; for "a #" with the cursor at 3, the '#' at
            // index 2 is replaced by "#" plus topicText, so it is not doubled.
            if (startIndex > 0 && fullText[startIndex - 1] == '#') startIndex--
        }

        val newText = StringBuilder(fullText).apply {
            replace(startIndex, cursorPos, insertText)
        }.toString()

        // setText replaces the whole content and fires the watcher; the inserted topic has no
        // trailing space, so it only counts as completed once a space follows it.
        setText(newText)
        setSelection(startIndex + insertText.length)

        highlightTopics(text ?: return)
    }
}
