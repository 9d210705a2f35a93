// Replacement for the permission-check library's TedPermission, which no registry here serves
// (see README). It asks the Context for each permission; it shows no request dialog.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;

/** Checks a set of permissions and tells the listener which are denied. */
public class TedPermission {
	private final Context context;
	private PermissionListener listener;
	private String[] permissions = new String[0];

	public TedPermission(Context context) {
		this.context = context;
	}

	public TedPermission setPermissionListener(PermissionListener listener) {
		this.listener = listener;
		return this;
	}

	public TedPermission setPermissions(String... permissions) {
		this.permissions = permissions;
		return this;
	}

	/** Calls onPermissionGranted() when all are granted, else onPermissionDenied(the denied ones). */
	public void check() {
		ArrayList<String> denied = new ArrayList<String>();
		for (String permission : permissions) {
			if (context.checkPermission(permission, Process.myPid(), Process.myUid())
					!= PackageManager.PERMISSION_GRANTED) {
				denied.add(permission);
			}
		}
		// With no permissions set, the list stays empty and onPermissionGranted() runs, whereas
		// the library throws when none are set.
		if (denied.isEmpty()) {
			listener.onPermissionGranted();
		} else {
			listener.onPermissionDenied(denied);
		}
	}
}
