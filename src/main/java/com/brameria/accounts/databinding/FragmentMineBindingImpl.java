/*
 * Binds a MineViewModel to a scroll view. Five text views show observable string fields, an avatar
 * image view shows the head picture, and eleven row backgrounds get the view model's
 * BindingCommand click handlers. Changes reach the binding in three ways: onFieldChange sets one
 * bit per field in mDirtyFlags, setViewModel sets bit 0x40, and invalidateAll sets 0x80. Each of
 * these then asks for a rebind. executeBindings takes and clears the bits under the object lock,
 * re-reads only the fields whose masks match, moves the listener registrations and pushes the
 * values into the views. Five text views also carry InverseBindingListeners that copy edited text
 * back into the matching fields.
 */
package com.brameria.accounts.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array. Slots 15 to 37 are views that have an id
        // but no binding expression; slots 0 to 14 and 38 to 40 hold the root and the bound views.
        // Every slot must stay below the 41 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.tv_number, 16);
        sViewsWithIds.put(R.id.iv_category, 17);
        sViewsWithIds.put(R.id.tv_category, 18);
        sViewsWithIds.put(R.id.line_category, 19);
        sViewsWithIds.put(R.id.iv_cache, 20);
        sViewsWithIds.put(R.id.tv_cache, 21);
        sViewsWithIds.put(R.id.iv_arrows_cache, 22);
        sViewsWithIds.put(R.id.line_cache, 23);
        sViewsWithIds.put(R.id.iv_invite, 24);
        sViewsWithIds.put(R.id.tv_invite, 25);
        sViewsWithIds.put(R.id.line_invite, 26);
        sViewsWithIds.put(R.id.iv_feedback, 27);
        sViewsWithIds.put(R.id.tv_feedback, 28);
        sViewsWithIds.put(R.id.iv_help, 29);
        sViewsWithIds.put(R.id.tv_help, 30);
        sViewsWithIds.put(R.id.line_help, 31);
        sViewsWithIds.put(R.id.iv_aboutUs, 32);
        sViewsWithIds.put(R.id.tv_aboutUs, 33);
        sViewsWithIds.put(R.id.line_aboutUs, 34);
        sViewsWithIds.put(R.id.iv_version, 35);
        sViewsWithIds.put(R.id.tv_version, 36);
        sViewsWithIds.put(R.id.iv_arrows_version, 37);
    }
    /**
     * Slot 0 of the bindings array, the outermost view. It has no binding expression but still
     * gets its tag cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Slot 14. It shows viewModel.versionName and writes edits back through
     * versionTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView versionTextView;
    /**
     * Slot 8. It shows viewModel.cacheSize and writes edits back through cacheSizeTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView cacheSizeTextView;
    // The rating, language and settings rows (slots 38 to 40).
    @NonNull
    private final android.view.View bgEvaluate;
    @NonNull
    private final android.view.View bgLanguage;
    @NonNull
    private final android.view.View bgSetting;
    /**
     * Runs once the text watcher attached in executeBindings sees versionTextView change, and
     * copies the current text into viewModel.versionName. If the view model or its field is null,
     * the edit stays only in the view, so nothing reaches a model before setViewModel has been
     * called.
     */
    private android.databinding.InverseBindingListener versionTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.versionName
            //         is viewModel.versionName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(versionTextView);
            // localize variables for thread safety
            // viewModel.versionName
            android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVersionName = viewModel.versionName;

                boolean viewModelVersionNameJavaLangObjectNull = false;

                // The field is tested with == and the branch is negated, which is the same guard
                // the other four listeners write with !=.
                viewModelVersionNameJavaLangObjectNull = (viewModelVersionName) == (null);
                if (!viewModelVersionNameJavaLangObjectNull) {



                    // When the text differs from the stored value, set notifies this binding's
                    // registration at local id 0. That raises bit 0x1 and schedules a pass that
                    // writes the value back into versionTextView.
                    viewModelVersionName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cacheSizeTextView's text into viewModel.cacheSize, with the same two null guards as
     * versionTextAttrChanged. The field is registered at local id 1, so a set raises bit 0x2.
     */
    private android.databinding.InverseBindingListener cacheSizeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cacheSize
            //         is viewModel.cacheSize.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cacheSizeTextView);
            // localize variables for thread safety
            // viewModel.cacheSize != null
            boolean viewModelCacheSizeJavaLangObjectNull = false;
            // viewModel.cacheSize
            android.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCacheSize = viewModel.cacheSize;

                viewModelCacheSizeJavaLangObjectNull = (viewModelCacheSize) != (null);
                if (viewModelCacheSizeJavaLangObjectNull) {




                    viewModelCacheSize.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvNumberValue's text into viewModel.number under the same guards. The field is
     * registered at local id 4, so a set raises bit 0x10.
     */
    private android.databinding.InverseBindingListener tvNumberValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.number
            //         is viewModel.number.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvNumberValue);
            // localize variables for thread safety
            // viewModel.number != null
            boolean viewModelNumberJavaLangObjectNull = false;
            // viewModel.number
            android.databinding.ObservableField<java.lang.String> viewModelNumber = null;
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNumber = viewModel.number;

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    viewModelNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvTotalValue's text into viewModel.total. The field is registered at local id 5, so a
     * set raises bit 0x20.
     */
    private android.databinding.InverseBindingListener tvTotalValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.total
            //         is viewModel.total.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTotalValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.total
            android.databinding.ObservableField<java.lang.String> viewModelTotal = null;
            // viewModel.total != null
            boolean viewModelTotalJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.MineViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTotal = viewModel.total;

                viewModelTotalJavaLangObjectNull = (viewModelTotal) != (null);
                if (viewModelTotalJavaLangObjectNull) {




                    viewModelTotal.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvUername's text into viewModel.nicename. The field is registered at local id 2, so a
     * set raises bit 0x4.
     */
    private android.databinding.InverseBindingListener tvUernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nicename
            //         is viewModel.nicename.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvUername);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nicename
            android.databinding.ObservableField<java.lang.String> viewModelNicename = null;
            // viewModel.nicename != null
            boolean viewModelNicenameJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.MineViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNicename = viewModel.nicename;

                viewModelNicenameJavaLangObjectNull = (viewModelNicename) != (null);
                if (viewModelNicenameJavaLangObjectNull) {




                    viewModelNicename.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.cacheSize
        flag 2 (0x4L): viewModel.nicename
        flag 3 (0x8L): viewModel.headpicture
        flag 4 (0x10L): viewModel.number
        flag 5 (0x20L): viewModel.total
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, matching the cases in
        // onFieldChange. The other arguments hand the superclass its views by bindings slot, so
        // each index must match the slot given in sViewsWithIds or the one mapBindings assigns to
        // a bound view. For example, tv_total is put at slot 15, and bindings[15] is passed in the
        // position of a TextView.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (ImageView) bindings[32]
            , (ImageView) bindings[22]
            , (ImageView) bindings[37]
            , (com.brameria.accounts.framework.widget.CircleImageView) bindings[2]
            , (ImageView) bindings[20]
            , (ImageView) bindings[17]
            , (ImageView) bindings[27]
            , (ImageView) bindings[29]
            , (ImageView) bindings[24]
            , (ImageView) bindings[35]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the tags mapBindings used to find the bound views. Only views that carry a
        // binding expression or a click command are cleared; the slot 15 to 37 views keep their
        // state.
        this.bgAboutUs.setTag(null);
        this.bgCache.setTag(null);
        this.bgCategory.setTag(null);
        this.bgFeedback.setTag(null);
        this.bgHelp.setTag(null);
        this.bgInvite.setTag(null);
        this.bgTop.setTag(null);
        this.bgVersion.setTag(null);
        this.ivAvatar.setTag(null);
        // The root, the version and cache text views and the three extra rows have no superclass
        // field, so they are cast and kept here.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.versionTextView = (android.widget.TextView) bindings[14];
        this.versionTextView.setTag(null);
        this.cacheSizeTextView = (android.widget.TextView) bindings[8];
        this.cacheSizeTextView.setTag(null);
        this.bgEvaluate = (android.view.View) bindings[38];
        this.bgEvaluate.setTag(null);
        this.bgLanguage = (android.view.View) bindings[39];
        this.bgLanguage.setTag(null);
        this.bgSetting = (android.view.View) bindings[40];
        this.bgSetting.setTag(null);
        this.tvNumberValue.setTag(null);
        this.tvTotalValue.setTag(null);
        this.tvUername.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x80 alone, so the first pass
        // reads every field, binds every command and attaches the five text watchers.
        invalidateAll();
    }

    /**
     * mapBindings walks root once and fills a 41-slot array, both from the tags of bound views and
     * from sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots cover indices 0 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces the pending bits rather than adding to them. Every mask tested in executeBindings
     * contains 0x80, so the next pass redoes all the work, and 0x80 is the only bit that
     * re-attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change or invalidation and the
     * executeBindings pass that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; it goes to setViewModel, and a value that is not a
     * MineViewModel throws ClassCastException in the cast. Any other id leaves the binding
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.mine.viewModel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 lies in every field mask (0xc1 to 0xe0) and in the command mask 0xc0. So the next
     * pass re-reads all six fields, moves each registration to the new model's fields and rebinds
     * all eleven commands. The text watchers are not re-attached, because they read mViewModel
     * when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.mine.viewModel.MineViewModel ViewModel) {
        // The model is stored before the bit is set, so any pass triggered by that bit already
        // sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a notification from the observable registered at localFieldId, ids 0 to 5 as
     * assigned by the updateRegistration calls in executeBindings. Returning true makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCacheSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNicename((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadpicture((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id marks nothing dirty and asks for no rebind.
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id ObservableField sends when its value is set, and ORs bit
     * 0x1 into mDirtyFlags under the lock. Any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelVersionName(android.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new cacheSize leaves only bit 0x2 pending. executeBindings then matches the 0xc2
     * mask alone, reads cacheSize, re-registers it and calls setText on cacheSizeTextView, while
     * the other fields, the avatar and the commands are skipped.
     */
    private boolean onChangeViewModelCacheSize(android.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNicename(android.databinding.ObservableField<java.lang.String> ViewModelNicename, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * headpicture has no inverse listener, so this bit only drives the avatar update under mask
     * 0xc8.
     */
    private boolean onChangeViewModelHeadpicture(android.databinding.ObservableField<java.lang.String> ViewModelHeadpicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(android.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(android.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: it first reads what the pending bits require, then writes to the
     * views, using the same masks in both stages.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives during the
        // pass sets fresh bits in mDirtyFlags and is handled by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        final com.brameria.accounts.ui.mine.viewModel.MineViewModel viewModel = mViewModel;
        // dirty flag values
        java.lang.String viewModelVersionNameGet = null;
        java.lang.String viewModelCacheSizeGet = null;
        java.lang.String viewModelNicenameGet = null;
        java.lang.String viewModelHeadpictureGet = null;
        java.lang.String viewModelNumberGet = null;
        java.lang.String viewModelTotalGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVersionCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInfoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHelpCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCacheCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeedbackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutUsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCategoryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInviteCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEvaluateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLanguageCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSettingCommand = null;

        // Each mask below joins one field's bit with 0x40 (model replaced) and 0x80 (full
        // invalidate). A field is therefore re-read when it alone changed or when everything must
        // be refreshed.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;

                    // read viewModel.versionName
                    if (viewModel != null) {
                        viewModelVersionName = viewModel.versionName;
                    }
                    // Registering at local id 0 moves the listener from any field watched before
                    // to this one, or drops it when the view model or field is null. Later set
                    // calls on versionName then come back through onFieldChange case 0.
                    updateRegistration(0, viewModelVersionName);
                    if (viewModelVersionName != null) {
                        // With a null view model or field, viewModelVersionNameGet stays null and
                        // is passed to setText as null.
                        viewModelVersionNameGet = viewModelVersionName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;

                    // read viewModel.cacheSize
                    if (viewModel != null) {
                        viewModelCacheSize = viewModel.cacheSize;
                    }
                    updateRegistration(1, viewModelCacheSize);
                    if (viewModelCacheSize != null) {
                        viewModelCacheSizeGet = viewModelCacheSize.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelNicename = null;

                    // read viewModel.nicename
                    if (viewModel != null) {
                        viewModelNicename = viewModel.nicename;
                    }
                    updateRegistration(2, viewModelNicename);
                    if (viewModelNicename != null) {
                        viewModelNicenameGet = viewModelNicename.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelHeadpicture = null;

                    // read viewModel.headpicture
                    if (viewModel != null) {
                        viewModelHeadpicture = viewModel.headpicture;
                    }
                    updateRegistration(3, viewModelHeadpicture);
                    if (viewModelHeadpicture != null) {
                        viewModelHeadpictureGet = viewModelHeadpicture.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelNumber = null;

                    // read viewModel.number
                    if (viewModel != null) {
                        viewModelNumber = viewModel.number;
                    }
                    updateRegistration(4, viewModelNumber);
                    if (viewModelNumber != null) {
                        viewModelNumberGet = viewModelNumber.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTotal = null;

                    // read viewModel.total
                    if (viewModel != null) {
                        viewModelTotal = viewModel.total;
                    }
                    updateRegistration(5, viewModelTotal);
                    if (viewModelTotal != null) {
                        viewModelTotalGet = viewModelTotal.get();
                    }
            }
            // The commands have no bits of their own. They are read only when the model was
            // replaced or everything was invalidated, and they stay null when the view model is
            // null.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionCommand
                    viewModelVersionCommand = viewModel.versionCommand;
                    // read viewModel.infoCommand
                    viewModelInfoCommand = viewModel.infoCommand;
                    // read viewModel.helpCommand
                    viewModelHelpCommand = viewModel.helpCommand;
                    // read viewModel.cacheCommand
                    viewModelCacheCommand = viewModel.cacheCommand;
                    // read viewModel.feedbackCommand
                    viewModelFeedbackCommand = viewModel.feedbackCommand;
                    // read viewModel.aboutUsCommand
                    viewModelAboutUsCommand = viewModel.aboutUsCommand;
                    // read viewModel.categoryCommand
                    viewModelCategoryCommand = viewModel.categoryCommand;
                    // read viewModel.inviteCommand
                    viewModelInviteCommand = viewModel.inviteCommand;
                    // read viewModel.evaluateCommand
                    viewModelEvaluateCommand = viewModel.evaluateCommand;
                    // read viewModel.languageCommand
                    viewModelLanguageCommand = viewModel.languageCommand;
                    // read viewModel.settingCommand
                    viewModelSettingCommand = viewModel.settingCommand;
                }
            }
        }
        // Binds the eleven row backgrounds to their commands. With a null view model each row gets
        // a null command, and the third argument is false for every row.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.bgAboutUs, viewModelAboutUsCommand, false);
            ViewAdapter.onClickCommand(this.bgCache, viewModelCacheCommand, false);
            ViewAdapter.onClickCommand(this.bgCategory, viewModelCategoryCommand, false);
            ViewAdapter.onClickCommand(this.bgFeedback, viewModelFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.bgHelp, viewModelHelpCommand, false);
            ViewAdapter.onClickCommand(this.bgInvite, viewModelInviteCommand, false);
            ViewAdapter.onClickCommand(this.bgTop, viewModelInfoCommand, false);
            ViewAdapter.onClickCommand(this.bgVersion, viewModelVersionCommand, false);
            ViewAdapter.onClickCommand(this.bgEvaluate, viewModelEvaluateCommand, false);
            ViewAdapter.onClickCommand(this.bgLanguage, viewModelLanguageCommand, false);
            ViewAdapter.onClickCommand(this.bgSetting, viewModelSettingCommand, false);
        }
        // The avatar is updated only on a headpicture change, a model swap or a full invalidate.
        if ((dirtyFlags & 0xc8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.ivAvatar, viewModelHeadpictureGet, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionTextView, viewModelVersionNameGet);
        }
        // Watchers are attached only on a full invalidate, which the constructor triggers, and not
        // on a model swap. Each listener resolves mViewModel when it fires, so it follows later
        // setViewModel calls without being re-attached.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.versionTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, versionTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cacheSizeTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cacheSizeTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNumberValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNumberValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTotalValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTotalValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUernameandroidTextAttrChanged);
        }
        // Each setText uses the same mask as its read. A value is therefore written only in a pass
        // where it was read; otherwise its Get local would still be null and would clear the view.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cacheSizeTextView, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberValue, viewModelNumberGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalValue, viewModelTotalGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUername, viewModelNicenameGet);
        }
    }
}
