/*
 * Lets the user record an offline transfer for an order and submit its voucher. initViews reads
 * the amount, business type and order number from the "var1" to "var3" arguments and shows the
 * amount. It then starts three presenters: one loads the payee account details, one supplies the
 * logged-in user, and one uploads the certificate image. showTransferVoucher fills in the
 * bank-card and alia-pay details, selects bank card and pre-fills the date. The user may switch
 * pay type, pick a date, copy the account number and attach a photo, which travels through
 * onActivityResult, the upload presenter and showUploadResult. submitTransfer checks the form and
 * sends everything, including the stored file ID, to the voucher presenter.
 */
package com.melbedor.monitor.wallet.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.SubmitVoucherBean;
import com.melbedor.monitor.domain.TransferVoucherBean;
import com.melbedor.monitor.domain.UploadServerBean;
import com.melbedor.monitor.domain.UserBean;
import com.melbedor.monitor.logon.contract.UserPresenter;
import com.melbedor.monitor.logon.contract.UserView;
import com.melbedor.monitor.logon.presenter.UserPresenterImpl;
import com.melbedor.monitor.upload.contract.UploadPresenter;
import com.melbedor.monitor.upload.contract.UploadView;
import com.melbedor.monitor.upload.presenter.UploadPresenterImpl;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.contract.VoucherPresenter;
import com.melbedor.monitor.wallet.contract.VoucherView;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.pic.ImageLoader;

import dc.log.Logger;
import dc.android.loading.LoadingHelper;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class TransferSubmitFragment extends BaseFragment implements UserView, VoucherView {

    @BindView(R.id.ed_user_account)
    EditText etUserAccount;
    @BindView(R.id.tv_transfer_date)
    TextView tvTransferDate;
    @BindView(R.id.et_transfer_num)
    EditText etTransferNum;
    @BindView(R.id.tv_confirm_submit)
    TextView tvConfirmSubmit;
    @BindView(R.id.iv_bank_card_select)
    ImageView ivBankCardSelect;
    @BindView(R.id.layout_bank_card)
    LinearLayout layoutBankCard;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R.id.tv_account_bank)
    TextView tvAccountBank;
    @BindView(R.id.iv_alia_pay_select)
    ImageView ivAliaPaySelect;
    @BindView(R.id.layout_alia_pay)
    LinearLayout layoutAliaPay;
    @BindView(R.id.tv_alia_account_name)
    TextView tvAliaAccountName;
    @BindView(R.id.tv_alia_user_name)
    TextView tvAliaUserName;
    @BindView(R.id.aliapayDetail)
    ConstraintLayout layoutAliaPayDetail;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.layout_bank_card_info)
    ConstraintLayout layoutBankCardInfo;
    @BindView(R.id.iv_certificate_image)
    ImageView ivCertificateImage;
    private VoucherPresenter presenter;
    private String orderNo;
    private int bizType;

    /**
     * Amount as passed in the arguments; it is shown divided by 100 but sent to the presenter
     * unchanged.
     */
    private long amount;
    private LoadingView loadingView;
    /**
     * Set by showTransferVoucher and copied to the clipboard by the copy button, so it stays null
     * until the voucher details have arrived.
     */
    private String accountNumber;
    private LoadingHelper loadingDialog;
    private UserPresenter userInfoPresenter;
    private UploadPresenter uploadPresenter;
    /**
     * Holds the file ID of the last successful upload. submitTransfer sends whatever value it has,
     * so submitting without an upload sends the initial value.
     */
    private String certificateFileId = "";

    /**
     * Chosen pay type; submitTransfer maps true to 1 and false to 2.
     */
    private boolean bankCardSelected;

    /**
     * Keeps the flag, the visible detail panel and the two check icons in step. After each call
     * exactly one panel is visible and one icon is checked.
     */
    private void updatePayTypeSelection(boolean checkBankCard) {
        bankCardSelected = checkBankCard;
        if (checkBankCard) {
            layoutBankCardInfo.setVisibility(View.VISIBLE);
            layoutAliaPayDetail.setVisibility(View.GONE);
            ivBankCardSelect.setImageDrawable(getResources().getDrawable(R.drawable.round_checked));
            ivAliaPaySelect.setImageDrawable(getResources().getDrawable(R.drawable.round_unchecked));
        } else {
            layoutBankCardInfo.setVisibility(View.GONE);
            layoutAliaPayDetail.setVisibility(View.VISIBLE);
            ivBankCardSelect.setImageDrawable(getResources().getDrawable(R.drawable.round_unchecked));
            ivAliaPaySelect.setImageDrawable(getResources().getDrawable(R.drawable.round_checked));
        }
    }

    /**
     * Receives the upload presenter's callbacks, so upload progress uses the blocking
     * loadingDialog and upload errors appear as toasts. Voucher errors go instead to the
     * fragment's own showError and the loading view.
     */
    private UploadView uploadCallback = new UploadView() {
        @Override
        public void showLoading() {
            loadingDialog.show();
        }

        @Override
        public void showError(String msg) {
            ToastUtils.show(activity, msg);
        }

        @Override
        public void hideLoading() {
            loadingDialog.dismiss();
        }

        @Override
        public void showUploadResult() {
            // Takes the first result of the upload server as the uploaded file. Its file ID is
            // what submitTransfer later sends, and its HTTPS URL is loaded into the certificate
            // preview at 390 by 200, with the default image as both placeholder and error image.
            UploadServerBean.ResultBean uploadBean = (UploadServerBean.ResultBean) uploadPresenter.getUploadServer()
                    .getItems().get(0);
            certificateFileId = uploadBean.getFileId();
            ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE).into(ivCertificateImage)
                    .size(390, 200)
                    .load(uploadBean.getHttpsUrl())
                    .error(getResources().getDrawable(R.drawable.default_upload_img))
                    .placeholder(getResources().getDrawable(R.drawable.default_upload_img))
                    .show();
        }
    };

    private void submitTransfer() {
        // Each field is trimmed and checked in order; the first one ListUtils reports as empty
        // shows its hint and stops the submit, so at most one hint appears per tap.
        String accountName = etUserAccount.getText().toString().trim();
        if (ListUtils.isEmpty(accountName)) {
            Logger.show(activity, getResources().getString(R.string.confirm_account_transfer_submit_hint));
            return;
        }
        String price = tvAmount.getText().toString().trim();
        if (ListUtils.isEmpty(price)) {
            Logger.show(activity, getResources().getString(R.string.confirm_amount_transfer_submit_hint));
            return;
        }
        String transferDate = tvTransferDate.getText().toString().trim();
        if (ListUtils.isEmpty(transferDate)) {
            Logger.show(activity, getResources().getString(R.string.confirm_date_transfer_submit_hint));
            return;
        }
        String transferNum = etTransferNum.getText().toString().trim();
        if (ListUtils.isEmpty(transferNum)) {
            Logger.show(activity, getResources().getString(R.string.confirm_serial_number_transfer_submit_hint));
            return;
        }
        // The amount sent is the raw field, not the shown text, which is only checked for being
        // non-empty.
        presenter.submitTransfer(bizType, orderNo, bankCardSelected ? 1 : 2, accountName, amount, transferDate, transferNum, certificateFileId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_submit;
    }

    @Override
    public void showError(String msg) {
        if (loadingView != null) {
            loadingView.showFailure(getResources().getDrawable(R.drawable.err_net), msg);
        }
    }

    @Override
    public void showError3(String msg) {
        // Routed to the loading view's failure screen, the same as showError.
        showError(msg);
    }

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void showSubmitVoucher(SubmitVoucherBean submitVoucherBean) {
        WebBridge.startSubmitVoucherSuccess(bizType, submitVoucherBean, orderNo);
    }

    @Override
    public void showTransferVoucher(TransferVoucherBean transferVoucherBean) {
        if (loadingView != null) {
            loadingView.showContent();
        }
        // Bank card becomes the selected pay type each time voucher details arrive, overriding any
        // earlier choice.
        updatePayTypeSelection(true);
        tvAccountName.setText(transferVoucherBean.getAccountName());
        accountNumber = transferVoucherBean.getAccountNumber();
        tvAccountNumber.setText(accountNumber);
        tvAccountBank.setText(transferVoucherBean.getAccountBank());
        tvAliaAccountName.setText(transferVoucherBean.getAlipayNumber());
        tvAliaUserName.setText(transferVoucherBean.getAlipayName());
        // Pre-fills the date field from DateUtils.formatNow; picking a date in showDatePicker
        // overwrites it.
        tvTransferDate.setText(DateUtils.formatNow((String) null));
    }

    @Override
    public void showVoucherError(int code, String msg) {
        ToastUtils.show(activity, msg);
        // Code 10000 closes the screen with RESULT_OK, and code 10001 goes through
        // WebBridge.startRelatedAdList. Any other code only shows the toast.
        if (code == 10000) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (code == 10001) {
            WebBridge.startRelatedAdList(orderNo, "");
        }
    }

    @Override
    public void onLoggedIn() {
        // Fills the account-name field with the user's company name once the user presenter
        // reports a login. The field stays editable, and its current text is what submitTransfer
        // sends.
        UserBean userBean = userInfoPresenter.getUser();
        etUserAccount.setText(userBean.getCompanyName());
    }

    public void showDatePicker() {
        // The picker opens on the current day and cannot go past the present because of
        // setMaxDate.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int date) {
                // DatePicker months are zero-based, hence the +1. Values are not zero-padded, so a
                // picked month index 2 with day 5 is written as year-3-5.
                tvTransferDate.setText(year + "-" + (month + 1) + "-" + date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    @Override
    protected void initViews() {
        super.initViews();
        assert getArguments() != null;
        // Arguments must be read before the presenters start, since later callbacks and
        // submitTransfer use amount, bizType and orderNo.
        amount = getArguments().getLong("var1");
        bizType = getArguments().getInt("var2");
        orderNo = getArguments().getString("var3");
        // Created before the upload presenter is attached, because uploadCallback shows and
        // dismisses this dialog.
        loadingDialog = new LoadingHelper(activity);
        presenter = new com.melbedor.monitor.wallet.presenter.VoucherPresenter<>();
        presenter.attachView(activity, this);
        presenter.loadVoucher();
        userInfoPresenter = new UserPresenterImpl<>();
        userInfoPresenter.attachView(activity, this);
        // init runs before subscribe, and onLoggedIn reads the user from this presenter.
        userInfoPresenter.init();
        userInfoPresenter.subscribe();
        uploadPresenter = new UploadPresenterImpl<>();
        uploadPresenter.attachView(activity, uploadCallback);
        uploadPresenter.initUploader();
        // Example: 123456 becomes 1234.56 and 100000 becomes 1000. toPlainString keeps the latter
        // from printing as 1.00E+3, and dividing by 100 always terminates, so the exact divide
        // cannot throw.
        BigDecimal bigDecimal = BigDecimal.valueOf(amount);
        BigDecimal divide = bigDecimal.divide(BigDecimal.valueOf(100d));
        tvAmount.setText(getResources().getString(R.string.rmb_symbol) + divide.toPlainString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no upload starts and the earlier certificate
        // stays.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1001 must match the one passed to WebBridge.startTakePhotoDialog in onClick;
            // change both together.
            case 1001:
                if (data == null) {
                    return;
                }
                // The chosen image path arrives in the "var1" extra and is uploaded at once; the
                // outcome comes back through uploadCallback.
                String filePath = data.getStringExtra("var1");
                uploadPresenter.upload(filePath);
                break;
        }
    }

    @OnClick({R.id.iv_certificate_image, R.id.layout_bank_card, R.id.layout_alia_pay, R.id.tv_copy, R.id.tv_transfer_date, R.id.tv_confirm_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_bank_card://银行卡
                updatePayTypeSelection(true);
                break;
            case R.id.layout_alia_pay://支付宝
                updatePayTypeSelection(false);
                break;
            case R.id.iv_certificate_image://上传凭证
                WebBridge.startTakePhotoDialog(this, 1001, false);
                break;
            case R.id.tv_transfer_date:
                showDatePicker();
                break;
            case R.id.tv_copy://复制账号
                // Uses the application's clipboard service and copies accountNumber as loaded by
                // showTransferVoucher.
                ClipboardManager clipboardManager = (ClipboardManager) VsfApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(accountNumber);
                Logger.show(activity, getResources().getString(R.string.copy_clipboard));
                break;
            case R.id.tv_confirm_submit:
                submitTransfer();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // presenter.refreshVoucher needs the presenter created in initViews.
        presenter.refreshVoucher();
    }
}
