/*
 * Lets the user search by keyword and shows a history of past picks, then returns the chosen
 * result to the launching screen. initView reads the history from preferences as JSON and sets up
 * the history list and the result list. Submitting a non-empty keyword calls the view model's
 * loadData, and createObserver swaps the history for the results when they arrive. Picking an item
 * in either list goes through selectVehicle, which updates and saves the history, sets the result
 * and finishes.
 */
package com.prinenor.agriculture.ui.activity.vehicle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityMapSearchBinding
import com.prinenor.agriculture.network.model.SearchResult
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.putCache
import com.dalsavia.fastjetpack.extend.toJson
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.textString
import kotlinx.android.synthetic.main.activity_map_search.*

class MapSearchActivity : BaseActivity<MapSearchViewModel, ActivityMapSearchBinding>() {

    // Most recent pick first; saved as JSON under "mapSearchHistory" and cleared by the
    // clear-history button.
    private lateinit var historyList: ArrayList<SearchResult>

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        mViewModel.apply {
            // getStringExtra gives null when the launcher passed no companyId.
            companyId.set(intent.getStringExtra("companyId"))
        }
        val cache = SPUtils.getInstance().getString("mapSearchHistory")
        // A missing or emptied cache gives an empty list; otherwise the JSON array written by
        // selectVehicle is parsed.
        val list = if (cache.isNullOrEmpty()) ArrayList<SearchResult>() else JSON.parseArray(cache, SearchResult::class.java)
        historyList = ArrayList(list)
        // Flexbox wraps the history items into rows.
        historyListView.layoutManager = FlexboxLayoutManager(this)
        historyListView.divider {
            setDivider(10, true)
        }.setup {
            addType<SearchResult>(R.layout.item_search_history)
            onClick(R.id.rootView) {
                selectVehicle(getModel())
            }
        }.models = historyList
        searchListView.linear().setup {
            addType<SearchResult>(R.layout.item_search_result)
            onClick(R.id.rootView) {
                selectVehicle(getModel())
            }
        }
        if (historyList.isEmpty()) {
            emptyView.visible()
        }
        inputClear.setOnClickListener {
            mViewModel.searchWord.set("")
            reset()
        }
        clearHistory.setOnClickListener {
            historyList.clear()
            // An empty string is stored, so the isNullOrEmpty check in initView starts the next
            // visit with no history.
            putCache("mapSearchHistory", "")
            historyListView.setModels(emptyList())
            emptyView.visible()
        }
        search.setOnClickListener {
            search()
        }
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }
    }

    private fun search() {
        KeyboardUtils.hideSoftInput(this)
        val keyword = searchEdit.textString()
        // A blank keyword sends no request and shows the history again.
        if (keyword.isEmpty()) {
            reset()
        } else {
            mViewModel.loadData()
        }
    }

    private fun reset() {
        searchListView.gone()
        historyTitle.visible()
        historyListView.visible()
        if (historyList.isEmpty()) {
            emptyView.visible()
        }
    }

    // Dedupes by machineId and moves the pick to the front: history [A, B, C] with B picked
    // becomes [B, A, C]. The break is needed because removeAt shifts later indices, and only the
    // first match is removed.
    fun selectVehicle(model: SearchResult) {
        if (historyList.isNotEmpty()) {
            val size = historyList.size
            for (i in 0 until size) {
                if (historyList[i].machineId == model.machineId) {
                    historyList.removeAt(i)
                    break
                }
            }
        }
        historyList.add(0, model)
        // Saved before finish so the next visit shows the updated order.
        putCache("mapSearchHistory", historyList.toJson())
        val intent = Intent()
        intent.putExtra("model", model)
        // The caller gets the pick from the "model" extra.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.resultLiveData.observe(this) {
            // Only the success case is handled here: history and empty views are hidden and the
            // results shown.
            parseState(it, {
                historyTitle.gone()
                historyListView.gone()
                emptyView.gone()
                searchListView.visible()
                searchListView.setModels(it)
            })
        }
    }

    override fun title() = "搜索"

    override fun backIcon() = R.drawable.back_black

    override fun barBgColor() = R.color.white

    override fun statusBarDarkFont() = true

    override fun titleColor() = R.color.color_424242
}
