/*
 * Reads device facts: the locale, OS release, model, brand and an identifier string. getDeviceInfo
 * builds the identifier with fallbacks in order: first the telephony device ID from getIMEI when
 * READ_PHONE_STATE is granted, then, once a network interface address file in sysfs has been
 * opened, the Secure ANDROID_ID setting. Any exception along that chain ends in null.
 */
package me.goldze.mvvmhabit.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

public class SystemUtil {
    /**
     * 获取系统语言
     *
     * @return str
     */
    public static String getSystemLanguage() {
        // Language code of the default Locale, such as "zh" or "en", with no country part.
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取系统语言列表
     *
     * @return Locale[]
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 获取系统版本
     *
     * @return str
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     *
     * @return str
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机厂商
     *
     * @return str
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取手机IMEI(IMEI为手机唯一标识码，请根据实际需求使用）
     *
     * @return str
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context ctx) {
        String deviceId = null;
        // Without READ_PHONE_STATE, the method returns null and never calls TelephonyManager.
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        }
        return deviceId;
    }
    /**
     * 获取手机UDID
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            String device_id = getIMEI(context);
            // A non-empty device ID wins; null or empty moves on to the other sources.
            if (device_id != null && !device_id.isEmpty()) {
                return device_id;
            }

            String mac = null;
            FileReader fstream;
            try {
                // wlan0 is tried first and eth0 second; if neither file opens, ANDROID_ID is
                // returned at once.
                fstream = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                try {
                    fstream = new FileReader("/sys/class/net/eth0/address");
                } catch (FileNotFoundException e1) {
                    return Settings.Secure.getString(
                            context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            }

            BufferedReader in = null;
            try {
                in = new BufferedReader(fstream, 1024);
                // Only the first line is read; an IOException here is swallowed and leaves mac
                // null.
                mac = in.readLine();
            } catch (IOException e) {
            } finally {
                // The FileReader and the BufferedReader that wraps it are closed in separate try
                // blocks, so one failing close does not skip the other.
                try {
                    fstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            json.put("mac", mac);

            // The result on this path is ANDROID_ID from Settings.Secure.
            return Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
