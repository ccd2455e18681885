/*
 * Checks the request layer against a local ReplacementServer, which is started once per class and
 * reset before each test along with the SPUtils cache. The login test collects every ResultState
 * that loginResult emits and checks them in order: a success carrying a token, then the refusal's
 * code and message. The session test caches a stale token before MainActivity exists and then
 * follows its menu request to the error, the cleared token and the login start. The last test
 * builds an api over a throwaway server that closes every exchange, so request() has to take its
 * error branch.
 */
package com.prinenor.agriculture.network

import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.getCacheString
import com.dalsavia.fastjetpack.extend.putCache
import com.dalsavia.fastjetpack.network.AppException
import com.dalsavia.fastjetpack.network.ExceptionHandle
import com.prinenor.agriculture.Screens
import com.prinenor.agriculture.network.model.Login
import com.prinenor.agriculture.ui.activity.main.MainActivity
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity
import com.prinenor.agriculture.ui.activity.user.login.LoginViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer

/** The request layer as the app joins it: apiService from NetworkApi, request() in the view models, the answer envelope. */
@RunWith(RobolectricTestRunner::class)
class RequestLayerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ReplacementServer.start() }
    }

    /**
     * Clearing the cache keeps the token saved by a successful login from signing in a later test.
     */
    @Before
    fun reset() { com.blankj.utilcode.util.SPUtils.getInstance().clear(); ReplacementServer.reset() }

    @Test
    fun loginAnswerReachesTheObserverAndARefusalItsMessage() {
        val vm = LoginViewModel().apply { account.set("admin"); password.set("admin123") }
        val states = mutableListOf<ResultState<Login>>()
        // observeForever needs no lifecycle owner, and states keeps the emissions in order, so
        // index 0 is the first login and index 1 the second.
        vm.loginResult.observeForever { states += it }
        vm.login()
        Screens.waitFor { states.size == 1 }
        assertTrue((states[0] as ResultState.Success).data.token.isNotEmpty())

        vm.password.set("wrong")
        vm.login()
        Screens.waitFor { states.size == 2 }
        val refused = (states[1] as ResultState.Error).error
        assertEquals(1, refused.errCode)
        assertEquals("账号或密码错误", refused.errorMsg)
    }

    @Test
    fun expiredSessionClearsTheTokenAndOpensLogin() {
        // The token is cached before the activity is built, so the first menu request already
        // carries it.
        putCache("token", "expired")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val states = mutableListOf<ResultState<*>>()
        main.mViewModel.menuResult.observeForever { states += it }
        Screens.waitFor { states.isNotEmpty() }
        assertEquals(400, (states[0] as ResultState.Error).error.errCode)
        assertEquals("", getCacheString("token"))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun droppedConnectionReachesTheErrorPath() {
        // Port 0 lets the system pick a free loopback port, which is read back in the base url.
        val hangUp = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The handler closes each exchange without sending headers, so the client sees a dropped
        // connection and never gets an answer.
        hangUp.createContext("/") { it.close() }
        hangUp.start()
        try {
            val api = NetworkApi.INSTANCE.getApi(ApiService::class.java, "http://127.0.0.1:${hangUp.address.port}/")
            var failed: AppException? = null
            // The empty BaseViewModel only hosts request(); the success callback fails the test if
            // any answer arrives.
            object : BaseViewModel() {}.request({ api.appMenu() }, { fail("no answer was sent") }, { failed = it })
            Screens.waitFor { failed != null }
            assertEquals(ExceptionHandle.NETWORK_ERROR, failed!!.errCode)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            hangUp.stop(0)
        }
    }
}
