/*
 * Lets the user search device numbers and pick one, returning that device's detail to the caller.
 * Typed text queues a load through FunctionQueue, and the result observer fills the list, marking
 * the id equal to the "deviceNo" extra as checked. Tapping a row loads its detail, whose success
 * returns it as the "model" extra with RESULT_OK and finishes.
 */
package com.prinenor.agriculture.ui.activity.app.install

import android.app.Activity
import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.utils.FunctionQueue
import com.prinenor.agriculture.databinding.ActivityDeviceSearchBinding
import android.content.Intent

/**
 * App安装页面 - 设备搜索
 */
class DeviceSearchActivity : BaseActivity<DeviceSearchViewModel, ActivityDeviceSearchBinding>() {
    override fun title(): String {
        return "搜索"
    }

    /**
     * Read from the "deviceNo" extra, falling back to empty; each result id is compared with it to
     * decide which row is checked.
     */
    private lateinit var selectedDeviceNo: String

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        selectedDeviceNo = intent.getStringExtra("deviceNo") ?: ""
        mDatabind.searchListView.linear().divider {
            setDivider(1, true)
            setColor(R.color.divider.toColorRes())
        }.setup {
            addType<Item>(R.layout.item_search_device_no)
            onClick(R.id.rootView) {
                val model = getModel<Item>()
                // The detail result is handled by deviceDetailLiveData's observer in
                // createObserver.
                mViewModel.loadDeviceDetail(model.id)
            }
        }
        mDatabind.inputClear.setOnClickListener {
            mViewModel.searchWord.set("")
        }
        // Empty text clears the list and hides the empty view without any request; other text
        // queues the load instead of calling it directly.
        mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
            if (it.isEmpty()) {
                mDatabind.searchListView.models = emptyList<Item>()
                mDatabind.emptyView.gone()
            } else {
                FunctionQueue.addFunction {
                    mDatabind.emptyView.gone()
                    mViewModel.loadData()
                }
            }
        }
        mDatabind.search.setOnClickListener {
            // The button calls loadData directly, outside FunctionQueue.
            mViewModel.loadData()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.resultLiveData.observe(this) { resultState ->
            parseState(resultState, { list ->
                mDatabind.searchListView.models = list.map {
                    // Each id fills both Item fields; with selectedDeviceNo "A2", results
                    // ["A1","A2"] check only the second.
                    Item(it, it, checked = it == selectedDeviceNo)
                }
                mDatabind.emptyView.visible(list.isEmpty())
                FunctionQueue.executeNext()
            }, {
                // executeNext runs in both the success and error branches, so every finished load
                // advances FunctionQueue.
                FunctionQueue.executeNext()
            })
        }
        // Only success is handled; on error the activity stays open with no result set.
        mViewModel.deviceDetailLiveData.observe(this) { resultState ->
            parseState(resultState, {
                val intent = Intent()
                intent.putExtra("model", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            })
        }
    }
}
