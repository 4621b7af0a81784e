/*
 * A callback interface that reports a permission request's outcome: granted, or denied with the
 * list of denied permissions.
 */
package com.brameria.accounts.framework.manager;

import java.util.List;

/**
 *  权限回调
 */

public interface PermissionListener {
    public  void onGranted ();//允许
    public  void onGranted (List<String> granted); //允许
    public  void onDenied (List<String> deniedList); //拒绝
}
