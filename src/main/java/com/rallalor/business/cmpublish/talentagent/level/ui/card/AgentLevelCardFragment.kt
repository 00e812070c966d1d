/*
 * Shows one agent level card. The adapter creates the fragment with a parcelled AgentLevelData in
 * its arguments. Once the view exists, onViewCreated reads that data back and pushes it into the
 * bound widgets. The binding lives only between onCreateView and onDestroyView, so bindData has to
 * run inside that window. The card tint depends on the level number, and the max-level flag swaps
 * the progress text and bar for a max-level label.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui.card

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rallalor.base.ui.BaseFragment
import com.rallalor.business.cmpublish.databinding.FragmentAgentLevelCardBinding
import com.rallalor.business.cmpublish.talentagent.level.entity.AgentLevelData

class AgentLevelCardFragment : BaseFragment() {

    private var _binding: FragmentAgentLevelCardBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        private const val KEY_LEVEL_DATA = "key_level_data"

        fun newInstance(levelData: AgentLevelData): AgentLevelCardFragment {
            return AgentLevelCardFragment().apply {
                arguments = Bundle().apply {
                    // The data travels in the arguments Bundle rather than a constructor, so the
                    // framework can rebuild the fragment with the same level after recreation.
                    putParcelable(KEY_LEVEL_DATA, levelData)
                }
            }
        }
    }

    private var levelData: AgentLevelData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAgentLevelCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment instance does not keep the destroyed view hierarchy
        // while it outlives its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化：绑定数据+更新等级卡片样式
        levelData = arguments?.getParcelable(KEY_LEVEL_DATA)
        // Absent arguments or a missing entry leave levelData null, and the card keeps its layout
        // defaults.
        levelData?.let {
            bindData(it)
        }
    }

    /**
     * 数据绑定和样式更新
     */
    private fun bindData(data: AgentLevelData) {
        // 1. 基础文案绑定
        binding.tvLevel.text = "V${data.level}"
        binding.tvLevelName.text = data.levelName
        // Each tint is half-transparent (alpha 0x80), and any level outside 1 to 3 takes the else
        // colour.
        when(data.level){
            1->{
                binding.cardBg.setBackgroundColor(Color.parseColor("#80fd5353"))
            }
            2->{
                binding.cardBg.setBackgroundColor(Color.parseColor("#80ffdd55"))
            }
            3->{
                binding.cardBg.setBackgroundColor(Color.parseColor("#80fd5353"))
            }
            else->{
                binding.cardBg.setBackgroundColor(Color.parseColor("#80335534"))
            }
        }
        // 2. 最高级别特殊处理
        if (data.isMaxLevel) {
            binding.tvProgressText.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.tvMaxLevel.visibility = View.VISIBLE
        } else {
            // Progress is finishTaskNum over allTaskNum as a truncated percentage: 3 of 4 tasks
            // gives 0.75 × 100 = 75.
            binding.tvProgressText.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.tvMaxLevel.visibility = View.GONE

            // 3. 进度文案绑定
            binding.tvProgressText.text = data.progressText

            // 4. 进度条适配（按百分比）
            binding.progressBar.progress = (data.finishTaskNum.toDouble() / data.allTaskNum * 100).toInt()

        }
        binding.tvUserName.text = "这是一个用户的名称"
    }
}
