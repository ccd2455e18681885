/*
 * Shows a form for creating or editing a farm machine record and submits it through
 * MachineAddViewModel. When the intent carries a Machine under "model", initView prefills the
 * fields by list index, and the standard time and tonnage rows appear only for one machine type.
 * Options for organisation, machine type and owner reach the form through the LiveData observers
 * in createObserver, and choosing an organisation reloads its owners. On save, a locally picked
 * photo is uploaded first so that submit receives the returned path, while an existing http photo
 * URL is converted back with photoUrlToSrcUrl.
 */
package com.prinenor.agriculture.ui.activity.app.machine

import android.app.Activity
import android.os.Bundle
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.photoUrlToSrcUrl
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityMachineAddBinding
import com.prinenor.agriculture.network.model.Machine
import com.prinenor.agriculture.network.model.Photo
import com.prinenor.agriculture.ui.form.FormIcon
import com.prinenor.agriculture.ui.form.FormModel
import com.prinenor.agriculture.ui.form.FormUploadPhoto
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Tree

class MachineAddActivity: BaseActivity<MachineAddViewModel, ActivityMachineAddBinding>() {

    /**
     * initView prefills these entries by position 0 to 7, so reordering or inserting entries means
     * updating those indexes as well.
     */
    private val formData = arrayListOf<FormModel>(
        FormModel(1, "numberPlate", true, "农机车牌"),
        FormModel(6, "companyId", true, "所属组织", hint = "请选择",
            onValueChangeListener = { mViewModel.loadPerson(it) }, rightIcon = FormIcon(R.mipmap.arrow_right, 18)),
        FormModel(2, "machineType", true, "农机类型", hint = "请选择",
            onValueChangeListener = {
                // Standard time and tonnage only apply to machine type "1"
                if (it == "1") {
                    // getModel is followed by !!, so renaming the conf.baseTime or conf.baseWeight
                    // keys in formData makes this listener throw.
                    mDatabind.formView.getModel("conf.baseTime")!!.visible = true
                    mDatabind.formView.getModel("conf.baseWeight")!!.visible = true
                } else {
                    mDatabind.formView.getModel("conf.baseTime")!!.visible = false
                    mDatabind.formView.getModel("conf.baseWeight")!!.visible = false
                }
                mDatabind.formView.bindAdapter.notifyDataSetChanged()
            }, rightIcon = FormIcon(R.mipmap.arrow_right, 18)),
        FormModel(1, "machineModel", false, "农机型号"),
        FormModel(1, "conf.baseTime", true, "标准时间", visible = false, rightText = "小时"),
        FormModel(1, "conf.baseWeight", true, "标准吨位", visible = false, rightText = "吨"),
        FormModel(2, "personUserId", true, "机主姓名", hint = "请选择",
            onTextClickListener = { view,  formModel ->
                if (mDatabind.formView.getModel("companyId").value.isEmpty()) {
                    // Owners are loaded per organisation, so while companyId is still empty this
                    // listener shows a toast and returns true; once an organisation is chosen it
                    // returns false.
                    showToast("请先选择所属组织")
                    true
                } else false
            }, rightIcon = FormIcon(R.mipmap.arrow_right, 18)),
        FormModel(5, "machinePic", false, "农机图片", uploadPhotoPhotoParam = FormUploadPhoto(1))
    )

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        if (isUpdateMode()) {
            mViewModel.title.set("编辑农机")
            // isUpdateMode only checks that the extra exists, so this cast throws if "model" holds
            // anything other than a Machine.
            val model = intent.getSerializableExtra("model") as Machine
            mViewModel.model = model
            formData[0].setValueAndText(model.numberPlate)
            formData[1].setValueAndText(model.companyId, model.companyName)
            // machineType is stored as a string to match the option ids built in createObserver,
            // which are list indexes: the second type string gets id "1", the value the
            // machineType listener checks for.
            formData[2].setValueAndText(model.machineType.toString(), model.machineTypeName)
            formData[3].setValueAndText(model.machineModel)
            val conf = model.conf
            // The two conf rows are declared hidden, so they are shown and filled only for this
            // type, with values read from the machine's conf.
            if (model.machineType == Constant.MACHINE_TYPE_HONGGANJI) {
                formData[4].visible = true
                formData[4].setValueAndText(conf?.getString("baseTime"))
                formData[5].visible = true
                formData[5].setValueAndText(conf?.getString("baseWeight"))
            }
            formData[6].setValueAndText(model.personUserId, model.personUserName)
            val machinePic = model.machinePic
            if (!machinePic.isNullOrEmpty()) {
                // Only the first stored picture is used, turned into a display URL, which matches
                // the single-photo FormUploadPhoto(1) field.
                formData[7].setValueAndText(machinePic.map { it.path.toPhotoUrl() }[0])
            }
        }
        // setData runs after the prefill so the form opens showing the edited values.
        mDatabind.formView.setData(formData)
        mDatabind.cancel.setOnClickListener {
            showConfirm("确定要取消吗？") {
                finish()
            }
        }
        mDatabind.save.setOnClickListener {
            if (mDatabind.formView.formCheck()) {
                // The form data is captured before the confirm dialog, so the submitted values are
                // the ones that passed formCheck.
                val data = mDatabind.formView.getFormData()
                showConfirm("确定要提交吗？") {
                    showLoading()
                    val fieldName = "machinePic"
                    val machinePic = data.getString(fieldName)
                    // A local photo path must be uploaded before submitting
                    if (machinePic.isNotEmpty() && !machinePic.startsWith("http")) {
                        mViewModel.photoUpload(arrayListOf(machinePic)).observe(this) {
                            // The photo field is replaced by a list holding a Photo built from the
                            // first returned upload path, and submit runs only after the upload
                            // result arrives.
                            data.put(fieldName, arrayListOf(Photo(it[0])))
                            mViewModel.submit(data).observe(this) {
                                submitSuccess()
                            }
                        }
                    } else {
                        // An empty photo field is sent as an empty list, so the submitted field is
                        // always a list of Photo.
                        data.put(fieldName, if(machinePic.isNotEmpty())  arrayListOf(
                            Photo(machinePic.photoUrlToSrcUrl())
                        ) else emptyList<Photo>())
                        mViewModel.submit(data).observe(this) {
                            submitSuccess()
                        }
                    }
                }
            }
        }
        mViewModel.loadDeptTree()
        mViewModel.loadType()
        val model = mViewModel.model
        if (model != null) {
            // In edit mode, owners are fetched for the prefilled organisation so the owner field
            // has matching options.
            mViewModel.loadPerson(model.companyId)
        }
    }

    private fun isUpdateMode() = intent.hasExtra("model")

    /**
     * Hides the loading view, then shows a popup that cannot be closed by touching outside it or
     * by pressing back; after 2000 ms it sets RESULT_OK and finishes.
     */
    fun submitSuccess() {
        dismissLoading()
        showCustom(MsgPopup(activity), {
            it.dismissOnTouchOutside(false)
            it.dismissOnBackPressed(false)
        }) {
            it.delayDismissWith(2000L) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.machineTypeResult.observe(this) { res ->
            parseState(res,  { type ->
                val model = mDatabind.formView.getModel("machineType")
                // Option ids are the list positions as strings, so the order of the returned type
                // list decides each type's id.
                model.selectData = type.mapIndexed { index, s ->
                    IdName(index.toString(), s)
                }
            })
        }

        mViewModel.deptLiveData.observe(this) { res ->
            parseState(res, { tree ->
                Tree.updateTreeLevel(tree.children)
                Tree.updateTreeIcon(tree.children) {
                    // Nodes of type ORG_TYPE_DI_QU get the region icon, and every other node gets
                    // the cooperative icon.
                    it.icon = if (it.type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe
                }
                val model = mDatabind.formView.getModel("companyId")
                model.selectData = tree.children
            })
        }

        mViewModel.personResult.observe(this) { res ->
            parseState(res,  { personMap ->
                val model = mDatabind.formView.getModel("personUserId")
                // Each map key becomes an option id and each value becomes its shown name.
                model.selectData = personMap.map {
                    IdName(it.key, it.value)
                }
            })
        }
    }

    override fun title(): String {
        // This is the create-mode title; edit mode sets its own title on mViewModel.title in
        // initView.
        return "新增农机"
    }
}
