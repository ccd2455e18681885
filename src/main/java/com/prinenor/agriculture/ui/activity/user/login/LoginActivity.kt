/*
 * Runs the login screen. A cached token skips straight to MainActivity; otherwise saved account,
 * password and agreement values refill the form. The user toggles between password and SMS login
 * and can request an SMS code, which starts a 60-second resend countdown. The agreement must be
 * ticked before either login call. LoginViewModel holds the form fields and results, and
 * createObserver caches the returned user data and form choices before opening MainActivity.
 */
package com.prinenor.agriculture.ui.activity.user.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import com.prinenor.agriculture.databinding.ActivityLoginBinding
import com.prinenor.agriculture.ui.activity.main.MainActivity
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.getCacheBoolean
import com.dalsavia.fastjetpack.extend.getCacheString
import com.dalsavia.fastjetpack.extend.putCache
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.network.upgrade.prinenor.PrineNorCheckUpdate
import com.dalsavia.fastjetpack.ui.activity.WebActivity

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Exists only while a countdown runs; each new send replaces it, and it is cancelled when the
     * activity finishes.
     */
    private var smsTimer: CountDownTimer? = null

    override fun statusBarDarkFont(): Boolean {
        return true;
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm=mViewModel
        super.initView(savedInstanceState)
        // Any non-empty cached token counts as logged in, and no other check is made before
        // leaving for MainActivity.
        if (getCacheString("token").isNotEmpty()){
            startActivity(Intent(this,MainActivity::class.java))
            finish()
            return
        }
        val remember=getCacheBoolean("remember")
        //恢复保存的账号、密码
        mViewModel.account.set(getCacheString("account"))
        mViewModel.agreement.set(getCacheBoolean("agreement"))
        // The password is restored only when the saved remember flag is true, so a password cached
        // in an earlier session is not shown after remember is turned off.
        if (remember){
            mViewModel.remember.set(true)
            mViewModel.password.set(getCacheString("password"))
        }

        //显示/隐藏密码
        mDatabind.eye.setOnClickListener {
            mViewModel.passwordShow.reversal()
            if (mViewModel.passwordShow.get()){
                mDatabind.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            }else{
                mDatabind.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            // Uses the view model's password length, so the edit field and the password field must
            // hold the same text.
            mDatabind.passwordEdit.setSelection(mViewModel.password.get().length)
        }
        //账号密码登录和短信登录切换
        mDatabind.loginType.setOnClickListener {
            mViewModel.isSmsLogin.reversal()
        }
        //发送短信验证码
        mDatabind.sendSms.setOnClickListener {
            if (mViewModel.mobile.get().isEmpty()){
                showToast("请输入手机号")
                return@setOnClickListener
            }
            // A positive count means the resend countdown is still running, so the click is
            // ignored.
            if (mViewModel.smsCountDown.get()>0) return@setOnClickListener
            val result=mViewModel.sendSmsCode()
            // The countdown starts on every value emitted by the returned data, whatever that
            // value is.
            result.observe(this,{
                // Cancelling first keeps two timers from writing to smsCountDown at once.
                smsTimer?.cancel()
                smsTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) { //每隔一秒回调一次，millisUntilFinished为剩余时间
                        // Integer division drops the remainder: 59,400 ms left shows as 59, and a
                        // tick below 1,000 ms shows 0.
                        mViewModel.smsCountDown.set((millisUntilFinished / 1000).toInt())
                    }
                    override fun onFinish() { //倒计时完成后回调
                        // Resetting to 0 lets the send button work again.
                        mViewModel.smsCountDown.set(0)
                    }
                }.start()
            })
        }
        //点击登录按钮
        mDatabind.login.setOnClickListener {
            // The agreement is checked before the login type, so it blocks both modes.
            if (!mViewModel.agreement.get()){
                showToast("请阅读并同意勾选用户协议和隐私政策！")
                return@setOnClickListener
            }
            if (mViewModel.isSmsLogin.get()){
                if (mViewModel.mobile.get().isEmpty()){
                    showToast("请输入手机号")
                    return@setOnClickListener
                }
                if (mViewModel.smsCode.get().isEmpty()){
                    showToast("请输入短信验证码")
                    return@setOnClickListener
                }
                mViewModel.smsLogin()
            }else{
                if (mViewModel.account.get().isEmpty()){
                    showToast("请输入账号")
                    return@setOnClickListener
                }
                if (mViewModel.password.get().isEmpty()){
                    showToast("请输入密码")
                    return@setOnClickListener
                }
                mViewModel.login()
            }
        }
        mDatabind.agreement.setOnClickListener {
            mViewModel.agreement.reversal()
        }
        mDatabind.userAgreement.setOnClickListener {
            val bundle=Bundle()
            bundle.putString("title","用户协议")
            bundle.putString("url", "https://app-host.example/app/file/userAgreement.html")
            val intent=Intent(this,WebActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mDatabind.privacyAgreement.setOnClickListener {
            val bundle=Bundle()
            bundle.putString("title","隐私政策")
            bundle.putString("url", "https://app-host.example/app/file/privacyAgreement.html")
            val intent=Intent(this,WebActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        PrineNorCheckUpdate.checkUpdate(this)
    }

    override fun createObserver() {
        super.createObserver()
        // Only the success path of parseState is handled here, and every value below is written
        // before MainActivity is opened.
        mViewModel.loginResult.observe(this, Observer {
            parseState(it,{
                //缓存登录信息
                putCache("loginData",it)
                //缓存密码
                if (mViewModel.remember.get()){
                    // Without remember, a password cached earlier is left in place but is not read
                    // back, because the remember flag saved below is false.
                    putCache("password",mViewModel.password.get())
                }
                //保存Token
                putCache("token",it.token)
                //保存是否记住密码
                putCache("remember",mViewModel.remember.get())
                //保存账号
                putCache("account",mViewModel.account.get())
                //缓存用户ID
                putCache("userId",it.id)
                //缓存用户名
                putCache("userName",it.name)
                //缓存手机号
                putCache("mobile",it.mobile)
                //缓存单位名称
                putCache("companyName",it.companyName)
                //缓存勾选状态
                putCache("agreement",true)
                // Agreement was stored as true just above because login can only start with it
                // ticked.
                startActivity(Intent(this,MainActivity::class.java))
                finish()
            })
        })
    }

    override fun enableDoubleBackExit(): Boolean {
        return true
    }

    override fun onDestroy() {
        // On a configuration change the view model, and its countdown, outlive this activity.
        if (isFinishing) {
            // Skipped on a configuration change, so the running countdown keeps updating the
            // retained view model.
            smsTimer?.cancel()
            smsTimer = null
        }
        super.onDestroy()
    }

}
