// Replacement for the permission-check library's PermissionListener, which no registry here serves
// (see README).
package com.gun0912.tedpermission;

import java.util.ArrayList;

/** Told the outcome of TedPermission.check(). */
public interface PermissionListener {
	void onPermissionGranted();

	void onPermissionDenied(ArrayList<String> deniedPermissions);
}
