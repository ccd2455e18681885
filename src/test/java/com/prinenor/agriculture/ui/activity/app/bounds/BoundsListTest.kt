/*
 * Checks the field list screen against the server's seeded fields. Each test signs in through
 * Fields.list, which resets the server and preferences first, then drives the list's filters
 * (search text, organisation popup, field type, date range) and waits until the rows and the two
 * totals in the view model match. Deletion is checked both on screen and by asking the server
 * directly, and a view-only account is checked for hidden add, edit and delete controls.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import android.view.View
import android.widget.EditText
import com.prinenor.agriculture.R
import com.prinenor.agriculture.Screens
import com.prinenor.agriculture.ui.activity.app.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J58: the field list's filters and totals from the server, delete, and a role that may only look. */
@RunWith(RobolectricTestRunner::class)
class BoundsListTest {

    /**
     * Polls until the row names match in order and both totals match. The area is compared with ==
     * on a Double, so an expected total must be the exact value the view model holds, such as 56.7
     * for the three seeded fields.
     */
    private fun shows(list: BoundsListActivity, names: List<String>, count: Int, area: Double) = Screens.waitFor {
        Fields.rows(list).map { it.acreName } == names && list.mViewModel.boundsNum.get() == count && list.mViewModel.boundsArea.get() == area
    }

    /**
     * Opens the organisation popup, narrows it with its own search box, and taps the select button
     * of the row showing that name. treeRow returns the innermost such row, so the button tapped
     * belongs to that node and not to a parent that also contains the text.
     */
    private fun pickOrganisation(list: BoundsListActivity, name: String) {
        list.mDatabind.companySelect.performClick()
        val popup = list.companySelectPopup
        popup.findViewById<EditText>(R.id.searchEdit)!!.setText(name) // the popup's own search
        Screens.waitFor { Fields.treeRow(popup, name) != null }
        Fields.treeRow(popup, name)!!.findViewById<View>(R.id.selectButton)!!.performClick()
    }

    @Test
    fun filtersAndTotalsFollowTheServersFields() {
        val list = Fields.list("admin", "admin123")
        // The three seeded fields add up as 26.5 + 18.2 + 12.0 = 56.7.
        shows(list, listOf("东坡一号地", "南湖水田", "西岗旱地"), 3, 56.7)

        list.mDatabind.searchEdit.setText("西岗")
        shows(list, listOf("西岗旱地"), 1, 12.0)
        list.mDatabind.resetSearch.performClick()
        shows(list, listOf("东坡一号地", "南湖水田", "西岗旱地"), 3, 56.7)

        pickOrganisation(list, "城关镇") // its farm's field too
        // Only 南湖水田 (18.2) is left for this organisation.
        shows(list, listOf("南湖水田"), 1, 18.2)
        list.mDatabind.boundsTypeSelect.performClick()
        SignedIn.tap("旱地")
        // The type filter applies on top of the organisation filter, and nothing is left.
        shows(list, emptyList(), 0, 0.0)
        pickOrganisation(list, "东风农机合作社")
        // 26.5 + 12.0 = 38.5.
        shows(list, listOf("东坡一号地", "西岗旱地"), 2, 38.5)

        list.mDatabind.timeSelect.performClick()
        SignedIn.tap("确定") // today to today: the fields were made before
        shows(list, emptyList(), 0, 0.0)
        list.mDatabind.resetTime.performClick()
        shows(list, listOf("东坡一号地", "西岗旱地"), 2, 38.5)
    }

    @Test
    fun aDeletedFieldIsGone() {
        val list = Fields.list("admin", "admin123")
        Fields.row(list, "东坡一号地").findViewById<View>(R.id.delete)!!.performClick()
        SignedIn.tap("确定")
        // 56.7 − 26.5 = 30.2, the deleted field's area removed from the total.
        shows(list, listOf("南湖水田", "西岗旱地"), 2, 30.2)
        // Asked of the server with the logged-in token, so a row that is only hidden on screen
        // would fail this check.
        assertEquals(listOf("南湖水田", "西岗旱地"), Fields.onServer())
    }

    @Test
    fun aRoleThatMayOnlyLookCannotAddEditOrDelete() {
        val list = Fields.list("viewer", "viewer123")
        // The first row is taken whatever its name, because the rights apply to every row.
        val row = Fields.row(list, Fields.rows(list).first().acreName)
        assertFalse(list.mDatabind.actionBar.actionIcon.isShown)
        assertEquals(View.GONE, row.findViewById<View>(R.id.edit)!!.visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.delete)!!.visibility)
    }
}
