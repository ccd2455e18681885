/*
 * Shows one insect photo result at a time from a list passed in the launching intent, with
 * previous and next buttons paging through it. The intent supplies the "models" list, a "total"
 * count and a starting "position". changePage clamps the requested index, then updates the view
 * model's position, title and current photo, and refills the recognition list. initView must store
 * models and total before the first changePage, because the clamping and the list lookup both read
 * them.
 */
package com.prinenor.agriculture.ui.activity.app.insectmonitor

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityInsectMonitorDetailBinding
import com.prinenor.agriculture.network.model.InsectPhotoResult
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.toColorRes

class InsectMonitorDetailActivity :
    BaseActivity<InsectMonitorDetailViewModel, ActivityInsectMonitorDetailBinding>() {

    override fun title(): String {
        return "虫情监测结果"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)

        // Vertical list of the current photo's recognition entries, separated by a 1dp divider.
        mDatabind.typeListView.linear()
            .divider {
                setDivider(1, true)
                setColor(R.color.divider.toColorRes())
            }
            .setup {
                addType<InsectPhotoResult> { R.layout.item_insect_type }
            }

        // The `!!` throws at once if the launching intent has no "models" extra.
        mViewModel.models = intent.getParcelableArrayListExtra("models")!!
        mViewModel.total.set(intent.getIntExtra("total", 0))
        changePage(intent.getIntExtra("position", 0))

        mDatabind.last.setOnClickListener {
            changePage(mViewModel.position.get() - 1)
        }

        mDatabind.next.setOnClickListener {
            changePage(mViewModel.position.get() + 1)
        }
    }

    /**
     * Clamps the index to 0..total-1: with total 5, a request for 5 stays on 4 and shows "(5/5)",
     * and a request for -1 stays on 0.
     */
    private fun changePage(newPosition: Int) {
        when {
            newPosition < 0 -> {
                mViewModel.position.set(0)
            }
            newPosition > mViewModel.total.get() - 1 -> {
                mViewModel.position.set(mViewModel.total.get() - 1)
            }
            else -> {
                mViewModel.position.set(newPosition)
            }
        }
        // Use the clamped position so paging past either end stays on a valid page
        val current = mViewModel.position.get()
        mViewModel.title.set("虫情监测结果(${current + 1}/${mViewModel.total.get()})")
        mViewModel.model.set(mViewModel.models[current])
        // Passes null when there is no current model.
        mDatabind.typeListView.setModels(mViewModel.model.get()?.pestImageRecognitions)
    }
}
