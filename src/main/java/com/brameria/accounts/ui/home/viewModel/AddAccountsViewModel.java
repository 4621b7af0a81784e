/*
 * Backs the screen for adding or editing one bill. Digit, point, delete and operator commands
 * build a keypad expression in content, and getPrice turns that expression into the amount. The
 * expression carries at most one full-width plus or minus sign; pressing an operator again folds
 * both operands into one result. addListData fills mList with the categories of the current type
 * and records the index matching pressIcon, and it reruns on every REFRESH_CATEGORY message. On
 * save, isUpdate picks add or edit; without a stored token the bill goes straight to the local
 * database, otherwise the server is called first and the local row records whether that call
 * succeeded.
 */
package com.brameria.accounts.ui.home.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.ui.home.bean.AddAccountsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.NumberUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddAccountsViewModel extends BaseViewModel {
    /**
     * accomplishCommand reads this flag: 0 routes to updateAccount, which needs mAccountBean set,
     * and any other value routes to addAccount.
     */
    public int isUpdate = 1;//是否是修改0 是 1 否

    /**
     * When remark is empty, updateAccount sends this value and updataToDatabase stores it instead,
     * so an edit that leaves the remark box blank keeps the earlier text.
     */
    public String initRemark;//编辑修改时 备注是空 继续显示默认备注
    /**
     * getPrice returns this only when content is empty.
     */
    public double initPrice;
    /**
     * Sent as accountTime to the server and stored as the bill's date in both the insert and the
     * update paths.
     */
    public String accountTime;//账单日期
    /**
     * Sent as the id field in both the add and the update requests.
     */
    public long accountId;//账单id
    /**
     * Selects which categories addListData loads and is saved and sent with the bill; the
     * parameter of calculate shadows it inside that method.
     */
    public int type;//当前类型
    public String categoryName;
    /**
     * Saving is refused while this is empty; addListData compares it with each category's image
     * name to find defaultIndex.
     */
    public String pressIcon;//选中的图片
    public String defaultIcon;//默认图片
    public long id;//当前类型的传值id
    /**
     * addListData sets this to the first matching position but never resets it, so when no
     * category matches it keeps its earlier value.
     */
    public int defaultIndex = -1;//默认选择状态
    /**
     * Cleared and refilled in place by addListData, so any holder of this list instance sees the
     * new contents; the settings entry is always the last element.
     */
    public List<CategoryTable> mList = new ArrayList<>();

    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * Holds the keypad expression, for example "12＋3.5"; it starts as "0", which the first digit
     * replaces.
     */
    public ObservableField<String> content = new ObservableField<>("0");
    public ObservableField<String> accountTimeText = new ObservableField<>("");

    /**
     * updataToDatabase mutates this row directly, so it must be non-null before an edit is saved.
     */
    public AccountTable mAccountBean;//修改账单时

    public AddAccountsViewModel(@NonNull Application application) {
        super(application);
        // Registering here lets category changes made on other screens reach this model for its
        // whole lifetime.
        registerRefresh();
    }

    /**
     * 刷新分类选项
     */
    public void registerRefresh() {
        Messenger.getDefault().register(this, MConstants.REFRESH_CATEGORY, new BindingAction() {
            @Override
            public void call() {
                addListData();
                // Flipping the value, rather than setting it to true, guarantees a change, so
                // observers are notified on every refresh.
                uc.refreshAdapter.set(!uc.refreshAdapter.get());
            }
        });
    }

    /**
     * 改变观察者的内容集合
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 改变观察者的内容集合
     */
    public class UIChangeObservable {
        /**
         * Only the change of value matters; each flip asks the view to redraw the category
         * adapter.
         */
        public ObservableBoolean refreshAdapter = new ObservableBoolean(false);
        /**
         * Flipped by dateCommand; its current value carries no meaning, only the change does.
         */
        public ObservableBoolean dateObservable = new ObservableBoolean(false);
    }

    /**
     * 加载分类列表数据
     */
    public void addListData() {
        // Clearing first keeps repeated refreshes from duplicating entries.
        mList.clear();
        mList.addAll(CategoryDaoUtils.getInstance().getCategoryData(type, 2));
        // With no pressIcon, defaultIndex stays as it was.
        if(!TextUtils.isEmpty(pressIcon)){
            for(int i = 0;i<mList.size();i++){
                // Each category's stored icon is turned into a resource and back into a name, so
                // it compares in the same form as pressIcon; break keeps the first match.
                if(pressIcon.equals(LocalImageUtils.getImageName(getApplication(),LocalImageUtils.getImageRes(getApplication(),mList.get(i).getPressIcon())))){
                   defaultIndex = i;
                   break;
                }
            }
        }
        // A synthetic entry with id 0 that uses the settings image for both icons; it is appended
        // after the match search, so its position can never become defaultIndex.
        CategoryTable setCate = new CategoryTable(0L, getApplication().getString(R.string.setting), LocalImageUtils.getImageName(getApplication(),R.mipmap.ic_category_setting), LocalImageUtils.getImageName(getApplication(),R.mipmap.ic_category_setting), 0, 0, 0, 1, 1);
        mList.add(setCate);
    }

    /**
     * 输入内容
     */
    public void inputNumber(String number) {
        // An empty or "0" expression is replaced by the digit, so pressing 5 on "0" gives "5", not
        // "05".
        if (TextUtils.isEmpty(content.get())) {
            content.set(number);
        } else {
            if ("0".equals(content.get())) {
                content.set(number);
            } else {
                // With an operator present, the limits apply only to the operand after it: an
                // operand with a point accepts digits while it has fewer than 2 decimals, and one
                // without a point accepts at most 8 characters. For example, "12＋3.45" ignores a
                // further digit.
                if (content.get().contains("＋")) {
                    String[] num = content.get().split("＋");
                    // After the operator the second operand is still empty, as in "12＋", so the
                    // digit starts it.
                    if (num.length > 1) {
                        if (num[1].contains(".")) {
                            if (NumberUtils.getDecimalDigits(num[1]) < 2) {
                                content.set(content.get() + number);
                            }
                        } else {
                            if (num[1].length() < 8)
                                content.set(content.get() + number);
                        }
                    } else {
                        content.set(content.get() + number);
                    }
                } else if (content.get().contains("－")) {
                    String[] num = content.get().split("－");
                    if (num.length > 1) {
                        if (num[1].contains(".")) {
                            if (NumberUtils.getDecimalDigits(num[1]) < 2) {
                                content.set(content.get() + number);
                            }
                        } else {
                            if (num[1].length() < 8)
                                content.set(content.get() + number);
                        }
                    } else {
                        content.set(content.get() + number);
                    }
                } else {
                    // Without an operator the same limits apply to the whole expression:
                    // "12345678" ignores a ninth digit and "3.14" ignores a third decimal.
                    if (content.get().contains(".")) {
                        if (NumberUtils.getDecimalDigits(content.get()) < 2) {
                            content.set(content.get() + number);
                        }
                    } else {
                        if (content.get().length() < 8) {
                            content.set(content.get() + number);
                        }
                    }
                }
            }
        }
    }

    /**
     * 计算价格
     */
    public void calculate(int type) {
        // type 1 means plus and 2 means minus, as passed by plusCommand and subtractCommand.
        if (TextUtils.isEmpty(content.get())) {
            if (type == 1) {
                content.set("0＋");
            } else {
                content.set("0－");
            }
        } else {
            // With both operands present, the sum replaces the expression and the pressed operator
            // follows it: "12＋3" with minus gives "15－".
            if (content.get().contains("＋")) {//有加号
                String[] num = content.get().split("＋");
                if (num.length > 1) {//已经输入了第二个数
                    // The decimal path is taken whenever either side has a point: "1.5＋2" gives
                    // "3.5＋", and "1.5＋1.5" gives "3.0＋".
                    if (num[0].contains(".") || num[1].contains(".")) {//内含浮点数
                        BigDecimal numberA = new BigDecimal(num[0]);
                        BigDecimal numberB = new BigDecimal(num[1]);
                        if (type == 1) {
                            content.set(numberA.add(numberB).toPlainString() + "＋");
                        } else {
                            content.set(numberA.add(numberB).toPlainString() + "－");
                        }
                    } else {
                        // Both operands are whole numbers here, so int arithmetic is exact: "7＋8"
                        // with plus gives "15＋".
                        int numberA = Integer.parseInt(num[0]);
                        int numberB = Integer.parseInt(num[1]);
                        if (type == 1) {
                            content.set(numberA + numberB + "＋");
                        } else {
                            content.set(numberA + numberB + "－");
                        }
                    }
                } else {
                    // Only the operator is pending, so pressing minus swaps "12＋" to "12－", and
                    // pressing plus again leaves it unchanged.
                    if (type == 2) {
                        content.set(num[0] + "－");
                    }
                }
            } else if (content.get().contains("－")) {
                // A difference that goes below zero is written with an ASCII hyphen, for example
                // "3－5" becomes "-2＋". Later splits on the full-width signs do not see that
                // hyphen, and getPrice reads it as a negative number.
                String[] num = content.get().split("－");
                if (num.length > 1) {
                    // BigDecimal keeps the decimal scale: "5.5－0.5" gives "5.0＋" or "5.0－".
                    if (num[0].contains(".") || num[1].contains(".")) {
                        BigDecimal numberA = new BigDecimal(num[0]);
                        BigDecimal numberB = new BigDecimal(num[1]);
                        if (type == 1) {
                            content.set(numberA.subtract(numberB).toPlainString() + "＋");
                        } else {
                            content.set(numberA.subtract(numberB).toPlainString() + "－");
                        }
                    } else {
                        int numberA = Integer.parseInt(num[0]);
                        int numberB = Integer.parseInt(num[1]);
                        if (type == 1) {
                            content.set(numberA - numberB + "＋");
                        } else {
                            content.set(numberA - numberB + "－");
                        }
                    }
                } else {
                    // Swaps a pending minus for plus: "12－" becomes "12＋".
                    if (type == 1) {
                        content.set(num[0] + "＋");
                    }
                }
            } else {
                // A lone number simply gains the operator: "7" becomes "7＋".
                if (type == 1) {
                    content.set(content.get() + "＋");
                } else {
                    content.set(content.get() + "－");
                }
            }
        }
    }

    /**
     * 输入数字
     */
    public BindingCommand oneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each digit command only forwards its digit; inputNumber enforces the length and
            // decimal limits.
            inputNumber("1");
        }
    });

    /**
     * 输入数字
     */
    public BindingCommand twoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputNumber("2");
        }
    });

    /**
     * 输入数字
     */
    public BindingCommand threeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputNumber("3");
        }
    });

    /**
     * 输入数字
     */
    public BindingCommand foruCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputNumber("4");
        }
    });

    /**
     * 输入数字
     */
    public BindingCommand fiveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputNumber("5");
        }
    });

    /**
     * 输入数字
     */
    public BindingCommand sixCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputNumber("6");
        }
    });

    /**
     * 输入数字
     */
    public BindingCommand sevenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputNumber("7");
        }
    });

    /**
     * 输入数字
     */
    public BindingCommand eightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputNumber("8");
        }
    });

    /**
     * 输入数字
     */
    public BindingCommand nineCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputNumber("9");
        }
    });

    /**
     * 输入数字
     */
    public BindingCommand zeroCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputNumber("0");
        }
    });

    /**
     * 减号
     */
    public BindingCommand subtractCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 2 selects subtraction in calculate.
            calculate(2);
        }
    });

    /**
     * 加号
     */
    public BindingCommand plusCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 1 selects addition in calculate.
            calculate(1);
        }
    });

    /**
     * 小数点
     */
    public BindingCommand docCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty expression becomes "0." so the operand never starts with a bare point.
            if (TextUtils.isEmpty(content.get())) {
                content.set("0.");
                return;
            }
            if (content.get().contains("＋")) {
                String[] num = content.get().split("＋");
                // A second point in the same operand is ignored: "12＋3.5" stays as it is.
                if (num.length > 1) {
                    if (!num[1].contains(".")) {
                        content.set(content.get() + ".");
                    }
                } else {
                    // A point typed right after the operator becomes "0.", so "12＋" turns into
                    // "12＋0.", which BigDecimal and Double can still parse.
                    content.set(content.get() + "0.");
                }
            } else if (content.get().contains("－")) {
                String[] num = content.get().split("－");
                if (num.length > 1) {
                    if (!num[1].contains(".")) {
                        content.set(content.get() + ".");
                    }
                } else {
                    content.set(content.get() + "0.");
                }
            } else {
                // A lone number gains at most one point: "3.5" stays unchanged.
                if (!content.get().contains(".")) {
                    content.set(content.get() + ".");
                }
            }
        }
    });

    /**
     * 删除
     */
    public BindingCommand delCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(content.get())) {
                return;
            }
            // Deleting the last character leaves "0", never empty, so the keypad returns to its
            // start state, as does deleting the digit of "-3". Deleting an operator turns "12＋"
            // into "12".
            if (content.get().length() > 2 || (content.get().length() == 2 && !content.get().startsWith("-"))) {
                content.set(content.get().substring(0, content.get().length() - 1));
            } else {
                content.set("0");
            }
        }
    });

    /**
     * 选择日期
     */
    public BindingCommand dateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the flip matters; observers of dateObservable react to each change.
            uc.dateObservable.set(!uc.dateObservable.get());
        }
    });

    /**
     * 保存
     */
    public BindingCommand accomplishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isUpdate == 0) {//修改
                updateAccount();
            } else {//添加
                addAccount();
            }
        }
    });

    /**
     * 添加
     */
    public void addAccount() {
        // Saving needs a chosen category; the toast tells the user to pick one first.
        if (TextUtils.isEmpty(pressIcon)) {
            ToastUtils.showShort("请先选择类别");
            return;
        }
        double price = getPrice();
        // Non-positive amounts are dropped without a message: "0", or "3－5" which gives -2, saves
        // nothing.
        if (price <= 0) {
            return;
        }
        // With no token, the bill is stored locally with sync status 1 and server id 0.
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {//未登录
            addToDatabase(1, 0L);
        } else {//登录
            // TreeMap keeps the request keys in sorted order before toRequestBody builds the body.
            TreeMap<String, Object> map = new TreeMap<String, Object>();
            map.put("id", accountId);
            map.put("type", type);
            map.put("categoryIcon", pressIcon);
            map.put("categoryName", categoryName);
            map.put("accountTime", accountTime);
            map.put("price", getPrice());
            map.put("remark", remark.get());
            BaseRetrofitClient.getInstance().create(ApiService.class).addAccount(toRequestBody(map))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new ApiDisposableObserver<AddAccountsResponse>() {
                        @Override
                        public void onSuccess(AddAccountsResponse data, List<AddAccountsResponse> datas) {
                            // On success the row is stored with sync status 2 and the server's id;
                            // if data is null, nothing is stored and the screen stays open.
                            if (data != null) {
                                addToDatabase(2, data.getUserAccountEntity().getId());
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            // A failed request still saves the bill, locally and marked as not
                            // uploaded, so the entry is not lost.
                            super.onFailure(msg);
                            addToDatabase(1, 0L);
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * 添加到数据库
     *
     * @param synchStatus 同步状态 1未上传 2已上传
     * @param id       后台id
     */
    public void addToDatabase(int synchStatus, long id) {
        // Inserts the row with the current user id, the given server id, the keypad price
        // recomputed by getPrice, and the current time in milliseconds.
        AccountTable mAccountBean = AccountsDaoUtils.getInstance().insertAccount(SharedPrefHelper.getInstance().getUserId(), id, type, getPrice(), new Date().getTime(), accountTime, categoryName, defaultIcon, pressIcon, remark.get(), 1, synchStatus);
        // The new row is broadcast before finish so listeners refresh their bill lists;
        // SET_MAIN_INDEX 0 is sent after the screen closes.
        Messenger.getDefault().send(mAccountBean, MConstants.REFRESH_ACCOUNTS_TIME);
        finish();
        Messenger.getDefault().send(Integer.valueOf(0), MConstants.SET_MAIN_INDEX);
    }

    /**
     * 修改账单
     */
    public void updateAccount() {
        if (TextUtils.isEmpty(pressIcon)) {
            ToastUtils.showShort("请先选择类别");
            return;
        }
        double price = getPrice();
        if (price <= 0) {
            return;
        }
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {//未登录
            // Offline edit: user id 0, save status 1 and sync status 1.
            updataToDatabase(0L, 1, 1);
        } else {
            TreeMap<String, Object> map = new TreeMap<String, Object>();
            map.put("accountTime", accountTime);
            map.put("categoryIcon", pressIcon);
            map.put("categoryName", categoryName);
            map.put("id", accountId);
            map.put("price", getPrice());
            // If both remark and initRemark are empty, the request has no remark key at all.
            if (TextUtils.isEmpty(remark.get())) {
                if (!TextUtils.isEmpty(initRemark)) {
                    map.put("remark", initRemark);
                }
            } else {
                map.put("remark", remark.get());
            }
            map.put("type", type);
            BaseRetrofitClient.getInstance().create(ApiService.class).updateAccount(toRequestBody(map))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new ApiDisposableObserver<Long>() {
                        @Override
                        public void onSuccess(Long data, List<Long> datas) {
                            // A successful update keeps the current user id with save status 1 and
                            // sync status 2.
                            updataToDatabase(SharedPrefHelper.getInstance().getUserId(), 1, 2);
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            // A failed update is still written locally, with save status 2 and
                            // sync status 1.
                            updataToDatabase(SharedPrefHelper.getInstance().getUserId(), 2, 1);
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * 修改本地数据库
     */
    public void updataToDatabase(long userId, int saveStatus, int synchStatus) {
        // Changes the shared row in place, so the same object that is written is also the one
        // broadcast later.
        mAccountBean.setUserId(userId);
        mAccountBean.setDate(accountTime);
        mAccountBean.setPrice(getPrice());
        mAccountBean.setDefaultIcon(defaultIcon);
        mAccountBean.setType(type);
        mAccountBean.setPressIcon(pressIcon);
        mAccountBean.setCategoryName(categoryName);
        // If both remark and initRemark are empty, the row keeps whatever remark it already had.
        if (TextUtils.isEmpty(remark.get())) {
            if (!TextUtils.isEmpty(initRemark)) {
                mAccountBean.setRemark(initRemark);
            }
        } else {
            mAccountBean.setRemark(remark.get());
        }
        mAccountBean.setSaveStatus(saveStatus);
        mAccountBean.setSynchStatus(synchStatus);
        AccountsDaoUtils.getInstance().updateAccount(mAccountBean);
        // The broadcast and finish run one second after the database write, on the looper of the
        // thread that made this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Messenger.getDefault().send(mAccountBean, MConstants.REFRESH_ACCOUNTS_TIME);
                finish();
            }
        }, 1000L);
    }

    /**
     * 获取最终价格
     */
    public double getPrice() {
        // Examples: "12＋3.5" gives 15.5, "12＋" gives 12, "-2＋" gives -2 and "0." gives 0.0.
        double price;
        if (TextUtils.isEmpty(content.get())) {
            price = initPrice;
        } else {
            if (content.get().contains("＋")) {
                String[] num = content.get().split("＋");
                if (num.length > 1) {
                    // BigDecimal adds the operands exactly before the conversion to double, so
                    // "0.1＋0.2" yields 0.3.
                    price = new BigDecimal(num[0]).add(new BigDecimal(num[1])).doubleValue();
                } else {
                    price = Double.parseDouble(num[0]);
                }
            } else if (content.get().contains("－")) {
                String[] num = content.get().split("－");
                if (num.length > 1) {
                    // Same exact arithmetic for subtraction: "5－0.5" yields 4.5.
                    price = new BigDecimal(num[0]).subtract(new BigDecimal(num[1])).doubleValue();
                } else {
                    price = Double.parseDouble(num[0]);
                }
            } else {
                price = Double.parseDouble(content.get());
            }
        }
        return price;
    }
}
