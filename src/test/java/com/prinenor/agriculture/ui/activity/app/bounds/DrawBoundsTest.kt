/*
 * Drives the field drawing screen opened from the field list: new drawings made by taps, a saved
 * field edited by dragging, a read-only preview, walking mode fed by location fixes, and place
 * search. Tests turn the screen positions they tap into LatLng through the map's own projection
 * and compare these with the view model's point list, so expectations follow whatever projection
 * the map applies. The save helper fills the save popup and hands the result back to the list,
 * which is then polled for the server's new or changed row. The @After hook clears the test
 * location fix and test places after each test.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.location.LocationManager
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.drake.brv.utils.models
import com.prinenor.agriculture.R
import com.prinenor.agriculture.Screens
import com.prinenor.agriculture.UiFlow
import com.prinenor.agriculture.ui.activity.app.SignedIn
import com.prinenor.agriculture.ui.activity.launch.LaunchActivity
import com.prinenor.agriculture.ui.popup.BoundsSavePopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** J59-J60: a field previewed, drawn by taps, edited by dragging a point, saved through the save popup. */
@RunWith(RobolectricTestRunner::class)
class DrawBoundsTest {

    /**
     * Clears the static fix and places that the walking and search tests set, so later tests start
     * without them.
     */
    @After
    fun noFixNorPlaces() {
        AMapLocationClient.setTestFix(null)
        PoiSearch.setTestPois(null)
    }

    /**
     * Waits until the screen has loaded its organisation tree, type list and manager list, so the
     * pickers in the save popup are not opened before their data arrives.
     */
    private fun draw(intent: Intent): DrawBoundsActivity {
        val draw = SignedIn.open(intent, DrawBoundsActivity::class.java)
        Screens.waitFor { draw.deptTree != null && draw.boundsTypeList != null && draw.boundsManagerList != null }
        return draw
    }

    /** The admin's field list with its "+" tapped: a new drawing. */
    private fun newDrawing(): DrawBoundsActivity {
        Fields.list("admin", "admin123").mDatabind.actionBar.actionIcon.performClick()
        return draw(SignedIn.next())
    }

    /** Taps a triangle's corners onto the map (top left, top right, bottom middle) and returns them. */
    private fun triangle(draw: DrawBoundsActivity) =
        listOf(at(draw, .25, .3), at(draw, .75, .3), at(draw, .5, .7)).onEach { Fields.tap(draw.mDatabind.mapView, it.x.toFloat(), it.y.toFloat()) }

    /**
     * Turns a fraction of the map's size into pixels, truncating. On a 400×800 map, (.25, .3)
     * gives (100, 240).
     */
    private fun at(draw: DrawBoundsActivity, fx: Double, fy: Double) =
        Point((draw.mDatabind.mapView.width * fx).toInt(), (draw.mDatabind.mapView.height * fy).toInt())

    private fun latLng(draw: DrawBoundsActivity, p: Point): LatLng = draw.mDatabind.mapView.map.projection.fromScreenLocation(p)

    private fun points(draw: DrawBoundsActivity) = draw.mViewModel.pointList.map { it.position }

    private fun shownArea(draw: DrawBoundsActivity) = draw.mDatabind.area.text.toString().removePrefix("面积：").removeSuffix("亩").toDouble()

    /** Saves through the save popup (name, organisation and type given when asked for) and hands the result back to the list. */
    private fun save(draw: DrawBoundsActivity, list: BoundsListActivity, name: String? = null, button: View = draw.mDatabind.confirm, more: (BoundsSavePopup) -> Unit = {}) {
        // The button defaults to the drawing confirm button. The walking test passes its own
        // submit button instead.
        button.performClick()
        // The popup is held in a private field, so it is read by reflection.
        val popup = ReflectionHelpers.getField<BoundsSavePopup>(draw, "boundsSavePopup")
        Screens.waitFor { popup.isShown }
        // With no name given, as in editing, the popup is confirmed with what it already shows.
        // With a name, the organisation and type are also picked.
        if (name != null) {
            popup.binding.boundsName.setText(name)
            popup.binding.companyName.performClick()
            Screens.waitFor { Fields.treeRow(Screens.windows().last(), "东风农机合作社") != null }
            Fields.treeRow(Screens.windows().last(), "东风农机合作社")!!.findViewById<View>(R.id.selectButton)!!.performClick()
            popup.binding.boundsType.performClick()
            SignedIn.tap("水田")
        }
        // Extra popup steps, such as manager and remark, run before confirm so they are included
        // in the save.
        more(popup)
        popup.binding.confirm.performClick()
        // Hands the drawing screen's result back to the list screen.
        UiFlow.back(draw, list)
    }

    @Test
    fun tapsDrawABoundaryWithEdgeLengthsAndAreaUndoRemovesAPointAndTheSavedFieldIsListed() {
        val list = Fields.list("admin", "admin123")
        list.mDatabind.actionBar.actionIcon.performClick()
        val draw = draw(SignedIn.next())
        val map = draw.mDatabind.mapView
        // A rectangle's four corners. The fifth tap, at bottom middle, exists only to be undone.
        val corners = listOf(at(draw, .25, .3), at(draw, .75, .3), at(draw, .75, .6), at(draw, .25, .6))
        (corners + at(draw, .5, .85)).forEach { Fields.tap(map, it.x.toFloat(), it.y.toFloat()) }
        assertEquals(5, draw.mViewModel.pointList.size)

        // cancel removes the last point, leaving the four corners.
        draw.mDatabind.cancel.performClick()
        val drawn = corners.map { latLng(draw, it) }
        assertEquals(drawn, points(draw))
        // Edge labels read as whole metres: "123米" gives 123.
        val labels = ReflectionHelpers.getField<List<Marker>>(draw, "lineDistanceList").map { Fields.label(it).removeSuffix("米").toInt() }
        assertEquals(4, labels.size)
        // The expected length uses an equirectangular approximation: the longitude difference is
        // scaled by cos(latitude), then the result is multiplied by the mean earth radius. The 1.5
        // m tolerance covers the label's rounding to whole metres.
        labels.forEachIndexed { i, metres ->
            val a = drawn[i]
            // (i + 1) % 4 closes the ring, so edge 3 runs from the last corner back to the first.
            val b = drawn[(i + 1) % 4]
            val expected = Math.hypot(Math.toRadians(b.longitude - a.longitude) * Math.cos(Math.toRadians(a.latitude)), Math.toRadians(b.latitude - a.latitude)) * 6371008.8
            assertEquals(expected, metres.toDouble(), 1.5)
        }
        val area = shownArea(draw)
        // Fields.mu uses the shoelace formula and multiplies m² by 0.0015 to get mu. For example,
        // 10,000 m² gives 15 mu. The 1% tolerance absorbs the difference between that formula and
        // the app's.
        assertEquals(Fields.mu(drawn), area, Fields.mu(drawn) * 0.01)

        save(draw, list, "新画地块")
        Screens.waitFor { Fields.rows(list).any { it.acreName == "新画地块" } }
        val saved = Fields.rows(list).first { it.acreName == "新画地块" }
        // The saved area must be the exact value the screen showed.
        assertEquals(area, saved.area, 0.0)
        assertEquals("水田", saved.acreTypeName)
        // Compared as coordinate pairs, so only latitude and longitude have to agree, whatever
        // types the two lists hold.
        assertEquals(drawn.map { it.latitude to it.longitude }, saved.latLngList.map { it.latitude to it.longitude })
    }

    @Test
    fun editingMovesAPointAndTheSavedFieldChanges() {
        val list = Fields.list("admin", "admin123")
        // Opens the seeded field a1 (26.5 mu, four corners) for editing.
        Fields.row(list, "东坡一号地").findViewById<View>(R.id.edit)!!.performClick()
        val draw = draw(SignedIn.next())
        assertEquals(4, draw.mViewModel.pointList.size)
        repeat(6) { draw.mDatabind.zoomUp.performClick() } // from the start's zoom to where the corners lie apart
        // Zooming runs asynchronously. The projection must be read only after the zoom settles, or
        // the screen points computed below would not match the map.
        Screens.waitFor { draw.mDatabind.mapView.map.cameraPosition.zoom >= 16f }
        val projection = draw.mDatabind.mapView.map.projection
        val from = projection.toScreenLocation(draw.mViewModel.pointList[2].position)
        // Moves the third corner by 40 px right and 30 px down.
        val to = Point(from.x + 40, from.y + 30)
        Fields.drag(draw.mDatabind.mapView, from, to)
        val moved = projection.fromScreenLocation(to)
        // The dragged point lands exactly where the drop position projects.
        assertEquals(moved, points(draw)[2])
        val area = shownArea(draw)
        // The shown area must differ from the seeded 26.5.
        assertNotEquals(26.5, area, 0.0)

        save(draw, list)
        // the row is fetched again from the server (the screens share the model object under Robolectric, which does not parcel extras)
        Screens.waitFor { Fields.rows(list).first { it.id == "a1" }.latLngList[2].latitude != 34.753 }
        // The list row now carries the moved latitude, within 1e-9.
        assertEquals(moved.latitude, Fields.rows(list).first { it.id == "a1" }.latLngList[2].latitude, 1e-9)
        // The list row's area matches the area the screen showed after the drag.
        assertEquals(area, Fields.rows(list).first { it.id == "a1" }.area, 0.0)
    }

    @Test
    fun aBoundaryOfNoAreaIsNotSaved() {
        val draw = newDrawing()
        // Three points on one horizontal line enclose no area.
        listOf(at(draw, .2, .5), at(draw, .5, .5), at(draw, .8, .5)).forEach { Fields.tap(draw.mDatabind.mapView, it.x.toFloat(), it.y.toFloat()) }
        draw.mDatabind.confirm.performClick()
        Screens.waitFor { UiFlow.toast() == "地块面积不能为0亩" }
        // The zero-area refusal happens before the save popup opens.
        assertFalse(ReflectionHelpers.getField<BoundsSavePopup>(draw, "boundsSavePopup").isShown)
    }

    @Test
    fun aRowPreviewsItsFieldOnTheMapWithoutEditing() {
        val list = Fields.list("admin", "admin123")
        // Tapping the row body, not its edit button, opens the field read-only.
        Fields.row(list, "东坡一号地").findViewById<View>(R.id.rootView)!!.performClick()
        val draw = draw(SignedIn.next())
        assertEquals("地块详情", draw.mViewModel.title.get())
        val field = Fields.rows(list).first { it.id == "a1" }.latLngList
        // Waits until the map has drawn three polygons, which shows the field has been laid out on
        // the map.
        Screens.waitFor { Fields.overlays(draw.mDatabind.mapView.map).filterIsInstance<Polygon>().size == 3 }
        assertEquals(field, points(draw))
        // In a preview, no point can be dragged.
        assertFalse(draw.mViewModel.pointList.any { it.isDraggable })
        // A tap on the map in preview adds no point, so the count stays at 4.
        Fields.tap(draw.mDatabind.mapView, 10f, 10f)
        assertEquals(4, draw.mViewModel.pointList.size)
        assertNull(shadowOf(draw).nextStartedActivity)
        // Nothing was started and no result was set, so the list is left as it was.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(draw).resultCode)
    }

    @Test
    fun walkingAroundTakesEachPointFromTheFixAndSavesWithManagerAndRemark() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Robolectric.buildActivity(LaunchActivity::class.java).setup() // agreeing to the privacy terms starts the location client
        SignedIn.tap("同意")
        SignedIn.next() // the login screen it opens; SignedIn opens its own
        // Three positions about 0.002° apart, enclosing a nonzero area.
        val walk = listOf(LatLng(34.76, 113.6), LatLng(34.76, 113.602), LatLng(34.762, 113.602))
        // A fix is set before the list opens, so the drawing screen starts with a location.
        AMapLocationClient.setTestFix(AMapLocation("lbs").apply { latitude = walk[0].latitude; longitude = walk[0].longitude })
        val list = Fields.list("admin", "admin123")
        list.mDatabind.actionBar.actionIcon.performClick()
        val draw = draw(SignedIn.next())
        draw.mDatabind.siteMode.performClick()
        SignedIn.tap("确定")
        // For each position, the test sets the fix, waits until the my-location marker shows it,
        // then adds a point. This way the added point must come from the current fix and not from
        // a stale one.
        walk.forEach { here ->
            AMapLocationClient.setTestFix(AMapLocation("lbs").apply { latitude = here.latitude; longitude = here.longitude })
            Screens.waitFor { draw.mapHelper.myLocationMarker?.position == here }
            draw.mDatabind.siteAdd.performClick()
        }
        assertEquals(walk, points(draw))
        // Walking mode also lists each taken point in its own list, three rows here.
        assertEquals(3, draw.mDatabind.siteListView.models!!.size)
        assertEquals(Fields.mu(walk), shownArea(draw), Fields.mu(walk) * 0.01)

        // Submitted from walking mode's own button. The extra step picks a manager in the popup
        // and types a remark before confirm.
        save(draw, list, "绕地一周", draw.mDatabind.siteSubmit) { popup ->
            popup.binding.boundsManager.performClick()
            SignedIn.tap("赵场长")
            popup.binding.remark.setText("沿田埂走一圈")
        }
        Screens.waitFor { Fields.rows(list).any { it.acreName == "绕地一周" } }
        val saved = Fields.rows(list).first { it.acreName == "绕地一周" }
        assertEquals(listOf("赵场长", "沿田埂走一圈"), listOf(saved.dutyUserName, saved.remark))
        assertEquals(walk.map { it.latitude to it.longitude }, saved.latLngList.map { it.latitude to it.longitude })
    }

    @Test
    fun draggingAnEdgesMidpointInsertsAPointThere() {
        val draw = newDrawing()
        val corners = triangle(draw)
        val to = at(draw, .5, .15)
        // Presses at the midpoint of the top edge (its y equals corners 0 and 1) and drags it
        // upward to (.5, .15).
        Fields.drag(draw.mDatabind.mapView, Point((corners[0].x + corners[1].x) / 2, corners[0].y), to)

        // The new point is inserted between corners 0 and 1, giving four points in that order.
        val expected = listOf(corners[0], to, corners[1], corners[2]).map { latLng(draw, it) }
        assertEquals(expected, points(draw))
        val edges = ReflectionHelpers.getField<List<Polyline>>(draw, "lineList").map { it.points.first() to it.points.last() }
        // Each edge polyline runs from point i to point (i + 1) % 4, so the lines are redrawn
        // around the inserted point.
        assertEquals(expected.indices.map { expected[it] to expected[(it + 1) % 4] }, edges)
        assertEquals(Fields.mu(expected), shownArea(draw), Fields.mu(expected) * 0.01)
    }

    @Test
    fun draggingTheOnlyPointOrTheSecondOfTwoMovesIt() {
        val draw = newDrawing()
        val map = draw.mDatabind.mapView
        val first = at(draw, .3, .4)
        Fields.tap(map, first.x.toFloat(), first.y.toFloat())
        val firstTo = at(draw, .3, .7)
        // With a single point, a drag moves it instead of panning or adding a point.
        Fields.drag(map, first, firstTo)
        assertEquals(listOf(latLng(draw, firstTo)), points(draw))

        val second = at(draw, .7, .4)
        Fields.tap(map, second.x.toFloat(), second.y.toFloat())
        val secondTo = at(draw, .7, .6)
        Fields.drag(map, second, secondTo)
        val expected = listOf(firstTo, secondTo).map { latLng(draw, it) }
        assertEquals(expected, points(draw))
        val edges = ReflectionHelpers.getField<List<Polyline>>(draw, "lineList").map { it.points.first() to it.points.last() }
        // Two points have one edge and no closing edge back.
        assertEquals(listOf(expected[0] to expected[1]), edges)
    }

    @Test
    fun tappingTheAreaLabelKeepsTheSelectionForPreviousAndDelete() {
        val draw = newDrawing()
        val map = draw.mDatabind.mapView
        val corners = triangle(draw)
        val label = map.map.projection.toScreenLocation(ReflectionHelpers.getField<Marker>(draw, "boundsArea").position)
        // A tap on the area label must not clear the current point selection.
        Fields.tap(map, label.x.toFloat(), label.y.toFloat())

        draw.mDatabind.last.performClick()
        draw.mDatabind.delete.performClick()
        // After previous and delete, corner 1 is gone. That outcome depends on the label tap
        // having left the selection in place.
        assertEquals(listOf(corners[0], corners[2]).map { latLng(draw, it) }, points(draw))
    }

    @Test
    fun draggingACornerWhileAMidpointIsSelectedMovesOnlyThatCorner() {
        val draw = newDrawing()
        val map = draw.mDatabind.mapView
        val corners = triangle(draw)
        // A tap on the top edge's midpoint selects it without inserting a point.
        Fields.tap(map, (corners[0].x + corners[1].x) / 2f, corners[0].y.toFloat())
        val to = at(draw, .5, .8)
        Fields.drag(map, corners[2], to)
        // Dragging corner 2 moves only that corner, and no point is inserted at the selected
        // midpoint.
        assertEquals(listOf(corners[0], corners[1], to).map { latLng(draw, it) }, points(draw))

        // The drag icon marker follows the moved corner. A press 10 px above its anchor, where the
        // icon is drawn, drags that corner on to (.5, .9).
        val icon = map.map.projection.toScreenLocation(ReflectionHelpers.getField<Marker>(draw, "dragIconMarker").position)
        val further = at(draw, .5, .9)
        Fields.drag(map, Point(icon.x, icon.y - 10), further)
        assertEquals(listOf(corners[0], corners[1], further).map { latLng(draw, it) }, points(draw))
    }

    @Test
    fun aChosenSearchResultCentresTheMapOnIt() {
        // Search returns just this one place, so the result list has exactly one row.
        PoiSearch.setTestPois(listOf(PoiItem("p1", LatLonPoint(34.8, 113.7), "东风农场", "东风村")))
        val draw = newDrawing()
        draw.findViewById<View>(R.id.action)!!.performClick()
        draw.mDatabind.searchEdit.setText("农场")
        Screens.waitFor { draw.mDatabind.poiListView.childCount == 1 }
        draw.mDatabind.poiListView.getChildAt(0).findViewById<View>(R.id.rootView)!!.performClick()

        // Choosing a result closes the search view, centres the camera on the place, and adds a
        // marker titled with its name.
        assertEquals(View.GONE, draw.mDatabind.searchView.visibility)
        assertEquals(LatLng(34.8, 113.7), draw.mDatabind.mapView.map.cameraPosition.target)
        assertTrue(Fields.overlays(draw.mDatabind.mapView.map).any { it is Marker && it.title == "东风农场" && it.position == LatLng(34.8, 113.7) })
    }
}
