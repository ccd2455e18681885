/*
 * Provides a base screen whose onCreate makes the status bar transparent and sets it to dark mode.
 * It calls initData, inflates the subclass layout through data binding, and sets up an optional
 * shared header. It calls initView last. Subclasses must supply layoutId and may override the
 * header, title, action and init hooks. The toActivity overloads start another screen, optionally
 * with extras and optionally closing this one.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.prinenor.agriculture.databinding.CommonHeaderBinding;

public abstract class OprBaseActivity<DB extends ViewDataBinding> extends Activity {
    private static final int REQUEST_CODE = 0;
    protected DB binding;
    protected CommonHeaderBinding headerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, false);
        // initData runs before setContentView, so binding is still null inside it.
        initData(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId());
        // A subclass that returns null from headerBinding gets no header setup.
        headerBinding = headerBinding();
        if (headerBinding != null) {
            if (isHideTitle()) {
                headerBinding.flTitle.setVisibility(View.GONE);
            } else {
                headerBinding.back.setOnClickListener(view -> finish());
                headerBinding.title.setText(title());
                // An icon takes priority, so the action text is used only when getActionIcon
                // returns null.
                if (getActionIcon() != null) {
                    headerBinding.action.setImageResource(getActionIcon());
                } else if (getActionText() != null) {
                    headerBinding.tvAction.setText(getActionText());
                }
            }
        }
        // Runs last, once binding and the header are ready for the subclass to use.
        initView(savedInstanceState);
    }

    protected abstract int layoutId();

    protected String title() {
        return "";
    }

    protected String getActionText() {
        return null;
    }

    protected Integer getActionIcon() {
        return null;
    }

    protected boolean isHideTitle() {
        return false;
    }

    protected CommonHeaderBinding headerBinding() {
        return null;
    }

    protected void initData(Bundle savedInstanceState) {

    }

    protected void initView(Bundle savedInstanceState) {

    }

    protected void toActivity(Class clazzz) {
        toActivity(clazzz, null, false);
    }

    protected void toActivity(Class clazz, boolean isFinish) {
        toActivity(clazz, null, isFinish);
    }

    protected void toActivity(Class clazz, Bundle data) {
        toActivity(clazz, data, false);
    }

    /**
     * Extras are added only when data is non-null. With isFinish true, this activity closes right
     * after the next one is started.
     */
    protected void toActivity(Class clazz, Bundle data, boolean isFinish) {
        Intent intent = new Intent(this, clazz);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

}
