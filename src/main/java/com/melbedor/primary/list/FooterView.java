/*
 * List view contract that adds an error display taking a visibility, a message and an int type.
 */
package com.melbedor.primary.list;

/**
 * List view that shows its error state with a type of its own.
 */
public interface FooterView extends PrimaryListView {

    void showErrorView(int visibility, String msg, int type);
}
