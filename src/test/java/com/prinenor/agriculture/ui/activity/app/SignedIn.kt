package com.prinenor.agriculture.ui.activity.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.dalsavia.fastjetpack.extend.getCacheString
import com.prinenor.agriculture.app.logout
import com.prinenor.agriculture.Screens
import com.prinenor.agriculture.ui.activity.main.MainActivity
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import replacement.server.ReplacementServer

/** The way into a screen for these tests: seed data, a login on the login screen, the main screen with its menu rights. */
object SignedIn {
    private val opened = mutableListOf<ActivityController<out Activity>>()

    fun main(account: String, password: String): MainActivity {
        opened.clear() // a new test: the screens of the last one went with its sandbox
        ReplacementServer.start()
        ReplacementServer.reset()
        SPUtils.getInstance().clear(true)
        return login(account, password)
    }

    /** Signs out (the app's logout) and logs in on the login screen, keeping the server's data. */
    fun login(account: String, password: String): MainActivity {
        close() // the old account's screens stop, so none of their answers comes after this login
        logout()
        SPUtils.getInstance().remove("permission") // the wait below then sees this account's rights
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDatabind.accountEdit.setText(account)
        login.mDatabind.passwordEdit.setText(password)
        if (!login.mViewModel.agreement.get()) login.mDatabind.agreement.performClick() // ticked once, remembered
        login.mDatabind.login.performClick()
        val main = open(next(), MainActivity::class.java)
        Screens.waitFor { getCacheString("permission").length > 2 }
        return main
    }

    /** The next screen the app started, waited for. */
    fun next(): Intent {
        var intent: Intent? = null
        Screens.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Starts the screen the intent names, as Android would. */
    fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        check(intent.component!!.className == type.name) { "opened ${intent.component!!.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /** Closes the screens opened here, last first, as Android does when the task ends: their loops and requests stop. */
    fun close() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        opened.clear()
    }

    /** Taps the view showing this text in the top window (a popup, or the screen on top). */
    fun tap(text: String) {
        var v: View? = null
        Screens.waitFor { v = Screens.find(Screens.windows().last(), text); v != null }
        while (!v!!.hasOnClickListeners()) v = v!!.parent as View
        v!!.performClick()
    }
}
