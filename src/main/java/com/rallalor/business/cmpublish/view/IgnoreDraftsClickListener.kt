/*
 * Handles a tap on the ignore-drafts action by marking every current draft as ignored and hiding
 * the draft tip bar. It uses the same repeat-tap gate as the continue-draft listener.
 */
package com.rallalor.business.cmpublish.view

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.getLastClickTime
import com.rallalor.base.extension.setLastClickTime
import com.rallalor.business.cmpublish.utils.DraftManager

class IgnoreDraftsClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: NotePublishActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - getLastClickTime(singleClick) > time || singleClick is Checkable) {
            setLastClickTime(singleClick, nowTime)

            // Unlike the continue action, this runs and hides the bar whether or not any draft
            // exists.
            DraftManager.markAllCurrentDraftsAsIgnored()
            activity.hideDraftTipBar()
        }
    }
}
