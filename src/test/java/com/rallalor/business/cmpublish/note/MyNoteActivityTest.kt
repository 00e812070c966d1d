/*
 * Logs in a user with no notes, opens my notes, taps the empty-list row and expects the note
 * publishing screen to open.
 */
package com.rallalor.business.cmpublish.note

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.cmpublish.CmpublishJourney
import com.rallalor.business.cmpublish.view.NotePublishActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the start: my notes of a user who has none yet. */
class MyNoteActivityTest : CmpublishJourney() {

    @Test
    fun theEmptyListsGoPublishStartsPublishing() {
        login("13900005601")
        val myNotes = open("rallalor://business/publish/myNote")
        var row: View = waitForText(myNotes, "暂无笔记，去发布吧")
        // Climbs from the hint text up to the RecyclerView's direct child, so the click lands on
        // the whole row.
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
        assertTrue(follow() is NotePublishActivity)
    }
}
