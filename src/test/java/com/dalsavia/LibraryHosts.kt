package com.dalsavia

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.prinenor.agriculture.Screens.withText
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** External storage mounted, as on a phone (else utilcode's app paths are empty and files land at the disk's root). */
fun mountExternalStorage() = ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)

/** A plain shown activity for the library's popups and views (utilcode first pointed at this test's application). */
fun host(): AppCompatActivity {
    Utils.init(RuntimeEnvironment.getApplication())
    return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
}

/** Taps the shown text, or the nearest clickable view holding it (a list row, a tab). */
fun tap(text: String) {
    generateSequence(withText(text) ?: throw AssertionError("\"$text\" is not shown")) { it.parent as? View }
        .first { it.isClickable }.performClick()
}

/** The texts of the latest toast (utilcode's ToastUtils shows its own view). */
fun toastTexts(): List<String> {
    fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return texts(ShadowToast.getLatestToast()?.view)
}
