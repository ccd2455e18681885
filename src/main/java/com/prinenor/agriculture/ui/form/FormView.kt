/*
 * Shows a form as a RecyclerView of FormModel rows inside a FrameLayout, picking each row's layout
 * from its type and visibility and handing it to a binder for that type. The binders write user
 * input back into the model's value and text, then call its onValueChangeListener. Outside code
 * mutates rows through setValue or reset, which notify the adapter afterwards. formCheck validates
 * required visible rows in list order, and getFormData gathers values into a JSONObject. Lookups
 * by id assume setData has already supplied FormModel instances.
 */
package com.prinenor.agriculture.ui.form

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.FormEditBigBinding
import com.prinenor.agriculture.databinding.FormEditBinding
import com.prinenor.agriculture.databinding.FormTextBinding
import com.prinenor.agriculture.databinding.FormUploadPhotoBinding
import com.prinenor.agriculture.databinding.FormVideoChannelBinding
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.afterTextChange
import com.dalsavia.fastjetpack.extend.view.initPhotoUpload
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.MultiSelectPopup
import com.dalsavia.fastjetpack.ui.popup.SingleSelectPopup
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup

/**
 * 表单视图
 */
class FormView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * 表单列表视图
     */
    val listView = RecyclerView(context).also {
        it.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        it.layoutParams = RecyclerView.LayoutParams(-1, -1)
        // Only the four listed layouts get a divider, so form_edit_big and form_empty rows are
        // drawn without one.
        it.linear().divider {
            setDivider(1, true)
            setColor(R.color.divider.toColorRes())
            addType(
                R.layout.form_text,
                R.layout.form_edit,
                R.layout.form_video_channel,
                R.layout.form_upload_photo
            )
        }.setup {
            addType<FormModel> {
                // Hidden rows get form_empty whatever their type. The single, multi and tree
                // select types, and any unknown type, fall through to form_text, which is why
                // their binders take a FormTextBinding.
                if (!visible) R.layout.form_empty else when (type) {
                    TYPE_EDIT -> R.layout.form_edit
                    TYPE_EDIT_BIG -> R.layout.form_edit_big
                    TYPE_VIDEO_CHANNEL -> R.layout.form_video_channel
                    TYPE_UPLOAD_PHOTO -> R.layout.form_upload_photo
                    else -> R.layout.form_text
                }
            }
            onBind {
                val model = getModel<FormModel>()
                // Hidden rows use form_empty, which no binder here handles, so binding stops at
                // once.
                if (!model.visible) return@onBind
                when (model.type) {
                    TYPE_TEXT -> bindText(modelPosition, getBinding(), model)
                    TYPE_EDIT -> bindEdit(modelPosition, getBinding(), model)
                    TYPE_SINGLE_SELECT -> bindSingleSelect(modelPosition, getBinding(), model)
                    TYPE_MULTI_SELECT -> bindMultiSelect(modelPosition, getBinding(), model)
                    TYPE_VIDEO_CHANNEL -> bindVideoChannel(modelPosition, getBinding(), model)
                    TYPE_UPLOAD_PHOTO -> bindUploadPhoto(modelPosition, getBinding(), model)
                    TYPE_TREE_SELECT -> bindTreeSelect(modelPosition, getBinding(), model)
                    TYPE_EDIT_BIG -> bindEditBig(modelPosition, getBinding(), model)
                }

            }
        }
    }.also(::addView)

    /**
     * BindingAdapter
     */
    private val listViewAdapter = listView.adapter as BindingAdapter

    /**
     * 表单列表适配器
     */
    val bindAdapter: BindingAdapter
        get() = listViewAdapter

    /**
     * 表单数据集合
     */
    val models get() = listView.models

    /**
     * 设置表单数据
     *
     * @param models 表单数据模型集合 [models]
     */
    fun setData(models: List<FormModel>) {
        // Replaces the whole row list; rows from before are not merged.
        listView.models = models
    }

    /**
     * 获取表单数据
     *
     * @param id 表单元素的ID [FormModel.id]
     */
    fun getModel(id: String) =
        listView.models?.first { (it as FormModel).id == id } as FormModel

    /**
     * 获取指定id的表单数据在列表中的索引值
     *
     * @param id 表单元素的ID [FormModel.id]
     */
    fun getPosition(id: String) =
        listView.models.run { this?.indexOfFirst { (it as FormModel).id == id } ?: -1 }

    /**
     * 更新指定id的表单数据值并刷新列表
     *
     * @param id 表单元素的ID [FormModel.id]
     * @param value 表单元素的值 [FormModel.value]
     * @param text 表单元素的文本 [FormModel.text]
     */
    fun setValue(id: String, value: String?, text: String? = null) {
        val position = getPosition(id)
        // Returning early here keeps the throwing getModel lookup from running for an unknown id.
        if (position == -1) return
        getModel(id).setValueAndText(value, text)
        // Only this row is rebound, so its binder redraws the new value and text.
        listViewAdapter.notifyItemChanged(position)
    }

    /**
     * 表单验证
     *
     * @param showToast 验证不通过时是否显示提示信息
     *
     * @return true: 验证通过 false: 验证不通过
     */
    fun formCheck(showToast: Boolean = true): Boolean {
        listView.models?.forEach {
            val model = it as FormModel
            if (model.required && model.visible) {
                // A custom checker runs first and can reject a non-empty value. A rejection
                // returns false without a toast, so the checker shows any message itself.
                if (model.onFormCheck != null && !model.onFormCheck!!.invoke(model.value))
                    return false
                // For example, a required visible row titled "Area" with value "" shows "Area不能为空"
                // and stops the scan. Later rows are not checked.
                if (model.value.isEmpty()) {
                    if (showToast) {
                        showToast("${model.title}不能为空")
                    }
                    return false
                }
            }
        }
        // An empty or missing list, or one with only optional or hidden rows, passes.
        return true
    }

    /**
     * 重置表单数据状态
     */
    fun reset() {
        // Clears every row, hidden ones included.
        listView.models?.forEach {
            (it as FormModel).setValueAndText("")
        }
        // Every row may have changed, so the whole list is rebound rather than single items.
        listViewAdapter.notifyDataSetChanged()
    }

    /**
     * 获取表单数据中是否选中的数据，即只取选中的表单数据
     *
     * @return JSONObject
     */
    fun getFormData(): JSONObject {
        val formData = JSONObject()
        listView.models?.forEach {
            val model = it as FormModel
            // A row with an unchecked checkBox is left out, while a row without a checkBox is
            // always included, even if hidden.
            model.checkBox?.let { check ->
                if (!check.checked) return@forEach
            }
            // A dotted id nests one level: "plot.area" with value "5" gives {"plot":{"area":"5"}},
            // and rows sharing the prefix fill the same inner object.
            if (model.id.contains(".")) {
                val list = model.id.split(".")
                // "a.b.c" throws instead of nesting twice.
                if (list.size > 2) throw RuntimeException("仅支持单层嵌套！")
                if (!formData.containsKey(list[0])) {
                    formData[list[0]] = JSONObject()
                }
                formData.getJSONObject(list[0])[list[1]] = model.value
            } else {
                // If two rows share an id, the later row's value replaces the earlier one.
                formData[model.id] = model.value
            }
        }
        return formData
    }

    /**
     * Throws ClassCastException if the hosting context is not a BaseActivity; only photo upload
     * needs this.
     */
    private fun activity() = context as BaseActivity<*, *>

    private fun bindText(
        modelPosition: Int,
        binding: FormTextBinding,
        model: FormModel
    ) {
        if (model.clearable) {
            // The clear button changes only the model; the row is not rebound here.
            binding.text.setupClearButton {
                model.setValueAndText("")
            }
        }
        binding.text.setTextIsSelectable(model.selectable)
        binding.text.setOnClickListener {
            // A listener returning true only ends the click handler early, since nothing else runs
            // after it.
            if (model.onTextClickListener != null && model.onTextClickListener!!.invoke(
                    it,
                    model
                )
            ) return@setOnClickListener
        }
        // A right icon click is wired only when the icon supplies a listener.
        model.rightIcon?.let {
            if (it.onClickListener != null) {
                binding.rightIcon.rootView.setOnClickListener(it.onClickListener)
            }
        }
    }

    private fun bindEdit(
        modelPosition: Int,
        binding: FormEditBinding,
        model: FormModel
    ) {
        // Runs on every bind, before the old watchers are removed and before the text is set.
        model.onEditInit?.invoke(binding.editText)
        model.rightIcon?.let {
            if (it.onClickListener != null) {
                binding.rightIcon.rootView.setOnClickListener(it.onClickListener)
            }
        }
        binding.editText.run {
            // Holders are reused, so the tag may still hold watchers from another row. Removing
            // them keeps that row's model from receiving this row's text.
            if (tag != null && tag is ArrayList<*>) {
                (tag as ArrayList<TextWatcher>).forEach {
                    removeTextChangedListener(it)
                }
                clearFocus()
            }
            //设置清除按钮
            val clearButtonListener = setupClearButton {
                model.setValueAndText("")
            }
            //设置当前内容
            setText(model.value)
            //设置内容改变监听
            val changeListener = afterTextChange {
                model.text = it
                model.value = it
                model.onValueChangeListener?.invoke(it)
            }
            // 保存监听，回收复用时先删除旧监听再重新设置，避免监听冲突
            tag = arrayListOf(clearButtonListener, changeListener)
            hint = model.hint.ifEmpty { "请输入" }
        }
    }

    private fun bindSingleSelect(
        modelPosition: Int,
        binding: FormTextBinding,
        model: FormModel
    ) {
        binding.text.hint = model.hint.ifEmpty { "请选择" }
        if (model.clearable) {
            binding.text.setupClearButton {
                model.setValueAndText("")
            }
        }
        // When only an id is known, the name is looked up. For example, value "3" and an entry
        // IdName("3","Wheat") give text "Wheat". With no match, text stays empty.
        if (model.text.isEmpty() && model.value.isNotEmpty() && model.selectData != null) {
            (model.selectData as List<IdName>).run {
                find { it.id == model.value }?.let {
                    model.text = it.name
                    binding.text.text = it.name
                }
            }
        }
        // A new popup is built on each bind and captures this bind's modelPosition.
        val popup = SingleSelectPopup.create(context, model.title) {
            // With textUseId the field shows the chosen id rather than its title.
            model.text = if (model.textUseId) it.id else it.title
            model.value = it.id
            // Rebinding the row is what puts the new text on screen.
            listViewAdapter.notifyItemChanged(modelPosition)
            model.onValueChangeListener?.invoke(model.value)
        }
        // Both the text and the right icon open the popup; an onTextClickListener returning true
        // consumes the click.
        setOnClick(binding.text, binding.rightIcon.rootView) {
            if (model.onTextClickListener != null && model.onTextClickListener!!.invoke(
                    it,
                    model
                )
            ) return@setOnClick
            (model.selectData as List<IdName>?)?.let { data ->
                if (data.isEmpty()) return@setOnClick
                popup.setNewData(data.map { item -> Item(item.id, item.name) })
                // Marks the current value as selected before showing.
                if(model.value.isNotEmpty()) popup.updateSingleStatus(model.value,true)
                popup.show()
            }
        }
    }

    private fun bindMultiSelect(
        modelPosition: Int,
        binding: FormTextBinding,
        model: FormModel
    ) {
        binding.text.hint = model.hint.ifEmpty { "请选择" }
        if (model.clearable) {
            binding.text.setupClearButton {
                model.setValueAndText("")
            }
        }
        val popup = MultiSelectPopup.create(context, model.title) {
            // Choosing ("1","A") and ("3","C") gives text "A,C" and value "1,3", in the order the
            // popup returns them.
            model.text = it.joinToString(",") { item -> item.title }
            model.value = it.joinToString(",") { item -> item.id }
            listViewAdapter.notifyItemChanged(modelPosition)
            model.onValueChangeListener?.invoke(model.value)
        }
        setOnClick(binding.text, binding.rightIcon.rootView) {
            if (model.onTextClickListener != null && model.onTextClickListener!!.invoke(
                    it,
                    model
                )
            ) return@setOnClick
            (model.selectData as List<IdName>?)?.let { data ->
                if (data.isEmpty()) return@setOnClick
                popup.setNewData(data.map { item -> Item(item.id, item.name) })
                // The stored value is split on commas to preselect items. Unlike single select,
                // text is not rebuilt from value at bind time.
                if(model.value.isNotEmpty()) popup.updateSelectStatus(model.value.split(","))
                popup.show()
            }
        }
    }

    private fun bindVideoChannel(
        modelPosition: Int,
        binding: FormVideoChannelBinding,
        model: FormModel
    ) {
        val channels = arrayListOf(
            binding.channel1,
            binding.channel2,
            binding.channel3,
            binding.channel4
        )
        // An empty value yields no channels, since splitting "" would give one empty entry.
        val channelValues = if (model.value.isEmpty()) emptyList() else model.value.split(",")
        binding.channel1.isChecked = "1" in channelValues
        binding.channel2.isChecked = "2" in channelValues
        binding.channel3.isChecked = "3" in channelValues
        binding.channel4.isChecked = "4" in channelValues
        // Check-all is ticked only with four values, meaning all channels, as long as the value
        // holds no extra ids.
        binding.checkAll.isChecked = channelValues.size > 3
        binding.checkAll.setOnClickListener {
            if (binding.checkAll.isChecked) {
                channels.forEach { it.isChecked = true }
                // These handlers change the checkboxes and model directly, without rebinding the
                // row.
                model.value = "1,2,3,4"
            } else {
                channels.forEach { it.isChecked = false }
                model.value = ""
            }
            model.onValueChangeListener?.invoke(model.value)
        }
        channels.forEachIndexed { index, checkBox ->
            checkBox.setOnClickListener {
                // The sorted set drops duplicates and orders ids. For example, value "3,1" and
                // ticking channel 2 gives "1,2,3".
                val sets = sortedSetOf<String>()
                if (model.value.isNotEmpty()) {
                    sets.addAll(model.value.split(",").toSet())
                }
                if (checkBox.isChecked) {
                    sets.add((index + 1).toString())
                } else {
                    sets.remove((index + 1).toString())
                }
                model.value = sets.joinToString(",")
                // Unticking any channel clears check-all, because the set then holds at most three
                // ids.
                binding.checkAll.isChecked = sets.size > 3
                model.onValueChangeListener?.invoke(model.value)
            }
        }
    }

    private fun bindUploadPhoto(
        modelPosition: Int,
        binding: FormUploadPhotoBinding,
        model: FormModel
    ) {
        val param = model.uploadPhotoPhotoParam
        binding.photoListView.initPhotoUpload(
            activity = activity(),
            maxSelectNum = param.maxSelectNum,
            deletable = param.deletable.let { deletable ->
                !param.previewMode && deletable
            }
        ) {
            // The "+" placeholder and any non-string entries are filtered out, so value lists only
            // photo paths.
            model.value = binding.photoListView.mutable.filter {
                it is String && it != "+"
            }.joinToString(",")
            model.onValueChangeListener?.invoke(model.value)
        }
        val list = arrayListOf<String>()
        if (model.value.isNotEmpty()) {
            list.addAll(model.value.split(","))
        }
        // With value "a.jpg,b.jpg", a maxSelectNum of 3 gives [a.jpg, b.jpg, "+"], while 2 adds no
        // "+". Preview mode never adds it.
        if (!param.previewMode && list.size < param.maxSelectNum) {
            list.add("+")
        }
        binding.photoListView.models = list
    }

    private fun bindTreeSelect(
        modelPosition: Int,
        binding: FormTextBinding,
        model: FormModel
    ) {
        // Reset clears the row and rebinds it but does not call onValueChangeListener.
        val resetListener: () -> Unit = {
            model.text = ""
            model.value = ""
            listViewAdapter.notifyItemChanged(modelPosition)
        }
        val popup = TreeSingleSelectPopup.create(
            context,
            model.treeTitle,
            if (model.treeCanReset) resetListener else null
        ) {
            model.text = it.text
            model.value = it.id
            listViewAdapter.notifyItemChanged(modelPosition)
            model.onValueChangeListener?.invoke(model.value)
        }
        binding.text.hint = model.hint.ifEmpty { "请选择" }
        // Unlike the other selects, onTextClickListener is not consulted here; null or empty
        // selectData opens nothing.
        setOnClick(binding.text, binding.rightIcon.rootView) {
            (model.selectData as List<Tree>?)?.let { data ->
                if (data.isEmpty()) return@setOnClick
                popup.setNewData(data)
                // Opens with the stored id checked.
                if(model.value.isNotEmpty()) popup.setInitCheckedId(model.value)
                popup.show()
            }
        }
    }

    private fun bindEditBig(
        modelPosition: Int,
        binding: FormEditBigBinding,
        model: FormModel
    ) {
        model.onEditInit?.invoke(binding.editText)
        binding.editText.run {
            // Old watchers are removed as in bindEdit, but focus is not cleared here.
            if (tag != null && tag is ArrayList<*>) {
                (tag as ArrayList<TextWatcher>).forEach {
                    removeTextChangedListener(it)
                }
            }
            // Filters are replaced on each bind, so a recycled holder takes this row's maxLength.
            // The filter also applies to the setText below.
            filters = arrayOf(InputFilter.LengthFilter(model.maxLength))
            hint = model.hint.ifEmpty { "请输入" }
            setText(model.value)
            val changeListener = afterTextChange {
                model.text = it
                model.value = it
                // For example, typing 12 characters with a maxLength of 200 shows "12/200".
                binding.size.text = "${it.length}/${model.maxLength}"
                model.onValueChangeListener?.invoke(it)
            }
            tag = arrayListOf(changeListener)
        }
    }

    /**
     * Type codes set on FormModel.type; rows of an unknown code get form_text and no binder.
     */
    companion object {
        /**
         * 文本类型
         */
        const val TYPE_TEXT = 0

        /**
         * 编辑框类型
         */
        const val TYPE_EDIT = 1

        /**
         * 单选框类型
         */
        const val TYPE_SINGLE_SELECT = 2

        /**
         * 多选框类型
         */
        const val TYPE_MULTI_SELECT = 3

        /**
         * 通道选择类型
         */
        const val TYPE_VIDEO_CHANNEL = 4

        /**
         * 上传照片类型
         */
        const val TYPE_UPLOAD_PHOTO = 5

        /**
         * 树形单选类型
         */
        const val TYPE_TREE_SELECT = 6

        /**
         * 大的编辑框类型
         */
        const val TYPE_EDIT_BIG = 7
    }
}
