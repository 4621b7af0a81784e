package com.brameria.accounts.ui.property.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.property.bean.PropertyCategoryBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Loads one level of categories under the parent id pid from categoryList and turns each into an
 * ItemPropertyCategoryViewModel in observableList, which a data-bound RecyclerView shows through
 * itemBinding and adapter. Set pid before calling getCategoryList. Each successful load with a
 * non-null list replaces the rows completely. uc.finishRefreshing flips after every completed
 * request so the view can react.
 */
public class PropertyCategoryViewModel extends BaseViewModel {

    /**
     * getCategoryList reads this when it is called; if the field was never assigned, 0 is sent.
     */
    public int pid;

    public PropertyCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    //给RecyclerView添加ObservableList
    public ObservableList<ItemPropertyCategoryViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<ItemPropertyCategoryViewModel> itemBinding = ItemBinding.of(1, R.layout.item_property_category);

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableInt pageNumber = new ObservableInt(MConstants.FIRST_PAGE);

    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter();

    public class UIChangeObservable {
        //刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
    }

    /**
     * showDialog only controls whether the loading dialog appears on subscription; onComplete
     * calls dismissDialog either way.
     */
    public void getCategoryList(final boolean showDialog) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("pid", pid);
        // The request is tied to this view model's lifecycle provider and passed through RxUtils'
        // scheduler transformer before anything subscribes.
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .categoryList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showDialog) {
                            showDialog();
                        }
                    }
                })
                .subscribe(new ApiDisposableObserver<PropertyCategoryBean>() {
                    @Override
                    public void onSuccess(PropertyCategoryBean data, List<PropertyCategoryBean> list) {
                        // A null list leaves the current rows as they are. An empty list clears
                        // them. A non-empty list rebuilds one row per bean in the order received.
                        if (list != null) {
                            observableList.clear();
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    ItemPropertyCategoryViewModel viewModel = new ItemPropertyCategoryViewModel(PropertyCategoryViewModel.this, list.get(i));
                                    observableList.add(viewModel);
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The value is flipped rather than set to true because ObservableBoolean
                        // notifies only when the value changes. Flipping makes every completion
                        // reach observers, even several in a row.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        dismissDialog();
                    }
                });
    }
}
