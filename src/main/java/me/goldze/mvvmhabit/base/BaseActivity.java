package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.dialog.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * The base of every data-bound screen. In onCreate it binds the layout of
 * {@link #initContentView(Bundle)}, creates the view model of the class given as the second type
 * argument through its (Application) constructor, sets it as variable {@link #initVariableId()},
 * injects itself as the view model's lifecycle provider, then calls {@link #initData()} and
 * {@link #initViewObservable()}. It also keeps the screen in AppManager, shows the view model's
 * loading dialog and reports connectivity changes to {@link #onNetChange(int)}.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    /** onNetChange: no connection */
    public static final int NETWORK_NONE = -1;
    /** onNetChange: connected through mobile data */
    public static final int NETWORK_MOBILE = 0;
    /** onNetChange: connected through wifi or another non-mobile network */
    public static final int NETWORK_WIFI = 1;

    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    /**
     * While true after initData, the status bar is tinted in the app colour. Screens that style
     * the status bar themselves set it to false in initData.
     */
    protected boolean isSetTranslucent = true;
    private LoadingDialog dialog;
    private BroadcastReceiver netReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState);
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        if (isSetTranslucent) {
            setStatusBarColor();
        }
        registerNetReceiver();
    }

    @Override
    protected void onDestroy() {
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
            netReceiver = null;
        }
        dismissDialog();
        //解除Messenger注册
        Messenger.getDefault().unregister(viewModel);
        viewModel.onCleared();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = createViewModel();
        //让ViewModel拥有View的生命周期感应
        viewModel.injectLifecycleProvider(this);
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (argument instanceof Class) {
                modelClass = (Class<?>) argument;
            }
        }
        return (VM) newViewModel(modelClass, getApplication());
    }

    static Object newViewModel(Class<?> modelClass, Application application) {
        try {
            return modelClass.getConstructor(Application.class).newInstance(application);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Cannot create an instance of " + modelClass, cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    private void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.base));
        }
    }

    private void registerNetReceiver() {
        netReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The state held at registration is delivered at once; only later changes count.
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && !isInitialStickyBroadcast()) {
                    onNetChange(getNetWorkState(context));
                }
            }
        };
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        return NETWORK_WIFI;
    }

    /**
     * 网络变化监听: called on the main thread after each connectivity change
     *
     * @param netMobile {@link #NETWORK_NONE}, {@link #NETWORK_MOBILE} or {@link #NETWORK_WIFI}
     */
    public void onNetChange(int netMobile) {

    }

    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, title);
        } else {
            dialog.setMessage(title);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息,放在 Intent 的 extras 里
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    public void initData() {

    }

    public void initViewObservable() {

    }
}
