/*
 * Receives WeChat SDK callbacks for this app and turns a successful authorization into either a
 * login or an account binding, picked by the state string carried on the auth response. A login
 * stores the server's token and user id, then runs three network steps in a chain, each started
 * from the previous one's success: replace the local categories with the server's list, upload
 * unsynced local bills (skipped when there are none), and merge the server's bill changes into the
 * local store before opening MainActivity. A binding sends the union id and nickname to the server
 * and broadcasts a personal-info refresh. Failures either show a toast and finish the activity or
 * jump to MainActivity.
 */
package com.brameria.accounts.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.ui.home.bean.UserAccountBean;
import com.brameria.accounts.ui.home.bean.UserCategoryBean;
import com.brameria.accounts.ui.login.bean.AccountSynchListResponse;
import com.brameria.accounts.ui.login.bean.UserInfoBean;
import com.brameria.accounts.ui.main.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseResponse;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UIManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  /**
   * Created in onCreate and reused by onNewIntent, so an intent delivered to an already running
   * instance goes to the same handler.
   */
  private IWXAPI api;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
    // handleIntent reads the SDK extras from the launch intent and calls back onReq or onResp on
    // this activity.
    api.handleIntent(getIntent(), this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent keeps getIntent consistent with the one just handled.
    setIntent(intent);
    api.handleIntent(intent, this);
  }


  /**
   * Requests from WeChat are ignored; this activity acts only on responses.
   */
  @Override
  public void onReq(BaseReq req) {

  }

  @Override
  public void onResp(BaseResp resp) {

    // Any errCode not listed here falls to the default case, which shows a failure and finishes.
    switch (resp.errCode) {
      case -2:
        // 用户取消
        ToastUtils.showShort("已取消");
        finish();
        break;
      case -4:
        // 用户拒绝授权
        ToastUtils.showShort("拒绝授权");
        finish();
        break;
      case -5:
        //失败
        ToastUtils.showShort("失败");
        finish();
        break;
      case 0:
        //成功
        if (resp instanceof SendAuth.Resp) {
          SendAuth.Resp authResp = (SendAuth.Resp) resp;
          // ShareHelper resolves the auth response into the user's identity and profile. The state
          // string then picks login or binding, and a state matching neither value takes no action
          // here.
          ShareHelper.getInstance().checkAccessToken(authResp, new ShareHelper.OnCallback() {
            @Override
            public void onSuccess(String unionId, String openId, String headUrl, String nickName, int sex) {
              if ("wx_login".equals(authResp.state)) {
                wxLogin(unionId, headUrl, nickName, sex);
              }else if ("wx_binding".equals(authResp.state)){
                // Binding and login both send unionId as wxNum.
                updateUser(unionId, nickName);
              }
            }
            @Override
            public void onFailure(String msg) {
              ToastUtils.showShort(msg);
              finish();
            }
          });
          break;
        } else {
          finish();
          break;
        }
      default:
        ToastUtils.showShort("失败");
        finish();
        break;
    }
  }

  /**
   * Sends the profile as a JSON body. The TreeMap sorts its keys, so the body reads
   * {"headerUrl":…,"sex":…,"username":…,"wxNum":…}.
   */
  public void wxLogin(String wxNum, String headerUrl, String wxName, int sex) {
    TreeMap<String, Object> paramMap = new TreeMap<>();
    paramMap.put("headerUrl", headerUrl);
    paramMap.put("wxNum", wxNum);
    paramMap.put("username", wxName);
    paramMap.put("sex", sex);

    BaseRetrofitClient.getInstance().create(ApiService.class).wxLogin(toRequestBody(paramMap))
        .compose(RxUtils.schedulersTransformer()) //线程调度
        .subscribe(new ApiDisposableObserver<UserInfoBean>() {
          @Override
          public void onSuccess(UserInfoBean userInfoBean, List<UserInfoBean> list) {
            loginSucc(userInfoBean);
          }

          @Override
          public void onFailure(String message) {
            ToastUtils.showShort("登录失败");
            finish();
          }

          @Override
          public void onComplete() {
          }
        });

  }

  /**
   * A response without a token counts as a failed login even though the request succeeded. The
   * token and user id are saved before the login refresh is broadcast, so listeners that read them
   * see the new values. Category sync comes next.
   */
  public void loginSucc(UserInfoBean data) {
    if (data != null && !TextUtils.isEmpty(data.getToken())) {
      SharedPrefHelper.getInstance().setToken(data.getToken());
      SharedPrefHelper.getInstance().setUserId(data.getUserId());
      Messenger.getDefault().sendNoMsg(MConstants.REFRESH_lOGIN);
      userCategoryList();
    } else {
      ToastUtils.showShort(getApplication().getString(R.string.login_failure));
      finish();
    }
  }

  /**
   * First sync step. The server is sent an empty parameter map, and bill sync starts only after
   * the categories have been written.
   */
  public void userCategoryList() {//同步分类
    TreeMap<String, Object> paramMap = new TreeMap<>();
    BaseRetrofitClient.getInstance().create(ApiService.class).userCategoryList(paramMap)
        .compose(RxUtils.schedulersTransformer()) //线程调度
        .subscribe(new ApiDisposableObserver<UserCategoryBean>() {
          @Override
          public void onSuccess(UserCategoryBean data, List<UserCategoryBean> list) {
            //添加分类
            CategoryDaoUtils.getInstance().deleteAll();
            if (list != null && list.size() > 0) {
              for (int i = 0; i < list.size(); i++) {
                UserCategoryBean userCategoryBean = list.get(i);
                // Each category is stored with the fixed trailing values 1 and 2 alongside the
                // server fields.
                CategoryDaoUtils.getInstance().insertCategory(userCategoryBean.getCategoryId(), userCategoryBean.getName(), userCategoryBean.getIconUrl(), userCategoryBean.getIconSeUrl(), userCategoryBean.getType(), userCategoryBean.getCreateType(), userCategoryBean.getOrderNum(), 1, 2);
              }
            }
            accountSunc();
          }

          @Override
          public void onFailure(String message) {
            // If the category fetch fails, the bill steps are skipped and the user lands on the
            // main screen anyway.
            UIManager.turnToAct(WXEntryActivity.this, MainActivity.class);
            finish();
          }

          @Override
          public void onComplete() {
            finish();
          }
        });
  }

  /**
   * Second sync step. It uploads local bills that have not been synced, queried with 0L. When
   * there are none, the local bill table is cleared and the download runs at once, with no upload
   * request.
   */
  public void accountSunc() {//同步账单
    List<AccountTable> accounts = AccountsDaoUtils.getInstance().getLoginNoSynchAccountData(0L);
    if (accounts.size() == 0) {
      AccountsDaoUtils.getInstance().deleteAll();
      accountList();
      return;
    }
    JSONArray jsonArray = new JSONArray();
    for (int i = 0; i < accounts.size(); i++) {
      AccountTable accountTable = accounts.get(i);
      JSONObject js = new JSONObject();
      try {
        js.put("accountTime", accountTable.getDate());
        js.put("categoryIcon", accountTable.getPressIcon());
        js.put("categoryName", accountTable.getCategoryName());
        js.put("price", accountTable.getPrice());
        if (!TextUtils.isEmpty(accountTable.getRemark())) {
          js.put("remark", accountTable.getRemark());
        }
        js.put("type", accountTable.getType());
        // Local save status maps to the server's sType as 1→0 (add), 2→1 (update) and 3→2
        // (delete). For example, an edited bill with status 2 is sent with sType 1. Any other
        // status sends no sType.
        if (accountTable.getSaveStatus() == 1) {
          js.put("sType", 0);//新增
        } else if (accountTable.getSaveStatus() == 2) {
          js.put("sType", 1);//更新
        } else if (accountTable.getSaveStatus() == 3) {
          js.put("sType", 2);//删除
        }
        jsonArray.put(js);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    BaseRetrofitClient.getInstance().create(ApiService.class).accountSunc(toRequestBody(jsonArray.toString()))
        .compose(RxUtils.schedulersTransformer()) //线程调度
        .subscribe(new ApiDisposableObserver<AccountSynchListResponse>() {
          @Override
          public void onSuccess(AccountSynchListResponse data, List<AccountSynchListResponse> list) {
            // After a successful upload, every local bill is deleted, so the following download
            // rebuilds the table from the server.
            AccountsDaoUtils.getInstance().deleteAll();
            accountList();
          }

          @Override
          public void onFailure(String message) {
            // On upload failure the local bills are kept and the download is skipped.
            UIManager.turnToAct(WXEntryActivity.this, MainActivity.class);
            finish();
          }

          @Override
          public void onComplete() {
          }
        });

  }

  /**
   * Final sync step. It stores the server timestamp, then applies the added and updated bills.
   * Categories and bills are now in place, so the main screen opens afterwards.
   */
  public void accountList() {//获取账单列表
    TreeMap<String, Object> paramMap = new TreeMap<>();
    BaseRetrofitClient.getInstance().create(ApiService.class).accountSynchList(paramMap)
        .compose(RxUtils.schedulersTransformer()) //线程调度
        .subscribe(new ApiDisposableObserver<AccountSynchListResponse>() {
          @Override
          public void onSuccess(AccountSynchListResponse data, List<AccountSynchListResponse> list) {
            //保存时间戳
            if (data != null) {
              // The timestamp is saved before merging, and only when the response body is
              // non-null.
              SharedPrefHelper.getInstance().setTime(data.getTime());
              //新增
              List<UserAccountBean> addList = data.getAddList();
              if (addList != null && addList.size() > 0) {
                for (int i = 0; i < addList.size(); i++) {
                  List<AccountTable> existedAccounts = AccountsDaoUtils.getInstance().getAccountByAccountId(addList.get(i).getId());
                  // A bill whose server id already exists locally is skipped, so duplicates in
                  // addList insert only once.
                  if (existedAccounts.size() == 0) {
                    UserAccountBean userAccountBean = addList.get(i);
                    // New rows get the saved user id, the server id, 0L, an empty string and the
                    // fixed values 1 and 2. The account time is converted through DateUtil.
                    AccountsDaoUtils.getInstance().insertAccount(SharedPrefHelper.getInstance().getUserId(), userAccountBean.getId(), userAccountBean.getType(), userAccountBean.getPrice(), 0L, DateUtil.getAccountTime(userAccountBean.getAccountTime()), userAccountBean.getCategoryName(), "", userAccountBean.getCategoryIcon(), userAccountBean.getRemark(), 1, 2);
                  }
                }
              }
              //更新
              List<UserAccountBean> updateList = data.getUpdateList();
              if (updateList != null && updateList.size() > 0) {
                for (int i = 0; i < updateList.size(); i++) {
                  List<AccountTable> accountTables = AccountsDaoUtils.getInstance().getAccountByAccountId(updateList.get(i).getId());
                  // An update whose id has no local row is ignored, and only the first matching
                  // row is changed.
                  if (accountTables.size() > 0) {
                    AccountTable accountTable = accountTables.get(0);
                    accountTable.setCategoryName(updateList.get(i).getCategoryName());
                    accountTable.setPressIcon(updateList.get(i).getCategoryIcon());
                    accountTable.setPrice(updateList.get(i).getPrice());
                    accountTable.setDate(DateUtil.getAccountTime(updateList.get(i).getAccountTime()));
                    accountTable.setRemark(updateList.get(i).getRemark());
                    AccountsDaoUtils.getInstance().updateAccount(accountTable);
                  }
                }
              }
            }
            // The bill-list refresh is broadcast even when the response body was null.
            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
            UIManager.turnToAct(WXEntryActivity.this, MainActivity.class);
            finish();
          }

          @Override
          public void onFailure(String message) {
            UIManager.turnToAct(WXEntryActivity.this, MainActivity.class);
            finish();
          }

          @Override
          public void onComplete() {
          }
        });
  }

  /**
   * The binding body reads {"wxName":…,"wxNum":…}. On failure the activity closes without a
   * message.
   */
  public void updateUser(String wxNum, String wxName) {
    TreeMap<String, Object> paramMap = new TreeMap<>();
    paramMap.put("wxNum", wxNum);
    paramMap.put("wxName", wxName);
    BaseRetrofitClient.getInstance().create(ApiService.class).updateUser(toRequestBody(paramMap))
        .compose(RxUtils.schedulersTransformer()) //线程调度
        .subscribe(new ApiDisposableObserver<BaseResponse>() {
          @Override
          public void onSuccess(BaseResponse data, List<BaseResponse> list) {
            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_PERSONAL_INFO);
            ToastUtils.showShort("绑定成功");
            finish();
          }

          @Override
          public void onFailure(String message) {
            finish();
          }

          @Override
          public void onComplete() {
          }
        });
  }

  /**
   * Builds a JSON object from the map entries and sends it as application/json. The body is also
   * logged.
   */
  public RequestBody toRequestBody(TreeMap<String, Object> paramMap) {
    JSONObject jsonObject = new JSONObject(paramMap);
    String json = jsonObject.toString();
    KLog.i("参数：" + json);
    KLog.i("参数11：" + RequestBody.create(MediaType.parse("application/json"), json));
    return RequestBody.create(MediaType.parse("application/json"), json);
  }

  /**
   * The bill upload uses this overload because its body is a JSON array string rather than a map.
   */
  public RequestBody toRequestBody(String json) {
    KLog.e("参数：" + json);
    return RequestBody.create(MediaType.parse("application/json"), json);
  }


}
