/*
 * Holds the mutable state of one form row: its display text and stored value, visibility and
 * length limits, and optional callbacks for edit setup, validation, clicks and value changes. It
 * also carries optional icon, check box and photo-upload settings.
 */
package com.prinenor.agriculture.ui.form

import android.view.View
import android.widget.EditText

data class FormModel(
    var type: Int = 0,
    var id: String = "",
    var required: Boolean = false,
    var title: String = "",
    var text: String = "",
    var value: String = "",
    var hint: String = "",
    var visible: Boolean = true,
    var selectable: Boolean = false,
    var onEditInit: ((it: EditText) -> Unit)? = null,
    var onFormCheck: ((v: String) -> Boolean)? = null,
    var onTextClickListener: ((v: View, viewModel: FormModel) -> Boolean)? = null,
    var onValueChangeListener: ((v: String) -> Unit)? = null,
    var maxLength: Int = 100,
    var tips: String = "",
    var treeCanReset: Boolean = false,
    var treeTitle: String = "",
    var rightIcon: FormIcon? = null,
    var rightText: String? = null,
    var clearable: Boolean = false,
    var checkBox: FormCheckBox? = null,
    var selectData: Any? = null,
    var textUseId: Boolean = false, //此表单选中条目的text 使用id还是name
    var uploadPhotoPhotoParam: FormUploadPhoto = FormUploadPhoto()
) {
  /**
   * Keeps the stored value and the shown text in step, so callers can set only an id and still get
   * display text.
   */
  fun setValueAndText(value: String?, text: String? = null) {
    this.value = value ?: ""
    // Text falls back to the value, then to empty. For example, ("12") gives value "12" and text
    // "12", and (null, "x") gives value "" and text "x".
    this.text = text ?: value ?: ""
  }
}
