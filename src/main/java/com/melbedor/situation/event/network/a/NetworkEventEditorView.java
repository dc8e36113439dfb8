/*
 * Callbacks the editor presenter uses to report an error, a finished submit, or loaded detail.
 */
package com.melbedor.situation.event.network.a;

import dc.android.base.mvp.MvpView;
/**
 * 微舆情-舆情编辑提交View
 */

public interface NetworkEventEditorView extends MvpView {

    void showError(String msg);

    void onSubmitSuccess();

    void onDetailLoaded();

}
