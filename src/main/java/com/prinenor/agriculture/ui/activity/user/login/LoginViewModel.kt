/*
 * Holds the login screen's bound form fields and runs either an account/password login or a
 * mobile/SMS-code login. Both post into the shared loginResult, so one observer covers both modes;
 * an SMS code is requested separately beforehand.
 */
package com.prinenor.agriculture.ui.activity.user.login

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Login
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField

class LoginViewModel : BaseViewModel(){

    val isSmsLogin = BooleanObservableField()
    val account = StringObservableField()
    val mobile = StringObservableField()
    val password = StringObservableField()
    val smsCode = StringObservableField()
    val smsCountDown = IntObservableField()
    val remember = BooleanObservableField()
    val passwordShow = BooleanObservableField()
    val agreement = BooleanObservableField()
    val loginResult = MutableLiveData<ResultState<Login>>()
    /**
     * Field values are read only when called, and the password is sent only after AES encryption
     * by getAesPassword.
     */
    fun login() {
        request({
            apiService.login(account.get(), getAesPassword(password.get()))
        }, loginResult, true)
    }

    fun smsLogin() {
        request({
            apiService.loginSms(mobile.get(), smsCode.get())
        }, loginResult, true)
    }

    /**
     * Each call returns a new LiveData that is set to true only in the success callback; this code
     * never sets it to false.
     */
    fun sendSmsCode(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        request({
            apiService.sendSmsCode(this.mobile.get())
        }, {
            result.value = true
        },showLoading = true)
        return result
    }

    /**
     * Uses AES in ECB mode with PKCS5 padding and no IV, and returns the ciphertext as a hex
     * string.
     */
    private fun getAesPassword(password: String): String {
        val sKey = "AES_KEY_16_BYTES"
        val aesString = EncryptUtils.encryptAES2HexString(
            password.toByteArray(),
            sKey.toByteArray(), "AES/ECB/PKCS5Padding", null
        )
        return aesString
    }
}
