/*
 * Edits one text value (a name, a phone number or an ID number) and returns it to the caller.
 * start sends type, flag and the current content with request code 1004. initData prefills the
 * field, sets labels from type and flag, and limits input by flag. On confirm, the input is
 * checked by flag. If it passes, type, flag and the new text go back with RESULT_OK; if not, a
 * toast shows and the screen stays open.
 */
package com.melbedor.monitor.user.view.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
public class ModifyCompanyNameActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //修改类型 1 为公司 其他 为个人
    private int type;

    //0-2 分别为 名称，电话，证件号
    private int flag;

    /**
     * The caller's current value; null or empty leaves the input blank.
     */
    private String content;

    /**
     * Only a BasicActivity or BaseFragment context starts the screen; any other object starts
     * nothing.
     */
    public static void start(Object context, int type, int flag, String content) {
        Intent intent = new Intent(VsfApplication.getAppContext(), ModifyCompanyNameActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("flag", flag);
        intent.putExtra("content", content);
        if (context instanceof BasicActivity) {
            ((BasicActivity) context).startActivityForResult(intent, 1004);
        } else if (context instanceof BaseFragment) {
            ((BaseFragment) context).startActivityForResult(intent, 1004);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_modify_company_name);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing flag defaults to -1. With type 1 the labels then fall through to the phone
        // text, with other types no label is set, and on confirm only the empty check applies.
        flag = getIntent().getIntExtra("flag", -1);
        content = getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("type", 0);
        if (content != null && !"".equals(content)) {
            etInput.setText(content);
        }

        if (type == 1) {
            // For a company, every flag other than 0 shows the phone label, including flag 2.
            tvName.setText(flag == 0 ? getResources().getString(R.string.company_name) : getResources().getString(R.string.company_phone));
            tvTitle.setText(flag == 0 ? getResources().getString(R.string.company_name) : getResources().getString(R.string.company_phone));
        } else {
            if (flag == 0) {
                tvName.setText(getResources().getString(R.string.person_name));
                tvTitle.setText(getResources().getString(R.string.person_name));
            } else if (flag == 1) {
                // The personal phone case reuses the company phone text.
                tvName.setText(getResources().getString(R.string.company_phone));
                tvTitle.setText(getResources().getString(R.string.company_phone));
            } else if (flag == 2) {
                tvName.setText(getResources().getString(R.string.person_card));
                tvTitle.setText(getResources().getString(R.string.person_card));
            }
        }

        if (flag == 0) {
            // A name has no length filter, so overlong input is only caught on confirm.
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (flag == 1) {
            etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces any filters already on the field, so each branch sets exactly
            // one length cap.
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if (flag == 2) {
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // An empty field is rejected for every flag before the flag-specific checks.
                if (TextUtils.isEmpty(etInput.getText())) {
                    ToastUtils.show(this, getResources().getString(R.string.error_input));
                    return;
                }
                if (flag == 1) {
                    // A phone must be exactly 11 characters and start with 1. An 11-digit value
                    // starting with 2 fails, and so does a 10-digit value.
                    if (!(etInput.getText().length() == 11 && etInput.getText().toString().startsWith("1"))) {
                        ToastUtils.show(this, getResources().getString(R.string.phone_error));
                        return;
                    }
                } else if (flag == 0) {
                    // A name needs 2 to 50 characters inclusive: 1 fails and 50 passes.
                    if (etInput.getText().length() < 2 || etInput.getText().length() > 50) {
                        ToastUtils.show(this, getResources().getString(R.string.error_input));
                        return;
                    }
                } else if (flag == 2) {
                    // An ID number must be 15 or 18 characters, so 16 or 17 fail. The cap of 18
                    // set in initData means longer input cannot be typed.
                    if (!(etInput.getText().length() == 15 || etInput.getText().length() == 18)) {
                        ToastUtils.show(this, getResources().getString(R.string.error_input));
                        return;
                    }
                }

                Intent intent = new Intent();
                // Echoing type and flag back lets the caller tell which field changed.
                intent.putExtra("type", type);
                intent.putExtra("flag", flag);
                intent.putExtra("content", etInput.getText().toString());
                setResult(RESULT_OK, intent);

                finish();
                break;
        }
    }
}
