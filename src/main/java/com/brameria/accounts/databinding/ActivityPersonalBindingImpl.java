/*
 * Keeps the personal-details screen's views and a PersonalViewModel in step in both directions.
 * Six ObservableField<String> properties of the view model are registered as local fields 0–5. A
 * change to one of them sets its bit in mDirtyFlags, and executeBindings later copies the changed
 * values into text views and the avatar image. Setting a new view model sets bit 6 and
 * invalidating everything sets bit 7; either bit forces every field to be read again, and bit 7
 * also attaches the text watchers. Typing in five text views flows back through
 * InverseBindingListener fields that write the string into the matching view-model field, and
 * every access to mDirtyFlags after construction happens inside synchronized(this).
 */
package com.brameria.accounts.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.CircleImageView;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.mine.viewModel.PersonalViewModel;

/**
 * Concrete binding for the personal layout; the public view fields it tags and binds, such as
 * bgAvatar and ivAvatar, come from ActivityPersonalBinding through the super call in the
 * constructor.
 */
public class ActivityPersonalBindingImpl extends ActivityPersonalBinding  {

    /**
     * Null means mapBindings is given no included layouts to bind for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 14–29 of the bindings
        // array, so mapBindings can place them; slots 0–13 hold the views that setTag(null) is
        // later called on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 14);
        sViewsWithIds.put(R.id.iv_arrows_avatar, 15);
        sViewsWithIds.put(R.id.line_avatar, 16);
        sViewsWithIds.put(R.id.bg_uid, 17);
        sViewsWithIds.put(R.id.line_id, 18);
        sViewsWithIds.put(R.id.iv_arrows_nicename, 19);
        sViewsWithIds.put(R.id.line_nicename, 20);
        sViewsWithIds.put(R.id.iv_arrows_sex, 21);
        sViewsWithIds.put(R.id.line_sex, 22);
        sViewsWithIds.put(R.id.iv_arrows_phoneNumber, 23);
        sViewsWithIds.put(R.id.line_phoneNumber, 24);
        sViewsWithIds.put(R.id.iv_arrows_wechat, 25);
        sViewsWithIds.put(R.id.line_wechat, 26);
        sViewsWithIds.put(R.id.tv_changePwd, 27);
        sViewsWithIds.put(R.id.iv_changePwd, 28);
        sViewsWithIds.put(R.id.line_changePwd, 29);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.wechat and writes edits back to it through
     * mboundView11androidTextAttrChanged; unlike the click targets, it has no public field in the
     * base class.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows viewModel.uid and writes edits back through mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows viewModel.nicename and writes edits back through mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows viewModel.sexText and writes edits back through mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows viewModel.phoneNumber and writes edits back through mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher attached in executeBindings when mboundView11's text changes;
        // does nothing when the view model or its wechat field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.wechat.get()
            //         is viewModel.wechat.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.wechat
            ObservableField<String> viewModelWechat = null;
            // viewModel.wechat != null
            boolean viewModelWechatJavaLangObjectNull = false;
            // viewModel
            PersonalViewModel viewModel = mViewModel;



            // The same boolean is reused for both null checks, first the view model, then its
            // field.
            viewModelWechatJavaLangObjectNull = (viewModel) != (null);
            if (viewModelWechatJavaLangObjectNull) {




                viewModelWechat = viewModel.wechat;

                viewModelWechatJavaLangObjectNull = (viewModelWechat) != (null);
                if (viewModelWechatJavaLangObjectNull) {




                    // Setting the field notifies its callbacks; they reach onFieldChange with
                    // local id 2 and set bit 0x4, so the next pass writes the value back into
                    // mboundView11.
                    viewModelWechat.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the wechat listener, but for mboundView3 and viewModel.uid (local id 1, bit
        // 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.uid.get()
            //         is viewModel.uid.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.uid != null
            boolean viewModelUidJavaLangObjectNull = false;
            // viewModel.uid
            ObservableField<String> viewModelUid = null;
            // viewModel
            PersonalViewModel viewModel = mViewModel;



            viewModelUidJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUidJavaLangObjectNull) {




                viewModelUid = viewModel.uid;

                viewModelUidJavaLangObjectNull = (viewModelUid) != (null);
                if (viewModelUidJavaLangObjectNull) {




                    // The text is stored as typed, including an empty string when the view is
                    // cleared.
                    viewModelUid.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same flow for mboundView5 and viewModel.nicename, which is local id 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.nicename.get()
            //         is viewModel.nicename.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.nicename != null
            boolean viewModelNicenameJavaLangObjectNull = false;
            // viewModel.nicename
            ObservableField<String> viewModelNicename = null;
            // viewModel
            PersonalViewModel viewModel = mViewModel;



            viewModelNicenameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNicenameJavaLangObjectNull) {




                viewModelNicename = viewModel.nicename;

                viewModelNicenameJavaLangObjectNull = (viewModelNicename) != (null);
                if (viewModelNicenameJavaLangObjectNull) {




                    viewModelNicename.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same flow for mboundView7 and viewModel.sexText, which is local id 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.sexText.get()
            //         is viewModel.sexText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.sexText != null
            boolean viewModelSexTextJavaLangObjectNull = false;
            // viewModel.sexText
            ObservableField<String> viewModelSexText = null;
            // viewModel
            PersonalViewModel viewModel = mViewModel;



            viewModelSexTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSexTextJavaLangObjectNull) {




                viewModelSexText = viewModel.sexText;

                viewModelSexTextJavaLangObjectNull = (viewModelSexText) != (null);
                if (viewModelSexTextJavaLangObjectNull) {




                    viewModelSexText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Same flow for mboundView9 and viewModel.phoneNumber, which is local id 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            ObservableField<String> viewModelPhoneNumber = null;
            // viewModel
            PersonalViewModel viewModel = mViewModel;



            viewModelPhoneNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneNumberJavaLangObjectNull) {




                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns an array of 30 slots, enough for the
     * highest slot used, 29.
     */
    public ActivityPersonalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching registration ids 0–5 in
        // executeBindings and onFieldChange; the views after it go to the base constructor in the
        // order it takes them.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (TitleBarView) bindings[14]
            , (android.widget.TextView) bindings[27]
            );
        // The tag is cleared on each view taken from slots 0–13; only the root keeps a tag, set by
        // setRootTag, which ties this binding to the root view.
        this.bgAvatar.setTag(null);
        this.bgChangePwd.setTag(null);
        this.bgNicename.setTag(null);
        this.bgPhoneNumber.setTag(null);
        this.bgSex.setTag(null);
        this.bgWechat.setTag(null);
        this.btLogin.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 and schedules the first pass, in which every mask matches, so all values,
        // commands and text watchers get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes bit 0x80, so any
                // other pending bit would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change was recorded that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false and the object is ignored, and a non-null
        // object of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalViewModel ViewModel) {
        // The reference is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every per-field mask, so the next pass reads all six fields and
            // all commands from the new model again; for example 0x40 & 0xc1 = 0x40 re-reads
            // nicename, while 0x40 & 0x80 = 0 leaves the text watchers alone.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that the bindable property with id 1 changed.
        notifyPropertyChanged(1);
        // Schedules a pass instead of binding at once, so several changes made before it runs are
        // handled together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // sets its own dirty bit; returning true asks for a rebind, while an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNicename((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUid((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWechat((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSexText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNicename(ObservableField<String> ViewModelNicename, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, sets the bit;
        // any other property id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUid(ObservableField<String> ViewModelUid, int fieldId) {
        // Bit 0x2 redoes only the uid read and mboundView3's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechat(ObservableField<String> ViewModelWechat, int fieldId) {
        // Bit 0x4 redoes only the wechat read and mboundView11's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
        // Bit 0x8 redoes only the phoneNumber read and mboundView9's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexText(ObservableField<String> ViewModelSexText, int fieldId) {
        // Bit 0x10 redoes only the sexText read and mboundView7's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        // Bit 0x20 redoes only the avatar read and the image load into ivAvatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNicenameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSexCommand = null;
        java.lang.String viewModelUidGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNicenameCommand = null;
        // mViewModel is read once, and every value below comes from this snapshot even if
        // setViewModel runs during the pass.
        com.brameria.accounts.ui.mine.viewModel.PersonalViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWechatCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelNicename = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoutCommand = null;
        java.lang.String viewModelWechatGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelSexTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePwdCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelUid = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneNumberCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelSexText = null;
        java.lang.String viewModelAvatarGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAvatarCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelWechat = null;

        // 0xff covers all eight bits, so reading is skipped when nothing is dirty; the writing
        // steps below use only what this phase read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are read again only when the view model itself changed (0x40) or on full
            // invalidation (0x80), since a field change cannot replace a command.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sexCommand
                    viewModelSexCommand = viewModel.sexCommand;
                    // read viewModel.changePwdCommand
                    viewModelChangePwdCommand = viewModel.changePwdCommand;
                    // read viewModel.wechatCommand
                    viewModelWechatCommand = viewModel.wechatCommand;
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    // read viewModel.nicenameCommand
                    viewModelNicenameCommand = viewModel.nicenameCommand;
                    // read viewModel.phoneNumberCommand
                    viewModelPhoneNumberCommand = viewModel.phoneNumberCommand;
                    // read viewModel.avatarCommand
                    viewModelAvatarCommand = viewModel.avatarCommand;
                }
            }
            // Example: a nicename change leaves dirty = 0x1; 0x1 & 0xc1 is non-zero, so nicename
            // is read again, while 0x1 & 0xc2 = 0 leaves uid untouched.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nicename
                        viewModelNicename = viewModel.nicename;
                    }
                    // Registration runs even for a null field, which drops the listener on a
                    // previous model's field; a non-null field is listened to under local id 0.
                    updateRegistration(0, viewModelNicename);


                    // A null model or field leaves viewModelNicenameGet null, and that null is
                    // then written to mboundView5.
                    if (viewModelNicename != null) {
                        // read viewModel.nicename.get()
                        viewModelNicenameGet = viewModelNicename.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.uid
                        viewModelUid = viewModel.uid;
                    }
                    // Local id 1 routes later uid changes to onChangeViewModelUid and bit 0x2.
                    updateRegistration(1, viewModelUid);


                    if (viewModelUid != null) {
                        // read viewModel.uid.get()
                        viewModelUidGet = viewModelUid.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wechat
                        viewModelWechat = viewModel.wechat;
                    }
                    // Local id 2 routes later wechat changes to onChangeViewModelWechat and bit
                    // 0x4.
                    updateRegistration(2, viewModelWechat);


                    if (viewModelWechat != null) {
                        // read viewModel.wechat.get()
                        viewModelWechatGet = viewModelWechat.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    // Local id 3 routes later phoneNumber changes to onChangeViewModelPhoneNumber
                    // and bit 0x8.
                    updateRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sexText
                        viewModelSexText = viewModel.sexText;
                    }
                    // Local id 4 routes later sexText changes to onChangeViewModelSexText and bit
                    // 0x10.
                    updateRegistration(4, viewModelSexText);


                    if (viewModelSexText != null) {
                        // read viewModel.sexText.get()
                        viewModelSexTextGet = viewModelSexText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    // Local id 5 routes later avatar changes to onChangeViewModelAvatar and bit
                    // 0x20.
                    updateRegistration(5, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null view model each command local stays null and is passed as null to the
            // click adapter for its view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bgAvatar, viewModelAvatarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bgChangePwd, viewModelChangePwdCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bgNicename, viewModelNicenameCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bgPhoneNumber, viewModelPhoneNumberCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bgSex, viewModelSexCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bgWechat, viewModelWechatCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btLogin, viewModelLogoutCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The avatar string goes to the image adapter as read, null when the model or field is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, viewModelAvatarGet, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelWechatGet);
        }
        // Watchers are attached only on full invalidation: the listener objects are fields of this
        // binding and read mViewModel when they fire, so a new view model does not need them
        // attached again.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Each text view is rewritten only when a bit in its field's mask is set: 0xc2 for uid in
        // mboundView3, 0xc1 for nicename in mboundView5, 0xd0 for sexText in mboundView7, 0xc8 for
        // phoneNumber in mboundView9.
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUidGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNicenameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSexTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPhoneNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nicename
        flag 1 (0x2L): viewModel.uid
        flag 2 (0x4L): viewModel.wechat
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.sexText
        flag 5 (0x20L): viewModel.avatar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
