/*
 * Adapts the shared browser fragment to a Tencent X5 web view. It inflates its own layout, picks
 * up the view in initWebView, gives it to a helper in initData, and sends page loads, reloads,
 * text sizing and script calls to that view.
 */
package dc.android.libs.browser.tbs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;

import dc.android.libs.browser.BrowserFragment;
import dc.android.libs.browser.R;

public class TbsWebFragment extends BrowserFragment {

	private TbsWebView webView;

	@Override
	public void setProgress(int progress) {
		WebSettings.TextSize fontSize;
		// The step is mapped 0 to SMALLER up to 3 to LARGEST, and any other value (for example -1
		// or 4) falls back to NORMAL, the same as 1.
		if (progress == 0) {
			fontSize = WebSettings.TextSize.SMALLER;
		} else if (progress == 1) {
			fontSize = WebSettings.TextSize.NORMAL;
		} else if (progress == 2) {
			fontSize = WebSettings.TextSize.LARGER;
		} else if (progress == 3) {
			fontSize = WebSettings.TextSize.LARGEST;
		} else {
			fontSize = WebSettings.TextSize.NORMAL;
		}

		webView.getSettings().setTextSize(fontSize);
	}

	@Override
	public void evaluateScript(final String function, String[] vars, final ResultCallback<String> callback) {
		super.evaluateScript(function, vars, callback);

		// Builds a call with single-quoted string arguments. For example, function "show" with
		// vars {"x", "it's"} gives javascript:show('x','it\'s'), and an empty array gives
		// javascript:show().
		StringBuffer buffer = new StringBuffer("javascript:");
		buffer.append(function);
		buffer.append("(");

		for (int i = 0; i < vars.length; i++) {
			buffer.append(i > 0 ? "," : "");
			buffer.append("'");
			// escape so that an argument cannot leave its quoted string literal
			String value = vars[i];
			// A null argument is appended through append((String) null), so the script receives
			// the four-letter text 'null' rather than a JavaScript null.
			buffer.append(value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'")
					.replace("\n", "\\n").replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029"));
			buffer.append("'");
		}
		buffer.append(")");

		webView.evaluateJavascript(buffer.toString(), new ValueCallback<String>() {
			@Override
			public void onReceiveValue(String result) {
				// The script's result string is passed on unchanged to the caller's callback.
				callback.onReceiveValue(result);
			}
		});
	}

	@Override
	protected void initWebView() {
		super.initWebView();

		webView = (TbsWebView) findViews();
	}

	@Override
	protected void initData() {
		helper = new TbsWebHelper<>();
		// The helper receives the view found in initWebView, so that method must already have run
		// when this one does.
		helper.init(context, titleView, progressBar, webView);

		super.initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_web_tbs, container, false);
	}

	@Override
	protected void loadUrl(String url) {
		webView.loadUrl(url);
	}

	@Override
	protected void reload() {
		webView.reload();
	}

}
