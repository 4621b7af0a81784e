/*
 * Backs a category settings screen for one entry type: it holds two in-memory lists of
 * CategoryTable rows read from CategoryDaoUtils and moves entries between them as the user adds or
 * removes categories. deleteUserCategory and addUserCategory post one category to the server and,
 * on success or failure, move the entry whose name matches and usually write the new status to the
 * local database. Each change ends by flipping uc.refreshAdapter so the bound view redraws. `type`
 * must be set before setListData runs, since both queries read it at call time. categorySunc
 * uploads the whole mList and closes the screen on success.
 */
package com.brameria.accounts.ui.home.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.home.bean.UserCategoryBean;
import com.brameria.accounts.ui.login.bean.AccountSynchListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CagetorySettingViewModel extends BaseViewModel {
    //类型 1 支出 2收入
    public int type;
    public ObservableField<String> id = new ObservableField<>("");
    /**
     * Filled by getCategoryData(type, 2); the add and delete handlers set status 2 on entries they
     * move in here, and status 1 on entries they move out.
     */
    public List<CategoryTable> mList=new ArrayList<>();
    /**
     * Filled by getCategoryData(type, 1), the counterpart list that delete moves entries into and
     * add takes them from.
     */
    public List<CategoryTable> mOtherList=new ArrayList<>();
    public CagetorySettingViewModel(@NonNull Application application) {
        super(application);
        // Registering in the constructor means a REFRESH_CATEGORY message sent any time during
        // this ViewModel's life reloads the lists.
        registerRefresh();
    }
    public void registerRefresh() {
        Messenger.getDefault().register(this, MConstants.REFRESH_CATEGORY, new BindingAction() {
            @Override
            public void call() {
                setListData();
                // ObservableBoolean only notifies when its value changes, so the value is toggled
                // rather than set to true; that way every refresh produces a change event.
                uc.refreshAdapter.set(!uc.refreshAdapter.get());
            }
        });
    }
    /**
     * If `type` was never assigned it is still the int default 0 when both queries run.
     */
    public void setListData(){
        // Clearing and refilling keeps the same list instances, so an adapter holding a reference
        // to mList or mOtherList sees the new contents.
        mList.clear();
        mList.addAll(CategoryDaoUtils.getInstance().getCategoryData(type,2));

        mOtherList.clear();
        mOtherList.addAll(CategoryDaoUtils.getInstance().getCategoryData(type,1));
    }
    public void deleteUserCategory(CategoryTable bean){
        // The TreeMap sorts keys by string order, so the body fields go out as createType,
        // iconSeUrl, iconUrl, name, orderNum, sType, type; sType is 2 here and in addUserCategory,
        // but 1 in categorySunc.
        TreeMap<String, Object> parms = new TreeMap<>();//创建一个TreeMap（有序的Map集合）
        parms.put("createType", bean.getCreateType());
        parms.put("iconSeUrl", bean.getPressIcon());
        parms.put("iconUrl", bean.getDefaultIcon());
        parms.put("name", bean.getName());
        parms.put("orderNum",bean.getOrderNum());
        parms.put("sType", 2);
        parms.put("type",bean.getType());
        BaseRetrofitClient.getInstance().create(ApiService.class).deleteUserCategory(toRequestBody(parms))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与ViewModel周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .subscribe(new ApiDisposableObserver<AccountSynchListResponse>() {

                    @Override
                    public void onSuccess(AccountSynchListResponse data, List<AccountSynchListResponse> aList) {
                        if (mList.size()>0) {
                            for (int i = 0; i < mList.size(); i++) {
                                // Entries are matched by name, not id, and only the first match is
                                // handled. The break right after remove(i) keeps the loop from
                                // reading indexes that shifted down.
                                if (mList.get(i).getName().equals(bean.getName())){
                                    //如果是自定义的
                                    if (bean.getCreateType()==1) {
                                        //删除分类同时删除该分类之下的账单
                                        mList.remove(i);
                                        // Only for createType 1 is the row removed from the
                                        // database. Any other type keeps its row with status 1,
                                        // saveStatus 3 and synchStatus 2, and the entry moves to
                                        // mOtherList.
                                        CategoryDaoUtils.getInstance().deleteByKey(bean.getId());
                                    }else{
                                        bean.setStatus(1);
                                        bean.setSaveStatus(3);
                                        bean.setSynchStatus(2);
                                        CategoryDaoUtils.getInstance().updateCategory(bean);
                                        mOtherList.add(bean);
                                        mList.remove(i);
                                    }
                                    break;
                                }
                            }
                        }
                        // This ViewModel is itself registered for REFRESH_CATEGORY, so its handler
                        // reloads both lists from the database and flips refreshAdapter again.
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_CATEGORY);
                        uc.refreshAdapter.set(!uc.refreshAdapter.get());
                        // Account entries with this category's name and type are removed.
                        // REFRESH_ACCOUNTS_LIST then makes HomeViewModel, which registers for it,
                        // rebuild its month view.
                        AccountsDaoUtils.getInstance().deleteByName(bean.getName(), bean.getType());
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // On failure only the bean and the two in-memory lists change, and
                        // synchStatus is 1 instead of the 2 set on success. The adapter is
                        // refreshed only when mList was non-empty.
                        if (mList.size()>0) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getName().equals(bean.getName())){
                                    //如果是自定义的
                                    if (bean.getCreateType()==1) {
                                        mList.remove(i);
                                    }else{
                                        bean.setStatus(1);
                                        bean.setSaveStatus(3);
                                        bean.setSynchStatus(1);
                                        mOtherList.add(bean);
                                        mList.remove(i);
                                    }
                                    break;
                                }
                            }
                            uc.refreshAdapter.set(!uc.refreshAdapter.get());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * This is the reverse of deleteUserCategory: it searches mOtherList by name and moves the
     * first match into mList, whether the server call succeeds or fails.
     */
    public void addUserCategory(CategoryTable bean){
        TreeMap<String, Object> parms = new TreeMap<>();//创建一个TreeMap（有序的Map集合）
        parms.put("createType", bean.getCreateType());
        parms.put("iconSeUrl", bean.getPressIcon());
        parms.put("iconUrl", bean.getDefaultIcon());
        parms.put("name", bean.getName());
        parms.put("orderNum",bean.getOrderNum());
        parms.put("sType", 2);
        parms.put("type",bean.getType());
        BaseRetrofitClient.getInstance().create(ApiService.class).addUserCategory(toRequestBody(parms))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与ViewModel周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .subscribe(new ApiDisposableObserver<UserCategoryBean>() {

                    @Override
                    public void onSuccess(UserCategoryBean data, List<UserCategoryBean> aList) {
                        if (mOtherList.size()>0) {
                            for (int i = 0; i < mOtherList.size(); i++) {

                                if (mOtherList.get(i).getName().equals(bean.getName())){
                                    // After a successful upload the bean gets status 2, saveStatus
                                    // 1 and synchStatus 2, and is saved before it moves into
                                    // mList.
                                    bean.setStatus(2);
                                    bean.setSaveStatus(1);
                                    bean.setSynchStatus(2);
                                    CategoryDaoUtils.getInstance().updateCategory(bean);
                                    mList.add(bean);
                                    mOtherList.remove(i);
                                    break;
                                }
                            }
                            // REFRESH_CATEGORY and the adapter toggle are sent only when
                            // mOtherList was non-empty, in both the success and failure paths.
                            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_CATEGORY);
                            uc.refreshAdapter.set(!uc.refreshAdapter.get());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (mOtherList.size()>0) {
                            for (int i = 0; i < mOtherList.size(); i++) {
                                if (mOtherList.get(i).getName().equals(bean.getName())){
                                    // Even on failure the bean moves into mList, but it is stored
                                    // with status 1 and synchStatus 1 rather than the success
                                    // values.
                                    bean.setStatus(1);
                                    bean.setSaveStatus(1);
                                    bean.setSynchStatus(1);
                                    CategoryDaoUtils.getInstance().updateCategory(bean);
                                    mList.add(bean);
                                    mOtherList.remove(i);
                                    break;
                                }
                            }
                            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_CATEGORY);
                            uc.refreshAdapter.set(!uc.refreshAdapter.get());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    public void categorySunc(){
        JSONArray jsonArray = new JSONArray();
        // Entries are serialized in mList order with sType 1. If any put throws, that entry is
        // logged and left out, and the rest are still sent.
        for(int i = 0; i< mList.size(); i++) {
            CategoryTable bean  = mList.get(i);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("createType", bean.getCreateType());
                jsonObject.put("iconSeUrl", bean.getPressIcon());
                jsonObject.put("iconUrl", bean.getDefaultIcon());
                jsonObject.put("name", bean.getName());
                jsonObject.put("type", bean.getType());
                jsonObject.put("sType",1);
                jsonObject.put("orderNum",bean.getOrderNum());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        BaseRetrofitClient.getInstance().create(ApiService.class).categorySunc(toRequestBody(jsonArray.toString()))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与ViewModel周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .subscribe(new ApiDisposableObserver() {

                    @Override
                    public void onSuccess(Object data, List aList) {
                        // The screen closes only after a successful upload; dismissDialog is
                        // called from onComplete.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                });
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds view signals. Only the change of the boolean matters, not its value.
     */
    public class UIChangeObservable {
        public ObservableBoolean  refreshAdapter = new ObservableBoolean(false);
    }
}
