// Stand-in for the QQ SDK's IUiListener: the outcome of a login or share request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
