package me.goldze.mvvmhabit.http;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseListResponse;
import me.goldze.mvvmhabit.base.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Observes one API call and unwraps its answer:
 * <ul>
 * <li>a {@link BaseResponse} with code 200 gives {@code onSuccess(data, null)};</li>
 * <li>a {@link BaseListResponse} with code 200 gives {@code onSuccess(null, list)};</li>
 * <li>any other object (a bare bean) gives {@code onSuccess(bean, null)};</li>
 * <li>an envelope with another code gives {@code onFailure(msg)}, and a failed call (no network,
 * an HTTP error, an unreadable answer) gives {@code onFailure(message)} and then
 * {@code onComplete()}.</li>
 * </ul>
 * When the observer's type argument is BaseResponse itself ({@code ApiDisposableObserver<BaseResponse>}),
 * onSuccess gets the whole envelope rather than its data.
 *
 * @param <T> the type handed to onSuccess
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<Object> {
    public static final int CODE_SUCCESS = 200;

    /**
     * 请求成功
     *
     * @param t    the data of a BaseResponse, or the bare bean; null for a list answer
     * @param list the list of a BaseListResponse; null otherwise
     */
    public abstract void onSuccess(T t, List<T> list);

    /**
     * 请求失败: shows the message as a toast. Callers override it to react.
     */
    public void onFailure(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onComplete() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        if (o instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) o;
            if (response.getCode() == CODE_SUCCESS) {
                if (isTypeArgument(BaseResponse.class)) {
                    onSuccess((T) response, null);
                } else {
                    onSuccess((T) response.getData(), null);
                }
            } else {
                onFailure(response.getMsg());
            }
        } else if (o instanceof BaseListResponse) {
            BaseListResponse response = (BaseListResponse) o;
            if (response.getCode() == CODE_SUCCESS) {
                onSuccess(null, (List<T>) response.getList());
            } else {
                onFailure(response.getMsg());
            }
        } else {
            onSuccess((T) o, null);
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e("request failed: " + e);
        onFailure(messageOf(e));
        onComplete();
    }

    private boolean isTypeArgument(Class<?> cls) {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof ParameterizedType) {
                argument = ((ParameterizedType) argument).getRawType();
            }
            return argument == cls;
        }
        return false;
    }

    /**
     * The text shown for a failed call. An HTTP error whose body is an envelope shows its msg.
     */
    private static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            String msg = null;
            try {
                ResponseBody body = ((HttpException) e).response().errorBody();
                if (body != null) {
                    JsonElement element = new JsonParser().parse(body.string());
                    if (element.isJsonObject() && element.getAsJsonObject().has("msg")
                            && element.getAsJsonObject().get("msg").isJsonPrimitive()) {
                        msg = element.getAsJsonObject().get("msg").getAsString();
                    }
                }
            } catch (Exception ignored) {
                // not an envelope; fall back to the status
            }
            return TextUtils.isEmpty(msg) ? "网络错误(" + ((HttpException) e).code() + ")" : msg;
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败,请检查网络";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return TextUtils.isEmpty(e.getMessage()) ? "网络异常" : e.getMessage();
    }
}
