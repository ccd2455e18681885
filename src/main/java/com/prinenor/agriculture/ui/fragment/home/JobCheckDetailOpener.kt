/*
 * Opens JobCheckDetailActivity for a clicked check task. It passes the row model as a Serializable
 * extra under "model" and sets isTodayCount to true.
 */
package com.prinenor.agriculture.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.prinenor.agriculture.ui.activity.app.jobcheck.detail.JobCheckDetailActivity
import java.io.Serializable

// 检查任务item的点击
class JobCheckDetailOpener(private val fragment: HomeFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val data = Bundle()
        data.putBoolean("isTodayCount", true)
        // getModel casts the row model to Serializable, so a model that is not Serializable fails
        // here.
        data.putSerializable("model", holder.getModel<Serializable>())
        // If the fragment is detached, the click is dropped after the bundle is built and no
        // activity starts.
        val activity = fragment.activity ?: return
        val intent = Intent(activity, JobCheckDetailActivity::class.java)
        intent.putExtras(data)
        activity.startActivity(intent)
    }
}
