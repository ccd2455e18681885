/*
 * Searches for items that carry a terminal number and acts on the one the user picks, keeping the
 * picked items as a history list stored as JSON under "mapSearchHistory". The "pageType" intent
 * extra chooses the mode in initView and again in selectObject. In the track query mode a pick
 * loads vehicle info and opens MachineTrackActivity. In the job check mode it asks the server to
 * recalculate one day's data. Otherwise it returns the pick to the calling screen. Search results
 * and search types come back through the view model's live data, which createObserver turns into
 * list content and a type popup.
 */
package com.prinenor.agriculture.ui.activity.home.search

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.databinding.ActivityMapSearchBinding
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.SearchResult
import com.prinenor.agriculture.ui.activity.home.machine.MachineTrackActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.AttachListPopupView
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.putCache
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.toJson
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.base.requestWithResponse
import com.dalsavia.fastjetpack.extend.view.textString
import com.dalsavia.fastjetpack.model.IdName
import java.util.Date

class MapSearchActivity: BaseActivity<MapSearchViewModel, ActivityMapSearchBinding>() {

    /**
     * Holds past picks with the most recent first; it is also the list handed to the history
     * adapter as its models.
     */
    private lateinit var historyList: ArrayList<SearchResult>
    /**
     * Stays null until typeLiveData delivers a non-empty list, so tapping the type button before
     * then does nothing.
     */
    var typeSelectPopup: AttachListPopupView? = null

    private var pageType: Int = Constant.PAGE_TYPE_MAP_SEARCH //1030: 搜索 1031: 单机跟踪 1032: 重新计算

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // Any value other than the track query or job check constants falls into the default mode,
        // which returns the pick to the caller.
        pageType = intent.getIntExtra("pageType", Constant.PAGE_TYPE_MAP_SEARCH)
        intent.getStringExtra("companyId")?.let { mViewModel.companyId.set(it) }

        // 历史数据
        val text = SPUtils.getInstance().getString("mapSearchHistory")
        // A missing or empty stored string yields an empty list, which is also what the
        // clear-history action's "" write reads back as.
        val list: List<SearchResult> = if (text.isNullOrEmpty()) ArrayList<SearchResult>() else
            JSON.parseArray(text, SearchResult::class.java)
        // Copied into an ArrayList so that selectObject can remove and insert entries.
        historyList = ArrayList(list)
        // 初始化历史数据布局
        mDatabind.historyListView.layoutManager = FlexboxLayoutManager(this)
        // Flexbox wraps history items across rows instead of stacking them in a column.
        mDatabind.historyListView.divider {
            setDivider(10, true)
        }.setup {
            addType<SearchResult>(R.layout.item_search_history)
            onClick(R.id.rootView) {
                selectObject(getModel<SearchResult>())
            }
        }.models = historyList
        // 初始化搜索结果布局
        mDatabind.searchListView.linear().divider {
            setDivider(1, true)
            setColor(R.color.divider.toColorRes())
        }.setup {
            addType<SearchResult>(R.layout.item_search_result)
            onClick(R.id.rootView) {
                selectObject(getModel<SearchResult>())
            }
        }
        // The empty view is shown only when there is no history; search results hide it again.
        if (historyList.isNullOrEmpty()) mDatabind.emptyView.visible()

        mDatabind.typeButton.setOnClickListener {
            typeSelectPopup?.show()
        }

        mDatabind.inputClear.setOnClickListener {
            mViewModel.searchWord.set("")
            reset()
        }

        // Clears the in-memory list and the stored copy, then gives the adapter an empty list.
        mDatabind.clearHistory.setOnClickListener {
            historyList.clear()
            putCache("mapSearchHistory", "")
            mDatabind.historyListView.models = emptyList()
            mDatabind.emptyView.visible()
        }

        mDatabind.search.setOnClickListener { search() }

        // Handles only the keyboard's search action and returns true to consume it; other actions
        // return false so the default handling still runs.
        mDatabind.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        when (pageType) {
            Constant.PAGE_TYPE_MAP_TRACK_QUERY -> {
                hideTypeButton()
            }
            Constant.PAGE_TYPE_JOB_CHECK -> {
                // 作业数据重新计算用
                mViewModel.title.set("重新计算")
                hideTypeButton()
                mDatabind.llDate.visible()
                // Starts at today's date; this text is sent later as the "day" field in the
                // recalculation request.
                mDatabind.tvDate.text = Date().toDateStr()
                mDatabind.tvDate.setOnClickListener {
                    showDateSelect { date, _ ->
                        mDatabind.tvDate.text = date.toDateStr()
                    }
                }
            }
            else -> {
                // The type list is loaded only in the default mode, because the other two modes
                // fix the type in hideTypeButton.
                mViewModel.loadTypeData()
            }
        }
    }

    private fun hideTypeButton() {
        mDatabind.typeButton.gone()
        mDatabind.divider.gone()
        // Sets a fixed type of id "2" with an empty name, because these modes offer no type
        // choice.
        mViewModel.type.set(IdName("2", ""))
    }

    private fun search() {
        KeyboardUtils.hideSoftInput(this)
        // An empty query returns to the history view instead of calling loadData.
        if (mDatabind.searchEdit.textString().isEmpty()) {
            reset()
        } else {
            mViewModel.loadData()
        }
    }

    private fun reset() {
        mDatabind.searchListView.gone()
        mDatabind.historyTitle.visible()
        mDatabind.historyListView.visible()
        if (historyList.isNullOrEmpty()) mDatabind.emptyView.visible()
    }

    /**
     * Moves the picked item to the front of the history, matching entries by id. For example,
     * picking B from [A, B, C] gives [B, A, C], and picking a new D gives [D, B, A, C]. Only the
     * first match is removed.
     */
    fun selectObject(model: SearchResult) {
        // 选中项移到历史记录首位
        if (!historyList.isNullOrEmpty()) {
            for (i in 0 until historyList.size) {
                if (historyList[i].id == model.id) {
                    historyList.removeAt(i)
                    break
                }
            }
        }
        historyList.add(0, model)
        // The history is saved before the mode-specific step, so it is kept even if the later
        // request fails.
        putCache("mapSearchHistory", historyList.toJson())
        when(pageType) {
            Constant.PAGE_TYPE_MAP_TRACK_QUERY -> {
                // Loads vehicle info by terminal number and passes the response to
                // MachineTrackActivity as the serializable "model" extra.
                mViewModel.request({ apiService.mapVehicleInfo(model.terminalNo) }, {
                    val bundle = Bundle()
                    bundle.putSerializable("model", it)
                    val intent = Intent(this, MachineTrackActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }, showLoading = true)
            }
            Constant.PAGE_TYPE_JOB_CHECK -> {
                // Asks for confirmation first. On confirm it posts the shown date and the terminal
                // number, shows the server's message without a cancel button, and finishes when
                // that dialog is confirmed.
                showConfirm("提示", "确定要重新计算“${model.name}”在${mDatabind.tvDate.textString()}的数据吗？") {
                    mViewModel.requestWithResponse({
                        var json = JSONObject()
                        json["day"] = mDatabind.tvDate.textString()
                        json["terminalNo"] = model.terminalNo
                        apiService.jobCheckAgainCalculate(json)
                    }, {
                        showConfirm("提示", it.msg, hideCancel = true) {
                            finish()
                        }
                    }, true)
                }
            }
            else -> {
                // Returns the pick under the "model" key with RESULT_OK and closes.
                val intent = Intent()
                intent.putExtra("model", model)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A successful result swaps the history views for the result list.
        mViewModel.resultLiveData.observe(this) {
            parseState(it, {
                mDatabind.historyTitle.gone()
                mDatabind.historyListView.gone()
                mDatabind.emptyView.gone()
                mDatabind.searchListView.visible()
                mDatabind.searchListView.models = it
            })
        }
        mViewModel.typeLiveData.observe(this) {
            parseState(it, { parseList ->
                if (parseList.isNullOrEmpty()) return@parseState
                // Preselects the first type, so a search can run before the user opens the popup.
                mViewModel.type.set(IdName(parseList[0].key, parseList[0].value))
                val builder = XPopup.Builder(this).atView(mDatabind.typeButton)
                    .borderRadius(15.dp2px()).popupWidth(85.dp2px()).offsetY(5.dp2px())
                    .hasShadowBg(false).popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                // The popup lists the type values, and the clicked position picks the matching key
                // and value from parseList.
                typeSelectPopup = builder.asAttachList(parseList.map { it.value }.toTypedArray(), null,
                    { position, _ ->
                        parseList[position].apply {
                            mViewModel.type.set(IdName(key, value))
                        }

                    }, 0, R.layout.item_map_search_type, Gravity.CENTER)
            })
        }
    }

    /**
     * Title bar settings: black back icon, "搜索" title, dark title color on a white bar, with dark
     * status bar icons.
     */
    override fun backIcon(): Int {
        return R.mipmap.back_black
    }

    override fun title(): String {
        return "搜索"
    }

    override fun titleColor(): Int {
        return R.color.color_424242
    }

    override fun barBgColor(): Int {
        return R.color.white
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }

}
