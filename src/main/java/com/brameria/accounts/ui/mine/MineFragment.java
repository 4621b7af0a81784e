/*
 * Mine tab fragment that asks its view model for version, bill counts and user info on start, and
 * shows the size of the app's cache folders. Four callbacks react to flags in the view model: a
 * share dialog, an update check, a store link and a cache purge. Cache size is a recursive byte
 * sum over the internal and external cache folders, shown in megabytes with one decimal.
 */
package com.brameria.accounts.ui.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.FragmentMineBinding;
import com.brameria.accounts.framework.utils.UpdateManager;
import com.brameria.accounts.framework.widget.dialog.ShareDialog;
import com.brameria.accounts.ui.mine.viewModel.MineViewModel;

import java.io.File;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * "我的" tab: user card with bill count and days, and the rows for category, cache, invite,
 * rating, feedback, language, settings, help, about and version. The view model refreshes the
 * card on the app's messages.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * The cache size is computed here on the calling thread, walking every file in both cache
     * folders.
     */
    @Override
    public void initData() {
        //版本信息
        viewModel.getVersion();
        //记账笔数和天数
        viewModel.getAccountsNumber();
        //用户信息（未登录时不请求）
        viewModel.getUserInfo();
        //缓存大小
        viewModel.cacheSize.set(formatSize(getCacheSize()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //邀请好友
        viewModel.uc.shareObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new ShareDialog(getActivity()).show();
            }
        });
        //版本更新，已是最新版本时提示
        viewModel.uc.versionUpdateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The version fields are read from the view model at the moment of the change, so
                // they hold the latest values getVersion left there.
                new UpdateManager(getActivity(), viewModel.versionCode, viewModel.versionName.get(), viewModel.createTime,
                        viewModel.versionContent, viewModel.versionUrl, viewModel.isUpdate).checkUpdate(true);
            }
        });
        //给个好评：应用市场中本应用的页面
        viewModel.uc.evaluateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    // The market: URI opens this package's store page; with no app to handle it
                    // the exception is caught and only logged, so the tap shows nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        //清除缓存
        viewModel.uc.cacheObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both folders are emptied but kept, then the size is measured again so the row
                // shows what remains, e.g. 0.0M when every delete succeeded.
                deleteFiles(getActivity().getCacheDir());
                deleteFiles(getActivity().getExternalCacheDir());
                viewModel.cacheSize.set(formatSize(getCacheSize()));
            }
        });
    }

    /**
     * Bytes under the internal and external cache directories.
     */
    private long getCacheSize() {
        return getFolderSize(getActivity().getCacheDir()) + getFolderSize(getActivity().getExternalCacheDir());
    }

    private long getFolderSize(File file) {
        // A null or missing path counts as 0, so an absent external cache adds nothing instead of
        // throwing.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null on an I/O error or for a non-directory, which is treated as empty.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Deletes what the directory holds, keeping the directory itself.
     */
    private void deleteFiles(File dir) {
        if (dir == null) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Children go first because File.delete fails on a non-empty directory; the subfolder
            // is emptied before its own delete.
            if (f.isDirectory()) {
                deleteFiles(f);
            }
            f.delete();
        }
    }

    /**
     * Same form as the view model's initial "0.0M".
     */
    private String formatSize(long size) {
        // Bytes to megabytes with one decimal; Locale.US keeps a dot as separator, e.g. 1572864
        // bytes gives 1.5M.
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }
}
