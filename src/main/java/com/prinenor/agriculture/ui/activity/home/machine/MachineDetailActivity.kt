/*
 * Shows the details of the Vehicle passed in the "model" extra and the list of its tools. initView
 * stores the vehicle in the view model, sets up the tool list, wires the track button, and only
 * then starts both loads, since each load reads its id from that vehicle. createObserver reacts to
 * the tool-detail result.
 */
package com.prinenor.agriculture.ui.activity.home.machine

import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.addType
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityHomeMachineDetailBinding
import com.prinenor.agriculture.network.model.Tool
import com.prinenor.agriculture.network.model.Vehicle
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState

class MachineDetailActivity : BaseActivity<MachineDetailViewModel, ActivityHomeMachineDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // This must run before loadMachineData and loadToolData, because both take their request
        // ids from this vehicle.
        mViewModel.model.set(intent.getSerializableExtra("model") as Vehicle)
        super.initView(savedInstanceState)
        mDatabind.toolListView.linear().divider {
            setDivider(5, true)
            setEndVisible(true)
        }.setup {
            addType<Tool>{ R.layout.item_machine_tool}
        }
        mDatabind.track.setOnClickListener {
            val bundle = Bundle()
            // Passes the current value, which may already be the Vehicle that loadMachineData
            // fetched rather than the one from the intent.
            bundle.putSerializable("model", mViewModel.model.get())
            val intent = Intent(this, MachineTrackActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mViewModel.loadMachineData()
        mViewModel.loadToolData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.detailLiveData.observe(this){
            parseState(it, {
                // An empty or null list leaves the title and the list in their layout defaults;
                // with 3 tools the title reads "机具信息（共3个机具）".
                if (!it.toolDetailList.isNullOrEmpty()){
                    mDatabind.toolListTitle.visible()
                    mDatabind.toolListTitle.text = "机具信息（共${it.toolDetailList.size}个机具）"
                    mDatabind.toolListView.visible()
                    mDatabind.toolListView.models = it.toolDetailList
                }
            })
        }
    }

    override fun title(): String {
        return "农机详情"
    }
}
