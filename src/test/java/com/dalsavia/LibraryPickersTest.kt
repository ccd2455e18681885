/*
 * Robolectric tests cover the code scanner, the photo-upload grid, the runtime-permission
 * explanation popup, image compression and decimal input limits. Each test first initialises
 * utilcode again, clears preferences and clears the staged scan result, so one test's staged
 * answers cannot reach the next. Tests stage what the album picker returns or what a scan decodes
 * through test setters. They then drive the screens with clicks and wait on the main looper for
 * the outcome.
 */
package com.dalsavia

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.UtilsTransActivity
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.extend.getCacheList
import com.dalsavia.fastjetpack.extend.view.getData
import com.dalsavia.fastjetpack.extend.view.initPhotoUpload
import com.dalsavia.fastjetpack.model.Permission
import com.dalsavia.fastjetpack.ui.popup.RequestPermissionPopup
import com.dalsavia.fastjetpack.utils.DecimalInputTextWatcher
import com.dalsavia.fastjetpack.utils.pictureselector.CompressEngine
import com.dalsavia.hwscan.ui.activity.ScanCodeActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.luck.picture.lib.PictureSelector
import com.prinenor.agriculture.Screens.texts
import com.prinenor.agriculture.Screens.waitFor
import com.prinenor.agriculture.Screens.withText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J81, J83 to J85: scanning, picking and previewing photos, and the runtime-permission explanation. */
@RunWith(RobolectricTestRunner::class)
class LibraryPickersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() {
        Utils.init(app)
        SPUtils.getInstance().clear(true)
        // With no staged result, the next decode finds no code.
        ScanUtil.setTestResult(null)
    }

    private fun grantCameraAndAlbum() = shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE)

    /**
     * Writes an 8×8 PNG to a new temp file and returns its path, so the picker and the compressor
     * get a real, decodable image.
     */
    private fun photo(): String = File.createTempFile("photo", ".png").also { f ->
        f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun aCodeScannedFromAnAlbumImageGoesBackToTheCaller() {
        grantCameraAndAlbum()
        PictureSelector.setTestPick(listOf(photo()))
        val screen = Robolectric.buildActivity(ScanCodeActivity::class.java).create()
        // Robolectric ends each leg of the looping scan line at once, so the looper would never go idle: stop it
        screen.get().mDatabind.scanLine.run { animation.setAnimationListener(null); clearAnimation() }
        // The lifecycle is advanced step by step after create() so the animation can be stopped
        // before the activity becomes visible.
        val scan = screen.start().postCreate(null).resume().visible().get()
        scan.findViewById<View>(com.dalsavia.hwscan.R.id.gallery)!!.performClick()
        // The first pick decodes nothing, so the screen stays open and shows the failure toast.
        waitFor { toastTexts().contains("识别失败，请使用二维码或条形码图片") }
        ScanUtil.setTestResult("SN-0042")
        scan.findViewById<View>(com.dalsavia.hwscan.R.id.gallery)!!.performClick()
        // With a result staged, the second pick makes the activity finish and return it.
        waitFor { scan.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("SN-0042", shadowOf(scan).resultIntent.getStringExtra("scanResult"))
    }

    @Test
    fun photosTakenFromTheAlbumFillTheUploadGridAndOpenInThePreview() {
        grantCameraAndAlbum()
        val (a, b) = listOf(photo(), photo())
        PictureSelector.setTestPick(listOf(a, b))
        val host = host()
        val grid = RecyclerView(host).also { host.setContentView(it) }
        grid.initPhotoUpload(host, maxSelectNum = 2, deletable = true)
        // Before any pick, the grid's only row is the add button.
        waitFor { grid.childCount == 1 }
        grid.getChildAt(0).findViewById<View>(R.id.addPhoto)!!.performClick()
        tap("相册")
        waitFor { grid.getData<String>().size == 2 && grid.getData<String>().all { it.startsWith(app.cacheDir.path) } } // a and b's compressed copies
        // Two photos at a maximum of two leave exactly two rows shown.
        waitFor { grid.childCount == 2 }
        grid.getChildAt(1).findViewById<View>(R.id.photo)!!.performClick()
        // Opening the second photo shows the preview's position counter, 2 of 2.
        assertTrue(texts().contains("2/2"))
    }

    @Test
    fun aDeniedPermissionIsExplainedOnceThenRemembered() {
        val host = host()
        val answers = ArrayList<Boolean>()
        val ask = {
            RequestPermissionPopup.create(host, listOf(Permission("相机", "用于打开相机进行扫码", listOf(CAMERA)))) { all, _, _, _ ->
                answers.add(all)
            }.show()
        }
        ask()
        waitFor { withText("用于打开相机进行扫码") != null }
        // The request runs through utilcode's transparent activity. It is built from the started
        // intent so its pending request can be answered by hand.
        val system = Robolectric.buildActivity(UtilsTransActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val request = shadowOf(system).lastRequestedPermission
        // Denying the only permission makes the popup's callback report false for all.
        system.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { answers == listOf(false) }
        assertNull(withText("用于打开相机进行扫码"))
        // The denial is cached as a string list under deniedPermissions.
        assertEquals(listOf(CAMERA), getCacheList<String>("deniedPermissions"))

        ask()
        // The second ask answers false at once, because CAMERA is in the cached denied list.
        assertEquals(listOf(false, false), answers)
        // The explanation is not shown again.
        assertNull(withText("用于打开相机进行扫码"))
    }

    @Test
    fun aPictureThatCannotBeReadIsAnsweredWithNoPathAndTheOthersAreCompressed() {
        val gone = Uri.fromFile(File(app.cacheDir, "gone.png"))
        val kept = Uri.fromFile(File(photo()))
        val answers = LinkedHashMap<String, String?>()
        CompressEngine().onStartCompress(app, arrayListOf(gone, kept)) { src, path -> answers[src] = path }
        // Both sources are answered in input order, including the unreadable one first.
        assertEquals(listOf(gone.toString(), kept.toString()), answers.keys.toList())
        assertNull(answers[gone.toString()])
        assertTrue(answers[kept.toString()]!!.startsWith(app.cacheDir.path))
    }

    @Test
    fun aPastedPriceKeepsOnlyTheAllowedDigits() {
        val price = EditText(host())
        // Nine integer digits and three decimals are allowed. Pasting 1234567890.12345 keeps
        // 123456789 and .123, dropping the tenth integer digit and the last two decimals.
        price.addTextChangedListener(DecimalInputTextWatcher(price, 9, 3))
        price.setText("1234567890.12345")
        assertEquals("123456789.123", price.text.toString())
    }
}
