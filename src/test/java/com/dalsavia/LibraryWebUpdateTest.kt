/*
 * Robolectric tests for three library pieces. The first checks that WebActivity renders a fullText
 * body built by formatFullTextBody. The second checks that PgyerCheckUpdate reports a newer
 * version from a preset UpdateChecker.offered and shows it in a dialog. The third checks that
 * SimpleCheckUpdate asks a local HttpServer for the version, downloads the package and starts an
 * install intent. UpdateChecker.offered is static state that outlives a test, so the Pgyer test
 * resets it in a finally block.
 */
package com.dalsavia

import android.content.Intent
import android.webkit.WebView
import com.dalsavia.fastjetpack.extend.view.formatFullTextBody
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.network.upgrade.pgyer.PgyerCheckUpdate
import com.dalsavia.fastjetpack.network.upgrade.pgyer.UpdateChecker
import com.dalsavia.fastjetpack.network.upgrade.prinenor.CheckResult
import com.dalsavia.fastjetpack.network.upgrade.prinenor.ICheckUpdateResult
import com.dalsavia.fastjetpack.network.upgrade.prinenor.SimpleCheckUpdate
import com.dalsavia.fastjetpack.ui.activity.WebActivity
import com.prinenor.agriculture.Screens.texts
import com.prinenor.agriculture.Screens.waitFor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J89 and the library's update checks that no screen uses (Pgyer, the simple check). */
@RunWith(RobolectricTestRunner::class)
class LibraryWebUpdateTest {
    /**
     * A getter rather than a stored value, so each test reads the application Robolectric set up
     * for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun inlineHtmlShowsInTheWebScreen() {
        val intent = Intent(app, WebActivity::class.java).putExtra("title", "公告")
            .putExtra("fullText", formatFullTextBody("<p>春耕通知</p>"))
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertTrue(texts().contains("公告"))
        // Follows first children down from the bound webView until it reaches a WebView, so the
        // test also works when the binding holds a wrapper around it. first throws if none is
        // found, and the shadow then yields the HTML passed to loadDataWithBaseURL.
        val page = shadowOf(generateSequence(web.mDatabind.webView as android.view.View) { (it as? android.view.ViewGroup)?.getChildAt(0) }
            .first { it is WebView } as WebView).lastLoadDataWithBaseURL.data
        // Both parts come from formatFullTextBody: the inline HTML wrapped in a body, and an image
        // rule that keeps pictures within the page width.
        assertTrue(page.contains("<body><p>春耕通知</p></body>") && page.contains("img{max-width: 100%"))
    }

    @Test
    fun pgyerOffersANewerVersion() {
        // The description holds literal backslash-u sequences, and the assertion on the last line
        // expects them shown as the characters 修复定位.
        UpdateChecker.offered = UpdateChecker.UpdateInfo("999", "2.0.0", "修复\\u5b9a\\u4f4d", null, false)
        try {
            PgyerCheckUpdate.init("api", "app")
            var newer: Boolean? = null
            // The callback's first argument is whether the offer is newer; newer stays null until
            // it is called, which waitFor polls while running the main looper.
            PgyerCheckUpdate.checkUpdate(host()) { n, _ -> newer = n }
            waitFor { newer != null }
            assertTrue(newer!!)
            assertTrue(texts().contains("检测到新版本"))
            assertTrue(texts().any { it.startsWith("版本号：2.0.0") && it.endsWith("修复定位") })
        } finally {
            // Clears the static offer so later tests see no update.
            UpdateChecker.offered = null
        }
    }

    @Test
    fun theSimpleCheckAsksItsUrlAndInstallsTheDownload() {
        mountExternalStorage()
        val tokens = ArrayList<String?>()
        // Port 0 lets the system choose a free port, which is read back as server.address.port.
        // Every request records its token header; the path /version answers "v2" and any other
        // path answers "apk".
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                tokens.add(ex.requestHeaders.getFirst("token"))
                val body = (if (ex.requestURI.path == "/version") "v2" else "apk").toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            SimpleCheckUpdate.init("$base/version", object : ICheckUpdateResult {
                // Reports newer only when the body is exactly "v2", and points the download at the
                // same server.
                override fun parseResult(result: String) = CheckResult(result == "v2", downloadUrl = "$base/app.apk")
            })
            val host = host()
            val newer = SimpleCheckUpdate.checkUpdate(host, token = KeyValue("token", "t1"))
            waitFor { newer.value != null }
            assertTrue(newer.value!!)
            tap("确定")
            var install: Intent? = null
            // nextStartedActivity hands each intent out once, so it is kept in install the first
            // time it is non-null.
            waitFor { shadowOf(app).nextStartedActivity?.also { install = it } != null }
            assertEquals("application/vnd.android.package-archive", install!!.type)
            // Two requests, the version check and the download, each carried the token t1.
            assertEquals(listOf("t1", "t1"), tokens)
        } finally {
            server.stop(0)
        }
    }
}
