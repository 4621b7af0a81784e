/*
 * Declares the typed view holder for the fragment_mine layout: one final field per view with an
 * id, plus the bindable MineViewModel that a subclass applies to those views. The constructor only
 * stores the references it is handed. The static inflate and bind methods create an instance
 * through DataBindingUtil, either by inflating the layout or by wrapping a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.CircleImageView;
import com.brameria.accounts.ui.mine.viewModel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Read through getViewModel and stays null until a model is set through setViewModel.
     */
    @Bindable
    protected MineViewModel mViewModel;
    @NonNull
    public final View bgAboutUs;
    @NonNull
    public final View bgCache;
    @NonNull
    public final View bgCategory;
    @NonNull
    public final View bgFeedback;
    @NonNull
    public final View bgHelp;
    @NonNull
    public final View bgInvite;
    @NonNull
    public final View bgTop;
    @NonNull
    public final View bgVersion;
    @NonNull
    public final ImageView ivAboutUs;
    @NonNull
    public final ImageView ivArrowsCache;
    @NonNull
    public final ImageView ivArrowsVersion;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivCache;
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivInvite;
    @NonNull
    public final ImageView ivVersion;
    @NonNull
    public final View lineAboutUs;
    @NonNull
    public final View lineCache;
    @NonNull
    public final View lineCategory;
    @NonNull
    public final View lineHelp;
    @NonNull
    public final View lineInvite;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvNumberValue;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalValue;
    @NonNull
    public final TextView tvUername;
    @NonNull
    public final TextView tvVersion;
    /**
     * localFieldCount goes to ViewDataBinding to size its table of observable slots. The views
     * must arrive in this parameter order, since each one is stored in the field of the same name
     * without any check.
     */
    protected FragmentMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View bgAboutUs, View bgCache, View bgCategory, View bgFeedback, View bgHelp, View bgInvite, View bgTop, View bgVersion, ImageView ivAboutUs, ImageView ivArrowsCache, ImageView ivArrowsVersion, CircleImageView ivAvatar, ImageView ivCache, ImageView ivCategory, ImageView ivFeedback, ImageView ivHelp, ImageView ivInvite, ImageView ivVersion, View lineAboutUs, View lineCache, View lineCategory, View lineHelp, View lineInvite, TextView tvAboutUs, TextView tvCache, TextView tvCategory, TextView tvFeedback, TextView tvHelp, TextView tvInvite, TextView tvNumber, TextView tvNumberValue, TextView tvTotal, TextView tvTotalValue, TextView tvUername, TextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.bgAboutUs = bgAboutUs;
        this.bgCache = bgCache;
        this.bgCategory = bgCategory;
        this.bgFeedback = bgFeedback;
        this.bgHelp = bgHelp;
        this.bgInvite = bgInvite;
        this.bgTop = bgTop;
        this.bgVersion = bgVersion;
        this.ivAboutUs = ivAboutUs;
        this.ivArrowsCache = ivArrowsCache;
        this.ivArrowsVersion = ivArrowsVersion;
        this.ivAvatar = ivAvatar;
        this.ivCache = ivCache;
        this.ivCategory = ivCategory;
        this.ivFeedback = ivFeedback;
        this.ivHelp = ivHelp;
        this.ivInvite = ivInvite;
        this.ivVersion = ivVersion;
        this.lineAboutUs = lineAboutUs;
        this.lineCache = lineCache;
        this.lineCategory = lineCategory;
        this.lineHelp = lineHelp;
        this.lineInvite = lineInvite;
        this.tvAboutUs = tvAboutUs;
        this.tvCache = tvCache;
        this.tvCategory = tvCategory;
        this.tvFeedback = tvFeedback;
        this.tvHelp = tvHelp;
        this.tvInvite = tvInvite;
        this.tvNumber = tvNumber;
        this.tvNumberValue = tvNumberValue;
        this.tvTotal = tvTotal;
        this.tvTotalValue = tvTotalValue;
        this.tvUername = tvUername;
        this.tvVersion = tvVersion;
    }

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MineViewModel ViewModel);

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed to fragment_mine. With attachToRoot true the inflated views are
        // added to root, and a non-null root supplies layout params for the top view either way.
        return (FragmentMineBinding) DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and does not attach, so the top view gets no parent-derived layout
        // params and the caller must add it to a hierarchy.
        return (FragmentMineBinding) DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }


    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from fragment_mine, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to create for the view, and the result is
        // cast to this type.
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }

}
