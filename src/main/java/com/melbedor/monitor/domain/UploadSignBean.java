/*
 * Carries the signature code the server issues for one object-storage request.
 */
package com.melbedor.monitor.domain;

/** Object-storage signature for one request. */
public class UploadSignBean extends BaseDataBean {
    private String signatureCode;

    public String getSignatureCode() {
        return signatureCode;
    }
}
