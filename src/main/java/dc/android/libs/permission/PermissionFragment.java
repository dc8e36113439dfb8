/*
 * Requests runtime permissions through a fragment that adds itself to the given FragmentManager.
 * request() creates one and setup() stores the manager, permissions and callback before adding it.
 * The request starts in initData, and PermissionHelper turns the outcome into a PermissionResult
 * call before the fragment removes itself.
 */
package dc.android.libs.permission;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import dc.android.core.fragment.BaseFragment;
public class PermissionFragment extends BaseFragment {

	// 调用FragmentManager进行Fragment的添加
	private FragmentManager fragmentManager;
	// 所有的权限
	private String[] permissions;
	// 权限请求结果
	private PermissionResult callback;

	// 没有回调时不发起请求
	public static void request(FragmentManager manager, String[] perms, PermissionResult result) {
		// A null callback means no fragment is created and nothing is requested.
		if (PermissionHelper.isNull(result)) {
			return;
		}
		new PermissionFragment().setup(manager, perms, result);
	}

	// 设置FragmentManager和权限数组
	public void setup(FragmentManager manager, String[] perms, PermissionResult result) {
		this.fragmentManager = manager;
		this.permissions = perms;
		this.callback = result;

		addFragment();
	}

	// -------------------------------------------------
	// 添加Fragment
	// -------------------------------------------------
	private void addFragment() {
		// commitAllowingStateLoss lets the add go ahead even after the activity has saved its
		// state, where commit() would throw. Every instance uses the same tag, the simple class
		// name.
		fragmentManager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
	}

	// -------------------------------------------------
	// 移除Fragment
	// -------------------------------------------------
	private void removeFragment() {
		fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
	}

	// 启动权限请求
	@Override
	protected void initData() {
		super.initData();

		// Below API 23 no request is made; permissions are settled at install time, so their
		// current state is dispatched and the fragment removes itself.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Request code 101 pairs with the check in onRequestPermissionsResult. Results that
			// carry any other code are ignored, and the fragment then stays attached.
			requestPermissions(permissions, 101);
		} else {
			int[] grantResults = new int[permissions.length];
			for (int i = 0; i < permissions.length; i++) {
				// checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1),
				// the same encoding the system uses for grantResults, so dispatchResult handles
				// both paths alike.
				grantResults[i] = ContextCompat.checkSelfPermission(getActivity(), permissions[i]);
			}
			// No dialog was shown on this path, so every rationale flag is false.
			PermissionHelper.dispatchResult(permissions, grantResults, new boolean[permissions.length], callback);
			removeFragment();
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (101 != requestCode) return;

		// 记录请求结果
		PermissionHelper.logResult(getClass().getSimpleName(), permissions, grantResults);

		boolean[] rationale = new boolean[permissions.length];

		// 在权限请求回调中需要去判断：以前是否选中过禁止
		for (int i = 0; i < permissions.length; i++) {
			// 许可必须要有一个解释！只有在重复勾选权限请求时候才不为false
			boolean shouldRationale = shouldShowRequestPermissionRationale(permissions[i]);
			// The flags are read after the dialog closes, one for each permission index, to match
			// grantResults.
			rationale[i] = shouldRationale;
		}

		// 封装消息，并返回PermissionResult
		PermissionHelper.dispatchResult(permissions, grantResults, rationale, callback);

		removeFragment();
	}

}
