// Stand-in for UnPeek-LiveData (com.kunminx.architecture): a MutableLiveData whose observers (observe,
// observeInActivity, observeInFragment) only get values set after they subscribed (no replay of an old value).
package com.kunminx.architecture.ui.callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private int version;

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observe(activity, observer);
    }

    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observe(fragment, observer);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, fresh(observer));
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private Observer<T> fresh(Observer<? super T> observer) {
        final int subscribedAt = version;
        return value -> {
            if (version > subscribedAt) observer.onChanged(value);
        };
    }
}
