package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The base of every screen's view model. The BaseActivity or BaseFragment that creates it injects
 * itself as the lifecycle provider; navigation, finish and the loading dialog go through that
 * screen, and do nothing while no screen is attached.
 */
public class BaseViewModel {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private Application application;
    //弱引用持有
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 注入RxLifecycle生命周期
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    /**
     * Called when the screen that holds this view model is destroyed; a subclass releases here
     * what would outlive it.
     */
    protected void onCleared() {
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        Object view = getLifecycleProvider();
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).showDialog(title);
        } else if (view instanceof BaseFragment) {
            ((BaseFragment) view).showDialog(title);
        }
    }

    public void dismissDialog() {
        Object view = getLifecycleProvider();
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).dismissDialog();
        } else if (view instanceof BaseFragment) {
            ((BaseFragment) view).dismissDialog();
        }
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息,作为 Intent 的 extras
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Object view = getLifecycleProvider();
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).startActivity(clz, bundle);
        } else if (view instanceof BaseFragment) {
            ((BaseFragment) view).startActivity(clz, bundle);
        }
    }

    /**
     * 关闭界面: the attached activity, or the activity of the attached fragment
     */
    public void finish() {
        Object view = getLifecycleProvider();
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).finish();
        } else if (view instanceof BaseFragment && ((BaseFragment) view).getActivity() != null) {
            ((BaseFragment) view).getActivity().finish();
        }
    }

    /**
     * A JSON request body holding the map as one object.
     */
    public RequestBody toRequestBody(TreeMap<String, Object> params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }

    /**
     * A JSON request body of the given JSON text.
     */
    public RequestBody toRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }

    /**
     * The multipart part of an image file.
     *
     * @param key      表单字段名
     * @param filePath 图片路径
     */
    public MultipartBody.Part getImgBody(String key, String filePath) {
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), body);
    }
}
