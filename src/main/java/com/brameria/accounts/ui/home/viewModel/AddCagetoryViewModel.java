/*
 * Backs the screen that creates a custom category. addListData loads the selectable icon entries
 * for the current type into mList and every existing category of that type into mAllList.
 * addUserCategory requires a name and a selected icon and rejects a name that already exists. It
 * then posts the category to the server; on success it stores the returned category locally, sends
 * REFRESH_CATEGORY so AddAccountsViewModel reloads its list, and closes the screen.
 */
package com.brameria.accounts.ui.home.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.ui.home.bean.UserCategoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddCagetoryViewModel extends BaseViewModel {
    public String iconUrl;//选中的图片
    public String iconSeUrl;//选中的图片
    /**
     * Sent to the server only; the local insert uses mList.size() in its place.
     */
    public int orderNum;//排序 权重
    public int type;//类别 1 支出 2 收入
    public ObservableField<String> name = new ObservableField<>("");
    public List<CategoryTable> mList = new ArrayList<>();
    /**
     * Holds the existing categories of this type, used only for the duplicate-name check.
     */
    public List<CategoryTable> mAllList = new ArrayList<>();

    public AddCagetoryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载分类列表数据
     */
    public void addListData() {
        mList.clear();
        // Any type other than 1 loads the second icon set.
        if (type == 1) {
            mList.addAll(LocalImageUtils.getZhichuInfo(getApplication()));
        } else {
            mList.addAll(LocalImageUtils.getShouruInfo(getApplication()));
        }
        mAllList.clear();
        mAllList.addAll(CategoryDaoUtils.getInstance().getCategoryData(type));
    }

    /**
     * 添加类别
     */
    public void addUserCategory() {
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort("请先输入类型名称");
            return;
        }
        if (TextUtils.isEmpty(iconSeUrl)) {
            ToastUtils.showShort("请先图标");
            return;
        }
        // The match is exact and case-sensitive through String.equals, so "Food" and "food" count
        // as different names.
        for (int i = 0; i < mAllList.size(); i++) {
            if (name.get().equals(mAllList.get(i).getName())) {
                ToastUtils.showShort("此类别已添加");
                return;
            }
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("createType", 1);
        map.put("iconSeUrl", iconSeUrl);
        map.put("iconUrl", iconUrl);
        map.put("name", name.get());
        map.put("orderNum", orderNum);
        map.put("sType", 2);
        map.put("type", type);
        BaseRetrofitClient.getInstance().create(ApiService.class).addUserCategory(toRequestBody(map))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<UserCategoryBean>() {

                    @Override
                    public void onSuccess(UserCategoryBean data, List<UserCategoryBean> datas) {
                        // Stores the server's id, name and icons rather than the local input,
                        // passing mList.size() as the position argument.
                        CategoryDaoUtils.getInstance().insertCategory(data.getId(),data.getName(),data.getIconUrl(),data.getIconSeUrl(),type,1,mList.size(),1,2);
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_CATEGORY);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
