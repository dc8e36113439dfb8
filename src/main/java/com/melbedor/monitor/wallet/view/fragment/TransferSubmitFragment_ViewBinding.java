/*
 * Binds the transfer form layout to TransferSubmitFragment. Eighteen views are looked up as
 * required fields, and six of them also get a debouncing click listener that forwards to the
 * fragment's onClick. Each clickable view is kept in its own field so unbind can detach its
 * listener after the fragment's view fields are nulled.
 */
package com.melbedor.monitor.wallet.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class TransferSubmitFragment_ViewBinding implements Unbinder {
	private TransferSubmitFragment target;

	private View bankCardLayoutView;
	private View copyView;
	private View aliaPayLayoutView;
	private View transferDateView;
	private View certificateImageView;
	private View confirmSubmitView;

	/**
	 * Every lookup is required, so a layout missing any of these IDs fails here rather than
	 * leaving a null field.
	 */
	public TransferSubmitFragment_ViewBinding(final TransferSubmitFragment target, View source) {
		this.target = target;

		target.ivBankCardSelect = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_select, "field 'ivBankCardSelect'", ImageView.class);
		View view;
		// Clickable views are first fetched as a plain View and then cast. The same object is then
		// stored for unbind, assigned to the field and given the listener.
		view = Utils.findRequiredView(source, R.id.layout_bank_card, "field 'layoutBankCard' and method 'onClick'");
		target.layoutBankCard = Utils.castView(view, R.id.layout_bank_card, "field 'layoutBankCard'", LinearLayout.class);
		bankCardLayoutView = view;
		// The listener passes the view itself to onClick, which picks its branch by view ID, so
		// all six listeners share one handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
		target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
		target.tvAccountBank = Utils.findRequiredViewAsType(source, R.id.tv_account_bank, "field 'tvAccountBank'", TextView.class);
		View view1;
		// Same pattern for the copy button, which copies the loaded account number.
		view1 = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
		target.tvCopy = Utils.castView(view1, R.id.tv_copy, "field 'tvCopy'", TextView.class);
		copyView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.layoutBankCardInfo = Utils.findRequiredViewAsType(source, R.id.layout_bank_card_info, "field 'layoutBankCardInfo'", ConstraintLayout.class);
		target.ivAliaPaySelect = Utils.findRequiredViewAsType(source, R.id.iv_alia_pay_select, "field 'ivAliaPaySelect'", ImageView.class);
		View view2;
		// Same pattern for the alia-pay row, which switches the pay type away from bank card.
		view2 = Utils.findRequiredView(source, R.id.layout_alia_pay, "field 'layoutAliaPay' and method 'onClick'");
		target.layoutAliaPay = Utils.castView(view2, R.id.layout_alia_pay, "field 'layoutAliaPay'", LinearLayout.class);
		aliaPayLayoutView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.tvAliaAccountName = Utils.findRequiredViewAsType(source, R.id.tv_alia_account_name, "field 'tvAliaAccountName'", TextView.class);
		target.tvAliaUserName = Utils.findRequiredViewAsType(source, R.id.tv_alia_user_name, "field 'tvAliaUserName'", TextView.class);
		target.layoutAliaPayDetail = Utils.findRequiredViewAsType(source, R.id.aliapayDetail, "field 'layoutAliaPayDetail'", ConstraintLayout.class);
		target.etUserAccount = Utils.findRequiredViewAsType(source, R.id.ed_user_account, "field 'etUserAccount'", EditText.class);
		target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
		View view3;
		// The date field is a TextView that opens the date picker on tap rather than taking typed
		// input.
		view3 = Utils.findRequiredView(source, R.id.tv_transfer_date, "field 'tvTransferDate' and method 'onClick'");
		target.tvTransferDate = Utils.castView(view3, R.id.tv_transfer_date, "field 'tvTransferDate'", TextView.class);
		transferDateView = view3;
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.etTransferNum = Utils.findRequiredViewAsType(source, R.id.et_transfer_num, "field 'etTransferNum'", EditText.class);
		View view4;
		// Tapping the certificate image starts the photo flow, whose result reaches
		// onActivityResult.
		view4 = Utils.findRequiredView(source, R.id.iv_certificate_image, "field 'ivCertificateImage' and method 'onClick'");
		target.ivCertificateImage = Utils.castView(view4, R.id.iv_certificate_image, "field 'ivCertificateImage'", ImageView.class);
		certificateImageView = view4;
		view4.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		View view5;
		// The submit button triggers form validation and submission in the fragment.
		view5 = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onClick'");
		target.tvConfirmSubmit = Utils.castView(view5, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
		confirmSubmitView = view5;
		view5.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		TransferSubmitFragment target = this.target;
		// target is cleared before the cleanup, so a repeated unbind throws instead of touching
		// nulled fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the view fields releases the old view tree, and the fragment must not touch them
		// until it is bound again.
		target.ivBankCardSelect = null;
		target.layoutBankCard = null;
		target.tvAccountName = null;
		target.tvAccountNumber = null;
		target.tvAccountBank = null;
		target.tvCopy = null;
		target.layoutBankCardInfo = null;
		target.ivAliaPaySelect = null;
		target.layoutAliaPay = null;
		target.tvAliaAccountName = null;
		target.tvAliaUserName = null;
		target.layoutAliaPayDetail = null;
		target.etUserAccount = null;
		target.tvAmount = null;
		target.tvTransferDate = null;
		target.etTransferNum = null;
		target.ivCertificateImage = null;
		target.tvConfirmSubmit = null;

		// Listeners are removed from the stored views so they no longer forward clicks to the
		// fragment.
		bankCardLayoutView.setOnClickListener(null);
		bankCardLayoutView = null;
		copyView.setOnClickListener(null);
		copyView = null;
		aliaPayLayoutView.setOnClickListener(null);
		aliaPayLayoutView = null;
		transferDateView.setOnClickListener(null);
		transferDateView = null;
		certificateImageView.setOnClickListener(null);
		certificateImageView = null;
		confirmSubmitView.setOnClickListener(null);
		confirmSubmitView = null;
	}
}
