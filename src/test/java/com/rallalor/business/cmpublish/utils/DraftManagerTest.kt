/*
 * Checks DraftManager, which keeps note drafts in SpUtils. Saving replaces any draft with the same
 * id or the same noteId and puts it first. The list is cut to the newest 20, and the recent-draft
 * tip honours a dismissal. DraftListViewModel reads and deletes through the same store, so its
 * list follows the manager.
 */
package com.rallalor.business.cmpublish.utils

import org.robolectric.RuntimeEnvironment
import com.rallalor.base.BaseApplication
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.cmpublish.model.DraftItem
import com.rallalor.business.cmpublish.viewmodel.DraftListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Note drafts kept on the device, newest first, at most 20 per user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DraftManagerTest {

    @Before
    fun setUp() {
        // MMKV is set up first, then the draft list and the ignored timestamp are reset, so each
        // test starts with no drafts and nothing ignored.
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        SpUtils.saveData("key_draft_list", "")
        SpUtils.saveData("ignored_draft_timestamp", "0")
    }

    /**
     * createTime defaults to now, and each draft has no images and a title of "t" plus its id.
     */
    private fun draft(id: String, noteId: String? = null, createTime: Long = System.currentTimeMillis()) =
        DraftItem(id = id, noteId = noteId, images = emptyList(), title = "t$id", content = "c", createTime = createTime)

    @Test
    fun savingAgainReplacesTheDraftAndMovesItFirst() {
        DraftManager.saveDraft(draft("a"))
        DraftManager.saveDraft(draft("b", noteId = "n1"))
        DraftManager.saveDraft(draft("a").copy(title = "new"))
        // A draft of the same note replaces the older one too.
        DraftManager.saveDraft(draft("c", noteId = "n1"))
        val list = DraftManager.getDraftList()
        // The order is c then a: c replaced b through the shared noteId n1, and each save goes
        // first.
        assertEquals(listOf("c", "a"), list.map { it.id })
        // Saving a again kept its newer title.
        assertEquals("new", list[1].title)

        val vm = DraftListViewModel()
        vm.deleteDraft("a")
        // Deleting a leaves only c.
        assertEquals(listOf("c"), vm.draftList.value!!.map { it.id })
    }

    @Test
    fun onlyTheNewestTwentyAreKept() {
        (1..21).forEach { DraftManager.saveDraft(draft("d$it")) }
        val list = DraftManager.getDraftList()
        assertEquals(20, list.size)
        assertEquals("d21", list.first().id)
        // 21 saves keep 20, and the first one saved, d1, is the one dropped.
        assertFalse(list.any { it.id == "d1" })
        // At 20 drafts the box counts as full.
        assertTrue(DraftManager.isDraftBoxFull())
    }

    @Test
    fun theRecentDraftTipCanBeDismissed() {
        DraftManager.saveDraft(draft("old", createTime = System.currentTimeMillis() - 4L * 24 * 3600 * 1000))
        // A draft four days old is outside the three-day window, so no tip is given.
        assertNull(DraftManager.getRecentDraftWithinDays(3))
        DraftManager.saveDraft(draft("new", createTime = System.currentTimeMillis() - 1000))
        assertEquals("new", DraftManager.getRecentDraftWithinDays(3)!!.id)
        DraftManager.markAllCurrentDraftsAsIgnored()
        // Marking ignores every draft present now, including the one only a second old.
        assertNull(DraftManager.getRecentDraftWithinDays(3))
    }
}
