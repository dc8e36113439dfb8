/*
 * Wraps the server's message text from the reply envelope; it is fixed at construction and read
 * back through getMsg.
 */
package com.melbedor.monitor.domain;

/** The envelope's extra part handed to every callback next to the data: the server's message. */
public class ExtDataBean extends BaseDataBean {
    private String msg;

    public ExtDataBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
