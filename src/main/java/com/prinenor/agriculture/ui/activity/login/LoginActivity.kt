/*
 * Decides whether the login form is needed: a non-empty cached token sends the user straight to
 * MainActivity. Otherwise the saved account, and the saved password when remember is set, are
 * restored into LoginViewModel's observable fields. The login button checks that both fields are
 * filled before calling the view model's login. The outcome arrives through loginResult, and on
 * success the observer caches the session and form values and moves on to MainActivity. The
 * binding's vm is assigned before super.initView runs.
 */
package com.prinenor.agriculture.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityLoginBinding
import com.prinenor.agriculture.ui.activity.main.MainActivity
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.getCacheBoolean
import com.dalsavia.fastjetpack.extend.getCacheString
import com.dalsavia.fastjetpack.extend.putCache
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.network.upgrade.pgyer.PgyerCheckUpdate

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun enableDoubleBackExit(): Boolean = true

    override fun statusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // A non-empty token counts as a live session, so the form is skipped. The return stops the
        // listeners and the update check from being set up on an activity that is already
        // finishing.
        val token = getCacheString("token")
        if (token.isNotEmpty()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        // The account is always restored. The password is filled in only when remember was cached
        // as true, so an unchecked box leaves the field empty even if an older password is still
        // cached.
        val remember = getCacheBoolean("remember")
        mViewModel.apply {
            account.set(getCacheString("account"))
            if (remember) {
                this.remember.set(true)
                password.set(getCacheString("password"))
            }
        }
        findViewById<ImageView>(R.id.eye).setOnClickListener {
            mViewModel.apply {
                // reversal flips passwordShow: true shows the password as plain text and false
                // masks it. Swapping the transformation method moves the cursor, so it is put back
                // at the end using the view model's password length.
                passwordShow.reversal()
                if (passwordShow.get()) {
                    findViewById<EditText>(R.id.passwordEdit).transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    findViewById<EditText>(R.id.passwordEdit).transformationMethod = PasswordTransformationMethod.getInstance();
                }
                findViewById<EditText>(R.id.passwordEdit).setSelection(password.get().length)
            }
        }
        findViewById<Button>(R.id.login).setOnClickListener {
            mViewModel.apply {
                // Only emptiness is checked: a single space has length 1 and is sent to login. An
                // empty field shows a toast and leaves the click handler without making a request.
                val accountLength = account.get().length
                if (accountLength == 0) {
                    showToast("账号不能为空")
                    return@setOnClickListener
                }
                val passwordLength = password.get().length
                if (passwordLength == 0) {
                    showToast("密码不能为空")
                    return@setOnClickListener
                }
                login()
            }
        }
        // The update check runs only when the form is shown, since the token path returns before
        // reaching it.
        PgyerCheckUpdate.checkUpdate(this)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // The lambda given to parseState runs with the Login response when the request
            // succeeds.
            loginResult.observe(this@LoginActivity) { resultState ->
                parseState(this@LoginActivity, resultState, {
                    putCache("loginData", it)
                    // The password is cached only while remember is checked. The token, remember
                    // flag, account and user details are always written, so the next launch takes
                    // the token path at startup.
                    if (remember.get()) {
                        putCache("password", password.get())
                    }
                    putCache("token", it.token)
                    putCache("remember", remember.get())
                    putCache("account", account.get())
                    putCache("userId", it.id)
                    putCache("userName", it.name)
                    putCache("companyName", it.companyName)
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                    finish()
                })
            }
        }
    }

}
