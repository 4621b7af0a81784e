package com.brameria.accounts.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApkUtil {
    /**
     * 获取未安装apk的应用名
     */
    public static String getDownloadAppName(Context context, String path) {
        // Returns null before any reflection when the file is missing or its name doesn't end in
        // .apk; the check ignores case, so "App.APK" passes.
        if (!new File(path).exists() || !path.toLowerCase().endsWith(".apk")) {
            return null;
        }
        try {
            // PackageParser and AssetManager.addAssetPath are hidden framework APIs reached by
            // reflection, and any failure to look them up or invoke them lands in the catch below
            // and yields null.
            Class<?> PackageParser = Class.forName("android.content.pm.PackageParser");
            Object packageParser = PackageParser.getConstructor(String.class).newInstance(path);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            displayMetrics.setToDefaults();
            Method method_parsePackage = PackageParser.getDeclaredMethod("parsePackage",
                    new Class[]{File.class, String.class, DisplayMetrics.class, int.class});
            Object packageObj = method_parsePackage.invoke(packageParser, new File(path), path,
                    displayMetrics, 0);
            if (packageObj == null) {
                return null;
            }
            Field appInfoField = packageObj.getClass().getDeclaredField("applicationInfo");
            if (appInfoField.get(packageObj) == null) {
                return null;
            }
            ApplicationInfo appInfo = (ApplicationInfo) appInfoField.get(packageObj);
            // Builds an AssetManager over the archive and wraps it in a Resources that borrows the
            // host's display metrics and configuration, so the APK's own label resource id can be
            // resolved against the APK's resources.
            String assetPath = "android.content.res.AssetManager";
            Class<?> assetMagCls = Class.forName(assetPath);
            Object assetMag = assetMagCls.newInstance();
            Class<?>[] typeArgs = new Class[1];
            typeArgs[0] = String.class;
            Method assetMag_addAssetPathMtd = assetMagCls.getDeclaredMethod("addAssetPath",
                    typeArgs);
            Object[] valueArgs = new Object[1];
            valueArgs[0] = path;
            assetMag_addAssetPathMtd.invoke(assetMag, valueArgs);
            Resources res = context.getResources();
            Class<Resources> resCls = Resources.class;
            Class<?>[] typeArgs1 = new Class[3];
            typeArgs1[0] = assetMag.getClass();
            typeArgs1[1] = res.getDisplayMetrics().getClass();
            typeArgs1[2] = res.getConfiguration().getClass();
            Constructor<Resources> resCt = resCls.getConstructor(typeArgs1);
            Object[] valueArgs1 = new Object[3];
            valueArgs1[0] = assetMag;
            valueArgs1[1] = res.getDisplayMetrics();
            valueArgs1[2] = res.getConfiguration();
            res = resCt.newInstance(valueArgs1);
            // A labelRes of 0 means there is no label resource, and the method then falls through
            // to null.
            if (appInfo.labelRes != 0) {
                return (String) res.getText(appInfo.labelRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /****
     * 卸载应用
     */
    public static void unInstallApk(Context context, String packageName) {
        try {
            // ACTION_DELETE with a package: URI opens the system uninstall screen. The context
            // must be an Activity for the cast; otherwise the ClassCastException is caught and
            // printed. Request code 1 comes back in that Activity's onActivityResult.
            Uri uri = Uri.fromParts("package", packageName, null);
            Intent i = new Intent(Intent.ACTION_DELETE, uri);
            ((Activity) context).startActivityForResult(i, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装应用
     */
    public static boolean installApk(Context context, String filePath) {
        // A null or empty path shows a toast and returns false without building any intent.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("找不到安装文件");
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判断是否是AndroidN以及更高的版本
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(context, "com.brameria.accounts" + ".provider", file);
            // The read grant lets the installer open this content URI for this one intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } else {
            if (context != null) {
                Uri uri = Uri.parse("file://" + filePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
            ToastUtils.showShort("找不到安装文件");
            return false;
        }
    }

    /**
     * Same flow as the String overload, but a missing file returns false silently instead of
     * showing a toast.
     */
    public static boolean installApk(Context context, File file) {
        if (!file.exists()) {
            return false;
        }
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(context, "com.brameria.accounts" + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } else {
            if (context != null) {
                Uri uri = Uri.parse("file://" + file.getPath());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
            ToastUtils.showShort("找不到安装文件");
            return false;
        }
    }

    /**
     * 比较apk的签名
     */
    public static boolean isSameSignature(Context context, String apkPath, String packageName) {
        try {
            // Only the first signature on each side is compared, as its hex char string. A
            // NameNotFoundException for the installed package gives false.
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            String sig1 = pi.signatures[0].toCharsString();
            PackageInfo piNew = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            // getPackageArchiveInfo returns null when the archive can't be parsed, which counts as
            // not the same.
            if (piNew == null) {
                return false;
            }
            String sig2 = piNew.signatures[0].toCharsString();
            if (sig1.equals(sig2)) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true only when the archive parses, a package with the archive's package name is
     * installed, both have signatures, and their first signatures differ. A parse failure or a
     * missing installed package (exception caught) gives false.
     */
    public static boolean checkSignature(Context context, String path) {
        try {
            if (!new File(path).exists() && path.toLowerCase().endsWith(".apk")) {
                return false;
            }
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            if (info != null) {
                PackageInfo installInfo = pm.getPackageInfo(info.packageName,
                        PackageManager.GET_SIGNATURES);// 获取已经安装的包信息
                if (installInfo != null) {
                    Signature[] installSigns = installInfo.signatures;// 获取已经安装应用程序的签名信息
                    Signature[] apkSigns = info.signatures;
                    if (installSigns != null && installSigns.length > 0 && apkSigns != null && apkSigns.length > 0) {
                        return !installSigns[0].equals(apkSigns[0]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /***
     * 获取应用最后更新时间
     * @param context
     * @param packageName 包名
     */
    public static long getLastUpdateTime(Context context, String packageName) {
        PackageInfo packInfo;
        PackageManager pm = context.getApplicationContext().getPackageManager();
        try {
            // lastUpdateTime is in milliseconds since the epoch. When the package isn't installed
            // the catch falls through to 0.
            packInfo = pm.getPackageInfo(packageName, 0);
            return packInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /****
     *
     * @param context
     * @param packageName
     * @param versionCode
     * @return 0 未安装  1  可升级 2 没必要 3 高版本
     */
    public static int checkInstallApps(Context context, String packageName, int versionCode) {
        try {
            // Worked codes: with installed versionCode 3, passing 5 gives 1, passing 3 gives 2 and
            // passing 2 gives 3. A missing package throws NameNotFoundException, which is also
            // mapped to 0.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                if (versionCode > info.versionCode) {
                    return 1;
                } else if (versionCode == info.versionCode) {
                    return 2;
                } else if (versionCode < info.versionCode) {
                    return 3;
                }
            } else {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /***
     * 打开应用
     */
    public static void openApp(Context context, String packageName) {
        try {
            Intent i = new Intent();
            PackageManager packageManager = context.getPackageManager();
            // getLaunchIntentForPackage returns null for a package without a launcher activity,
            // and the failure from startActivity is then caught and printed.
            i = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取安装apk的intent
     */
    public static Intent getApkFileIntent(File file) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        return intent;
    }


    /**
     * Each two hex characters become one byte, high nibble first: "1f" gives 0x1F = 31. An odd
     * trailing character is dropped because the array length is chars.length / 2.
     */
    private static byte[] hexToBytes(String hex) {
        char[] chars = hex.toCharArray();
        byte[] bytes = new byte[chars.length / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((byte) (Character.digit(chars[(i * 2)], 16) << 4 | Character.digit(chars[(i * 2 + 1)], 16)));
            if (bytes[i] > 127)
                bytes[i] = ((byte) (bytes[i] - 256));
        }
        return bytes;
    }


    public static void autoInstallApk(Context context, String filePath) {
        Process process = null;
        try {
            // "pm install -r" reinstalls over an existing package. waitFor blocks the calling
            // thread until the command exits, and the exit code isn't read.
            process = Runtime.getRuntime().exec(new String[]{"pm", "install", "-r", filePath});
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }


    /**
     * Returns Arrays.hashCode of the first signature's bytes, or 0 when the package isn't
     * installed.
     */
    public static int getSignature(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = pi.signatures;
            Signature signature = signatures[0];
            byte[] bytes = signature.toByteArray();
            return Arrays.hashCode(bytes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getInstallPath(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // sourceDir is the path of the installed base APK. A missing package yields "", which
            // differApk treats as a reason to return true.
            return pm.getApplicationInfo(packageName, 0).sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static long getInstallLength(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Size in bytes of the installed base APK. It is 0 when the package isn't installed or
            // the file is absent.
            String path = pm.getApplicationInfo(packageName, 0).sourceDir;
            File f = new File(path);
            if (f.exists()) {
                return f.length();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 比较两个apk的MANIFEST.MF条目，条目名称顺序不一致时返回false
     */
    public static boolean differApk(Context context, String apkPath, String packagename) {
        // difiles gathers the names of entries whose digest lines differ, but the return value
        // depends only on whether the entry names line up.
        List<String> difiles = new ArrayList<>();
        String thisApkPath = getInstallPath(context, packagename);
        // An empty path on either side returns true without opening any archive.
        if (TextUtils.isEmpty(apkPath)) return true;
        if (TextUtils.isEmpty(thisApkPath)) return true;
        ZipFile newzip = null;
        ZipFile oldzip = null;
        try {
            newzip = new ZipFile(apkPath);
            oldzip = new ZipFile(new File(thisApkPath));
            List<String> newManifest = readManifest(newzip.getInputStream(newzip.getEntry("META-INF/MANIFEST.MF")));
            List<String> oldManifest = readManifest(oldzip.getInputStream(oldzip.getEntry("META-INF/MANIFEST.MF")));
            int news = 0;
            int old = 0;
            // 每个条目占两行：名称行和摘要行
            for (; news < newManifest.size() && old < oldManifest.size(); news += 2, old += 2) {
                if (!newManifest.get(news).equals(oldManifest.get(old))) {
                    return false;
                }
                if (!newManifest.get(news + 1).equals(oldManifest.get(old + 1))) {
                    // "Name: lib/a.so".split(":")[1] gives " lib/a.so", with the leading space
                    // kept.
                    difiles.add(newManifest.get(news).split(":")[1]);
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            // A missing MANIFEST.MF entry or a failed read also counts as true.
            return true;
        } finally {
            closeZip(newzip);
            closeZip(oldzip);
        }
    }

    /**
     * Swallows close errors, so cleanup in differApk's finally cannot replace the value it
     * returns.
     */
    private static void closeZip(ZipFile zip) {
        if (zip != null) {
            try {
                zip.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Builds a flat list in which each line starting with "Name" is followed by the line read
     * right after it, which is the line differApk treats as that entry's digest.
     */
    public static List<String> readManifest(InputStream is) {
        // 5000 is only the initial capacity, not a limit.
        List<String> names = new ArrayList<String>(5000);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            try {
                String line;
                while (null != (line = reader.readLine())) {
                    if (line.startsWith("Name")) {
                        String data = reader.readLine();
                        names.add(line);
                        names.add(data);
                    }
                }
            } finally {
                // Closing the reader also closes the zip entry stream passed in.
                reader.close();
            }
            return names;
        } catch (IOException e) {
            // Rethrown unchecked; differApk counts it as true.
            throw new RuntimeException("读取MANIFEST.MF文件发生错误", e);
        }
    }
}
