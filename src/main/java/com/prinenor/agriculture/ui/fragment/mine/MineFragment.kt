/*
 * Builds the personal-center screen: it binds MineViewModel to the layout, shows the cached user
 * name and makes each row open another screen. Three status counters open InstallListActivity with
 * different selectedStatus values, three time-range rows open JobCheckListActivity with different
 * timeType values, and the help, agreement and filing rows open HelpActivity or WebActivity.
 * Logout and account deletion both end by restarting at LoginActivity in a cleared task, guarded
 * by the shared lastFinishToActivityTime stamp. Counts are reloaded through the view model when
 * the fragment is shown again, and setMenuPermission toggles two sections from a menu tree.
 */
package com.prinenor.agriculture.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.prinenor.agriculture.app.logout
import com.prinenor.agriculture.databinding.FragmentMineBinding
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.MenuItem
import com.prinenor.agriculture.ui.activity.app.install.InstallListActivity
import com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListActivity
import com.prinenor.agriculture.ui.activity.mine.HelpActivity
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity
import com.dalsavia.fastjetpack.base.BaseFragment
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.getCacheString
import com.dalsavia.fastjetpack.extend.lastFinishToActivityTime
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.ui.activity.WebActivity

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // Shows whatever is cached under the "userName" key; it is read only here, so a later
        // change to the cache is not shown until the view is set up again.
        mDatabind.userName.text = getCacheString("userName")
    }

    override fun initListener() {
        mDatabind.submit.setOnClickListener {
            // The counters are compared as text, so only the exact string "0" blocks navigation; a
            // null or any other value, such as "12", lets the click through.
            if (mViewModel.submitCount.get() == "0") {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("url", "deviceInstallApply")
            bundle.putBoolean("fromMine", true)
            // selectedStatus is the only extra that differs between the three counters: -1 here, 2
            // for pass and 3 for reject, while url and fromMine are the same in all three.
            bundle.putInt("selectedStatus", -1)
            // activity is null while the fragment is detached, and then the click does nothing.
            activity?.let {
                val intent = Intent(it, InstallListActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        mDatabind.pass.setOnClickListener {
            if (mViewModel.passCount.get() == "0") {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("url", "deviceInstallApply")
            bundle.putBoolean("fromMine", true)
            bundle.putInt("selectedStatus", 2)
            activity?.let {
                val intent = Intent(it, InstallListActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        mDatabind.reject.setOnClickListener {
            if (mViewModel.rejectCount.get() == "0") {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("url", "deviceInstallApply")
            bundle.putBoolean("fromMine", true)
            bundle.putInt("selectedStatus", 3)
            activity?.let {
                val intent = Intent(it, InstallListActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        mDatabind.todayLayout.setOnClickListener {
            val bundle = Bundle()
            // The three range rows differ only in timeType: 0 for today, 2 for month and 3 for
            // year.
            bundle.putInt("timeType", 0)
            activity?.let {
                val intent = Intent(it, JobCheckListActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        mDatabind.monthLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("timeType", 2)
            activity?.let {
                val intent = Intent(it, JobCheckListActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        mDatabind.yearLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("timeType", 3)
            activity?.let {
                val intent = Intent(it, JobCheckListActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        mDatabind.help.setOnClickListener {
            activity?.let {
                it.startActivity(Intent(it, HelpActivity::class.java))
            }
        }
        mDatabind.userAgreement.setOnClickListener {
            val bundle = Bundle()
            // WebActivity receives a title and a url extra; both agreement rows and the filing row
            // use the same pair of keys.
            bundle.putString("title", "用户协议")
            bundle.putString("url", "https://app.example/app/file/userAgreement.html")
            activity?.let {
                val intent = Intent(it, WebActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        mDatabind.privacyAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "隐私政策")
            bundle.putString("url", "https://app.example/app/file/privacyAgreement.html")
            activity?.let {
                val intent = Intent(it, WebActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        //退出登录
        mDatabind.exit.setOnClickListener {
            showConfirm("确定要退出登录吗？") {
                logout(true)
                //结束所有activity，回到登录页面
                if (System.currentTimeMillis() - lastFinishToActivityTime >= 1000) {
                    lastFinishToActivityTime = System.currentTimeMillis()
                    // The top activity is used instead of this fragment's host, and if there is
                    // none, nothing is started.
                    ActivityUtils.getTopActivity()?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK removes every activity in the existing
                        // task, so the login screen is the only one left and Back cannot return
                        // here.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        it.startActivity(intent)
                    }
                }
            }
        }
        //备案查询
        mDatabind.beiAn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "备案查询")
            bundle.putString("url", "https://beian.miit.gov.cn/#/home")
            activity?.let {
                val intent = Intent(it, WebActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        //注销账号
        mDatabind.tvDestroy.setOnClickListener {
            // Deletion needs two confirmations in a row, and cancelling either dialog ends the
            // flow before any request is sent.
            showConfirm("提示", "确定要注销账号吗？") {
                //再次确认
                showConfirm("提示", "账号注销后，您的所有数据都将被清除，且无法恢复，再次确认要注销账号吗？") {
                    // The second lambda runs when request calls back after deregister. logout gets
                    // false here, while plain logout passes true, and the same debounced restart
                    // follows.
                    mViewModel.request({ apiService.deregister() }, {
                        logout(false)
                        //结束所有activity，回到登录页面
                        if (System.currentTimeMillis() - lastFinishToActivityTime >= 1000) {
                            lastFinishToActivityTime = System.currentTimeMillis()
                            ActivityUtils.getTopActivity()?.let {
                                val intent = Intent(it, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                it.startActivity(intent)
                            }
                        }
                        // The toast waits 300 ms on the main looper, so it is still shown after
                        // this fragment has been stopped and destroyed.
                        Handler(Looper.getMainLooper()).postDelayed({
                            showToast("账号注销成功")
                        }, 300)
                    })
                }
            }
        }
    }

    fun setMenuPermission(menuItem: MenuItem) {
        // With null or empty children neither section is changed, so both keep their previous
        // visibility.
        if (menuItem.children.isNullOrEmpty()) {
            return
        }
        // count { } > 0 works as an existence test: one or more children with index "myCheck" give
        // the same result.
        val myCheck = menuItem.children.count {
            it.index == "myCheck"
        } > 0
        val myWorkStatistics = menuItem.children.count {
            it.index == "myWorkStatistics"
        } > 0
        // For example, children with indexes "myCheck" and "other" pass true for the check layout
        // and false for the work layout.
        mDatabind.myCheckLayout.visible(myCheck)
        mDatabind.myWorkLayout.visible(myWorkStatistics)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires only when the hidden state changes, so both counts reload each
        // time the fragment is shown after being hidden, not on its first display.
        if (!hidden) {
            mViewModel.loadDeviceInstallApplyCount()
            mViewModel.loadWorkCount()
        }
    }

    override fun canBack(): Boolean {
        return false
    }

    override fun title(): String {
        return "个人中心"
    }

}
