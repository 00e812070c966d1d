/*
 * Handles a tap on the continue-draft action. It loads the most recent draft from the last three
 * days into the publish screen and hides the draft tip bar. Taps that come too quickly after the
 * previous one are dropped.
 */
package com.rallalor.business.cmpublish.view

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.getLastClickTime
import com.rallalor.base.extension.setLastClickTime
import com.rallalor.business.cmpublish.utils.DraftManager

class ContinueDraftClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: NotePublishActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val nowTime = System.currentTimeMillis()
        // A tap is dropped if it comes within time ms of the last time stored on singleClick,
        // unless singleClick is Checkable. For example, with time 500, taps at 1000 and 1300 run
        // only the first.
        if (nowTime - getLastClickTime(singleClick) > time || singleClick is Checkable) {
            setLastClickTime(singleClick, nowTime)

            // If no draft falls within three days, nothing loads and the tip bar stays shown.
            val draft = DraftManager.getRecentDraftWithinDays(3)
            draft?.let {
                activity.loadDraftById(it.id)
                activity.hideDraftTipBar()
            }
        }
    }
}
