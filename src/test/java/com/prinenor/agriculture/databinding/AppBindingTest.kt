package com.prinenor.agriculture.databinding

import android.view.LayoutInflater
import android.widget.TextView
import com.prinenor.agriculture.network.model.Tool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An app layout inflated by its binding's static inflate goes through the mappers and shows its model. */
@RunWith(RobolectricTestRunner::class)
class AppBindingTest {
    @Test
    fun itemLayoutShowsItsModel() {
        val binding = ItemToolBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        binding.m = Tool(identificationCode = "TL-07", toolTypeName = "深松机")
        binding.executePendingBindings()
        assertEquals("深松机", (binding.rootView.getChildAt(1) as TextView).text.toString())
    }
}
