/*
 * Shows the user's drafts in a list and either opens or returns the one they pick. The view
 * model's draftList drives the screen, switching between the empty view and the list. Drafts are
 * reloaded on every onResume, so deletions and edits made elsewhere appear when the user comes
 * back. The adapter is created in initView, so it must exist before the observer receives its
 * first non-empty list, or the lateinit access throws.
 */
package com.rallalor.business.cmpublish.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.ui.FrameView
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.adapter.DraftListAdapter
import com.rallalor.business.cmpublish.databinding.ActivityDraftListBinding
import com.rallalor.business.cmpublish.viewmodel.DraftListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DraftListActivity : Hilt_DraftListActivity<ActivityDraftListBinding, DraftListViewModel>(),
    FrameView<ActivityDraftListBinding> {

    companion object {
        /**
         * This key carries the chosen draft's id back to the caller as an activity result.
         */
        const val EXTRA_DRAFT_ID = "draft_id"
        /**
         * This is a boolean intent extra that selects between navigating onward and returning a
         * result.
         */
        const val EXTRA_FROM_TALENT_CENTER = "from_talent_center"
    }

    override val mViewModel: DraftListViewModel by viewModels()
    private lateinit var adapter: DraftListAdapter
    private var isFromTalentCenter = false

    override fun initData() {
        mViewModel.loadDrafts()
    }

    override fun initObserve() {
        mViewModel.draftList.observe(this, Observer { drafts ->
            if (drafts.isEmpty()) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            } else {
                mBinding.emptyView.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                adapter.submitList(drafts)
            }
        })
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {
        mBinding.titleView.onLeftClickListener = {
            finish()
        }

        // The flag is read here before the adapter is built. The click lambda reads it again at
        // click time.
        isFromTalentCenter = intent.getBooleanExtra(EXTRA_FROM_TALENT_CENTER, false)

        adapter = DraftListAdapter(
            onItemClick = { draft ->
                if (isFromTalentCenter) {
                    // When the screen was opened from the talent center, the draft opens in the
                    // publish screen and this screen stays on the back stack.
                    BRouterManager.navigate("rallalor://business/note/publish", mapOf("draftId" to draft.id))
                } else {
                    val resultIntent = Intent().apply {
                        putExtra(EXTRA_DRAFT_ID, draft.id)
                    }
                    // Otherwise the caller receives RESULT_OK with the draft id under
                    // EXTRA_DRAFT_ID, and this screen closes.
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            },
            onDeleteClick = { draft ->
                mViewModel.deleteDraft(draft.id)
            }
        )

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DraftListActivity)
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // label is needed to pick the activity's field.
            adapter = this@DraftListActivity.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // This reloads the drafts on every resume, including the first one, so drafts may also be
        // loaded by any initData call the base class makes.
        initData()
    }

    override fun createVB(): ActivityDraftListBinding {
        return ActivityDraftListBinding.inflate(layoutInflater)
    }

    override fun showError(msg: String, key: String?) {
    }
}
