/*
 * Base for permission callbacks. setPermissions, which is visible only within this package, stores
 * the granted, denied and rationale lists, and subclasses implement onResult.
 */
package dc.android.libs.permission;

import java.util.List;

public abstract class PermissionResult {

	protected List<String> granted, denied, rationale;

	void setPermissions(List<String> granted, List<String> denied, List<String> rationale) {
		this.granted = granted;
		this.denied = denied;
		this.rationale = rationale;
	}

	protected abstract void onResult(boolean allGranted, boolean more, boolean hasDenied);

}
