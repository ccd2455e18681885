/*
 * Holds the login form state as observable fields that LoginActivity binds and reads, and sends
 * the login request. login passes the account and the encrypted password to request, which
 * delivers a ResultState<Login> into loginResult for the activity's observer.
 */
package com.prinenor.agriculture.ui.activity.login

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Login
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField

class LoginViewModel :BaseViewModel() {

    val account = StringObservableField()

    val password = StringObservableField()

    /**
     * Set from the cache on startup and read after a successful login to decide whether the
     * password is cached.
     */
    val remember = BooleanObservableField()

    /**
     * Toggled by the eye icon to switch the password field between masked and plain text.
     */
    val passwordShow = BooleanObservableField()

    val loginResult = MutableLiveData<ResultState<Login>>()

    fun login() {
        request({
            apiService.login(account.get(),getAesPassword(password.get()))
        },loginResult, true)
    }

    /**
     * Turns the password into UTF-8 bytes and encrypts them with AES in ECB mode with PKCS5
     * padding and a null IV, then hex-encodes the result. For example, a 5-character ASCII
     * password pads to one 16-byte block, which gives 32 hex characters.
     */
    private fun getAesPassword(password :String):String{
        val data: ByteArray = password.toByteArray()
        val key: ByteArray = "AES_KEY_16_BYTES".toByteArray()
        return EncryptUtils.encryptAES2HexString(data, key, "AES/ECB/PKCS5Padding", null)
    }

}
