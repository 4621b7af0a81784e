/*
 * Runtime permission helper built around one shared instance: a check method stores the caller's
 * request code and callback and asks the system through ActivityCompat, and
 * onRequestPermissionsResult later turns the system's answer into a pass or forbid callback. The
 * Activity must pass its own onRequestPermissionsResult on to this class, because nothing else
 * delivers the answer here. The code and callback live in fields, so a second check made before
 * the first answer arrives replaces them. The first answer is then either ignored or sent to the
 * newer callback. Below API 23, every check passes at once without asking.
 */
package me.goldze.mvvmhabit.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {

    /**
     * Shared instance whose fields carry state from a check call to its later result.
     */
    private static PermissionsUtils permissionsUtils;
    //权限回调
    private IPermissionsResult mPermissionsResult;
    /**
     * Request code that onRequestPermissionsResult compares against; 100 holds only until the
     * first check call overwrites it.
     */
    private int mRequestCode = 100;
    //基本权限管理
    private final static String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final static String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    private final static String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    private final static String CAMERA = Manifest.permission.CAMERA;
    private final static String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private final static String COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    private final static String CALL_PHONE = Manifest.permission.CALL_PHONE;
    private final static String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    private final static String WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;

    /**
     * Built on first use; later calls return the same object, so a callback stored from one screen
     * stays in place until the next check replaces it.
     */
    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * 获取权限集中处理
     *
     * @param activity     Activity上下文
     * @param requestCode  请求码
     * @param mResult      接口回调
     */
    public void checkBasePermissions(Activity activity, int requestCode, IPermissionsResult mResult) {
        // Saved for onRequestPermissionsResult, which gets only the code and results from the
        // system.
        mPermissionsResult = mResult;
        mRequestCode = requestCode;

        //6.0才用动态权限
        if (Build.VERSION.SDK_INT < 23) {
            mPermissionsResult.passPermissons(mRequestCode);
            return;
        }
        //添加权限
        List<String> mPermissionList = new ArrayList<>();
        mPermissionList.add(WRITE_EXTERNAL_STORAGE);
        mPermissionList.add(READ_EXTERNAL_STORAGE);
        mPermissionList.add(PHONE_STATE);
        mPermissionList.add(CAMERA);
        // All four permissions are requested without testing which are already granted; the system
        // then answers for each one in onRequestPermissionsResult.
        if (mPermissionList.size() > 0) {
            String[] request = new String[mPermissionList.size()];
            mPermissionList.toArray(request);
            ActivityCompat.requestPermissions(activity, request, mRequestCode);
        } else {
            mPermissionsResult.passPermissons(mRequestCode);
        }
    }


    /**
     * 获取指定权限处理
     *
     * @param activity  activity
     * @param request   权限集合
     * @param requestC  请求码
     * @param mReulst   权限回调接口
     */
    public void checkPermissions(Activity activity, String[] request, int requestC, IPermissionsResult mReulst) {
        mPermissionsResult = mReulst;
        mRequestCode = requestC;

        if (Build.VERSION.SDK_INT < 23) {
            mPermissionsResult.passPermissons(mRequestCode);
            return;
        }
        //检查权限
        List<String> mPermission = new ArrayList<>();
        // Only ungranted entries are collected; they decide whether to ask at all, and if any is
        // missing, the whole request array is sent.
        for (int i = 0; i < request.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, request[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermission.add(request[i]);
            }
        }
        if (mPermission.size() > 0) {
            ActivityCompat.requestPermissions(activity, request, mRequestCode);
        } else {
            // Everything is already granted, so the pass callback fires synchronously, before this
            // method returns.
            mPermissionsResult.passPermissons(mRequestCode);
        }
    }


    public void onRequestPermissionsResult(
            int mReq,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Results carrying another request code, such as one from an unrelated request in the same
        // Activity, produce no callback.
        if (mRequestCode != mReq) {
            return;
        }
        /**
         * 请求权限结果,对应申请权限字段
         * 获取权限中必须在监听中
         */
        if (grantResults.length == 0) {
            // An empty results array, which the system sends when a request is interrupted, ends
            // here with no callback at all.
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            // The first denied permission that has a label below stops the loop and reports only
            // that label; if storage write and camera are both denied, "写入SD卡" is reported. A
            // denied permission with no label here, such as CAMERA, is skipped, so a denial of
            // that alone still ends in passPermissons.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                    mPermissionsResult.forbitPermissons("写入SD卡");
                    return;
                } else if (READ_EXTERNAL_STORAGE.equals(permissions[i])) {
                    mPermissionsResult.forbitPermissons("读取SD卡");
                    return;
                } else if (PHONE_STATE.equals(permissions[i])) {
                    mPermissionsResult.forbitPermissons("手机信息");
                    return;
                }else if (COARSE_LOCATION.equals(permissions[i])) {
                    mPermissionsResult.forbitPermissons("当前粗略位置");
                    return;
                } else if (FINE_LOCATION.equals(permissions[i])) {
                    mPermissionsResult.forbitPermissons("GPS定位");
                    return;
                } else if (READ_CONTACTS.equals(permissions[i])) {
                    mPermissionsResult.forbitPermissons("读联系人权限 ");
                    return;
                } else if (CALL_PHONE.equals(permissions[i])) {
                    mPermissionsResult.forbitPermissons("拨打电话");
                    return;
                } else if (WRITE_CONTACTS.equals(permissions[i])) {
                    mPermissionsResult.forbitPermissons("写联系人权限");
                    return;
                }
            }
        }
        // Reached when no labelled permission was denied; the stored code equals mReq here.
        mPermissionsResult.passPermissons(mRequestCode);
    }

    /**
     * passPermissons gets the request code when the check is skipped or no labelled permission was
     * denied; forbitPermissons gets the readable name of the first labelled denial.
     */
    public interface IPermissionsResult {
        void passPermissons(int requestCode);

        void forbitPermissons(String mName);

    }

    //    ------ 单个权限处理 ----------------------------------//
    /**
     * 获取权限（粗略位置）
     *
     * @param mActivity    上下文
     * @param requestCode  权限状态
     * @param forbitResult 权限回调
     */
    public void chekCoarseLocationPermissions(Activity mActivity, int requestCode, IPermissionsResult forbitResult) {
        // Each single-permission helper below wraps its permission in a one-element array and
        // defers to checkPermissions, so the same shared code and callback rules apply.
        String[] permissions = {COARSE_LOCATION};
        checkPermissions(mActivity, permissions, requestCode, forbitResult);

    }

    /**
     * 获取权限（精确位置）
     *
     * @param mActivity    上下文
     * @param requestCode  权限状态
     * @param forbitResult 权限回调
     */
    public void chekFineLocationPermissions(Activity mActivity, int requestCode, IPermissionsResult forbitResult) {
        String[] permissions = {FINE_LOCATION};
        checkPermissions(mActivity, permissions, requestCode, forbitResult);
    }

    /**
     * 写SD卡权限
     *
     * @param mActivity    上下文
     * @param requestCode  权限状态
     * @param forbitResult 权限回调
     */
    public void chekWriteExteanalPermissions(Activity mActivity, int requestCode, IPermissionsResult forbitResult) {
        String[] permissions = {WRITE_EXTERNAL_STORAGE};
        checkPermissions(mActivity, permissions, requestCode, forbitResult);
    }

    /**
     * 读SD卡权限
     *
     * @param mActivity    上下文
     * @param requestCode  权限状态
     * @param forbitResult 权限回调
     */
    public void chekReadExteanalPermissions(Activity mActivity, int requestCode, IPermissionsResult forbitResult) {
        String[] permissions = {READ_EXTERNAL_STORAGE};
        checkPermissions(mActivity, permissions, requestCode, forbitResult);
    }

    /**
     * 获取手机状态权限
     *
     * @param mActivity    上下文
     * @param requestCode  权限状态
     * @param forbitResult 权限回调
     */
    public void chekPhoneStatePermissions(Activity mActivity, int requestCode, IPermissionsResult forbitResult) {
        String[] permissions = {PHONE_STATE};
        checkPermissions(mActivity, permissions, requestCode, forbitResult);
    }

    /**
     * 获取拨打电话权限
     *
     * @param mActivity    上下文
     * @param requestCode  权限状态
     * @param forbitResult 权限回调
     */
    public void chekCallPhonePermissions(Activity mActivity, int requestCode, IPermissionsResult forbitResult) {
        String[] permissions = {CALL_PHONE};
        checkPermissions(mActivity, permissions, requestCode, forbitResult);
    }

    /**
     * 获取读联系人权限
     *
     * @param mActivity    上下文
     * @param requestCode  权限状态
     * @param forbitResult 权限回调
     */
    public void chekReadContactsPermissions(Activity mActivity, int requestCode, IPermissionsResult forbitResult) {
        String[] permissions = {READ_CONTACTS};
        checkPermissions(mActivity, permissions, requestCode, forbitResult);
    }
}
