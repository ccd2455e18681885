/*
 * Shows one person's details passed in the intent under "model": six FormModel rows are filled
 * from the Person and handed to formView.
 */
package com.prinenor.agriculture.ui.activity.app.person

import android.os.Bundle
import com.prinenor.agriculture.databinding.ActivityPersonDetailBinding
import com.prinenor.agriculture.network.model.Person
import com.prinenor.agriculture.ui.form.FormModel
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel

class PersonDetailActivity : BaseActivity<BaseViewModel, ActivityPersonDetailBinding>() {
  override fun title(): String = "人员详情"

  /**
   * Rows are filled by index in initView, so their order must match the indices used there.
   */
  private val formData = arrayListOf(
    FormModel(0, "numberPlate", false, "姓名"),
    FormModel(0, "numberPlate", false, "账号"),
    FormModel(0, "numberPlate", false, "角色"),
    FormModel(0, "numberPlate", false, "所属组织"),
    FormModel(0, "numberPlate", false, "联系电话"),
    FormModel(0, "numberPlate", false, "备注")
  )

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.vm = mViewModel
    super.initView(savedInstanceState)
    // The extra must be present and a Person, or the cast throws.
    intent.getSerializableExtra("model").let {
      it as Person
      formData[0].setValueAndText(it.name)
      formData[1].setValueAndText(it.username)
      // Role ids are joined with commas as the value, so [3, 7] becomes "3,7", and roleIdsStr is
      // the shown text; a null list gives a null value.
      formData[2].setValueAndText(it.roleIds?.joinToString(","), it.roleIdsStr)
      formData[3].setValueAndText(it.companyId, it.companyName)
      formData[4].setValueAndText(it.mobile)
      formData[5].setValueAndText(it.remark)
      mDatabind.formView.setData(formData)
    }
  }
}
