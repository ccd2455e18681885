/*
 * Robolectric tests that sign in, open a work-check list from a menu page, and check what the
 * list, a job's map detail and the recalculate action show. The private list helper is the shared
 * entry point. It signs in with the given account and opens the menu page. It then takes the next
 * started activity as the list and waits until rows exist and the pass rate has moved off "0.0%".
 * plates turns each loaded row into its plate-and-type text, so tests can compare whole lists at
 * once.
 */
package com.prinenor.agriculture.ui.activity.app.jobcheck

import android.view.View
import com.amap.api.maps.model.BaseOverlay
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.drake.brv.utils.models
import com.prinenor.agriculture.R
import com.prinenor.agriculture.Screens
import com.prinenor.agriculture.app.openMenuPage
import com.prinenor.agriculture.network.model.Job
import com.prinenor.agriculture.ui.activity.app.SignedIn
import com.prinenor.agriculture.ui.activity.app.jobcheck.detail.JobCheckDetailActivity
import com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListActivity
import com.prinenor.agriculture.ui.activity.home.search.MapSearchActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** J55-J57: work monitoring lists, a job's detail on the map, recalculating a machine's day. */
@RunWith(RobolectricTestRunner::class)
class JobCheckTest {

    private fun list(account: String, password: String, menu: String): JobCheckListActivity {
        val main = SignedIn.main(account, password)
        main.openMenuPage(menu)
        val list = SignedIn.open(SignedIn.next(), JobCheckListActivity::class.java)
        // Waiting on the pass rate as well as the models means the summary figures have arrived,
        // not just the rows; "0.0%" is taken as the not-yet-loaded value.
        Screens.waitFor { list.mDatabind.listView.models != null && list.mViewModel.jobPassRate.get() != "0.0%" }
        return list
    }

    /**
     * Every model is cast to Job, so a model of another type would throw ClassCastException, and
     * models!! fails at once if the list has not loaded.
     */
    private fun plates(list: JobCheckListActivity) = list.mDatabind.listView.models!!.map { (it as Job).numberPlateAndType() }

    @Test
    fun todayListShowsTodaysJobsAndRatesAndTheTypeFilterNarrowsThem() {
        val list = list("admin", "admin123", "todayWorkCheck")
        assertEquals(listOf("豫A·N1001-拖拉机"), plates(list)) // the first type (tractor) is chosen at the start
        // The figures are checked as shown text, so they must be on screen, not only held in the
        // view model.
        Screens.waitFor { Screens.texts().containsAll(listOf("24.8", "93.6%", "豫A·N1001")) }

        list.mDatabind.vehicleType.performClick()
        SignedIn.tap("插秧机")
        // Picking a type reloads both the rows and the rates, so both are waited on together
        // before the area is read; the pass rate goes from 93.6% to 88.0% with the new type.
        Screens.waitFor { plates(list) == listOf("豫A·N1003-插秧机") && list.mViewModel.jobPassRate.get() == "88.0%" }
        assertEquals("11.2", list.mViewModel.jobArea.get())
    }

    @Test
    fun periodListShowsYesterdaysJobs() {
        val list = list("admin", "admin123", "workCheck")
        assertEquals(listOf("豫A·N1001-拖拉机"), plates(list))
        assertEquals("17.5", list.mViewModel.jobArea.get())
        assertEquals("96.1%", list.mViewModel.jobPassRate.get())
        // Dates in yyyy-MM-dd form sort as plain strings in date order, so this checks that the
        // period starts before today.
        assertTrue(list.mViewModel.startTime.get() < SimpleDateFormat("yyyy-MM-dd").format(Date()))
    }

    @Test
    fun aRowOpensItsDetailWithThePolygonTrackAndFigures() {
        val list = list("admin", "admin123", "todayWorkCheck")
        Screens.waitFor { list.mDatabind.listView.findViewById<View>(R.id.rootView) != null }
        list.mDatabind.listView.findViewById<View>(R.id.rootView)!!.performClick()
        val detail = SignedIn.open(SignedIn.next(), JobCheckDetailActivity::class.java)
        // The map keeps its overlays in a field named overlays, which is read here by reflection.
        val overlays: List<BaseOverlay> = ReflectionHelpers.getField(detail.mDatabind.mapView.map, "overlays")
        Screens.waitFor { overlays.any { it is Polygon } && overlays.any { it is Polyline } }
        val polygon = overlays.filterIsInstance<Polygon>().single().points.map { it.latitude to it.longitude }
        // Longitudes are rounded to three decimals (113.6239 becomes 113623.9, then 113624, then
        // 113.624), so float noise in the points does not fail the comparison; latitudes are
        // compared as they are.
        assertEquals(listOf(34.75 to 113.62, 34.75 to 113.624, 34.753 to 113.624, 34.753 to 113.62), polygon.map { it.first to Math.round(it.second * 1000) / 1000.0 })
        assertEquals(4, overlays.filterIsInstance<Polyline>().single().points.size)
        Screens.waitFor { Screens.texts().containsAll(listOf("93.6%", "18.3公分")) }
        // A visible chart with its empty placeholder gone means the detail received chart data.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(detail.mDatabind.chartView.visibility, detail.mDatabind.emptyChartView.visibility))
    }

    @Test
    fun recalculationReachesTheServerWithTheMachineAndDay() {
        val list = list("admin", "admin123", "todayWorkCheck")
        assertEquals("重新计算", list.mViewModel.actionText.get())
        // The view model's click handler is called directly, with the root view, instead of
        // tapping a button.
        list.mViewModel.onActionClick(list.mDatabind.root)
        val search = SignedIn.open(SignedIn.next(), MapSearchActivity::class.java)
        // The day is formatted the same way as the completion message, so the expected text can be
        // built from it.
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
        search.mDatabind.searchEdit.setText("N1001")
        search.mDatabind.search.performClick()
        Screens.waitFor { Screens.withText("豫A·N1001") != null }
        SignedIn.tap("豫A·N1001")
        SignedIn.tap("确定")
        // The message joins the day, the job count and the area; 24.8 matches the area shown for
        // today's tractor list in the first test.
        Screens.waitFor { Screens.withText("$day 重新计算完成：1条作业，共24.8亩") != null }
    }

    @Test
    fun aRoleWithoutThePermissionHasNoRecalculateAction() {
        val list = list("viewer", "viewer123", "todayWorkCheck")
        // An empty action text is how the missing permission shows, while the list itself still
        // loads for this account.
        assertEquals("", list.mViewModel.actionText.get())
    }
}
