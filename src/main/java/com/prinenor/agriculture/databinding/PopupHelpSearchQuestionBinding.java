/*
 * Gives typed access to the two text views of the popup_help_search_question layout, built either
 * by inflating that layout or by binding a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and a concrete subclass supplies the
 * located views through the protected constructor.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for popup_help_search_question.
 */
public abstract class PopupHelpSearchQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing the views they found in the hierarchy; _localFieldCount
   * goes to ViewDataBinding unchanged as the number of observable fields it watches.
   */
  protected PopupHelpSearchQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupHelpSearchQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHelpSearchQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupHelpSearchQuestionBinding>inflateInternal(inflater, R.layout.popup_help_search_question, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHelpSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHelpSearchQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the popup root gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<PopupHelpSearchQuestionBinding>inflateInternal(inflater, R.layout.popup_help_search_question, null, false, component);
  }

  public static PopupHelpSearchQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHelpSearchQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_help_search_question, since the
    // lookup is keyed by that layout id.
    return (PopupHelpSearchQuestionBinding)bind(component, view, R.layout.popup_help_search_question);
  }
}
