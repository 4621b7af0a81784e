/*
 * Abstract binding for the activity_personal layout: it exposes 24 views as final fields plus a
 * bindable PersonalViewModel, and its static inflate and bind factories all go through
 * DataBindingUtil with the activity_personal layout id. DataBindingUtil creates the concrete
 * subclass, which maps the views and implements setViewModel. The shorter overloads fill in
 * DataBindingUtil's default component, and the parentless inflate passes a null root with
 * attachToRoot false.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.CircleImageView;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.mine.viewModel.PersonalViewModel;

/**
 * <p>
 * Description : 个人信息
 */
public abstract class ActivityPersonalBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once by the constructor and, being final, refers to the
     * same view for the life of the binding.
     */
    @NonNull
    public final View bgAvatar;
    @NonNull
    public final View bgChangePwd;
    @NonNull
    public final View bgNicename;
    @NonNull
    public final View bgPhoneNumber;
    @NonNull
    public final View bgSex;
    @NonNull
    public final View bgUid;
    @NonNull
    public final View bgWechat;
    @NonNull
    public final Button btLogin;
    @NonNull
    public final ImageView ivArrowsAvatar;
    @NonNull
    public final ImageView ivArrowsNicename;
    @NonNull
    public final ImageView ivArrowsPhoneNumber;
    @NonNull
    public final ImageView ivArrowsSex;
    @NonNull
    public final ImageView ivArrowsWechat;
    /**
     * The avatar uses the project's CircleImageView widget rather than a plain ImageView.
     */
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivChangePwd;
    @NonNull
    public final View lineAvatar;
    @NonNull
    public final View lineChangePwd;
    @NonNull
    public final View lineId;
    @NonNull
    public final View lineNicename;
    @NonNull
    public final View linePhoneNumber;
    @NonNull
    public final View lineSex;
    @NonNull
    public final View lineWechat;
    /**
     * Project TitleBarView widget, also exposed directly for callers to configure.
     */
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvChangePwd;
    @Bindable
    protected PersonalViewModel mViewModel;

    /**
     * The subclass passes the 24 mapped views in exactly this parameter order, so a change here
     * must be matched there; _localFieldCount is the number of observable fields ViewDataBinding
     * tracks.
     */
    protected ActivityPersonalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View bgAvatar, View bgChangePwd, View bgNicename, View bgPhoneNumber, View bgSex, View bgUid, View bgWechat, Button btLogin, ImageView ivArrowsAvatar, ImageView ivArrowsNicename, ImageView ivArrowsPhoneNumber, ImageView ivArrowsSex, ImageView ivArrowsWechat, CircleImageView ivAvatar, ImageView ivChangePwd, View lineAvatar, View lineChangePwd, View lineId, View lineNicename, View linePhoneNumber, View lineSex, View lineWechat, TitleBarView titlebarView, TextView tvChangePwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAvatar = bgAvatar;
        this.bgChangePwd = bgChangePwd;
        this.bgNicename = bgNicename;
        this.bgPhoneNumber = bgPhoneNumber;
        this.bgSex = bgSex;
        this.bgUid = bgUid;
        this.bgWechat = bgWechat;
        this.btLogin = btLogin;
        this.ivArrowsAvatar = ivArrowsAvatar;
        this.ivArrowsNicename = ivArrowsNicename;
        this.ivArrowsPhoneNumber = ivArrowsPhoneNumber;
        this.ivArrowsSex = ivArrowsSex;
        this.ivArrowsWechat = ivArrowsWechat;
        this.ivAvatar = ivAvatar;
        this.ivChangePwd = ivChangePwd;
        this.lineAvatar = lineAvatar;
        this.lineChangePwd = lineChangePwd;
        this.lineId = lineId;
        this.lineNicename = lineNicename;
        this.linePhoneNumber = linePhoneNumber;
        this.lineSex = lineSex;
        this.lineWechat = lineWechat;
        this.titlebarView = titlebarView;
        this.tvChangePwd = tvChangePwd;
    }

    @Nullable
    public PersonalViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return this.mViewModel;
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root; the binding returned by
        // DataBindingUtil is cast to this type.
        return (ActivityPersonalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the view is not attached to any
        // container.
        return (ActivityPersonalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal, null, false, component);
    }

    public static ActivityPersonalBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches a binding to a view already inflated from activity_personal instead of
        // inflating a new tree.
        return (ActivityPersonalBinding) bind(component, view, R.layout.activity_personal);
    }

    /**
     * Implemented by the generated subclass, which stores the view model for the binding pass.
     */
    public abstract void setViewModel(@Nullable PersonalViewModel personalViewModel);
}
