/*
 * Collects invoice details for one or more orders, checks them and submits them through the
 * invoice presenter. initData reads the order ids and amount from the intent and shows the loading
 * dialog. It then starts two loads: invoice contents through the presenter, answered in
 * showContent, and provinces through the area presenter, answered in configListener. The invoice
 * type index decides whether the dedicated block is shown and whether its four fields are
 * required. The area fields are filled from the province tree by onAddressSelected. submitInvoice
 * copies the validated input into one reused bean and hands it to the presenter, which answers
 * through showSubmitSuccess or showSubmitError.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.InvoiceTypeProvider;
import com.melbedor.monitor.config.contract.AreaPresenter;
import com.melbedor.monitor.config.contract.AreaView;
import com.melbedor.monitor.config.presenter.AreaPresenterImpl;
import com.melbedor.monitor.domain.ConfigCityBean;
import com.melbedor.monitor.domain.ConfigDistrictBean;
import com.melbedor.monitor.domain.ConfigProvinceBean;
import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.monitor.domain.InvoicingSubmitBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.contract.InvoicingSubmitPresenter;
import com.melbedor.monitor.wallet.contract.InvoicingSubmitView;
import com.melbedor.monitor.wallet.presenter.InvoicePresenter;
import com.melbedor.monitor.wallet.view.component.CityPickerDialog;
import com.melbedor.monitor.wallet.view.component.InvoiceSelectDialog;

import dc.android.loading.LoadingHelper;
import java.util.ArrayList;
import java.util.List;

public class InvoicingSubmitActivity extends LoadingActivity implements InvoicingSubmitView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.et_invoice_head)
    EditText etInvoiceHead;
    @BindView(R.id.et_tax_number)
    EditText etTaxNumber;
    @BindView(R.id.et_registered_address)
    EditText etRegisteredAddress;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_account_number)
    EditText etBankAccountNumber;
    @BindView(R.id.layout_dedicated_invoice)
    ConstraintLayout layoutDedicatedInvoice;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.et_receive_name)
    EditText etReceiveName;
    @BindView(R.id.et_receive_contact_phone)
    EditText etReceiveContactPhone;
    @BindView(R.id.tv_province_city_district)
    TextView tvProvinceCityDistrict;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created once in initData and reused for every submit attempt; nothing clears it, so values
     * set on one attempt stay on it for later attempts.
     */
    private InvoicingSubmitBean invoicingBean;

    /**
     * Comes from intent extra var1; it is written into the bean once, in initData.
     */
    private String orderIds;
    /**
     * Comes from intent extra var2; it is only used for display, through StringUtils.formatAmount.
     */
    private String totalAmount;

    /**
     * Holds the invoice type options from InvoiceTypeProvider; showContent and the content click
     * handler use local variables of the same name for the presenter's content list instead.
     */
    private List<ContentBean> contentList;

    /**
     * Stays "" until showContent finds a non-empty content list or the user picks a content; that
     * value is what gets submitted.
     */
    private String invoiceContentId = "";
    /**
     * Position preselected in the content dialog; it is only updated when the user confirms a
     * choice.
     */
    private int invoiceContentIndex = 0;
    /**
     * Set in initData from the first type option, so it is never the initial "" once initData has
     * run.
     */
    private String invoiceTypeId = "";
    /**
     * Index 0 hides the dedicated block and skips its checks; index 1 makes submitInvoice require
     * the four dedicated fields.
     */
    private int invoiceTypeIndex = 0;

    /**
     * Cleared and refilled on each successful area load; the picker's indexes refer into this
     * list, so it must not change while a picker is open.
     */
    private List<ConfigProvinceBean> provinceList = new ArrayList<>();

    /**
     * The names drive the label text and the "area chosen" check in submitInvoice; only the ids
     * below are submitted.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";

    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";

    /**
     * One dialog shared by the initial loads, the area reload and submit; each callback below
     * dismisses it.
     */
    private LoadingHelper loadingDialog;
    private InvoicingSubmitPresenter presenter;
    private AreaPresenter provinceDataSource;

    /**
     * True only after a load returned a non-empty province list; while false, a tap on the area
     * field reloads instead of opening the picker.
     */
    private boolean configLoaded = false;

    /**
     * Set when a tap on the area field starts a reload, so the picker opens once that list arrives.
     */
    private boolean pickerRequested = false;

    /**
     * The extras var1 and var2 are read back in initData under the same keys.
     */
    public static void start(String orderIds, String totalAmount) {
        Intent data = new Intent();
        data.putExtra("var1", orderIds);
        data.putExtra("var2", totalAmount);
        ActivityLauncher.start(data, InvoicingSubmitActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(createView(R.layout.activity_invoicing_submit, R.layout.fragment_invoicing_submit));
    }

    @Override
    protected void initData() {
        super.initData();
        orderIds = getIntent().getStringExtra("var1");
        totalAmount = getIntent().getStringExtra("var2");
        contentList = InvoiceTypeProvider.getInvoiceTypes();
        loadingDialog = new LoadingHelper(this);
        // Shown once for both initial loads; the first of showContent, onAreaLoaded, showError or
        // showFailureText to run dismisses it.
        loadingDialog.show();
        disableSwipe();
        tvTitle.setText(getResources().getString(R.string.invoice_submit));

        tvTotalAmount.setText(StringUtils.formatAmount(totalAmount));

        // The type list must be non-empty here. Its first entry is the default, which matches
        // invoiceTypeIndex starting at 0.
        ContentBean contentBean = contentList.get(0);
        tvInvoiceType.setText(contentBean.getContentName());
        invoiceTypeId = contentBean.getContentId();

        invoicingBean = new InvoicingSubmitBean();
        invoicingBean.setOrderIdList(orderIds);

        // attachView and initModel run before loadContents, so the presenter has its view and
        // model when the result arrives in showContent.
        presenter = new InvoicePresenter<>();
        presenter.attachView(this, this);
        presenter.initModel();
        presenter.loadContents();

        provinceDataSource = new AreaPresenterImpl<>();
        // configListener is passed as the view, so area results go to that anonymous AreaView and
        // not to this activity's own callbacks.
        provinceDataSource.attachView(this, configListener);
        provinceDataSource.init();
        provinceDataSource.loadProvinces();
        containerLayout.setVisibility(View.VISIBLE);
        // Hidden at start to match the default type index 0.
        layoutDedicatedInvoice.setVisibility(View.GONE);
    }

    /**
     * Resolves the picker's three indexes against provinceList and stores names and ids. For
     * example, a province with no cities gives the label "Name" followed by two spaces, with the
     * city and district ids cleared.
     */
    private void onAddressSelected(int provinceIndex, int cityIndex, int districtIndex) {
        ConfigProvinceBean provinceBean = provinceList.get(provinceIndex);
        provinceName = provinceBean.getProvinceName();
        provinceId = provinceBean.getProvinceId();

        // The names are reset first, so a province without cities or districts never shows the
        // names from an earlier pick.
        cityName = "";
        districtName = "";
        List<ConfigCityBean> cityList = provinceBean.getCityList();
        if (!ListUtils.isEmpty(cityList)) {
            ConfigCityBean cityBean = cityList.get(cityIndex);
            cityName = cityBean.getCityName();
            cityId = cityBean.getCityId();
            List<ConfigDistrictBean> districtList = cityBean.getDistrictList();
            if (!ListUtils.isEmpty(districtList)) {
                ConfigDistrictBean districtBean = districtList.get(districtIndex);
                districtName = districtBean.getDistrictName();
                districtId = districtBean.getDistrictId();
            } else {
                districtName = "";
                districtId = "";
            }
        } else {
            cityName = "";
            cityId = "";
            districtId = "";
        }
        tvProvinceCityDistrict.setText(provinceName + " " + cityName + " " + districtName);
    }

    /**
     * Opens nothing while provinceList is empty. Otherwise it builds the picker on the current
     * list and sends its selection to onAddressSelected.
     */
    private void onResendClick() {
        if (!ListUtils.isEmpty(provinceList)) {
            new CityPickerDialog(this, provinceList)
                    .setListener(new CityPickerDialog.Listener() {
                        @Override
                        public void onSelected(int provinceIndex, int cityIndex, int districtIndex) {
                            InvoicingSubmitActivity.this.onAddressSelected(provinceIndex, cityIndex, districtIndex);
                        }
                    });
        }
    }

    /**
     * The checks run in screen order; the first empty or malformed field shows a toast naming that
     * field and returns, so nothing is sent. The please_input_content text is formatted with the
     * field's label.
     */
    private void submitInvoice() {
        String head = etInvoiceHead.getText().toString().trim();
        if (ListUtils.isEmpty(head)) {
            ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.invoice_head)));
            return;
        }
        String taxNumber = etTaxNumber.getText().toString().trim();
        if (ListUtils.isEmpty(taxNumber)) {
            ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.tax_number)));
            return;
        }

        // Only index 1 requires the registered address, contact phone, bank name and account
        // number.
        if (1 == invoiceTypeIndex) {//专票
            String registeredAddress = etRegisteredAddress.getText().toString().trim();
            if (ListUtils.isEmpty(registeredAddress)) {
                ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.registered_address)));
                return;
            }
            String contactPhone = etContactPhone.getText().toString().trim();
            if (ListUtils.isEmpty(contactPhone)) {
                ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.contact_phone)));
                return;
            }
            // Needs exactly 11 characters starting with "1". For example, "13912345678" passes,
            // while "1391234567" (10 characters) and "23912345678" fail.
            if (contactPhone.length() != 11 || !contactPhone.startsWith("1")) {
                ToastUtils.show(this, getResources().getString(R.string.phone_error));
                return;
            }
            String bankName = etBankName.getText().toString().trim();
            if (ListUtils.isEmpty(bankName)) {
                ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.bank_name)));
                return;
            }
            String accountNumber = etBankAccountNumber.getText().toString().trim();
            if (ListUtils.isEmpty(accountNumber)) {
                ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.bank_account_number)));
                return;
            }
            // These four fields are only written to the bean on this path.
            invoicingBean.setInvoiceRegAddress(registeredAddress);
            invoicingBean.setInvoicePhone(contactPhone);
            invoicingBean.setBankName(bankName);
            invoicingBean.setBankAccountNum(accountNumber);
        }
        String receiveName = etReceiveName.getText().toString().trim();
        if (ListUtils.isEmpty(receiveName)) {
            ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.receive_name)));
            return;
        }
        String receivePhone = etReceiveContactPhone.getText().toString().trim();
        if (ListUtils.isEmpty(receivePhone)) {
            ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.contact_phone)));
            return;
        }
        if (receivePhone.length() != 11 || !receivePhone.startsWith("1")) {
            ToastUtils.show(this, getResources().getString(R.string.phone_error));
            return;
        }

        // Rejects only when all three names are empty. Any pick sets the province name, so in
        // effect this checks that a pick was made.
        if (ListUtils.isEmpty(provinceName) && ListUtils.isEmpty(cityName) && ListUtils.isEmpty(districtName)) {
            ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.province_city_district)));
            return;
        }
        String detailAddress = etDetailAddress.getText().toString().trim();
        if (ListUtils.isEmpty(detailAddress)) {
            ToastUtils.show(this, String.format(getResources().getString(R.string.please_input_content), getResources().getString(R.string.detail_address)));
            return;
        }
        // The remark is optional; an empty string is submitted as the tip.
        String remark = etRemark.getText().toString().trim();

        invoicingBean.setInvoiceTitleTypeId("1");
        invoicingBean.setInvoiceTypeId(invoiceTypeId);
        invoicingBean.setInvoiceContentId(invoiceContentId);
        invoicingBean.setInvoiceTaxNum(taxNumber);
        invoicingBean.setInvoiceTitle(head);

        invoicingBean.setExpressName(receiveName);
        invoicingBean.setExpressPhone(receivePhone);
        invoicingBean.setExpressProvinceId(provinceId);
        invoicingBean.setExpressCityId(cityId);
        invoicingBean.setExpressDistrictId(districtId);
        invoicingBean.setExpressDetail(detailAddress);

        invoicingBean.setTip(remark);

        // Loading stays up until showSubmitSuccess, showSubmitError or showFailureText dismisses
        // it.
        loadingDialog.show();
        presenter.submitInvoice(invoicingBean);
    }

    /**
     * Makes the first content entry the default. If the list is empty, the label is left as it is
     * and invoiceContentId stays "".
     */
    @Override
    public void showContent() {
        loadingDialog.dismiss();
        List<ContentBean> contentList = presenter.getContentList();
        if (!ListUtils.isEmpty(contentList)) {
            ContentBean contentBean = contentList.get(0);
            tvInvoiceContent.setText(contentBean.getContentName());
            invoiceContentId = contentBean.getContentId();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_invoice_type, R.id.tv_invoice_content, R.id.tv_province_city_district, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invoice_type:
                // Offers the type options with the current index preselected.
                InvoiceSelectDialog typeDialog = new InvoiceSelectDialog(this, getResources().getString(R.string.invoice_type), contentList, invoiceTypeIndex);
                typeDialog.setListener(new InvoiceSelectDialog.SureClickListener() {
                    @Override
                    public void onSureClick(ContentBean contentBean, int selectPos) {
                        tvInvoiceType.setText(contentBean.getContentName());
                        invoiceTypeId = contentBean.getContentId();
                        invoiceTypeIndex = selectPos;
                        // Position 0 hides the dedicated block and any other position shows it;
                        // the same index later decides whether submitInvoice checks those fields.
                        layoutDedicatedInvoice.setVisibility(0 == selectPos ? View.GONE : View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_invoice_content:
                // Uses the presenter's current content list, not the type list held in the field
                // of the same name.
                List<ContentBean> contentList = presenter.getContentList();
                InvoiceSelectDialog contentDialog = new InvoiceSelectDialog(this, getResources().getString(R.string.invoice_content), contentList, invoiceContentIndex);
                contentDialog.setListener(new InvoiceSelectDialog.SureClickListener() {
                    @Override
                    public void onSureClick(ContentBean contentBean, int selectPos) {
                        tvInvoiceContent.setText(contentBean.getContentName());
                        invoiceContentId = contentBean.getContentId();
                        invoiceContentIndex = selectPos;
                    }
                });
                break;
            case R.id.tv_province_city_district:
                // Before provinces have loaded, a tap reloads them instead. onAreaLoaded then
                // opens the picker by itself when the list is non-empty.
                if (configLoaded) {
                    onResendClick();
                } else {
                    // The flag makes onAreaLoaded open the picker once a non-empty list arrives.
                    // If the load fails or returns empty, the flag stays set.
                    pickerRequested = true;
                    provinceDataSource.loadProvinces();
                    loadingDialog.show();
                }
                break;
            case R.id.tv_submit:
                submitInvoice();
                break;
            default:
                break;
        }
    }

    /**
     * Ends loading and shows a one-button dialog; its confirm button calls WebBridge.startP2(2),
     * and the hidden cancel button does nothing.
     */
    @Override
    public void showSubmitSuccess() {
        loadingDialog.dismiss();

        new CenterDialog(this)
                .setContentText(getResources().getString(R.string.submit_invoice_success_hint), Gravity.CENTER)
                .setCancelVisibility(View.GONE)
                .setSureText(getResources().getString(R.string.understood))
                .setSureColor(R.color.color_FFC16F)
                .setListener(new CenterDialog.CenterDialogListener() {
                    @Override
                    public void onSureClick() {
                        WebBridge.startP2(2);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    @Override
    public void showSubmitError(String msg) {
        // Ends loading and shows the message.
        loadingDialog.dismiss();
        ToastUtils.show(this, msg);
    }

    /**
     * Lets the base class show the failure text, then closes the shared loading dialog.
     */
    @Override
    public void showFailureText(String faultText) {
        super.showFailureText(faultText);
        loadingDialog.dismiss();
    }

    /**
     * Receives the area presenter's results, because initData attached this object as its view.
     */
    private AreaView configListener = new AreaView() {
        @Override
        public void onAreaLoaded() {
            loadingDialog.dismiss();

            // The list is replaced in place, so any reference to provinceList sees the new
            // contents.
            provinceList.clear();
            provinceList.addAll(provinceDataSource.getProvinces());
            // An empty result leaves configLoaded false, so the next tap reloads again.
            if (ListUtils.isEmpty(provinceList)) {
                configLoaded = false;
            } else {
                configLoaded = true;
                if (pickerRequested) {
                    pickerRequested = false;
                    InvoicingSubmitActivity.this.onResendClick();
                }
            }
        }

        @Override
        public void showError(String msg) {
            // Marks the provinces as not loaded so the next tap on the area field retries the
            // load.
            configLoaded = false;
            loadingDialog.dismiss();
        }
    };
}
