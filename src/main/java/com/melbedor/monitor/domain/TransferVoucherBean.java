/*
 * Read-only payee details for an offline transfer: a bank account (holder name, number, bank) and
 * an Alipay account (number, name), each exposed through a plain getter.
 */
package com.melbedor.monitor.domain;

/** Payee account for an offline transfer. */
public class TransferVoucherBean extends BaseDataBean {
    private String accountName;
    private String accountNumber;
    private String accountBank;
    private String alipayNumber;
    private String alipayName;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public String getAlipayNumber() {
        return alipayNumber;
    }

    public String getAlipayName() {
        return alipayName;
    }
}
