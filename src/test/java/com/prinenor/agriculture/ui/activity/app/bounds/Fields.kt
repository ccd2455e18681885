package com.prinenor.agriculture.ui.activity.app.bounds

import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BaseOverlay
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.drake.brv.utils.models
import com.prinenor.agriculture.R
import com.prinenor.agriculture.Screens
import com.prinenor.agriculture.app.openMenuPage
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.ui.activity.app.SignedIn
import org.robolectric.util.ReflectionHelpers
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dalsavia.fastjetpack.extend.getCacheString
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import replacement.server.ReplacementServer

/** Steps the field tests share: the field list opened from the menu, touches on the map stand-in, what the map holds. */
object Fields {
    fun list(account: String, password: String): BoundsListActivity {
        SignedIn.main(account, password).openMenuPage("acreManage")
        val list = SignedIn.open(SignedIn.next(), BoundsListActivity::class.java)
        Screens.waitFor { list.mDatabind.listView.models != null }
        return list
    }

    fun rows(list: BoundsListActivity) = list.mDatabind.listView.models.orEmpty().map { it as Bounds }

    /** The list row view showing this field's name. */
    fun row(list: BoundsListActivity, name: String): View {
        Screens.waitFor { list.mDatabind.listView.findViewWithText(name) != null }
        var v = list.mDatabind.listView.findViewWithText(name)!!
        while (v.parent !== list.mDatabind.listView) v = v.parent as View
        return v
    }

    /** The row of a tree popup (one with a select button) that shows this name. */
    fun treeRow(v: View, name: String): View? = when {
        v.findViewById<View>(R.id.selectButton) != null && v.findViewById<View>(R.id.selectButton) !== v && v.findViewWithText(name) != null &&
            (v !is android.view.ViewGroup || (0 until v.childCount).none { treeRow(v.getChildAt(it), name) != null }) -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { treeRow(v.getChildAt(it), name) }
        else -> null
    }

    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this !is android.widget.EditText && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithText(text) }
        else -> null
    }

    /** The names of the fields the server holds now, asked as the logged-in user. */
    fun onServer(): List<String> {
        val request = Request.Builder().url(System.getProperty(ReplacementServer.PROPERTY) + "app/acre/getListAll")
            .header("token", getCacheString("token")).post(RequestBody.create(null, ByteArray(0))).build()
        OkHttpClient().newCall(request).execute().use { answer ->
            return JSON.parseObject(answer.body()!!.string()).getJSONArray("data").map { (it as JSONObject).getString("acreName") }
        }
    }

    fun touch(map: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    fun tap(map: View, x: Float, y: Float) {
        touch(map, MotionEvent.ACTION_DOWN, x, y)
        touch(map, MotionEvent.ACTION_UP, x, y)
    }

    /** Presses at a point on the map, moves to another and lifts there. */
    fun drag(map: View, from: Point, to: Point) {
        touch(map, MotionEvent.ACTION_DOWN, from.x.toFloat(), from.y.toFloat())
        touch(map, MotionEvent.ACTION_MOVE, (from.x + to.x) / 2f, (from.y + to.y) / 2f)
        touch(map, MotionEvent.ACTION_MOVE, to.x.toFloat(), to.y.toFloat())
        touch(map, MotionEvent.ACTION_UP, to.x.toFloat(), to.y.toFloat())
    }

    fun overlays(map: AMap): List<BaseOverlay> = ReflectionHelpers.getField<List<BaseOverlay>>(map, "overlays").toList()

    /** The text of a marker whose icon the app drew from a text view. */
    fun label(marker: Marker): String =
        (ReflectionHelpers.getField<View>(ReflectionHelpers.getField<Any>(marker, "icon"), "view") as TextView).text.toString()

    /** Area in mu of a small polygon, by the shoelace formula on an equirectangular plane (1 mu = 666.67 m2). */
    fun mu(points: List<LatLng>): Double {
        val r = 6378137.0
        val lat0 = Math.toRadians(points[0].latitude)
        var s = 0.0
        for (i in points.indices) {
            val a = points[i]
            val b = points[(i + 1) % points.size]
            s += Math.toRadians(a.longitude) * Math.cos(lat0) * r * Math.toRadians(b.latitude) * r -
                Math.toRadians(b.longitude) * Math.cos(lat0) * r * Math.toRadians(a.latitude) * r
        }
        return Math.abs(s) / 2 * 0.0015
    }
}
