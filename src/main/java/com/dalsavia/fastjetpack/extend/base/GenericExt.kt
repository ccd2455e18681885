package com.dalsavia.fastjetpack.extend.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * The screen's view model class: the first type argument of obj's superclass
 * (BaseActivity<VM, DB> / BaseFragment<VM, DB>).
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> = typeArgument(obj, 0) as Class<VM>

/**
 * Inflates the screen's binding, the second type argument of the superclass, through its
 * generated static inflate(LayoutInflater).
 */
@Suppress("UNCHECKED_CAST")
fun <DB : ViewDataBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): DB =
    typeArgument(this, 1).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as DB

/**
 * As above, through inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
fun <DB : ViewDataBinding> inflateWithGeneric(
    owner: Any, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
): DB = typeArgument(owner, 1)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
    .invoke(null, inflater, container, attachToParent) as DB

private fun typeArgument(obj: Any, index: Int): Class<*> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<*>
