package com.rallalor.business.cmpublish.talent.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.thirdsdk.QiYuKfUnicornManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.cmpublish.databinding.ItemCentPublishBinding
import com.rallalor.business.cmpublish.view.DraftListActivity

/**
 * The promoter centre's entry block: publish a note, messages (with an unread badge), my notes,
 * my drafts, my invites, my tasks and customer service. Every entry needs login.
 */
class CenterPublishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemCentPublishBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        with(binding) {
            btnPublish.singleClickCheckLogin {
                BRouterManager.navigate("rallalor://business/note/publish")
            }
            llMessage.singleClickCheckLogin {
                BRouterManager.navigate("rallalor://business/message/page")
            }
            myNote.singleClickCheckLogin {
                GlobalJumpManager.jumpWithPageInfo("USER_NOTE_LIST")
            }
            // The drafts box has no route; opened from here a draft goes straight to publishing.
            myDraft.singleClickCheckLogin {
                context.startActivity(
                    Intent(context, DraftListActivity::class.java)
                        .putExtra(DraftListActivity.EXTRA_FROM_TALENT_CENTER, true)
                )
            }
            myInvite.singleClickCheckLogin {
                GlobalJumpManager.jumpWithPageInfo("PROMOTION_AGENT_INVITE_PAGE")
            }
            myTask.singleClickCheckLogin {
                GlobalJumpManager.jumpWithPageInfo("NEWBIE_TASK")
            }
            server.singleClickCheckLogin {
                QiYuKfUnicornManager.startKfPage(context)
            }
        }
    }

    /**
     * Shows or hides the unread badge on the message entry.
     */
    fun showMsgRedDot(show: Boolean) {
        binding.badgeCount.showIf(show)
    }
}
