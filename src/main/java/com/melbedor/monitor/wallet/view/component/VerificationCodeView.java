/*
 * A six-box verification-code entry backed by a hidden EditText. Each character typed is moved
 * into the codes list and the EditText is cleared again. The delete key removes the last entry.
 * After every change the boxes are redrawn from the list and the InputListener is told whether all
 * six are filled. clearCode resets everything without notifying the listener.
 */
package com.melbedor.monitor.wallet.view.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;

import dc.android.common.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeView extends RelativeLayout {
    private TextView code1View;
    private TextView code2View;
    private TextView code3View;
    private TextView code4View;
    private TextView code5View;
    private TextView code6View;
    private EditText codeInput;
    /**
     * One entry per filled box, in order, with at most six. The box contents are always redrawn
     * from this list.
     */
    private List<String> codes = new ArrayList<>();
    private InputListener inputListener;
    private Context context;

    public VerificationCodeView(final Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void bindViews(View v) {
        code1View = v.findViewById(R.id.tv_code1);
        code2View = v.findViewById(R.id.tv_code2);
        code3View = v.findViewById(R.id.tv_code3);
        code4View = v.findViewById(R.id.tv_code4);
        code5View = v.findViewById(R.id.tv_code5);
        code6View = v.findViewById(R.id.tv_code6);
        codeInput = v.findViewById(R.id.et_code);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the parent attaches the layout as this view's children.
        View v = inflater.inflate(R.layout.layout_verification_code, this);
        bindViews(v);
        setupListeners();
    }

    private void setupListeners() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each typed character is moved into its own box and the hidden input is cleared
                if (s != null && s.length() > 0) {
                    // Clearing the input triggers afterTextChanged again with empty text. The
                    // length check above skips that second call, so it adds nothing.
                    codeInput.setText("");
                    // Characters typed after the sixth are dropped, though the input is still
                    // cleared.
                    if (codes.size() < 6) {
                        codes.add(s.toString());
                        refreshCodeViews();
                    }
                }
            }
        });

        codeInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press removes one entry rather than one each
                // for press and release. It returns true to consume the key when something was
                // removed, and false on an empty list so default handling runs.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        refreshCodeViews();
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Example: with four entries, boxes 1–4 show them, boxes 5–6 are blanked, and the listener
     * gets onCodeIncomplete.
     */
    private void refreshCodeViews() {
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";
        String code5 = codes.size() >= 5 ? codes.get(4) : "";
        String code6 = codes.size() >= 6 ? codes.get(5) : "";
        code1View.setText(code1);
        code2View.setText(code2);
        code3View.setText(code3);
        code4View.setText(code4);
        code5View.setText(code5);
        code6View.setText(code6);
        notifyInputListener();
    }

    private void notifyInputListener() {
        if (inputListener == null) {
            return;
        }
        if (codes.size() == 6) {
            // Joins the six entries in order, for example "1","2","3","4","5","6" into "123456".
            inputListener.onCodeComplete(getCode());
        } else {
            inputListener.onCodeIncomplete();
        }
    }

    private String getCode() {
        StringBuilder builder = new StringBuilder();
        for (String code : codes) {
            builder.append(code);
        }
        return builder.toString();
    }

    public void showKeyboard() {
        if (context != null && codeInput != null) {
            // Posts the keyboard request to run 100 ms later on the input's queue rather than
            // calling it at once.
            codeInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(codeInput, context);
                }
            }, 100);
        }
    }

    public void hideKeyboard() {
        if (codeInput != null && context != null) {
            KeyboardUtils.hideSoftInput(codeInput, context);
        }
    }

    /**
     * Empties the list and boxes directly, not through refreshCodeViews, so no listener callback
     * fires.
     */
    public void clearCode() {
        hideKeyboard();
        codes.clear();
        code1View.setText("");
        code2View.setText("");
        code3View.setText("");
        code4View.setText("");
        code5View.setText("");
        code6View.setText("");
    }

    public void setOnInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public interface InputListener {
        void onCodeIncomplete();

        void onCodeComplete(String code);
    }
}
