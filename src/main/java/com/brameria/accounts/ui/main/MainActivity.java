/*
 * Hosts four tab fragments in one container and reacts to signals from MainViewModel. initData
 * stores the default expense and income categories when none exist, shows the home fragment, then
 * asks the view model for version info and both directions of account sync. A tab change arrives
 * as a toggle of uc.switchObservable. The callback reads currIndex, and setCurrentPage updates the
 * button states and swaps fragments through switchContent, which hides fragments instead of
 * removing them. Network changes rerun the offline upload, the back key needs a second press
 * within two seconds to exit, and activity results are passed to the Tencent SDK.
 */
package com.brameria.accounts.ui.main;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.databinding.ActivityMainBinding;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.framework.utils.UpdateManager;
import com.brameria.accounts.ui.chart.ChartFragment;
import com.brameria.accounts.ui.home.HomeFragment;
import com.brameria.accounts.ui.main.viewModel.MainViewModel;
import com.brameria.accounts.ui.mine.MineFragment;
import com.brameria.accounts.ui.tool.ToolFragment;
import com.brameria.accounts.wxapi.ShareHelper;
import com.tencent.tauth.Tencent;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * switchContent compares against this field and hides it on the next switch, so it must name
     * whichever fragment is visible.
     */
    private Fragment currFrag;            // 当前选中的fragment
    /**
     * Assigned in initFragment; switchContent uses it, so tabs can only be switched after initData
     * has run.
     */
    private FragmentManager manager;
    /**
     * This and the other three tab fields are created lazily in setCurrentPage and then kept, so
     * revisiting a tab reuses the same instance and its state.
     */
    private HomeFragment mDetailFragment;
    private ChartFragment mChartFragment;
    private ToolFragment toolFragment;                      //工具
    private MineFragment mineFragment;                      //我的


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        // 绑定的viewModel变量id
        return 1;
    }

    @Override
    public void initData() {
        // Defaults are inserted only when the stored list for that type is null or empty, so later
        // launches do not add them a second time.
        if (CategoryDaoUtils.getInstance().getCategoryData(1) == null || CategoryDaoUtils.getInstance().getCategoryData(1).size() == 0) {
            //插入支出分类数据
            CategoryDaoUtils.getInstance().insertCategory(LocalImageUtils.getZhichuInfo(this));
        }

        if (CategoryDaoUtils.getInstance().getCategoryData(2) == null || CategoryDaoUtils.getInstance().getCategoryData(2).size() == 0) {
            //插入收入分类数据
            CategoryDaoUtils.getInstance().insertCategory(LocalImageUtils.getShouruInfo(this));
        }

        //初始化fragment
        initFragment();

        //获取版本信息 & 同步数据
        viewModel.getVersion();
        // accountSunc uploads local unsynced records and accountList pulls server changes; each
        // returns early when no token is stored.
        viewModel.accountSunc();
        viewModel.accountList();
    }

    private void initFragment() {
        manager = getSupportFragmentManager();
        mDetailFragment = new HomeFragment();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_container, mDetailFragment);
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // at the cost that the change may not survive a restore.
        transaction.commitAllowingStateLoss();
        // Marks the home button to match the fragment just added, the same state as case 0 of
        // setCurrentPage.
        binding.btDetail.setSelected(true);
        currFrag = mDetailFragment;
    }

    @Override
    public void initViewObservable() {
        //首页切换
        viewModel.uc.switchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag's value carries no meaning; only its change does, and the tab to show
                // comes from currIndex.
                setCurrentPage(viewModel.currIndex.get());
            }
        });
        //版本更新提示
        viewModel.uc.versionUpdateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the version fields that getVersion stored before it toggled this flag.
                new UpdateManager(MainActivity.this, viewModel.versionCode, viewModel.versionName, viewModel.createTime, viewModel.versionContent, viewModel.versionUrl,viewModel.isUpdate).checkUpdate(false);
            }
        });
    }

    public void setCurrentPage(int currIndex) {
        // Indexes 0 to 3 map to home, chart, tool and mine. Any other value matches no case and
        // leaves both the buttons and the fragment unchanged.
        switch (currIndex) {
            case 0:
                binding.btDetail.setSelected(true);
                binding.btChart.setSelected(false);
                binding.btTool.setSelected(false);
                binding.btMine.setSelected(false);
                if (mDetailFragment == null) {
                    mDetailFragment = new HomeFragment();
                }
                switchContent(currFrag, mDetailFragment);
                break;
            case 1:
                binding.btDetail.setSelected(false);
                binding.btChart.setSelected(true);
                binding.btTool.setSelected(false);
                binding.btMine.setSelected(false);
                if (mChartFragment == null) {
                    mChartFragment = new ChartFragment();
                }
                switchContent(currFrag, mChartFragment);
                break;
            case 2:
                binding.btDetail.setSelected(false);
                binding.btChart.setSelected(false);
                binding.btTool.setSelected(true);
                binding.btMine.setSelected(false);
                if (toolFragment == null) {
                    toolFragment = new ToolFragment();
                }
                switchContent(currFrag, toolFragment);
                break;
            case 3:
                binding.btDetail.setSelected(false);
                binding.btChart.setSelected(false);
                binding.btTool.setSelected(false);
                binding.btMine.setSelected(true);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                switchContent(currFrag, mineFragment);
                break;
        }
    }

    public void switchContent(Fragment from, Fragment to) {
        // Choosing the tab already shown does nothing, so no empty transaction is committed.
        // Callers pass currFrag as from, so the fragment hidden is the one that was visible.
        if (currFrag != to) {
            currFrag = to;
            FragmentTransaction transaction = manager.beginTransaction();
            // A fragment is added only the first time and shown on later visits, so the container
            // never holds two copies. Hidden fragments keep their views.
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.fragment_container, to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    /**
     * 网络变化监听 网络变化之后会回调
     */
    @Override
    public void onNetChange(int netMobile) {
        // Only a change to mobile data or Wi-Fi starts an upload; other values are ignored.
        if (netMobile == NETWORK_MOBILE || netMobile == NETWORK_WIFI) {
            //同步离线账单数据
            viewModel.accountSunc();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();      //调用双击退出函数
            // Returning true consumes the back key, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set to true by the first back press and reset by a timer after 2000 ms. For example, presses
     * at 0 s and 1.5 s exit the app, while a press at 2.5 s only shows the toast again.
     */
    public static boolean isExit = false;

    public void exitBy2Click() {
        if (!isExit) {
            ToastUtils.showShort("再次点击将退出应用");
            isExit = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            // The second press within the window exits the whole app through AppManager, not just
            // this activity.
            AppManager.getAppManager().appExit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to onActivityResultData. For the listed request and result code pairs,
        // handleResultData is also called with the same share listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareHelper.getInstance().getQQShareListener());
        if (requestCode == 10100) {
            switch (resultCode) {
                case 10103:
                case 10104:
                case 11103:
                    Tencent.handleResultData(data, ShareHelper.getInstance().getQQShareListener());
                    break;
            }
        }
    }
}
