/*
 * Builds a help screen with three lists (manual, questions and videos) and tab labels that write
 * 0, 1 or 2 into the view model's tabIndex. Each list is configured with BRV's linear or grid
 * layout, divider and setup, and then filled by its own helpList request for category 0, 1 or 2.
 * Manual rows open HelpWebActivity through GlobalData.helpData, video cells open HelpVideoActivity
 * through a serialized extra, and question rows expand in place by toggling checked. Each list's
 * setup must run before its request callback calls setModels on it.
 */
package com.prinenor.agriculture.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addType
import com.drake.brv.utils.divider
import com.drake.brv.utils.getBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.GlobalData
import com.prinenor.agriculture.databinding.ActivityHelpBinding
import com.prinenor.agriculture.databinding.ItemHelpTextBinding
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.HelpItem
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.toColorRes
import xyz.doikki.videoplayer.player.VideoView

class HelpActivity : BaseActivity<HelpViewModel, ActivityHelpBinding>() {

    private var videoView: VideoView? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The binding gets the view model so layout expressions can read its observable fields,
        // such as tabIndex.
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)

        mDatabind.search.setOnClickListener {
            startActivity(Intent(this, HelpSearchActivity::class.java))
        }

        mDatabind.tvManual.setOnClickListener {
            // Indices 0, 1 and 2 follow the same order as the helpList categories requested below.
            mViewModel.tabIndex.set(0)
        }
        mDatabind.tvQuestion.setOnClickListener {
            mViewModel.tabIndex.set(1)
        }
        mDatabind.tvVideo.setOnClickListener {
            mViewModel.tabIndex.set(2)
        }

        mDatabind.manualListView
            .linear()
            .divider {
                setDivider(1, true)
                setColor(R.color.divider.toColorRes())
            }.setup {
                addType<HelpItem>(R.layout.item_help_text)
                onClick(R.id.rootView) {
                    val model = getModel<HelpItem>()
                    // The item travels through a shared global instead of the intent, so each
                    // click overwrites the previous value before the next screen reads it.
                    GlobalData.helpData = model
                    startActivity(Intent(this@HelpActivity, HelpWebActivity::class.java))
                }
            }

        mDatabind.questionListView
            .linear()
            .divider {
                setDivider(1, true)
                setColor(R.color.divider.toColorRes())
            }.setup {
                addType<HelpItem>(R.layout.item_help_text)

                // This runs on every bind, so the arrow always mirrors checked, including after
                // the rebind from notifyItemChanged below.
                onBind {
                    getBinding<ItemHelpTextBinding>().arrow.setImageResource(
                        if (getModel<HelpItem>().checked) R.mipmap.arrow_up else R.mipmap.arrow_down
                    )
                }

                // Toggle the expanded state of the question and refresh its row
                onClick(R.id.title) {
                    val model = getModel<HelpItem>()
                    model.checked = !model.checked
                    // This rebinds only the clicked row, which re-runs onBind and flips its arrow.
                    notifyItemChanged(modelPosition)
                }
            }

        mDatabind.videoListView
            .grid(2)
            .divider {
                // GRID orientation spaces the two-column cells in both directions, 10 wide.
                orientation = DividerOrientation.GRID
                setDivider(10, true)
            }.setup {
                addType<HelpItem>(R.layout.item_help_video)
                onClick(R.id.videoBox) {
                    val model = getModel<HelpItem>()
                    val bundle = Bundle()
                    // HelpItem must be Serializable here, and the receiver has to read the same
                    // "model" key.
                    bundle.putSerializable("model", model)
                    val intent = Intent(this@HelpActivity, HelpVideoActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

        // The three requests are independent, so their callbacks may finish in any order.
        mViewModel.request({
            apiService.helpList(0)
        }, {
            // Titles get 1-based prefixes, so titles A and B become "1、A" and "2、B". A null list
            // skips numbering and is passed to setModels as is.
            it?.forEachIndexed { index, item ->
                item.title = "${index + 1}、${item.title}"
            }
            mDatabind.manualListView.setModels(it)
        }, showLoading = true)

        mViewModel.request({
            apiService.helpList(1)
        }, {
            it?.forEachIndexed { index, item ->
                item.title = "${index + 1}、${item.title}"
            }
            mDatabind.questionListView.setModels(it)
        }, showLoading = true)

        mViewModel.request({
            apiService.helpList(2)
        }, {
            // Video titles are left unnumbered.
            mDatabind.videoListView.setModels(it)
        }, showLoading = true)
    }

    override fun barBgColor(): Int = R.color.transparent

    override fun statusBarDarkFont(): Boolean = true

    override fun title(): String = "帮助中心"

    override fun titleColor(): Int = R.color.color_424242

    override fun backIcon(): Int = R.mipmap.back_black

}
