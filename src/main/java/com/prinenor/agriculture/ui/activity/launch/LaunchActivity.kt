/*
 * Shows a privacy-consent popup before the login screen. If consent is already stored, the
 * activity forwards to login and finishes. Otherwise the popup's callback stores consent, passes
 * it to the map and location SDKs, sets up location, and opens login after a one-second wait.
 */
package com.prinenor.agriculture.ui.activity.launch

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityLaunchBinding
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.base.appContext
import com.dalsavia.fastjetpack.callback.CommonCallback
import com.dalsavia.fastjetpack.extend.isAgreePrivacy
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.updateAgreePrivacy
import com.dalsavia.fastjetpack.ui.popup.SimplePrivacyPopup
import kotlinx.coroutines.delay

class LaunchActivity : BaseActivity<BaseViewModel, ActivityLaunchBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The early return skips super.initView, so neither the base setup nor the popup runs for
        // a user who has already agreed.
        if (isAgreePrivacy()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        super.initView(savedInstanceState)
        showCustom(
            SimplePrivacyPopup(
                this,
                "https://app.example/app/file/privacyAgreement.html",
                R.color.theme,
                object : CommonCallback() {
                    override fun onCall() {
                        updateAgreePrivacy(true)
                        // These consent flags are set before LocationHelper.init so that location
                        // setup runs only after the SDKs have been told the user agreed.
                        MapsInitializer.updatePrivacyShow(appContext, true, true);
                        MapsInitializer.updatePrivacyAgree(appContext, true);
                        AMapLocationClient.updatePrivacyAgree(appContext, true);
                        AMapLocationClient.updatePrivacyShow(appContext, true, true);
                        LocationHelper.init(appContext)
                        // launchWhenStarted suspends the block while the activity is below
                        // STARTED. If the app goes to the background, the wait and the navigation
                        // are held until it returns.
                        lifecycleScope.launchWhenStarted {
                            delay(1000)
                            startActivity(Intent(this@LaunchActivity, LoginActivity::class.java))
                            finish()
                        }
                    }
                })
        )
    }
}
