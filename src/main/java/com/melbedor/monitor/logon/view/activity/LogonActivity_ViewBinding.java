/*
 * Wires LogonActivity to its layout. The constructor finds each view by id in source, stores the
 * widget fields on the target, and attaches listeners that forward text changes, checkbox toggles
 * and clicks to the activity's handlers. The views and text watchers are kept in fields so
 * unbind() can detach exactly those listeners and null the target's widget fields. unbind() may
 * run only once; a second call throws.
 */
package com.melbedor.monitor.logon.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.user.R;

public class LogonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so it also serves as the already-unbound flag.
   */
  private LogonActivity target;

  private View nameView;

  /**
   * Kept so unbind() can remove this same watcher instance.
   */
  private TextWatcher nameWatcher;

  private View passwdView;

  private TextWatcher passwdWatcher;

  private View ivCloseNameView;

  private View ivClosePasswdView;

  private View btnLogonView;

  private View agreeView;

  private View forgotView;

  private View publisherRegView;

  private View aboutView;

  public LogonActivity_ViewBinding(LogonActivity target, View source) {
    this.target = target;

    View view;
    // 用户名
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onTextChagnedName'");
    // findRequiredView throws an exception naming this description if the layout lacks the id;
    // castView does the same for a wrong widget type.
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    nameView = view;
    // 注册 输入框监听器
    nameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards; the other two callbacks do nothing.
        target.onTextChagnedName(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    // 密码
    view = Utils.findRequiredView(source, R.id.et_passwd, "field 'etPasswd' and method 'onTextChagnedPasswd'");
    target.etPasswd = Utils.castView(view, R.id.et_passwd, "field 'etPasswd'", EditText.class);
    passwdView = view;
    // 注册 输入框监听器
    passwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChagnedPasswd(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwdWatcher);
    // 清除用户名按钮
    view = Utils.findRequiredView(source, R.id.iv_close_name, "field 'ivCloseName' and method 'onViewClickedContent'");
    target.ivCloseName = Utils.castView(view, R.id.iv_close_name, "field 'ivCloseName'", ImageView.class);
    ivCloseNameView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // sends one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    // 清除密码按钮
    view = Utils.findRequiredView(source, R.id.iv_close_passwd, "field 'ivClosePasswd' and method 'onViewClickedContent'");
    target.ivClosePasswd = Utils.castView(view, R.id.iv_close_passwd, "field 'ivClosePasswd'", ImageView.class);
    ivClosePasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    // 登录按钮
    view = Utils.findRequiredView(source, R.id.btn_logon, "field 'btnLogon' and method 'onViewClickedContent'");
    target.btnLogon = Utils.castView(view, R.id.btn_logon, "field 'btnLogon'", Button.class);
    btnLogonView = view;
    // Every click target shares onViewClickedContent, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    // 用户协议
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'onCheckedChanged'");
    target.cbAgree = Utils.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    agreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam casts the CompoundButton to CheckBox and throws if the widget has another
        // type.
        target.onCheckedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0, CheckBox.class), p1);
      }
    });
    // 忘记密码
    view = Utils.findRequiredView(source, R.id.tv_passwd_forget, "method 'onViewClickedContent'");
    // The last three views are bound only for clicks, so no target field is set for them.
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    // 注册
    view = Utils.findRequiredView(source, R.id.tv_publisher_reg, "method 'onViewClickedContent'");
    publisherRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    // 关于
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClickedContent'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogonActivity target = this.target;
    // A second unbind() finds target null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind() hits the check above.
    this.target = null;

    // Nulls the activity's widget fields so they stop referring to the view tree.
    target.etName = null;
    target.etPasswd = null;
    target.ivCloseName = null;
    target.ivClosePasswd = null;
    target.btnLogon = null;
    target.cbAgree = null;

    ((TextView) nameView).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    nameView = null;
    ((TextView) passwdView).removeTextChangedListener(passwdWatcher);
    passwdWatcher = null;
    passwdView = null;
    ivCloseNameView.setOnClickListener(null);
    ivCloseNameView = null;
    ivClosePasswdView.setOnClickListener(null);
    ivClosePasswdView = null;
    btnLogonView.setOnClickListener(null);
    btnLogonView = null;
    ((CompoundButton) agreeView).setOnCheckedChangeListener(null);
    agreeView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
    publisherRegView.setOnClickListener(null);
    publisherRegView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
