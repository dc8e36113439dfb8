/*
 * Adds footer text updates to FooterView for paged list screens.
 */
package com.melbedor.primary.list;

public interface PrimaryTipView extends FooterView {

    void setFooterText(CharSequence footerText1, int list1Size, int list2Size, int totalCount);

    void setFooterTextDefault(String msg);
}
