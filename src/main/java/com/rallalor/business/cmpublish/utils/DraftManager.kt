/*
 * Persists publishing drafts as one JSON list in SpUtils storage, newest first. Every public
 * operation reloads the whole list, edits it in memory and writes it back in full. The stored
 * order is what makes index 0 the most recent and the last match the oldest. Drafts are scoped by
 * userId: saving stamps the current user, reading while logged in claims unowned drafts, and
 * logged-out reads see only unowned ones. A separate key records a timestamp that hides older
 * drafts from getRecentDraftWithinDays.
 */
package com.rallalor.business.cmpublish.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.cmpublish.model.DraftItem

object DraftManager {

    private const val KEY_DRAFT_LIST = "key_draft_list"
    /**
     * The limit applies to each owner, not to the whole list, so with two users each may keep 20.
     */
    private const val MAX_DRAFT_COUNT = 20
    private val gson = Gson()

    /**
     * 读取全部历史草稿
     */
    private fun loadAllDrafts(): MutableList<DraftItem> {
        // A missing key yields the default empty string, and the cast expects SpUtils to return a
        // String for this key.
        val json = SpUtils.getData(KEY_DRAFT_LIST, "") as String
        if (json.isEmpty()) return mutableListOf()
        return try {
            val type = object : TypeToken<List<DraftItem>>() {}.type
            // Corrupt JSON is logged and treated as no drafts, and the next save overwrites it.
            val list: List<DraftItem> = gson.fromJson(json, type) ?: emptyList()
            list.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    /**
     * 全量写回 SP
     */
    private fun saveDraftList(list: List<DraftItem>) {
        val json = gson.toJson(list)
        SpUtils.saveData(KEY_DRAFT_LIST, json)
    }

    /**
     * 仅保留“属于当前用户的草稿”中最近 N 条。
     * - userId：当前用户标识
     * - userId 为空：仅保留未归属草稿（userId 为空）中最近 N 条
     */
    private fun trimDraftsForUser(drafts: MutableList<DraftItem>, userId: String) {
        // An empty userId matches drafts whose userId is null or empty, so both count as unowned.
        val predicate: (DraftItem) -> Boolean = if (userId.isEmpty()) {
            { it.userId.isNullOrEmpty() }
        } else {
            { it.userId == userId }
        }

        var count = drafts.count(predicate)
        while (count > MAX_DRAFT_COUNT) {
            // The list is newest first, so the last match is the oldest. With 22 drafts for the
            // owner, that owner's two tail entries are removed and other users' drafts are
            // untouched.
            val idx = drafts.indexOfLast(predicate)
            if (idx == -1) break
            drafts.removeAt(idx)
            count--
        }
    }

    /**
     * 保存一条草稿：
     * - 与已有草稿 id 相同或 noteId 相同时替换旧草稿，并移到最前
     * - 超过最大条数时，仅淘汰该草稿所属用户的草稿中最老的
     */
    fun saveDraft(draft: DraftItem) {
        val drafts = loadAllDrafts()

        // 草稿未带 userId 时归属到当前登录用户
        val incoming = draft.copy(userId = draft.userId ?: UserInfoManager.userId ?: "")

        // A draft matches by id, or by noteId when both sides have a non-blank one, so re-editing
        // the same note replaces its draft even under a new id. Blank noteIds never match each
        // other.
        val existingIndex = drafts.indexOfFirst {
            it.id == incoming.id || (
                !it.noteId.isNullOrBlank() && !incoming.noteId.isNullOrBlank() && it.noteId == incoming.noteId
            )
        }
        if (existingIndex >= 0) {
            val existing = drafts[existingIndex]
            var merged = incoming
            // 新草稿没有 noteId 时沿用旧草稿的 noteId
            if (!existing.noteId.isNullOrBlank() && incoming.noteId.isNullOrBlank()) {
                // Keeps the link to an existing note when the new copy lacks one.
                merged = incoming.copy(noteId = existing.noteId)
            }
            // Removing before inserting at 0 moves the edited draft to the front, which keeps the
            // newest-first order that trimming relies on.
            drafts.removeAt(existingIndex)
            drafts.add(0, merged)
        } else {
            drafts.add(0, incoming)
        }

        // 该用户草稿数量超限时，优先淘汰该用户最旧草稿
        trimDraftsForUser(drafts, incoming.userId.orEmpty())

        saveDraftList(drafts)
    }

    /**
     * 获取指定 draftId 的草稿
     */
    fun getDraftById(draftId: String): DraftItem? {
        // Goes through getDraftList, so only the current scope's drafts are searched and the call
        // may persist ownership changes.
        return getDraftList().firstOrNull { it.id == draftId }
    }

    /**
     * 获取草稿列表：
     * 已登录时仅返回当前用户草稿，并把空 userId 草稿归属到当前用户；未登录时返回未归属草稿。
     */
    fun getDraftList(): MutableList<DraftItem> {
        val list = loadAllDrafts()
        val currentUserId = UserInfoManager.userId

        if (currentUserId.isNullOrEmpty()) {
            // When logged out, only unowned drafts are returned and nothing is written.
            return list.filterTo(mutableListOf()) { it.userId.isNullOrEmpty() }
        }

        var changed = false
        // When logged in, every unowned draft is permanently reassigned to this user and saved
        // once. Drafts written while logged out therefore follow the next user who reads the list.
        list.forEachIndexed { index, draft ->
            if (draft.userId.isNullOrEmpty()) {
                list[index] = draft.copy(userId = currentUserId)
                changed = true
            }
        }
        if (changed) {
            saveDraftList(list)
        }

        // Returns a new list, so edits to it are not persisted unless they go through saveDraft.
        return list.filterTo(mutableListOf()) { it.userId == currentUserId }
    }

    /**
     * 删除指定草稿
     */
    fun deleteDraft(draftId: String) {
        val drafts = loadAllDrafts()
        val currentUserId = UserInfoManager.userId
        val iter = drafts.iterator()
        while (iter.hasNext()) {
            val draft = iter.next()
            // Only a draft in the current scope is removed, and only the first with that id. The
            // list is written back even if nothing matched.
            val isCurrent = if (currentUserId.isNullOrEmpty()) {
                draft.userId.isNullOrEmpty()
            } else {
                draft.userId == currentUserId
            }
            if (draft.id == draftId && isCurrent) {
                iter.remove()
                break
            }
        }
        saveDraftList(drafts)
    }

    /**
     * 清空全部草稿
     */
    fun clearAllDrafts() {
        // Removes drafts of every user, not just the current one, and leaves the ignore timestamp
        // in place.
        SpUtils.removeData(KEY_DRAFT_LIST)
    }

    /**
     * 判断草稿箱是否已满（>= MAX_DRAFT_COUNT）
     */
    fun isDraftBoxFull(): Boolean {
        // Counts only the current scope's drafts, which matches the per-owner limit used in
        // trimming.
        return getDraftList().size >= MAX_DRAFT_COUNT
    }

    /**
     * 获取最近 [days] 天内第一条未被忽略的草稿。
     * "忽略"通过记录时间戳实现：只要草稿 createTime > 上次忽略时间，即视为未忽略。
     *
     * @param days 时间窗口（默认 3 天）
     * @return 符合条件的草稿，没有则返回 null
     */
    fun getRecentDraftWithinDays(days: Int = 3): DraftItem? {
        val drafts = getDraftList()   // 已按当前用户过滤
        if (drafts.isEmpty()) return null

        // With the default 3 days the window is 259200000 ms, and createTime is compared against
        // it in milliseconds.
        val cutoffTime = System.currentTimeMillis() - days * 24 * 60 * 60 * 1000L
        val ignoredAt = getIgnoredTimestamp()

        // Drafts are scanned newest first, so the result is the most recent draft created after
        // both the cutoff and the last ignore mark.
        return drafts.firstOrNull { draft ->
            draft.createTime >= cutoffTime                           // 在 N 天内
                    && draft.createTime > ignoredAt                  // 未被忽略
        }
    }

    // ─── 忽略标记 ───

    private const val KEY_IGNORED_TIMESTAMP = "ignored_draft_timestamp"

    /** 读取忽略时间戳，0 表示从未忽略 */
    private fun getIgnoredTimestamp(): Long {
        // Stored as a string. An absent or non-numeric value reads as 0, so no draft with a
        // positive createTime is ignored.
        val str = SpUtils.getData(KEY_IGNORED_TIMESTAMP, "0") as String
        return str.toLongOrNull() ?: 0L
    }

    /** 记录忽略时间戳，该时间点之前创建的草稿均被忽略 */
    fun markAllCurrentDraftsAsIgnored() {
        // Hides every draft created up to now without touching the draft list. Drafts with a later
        // createTime still qualify.
        SpUtils.saveData(KEY_IGNORED_TIMESTAMP, System.currentTimeMillis().toString())
    }

    /** 清除忽略标记 */
    fun clearIgnoredMark() {
        // After this, any draft inside the day window qualifies again.
        SpUtils.removeData(KEY_IGNORED_TIMESTAMP)
    }
}
