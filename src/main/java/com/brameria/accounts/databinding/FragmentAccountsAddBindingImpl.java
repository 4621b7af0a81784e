/*
 * Links the add-entry screen's layout to an AddAccountsViewModel. It puts the view model's click
 * commands on the keypad and action views, and keeps etRemark, tvContent and tvDate in step with
 * the remark, content and accountTimeText observable fields in both directions. A long dirty-flag
 * word, guarded by synchronizing on this object, records what changed. setViewModel, invalidateAll
 * and the onChange handlers set bits and request a rebind. executeBindings later takes a snapshot
 * of the bits, clears them and refreshes only the views those bits cover. Text the user edits
 * comes back through three inverse listeners that write it into the matching field.
 */
package com.brameria.accounts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brameria.accounts.R;

/**
 * Fills the view references declared by FragmentAccountsAddBinding from the inflated layout and
 * adds change tracking. Observable slots 0, 1 and 2 hold accountTimeText, remark and content.
 */
public class FragmentAccountsAddBindingImpl extends FragmentAccountsAddBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes is null because the layout has no included binding layouts for mapBindings to
     * resolve.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 20 to 28 of the bindings array, for views reached by id. Slots
        // 0 to 19 are filled from the bound views, which is why mapBindings is asked for 29
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_category, 20);
        sViewsWithIds.put(R.id.ll_accounts, 21);
        sViewsWithIds.put(R.id.iv_date, 22);
        sViewsWithIds.put(R.id.view_h_1, 23);
        sViewsWithIds.put(R.id.view_h_2, 24);
        sViewsWithIds.put(R.id.view_h_3, 25);
        sViewsWithIds.put(R.id.view_v_1, 26);
        sViewsWithIds.put(R.id.view_v_2, 27);
        sViewsWithIds.put(R.id.view_v_3, 28);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etRemark's text changes from the UI. It reads the current text and stores it
        // in viewModel.remark. It takes mViewModel once into a local, so the null check and the
        // write see the same object.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // viewModel
            com.brameria.accounts.ui.home.viewModel.AddAccountsViewModel viewModel = mViewModel;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel.remark
            android.databinding.ObservableField<java.lang.String> viewModelRemark = null;



            // With no view model, or a null remark field, the typed text is dropped and nothing is
            // stored.
            viewModelRemarkJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRemarkJavaLangObjectNull) {


                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelRemark, which sets bit 0x2, so the
                    // next executeBindings writes the same text back into etRemark.
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener tvContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the remark listener: text edited in tvContent is copied into
        // viewModel.content.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            com.brameria.accounts.ui.home.viewModel.AddAccountsViewModel viewModel = mViewModel;



            // A null view model or a null content field means the edit is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // This set fires onChangeViewModelContent, which marks bit 0x4 and leads to a
                    // tvContent refresh.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener tvDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies text changes in tvDate into viewModel.accountTimeText, following the same
        // null-guarded path.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountTimeText.get()
            //         is viewModel.accountTimeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountTimeText != null
            boolean viewModelAccountTimeTextJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.home.viewModel.AddAccountsViewModel viewModel = mViewModel;
            // viewModel.accountTimeText
            android.databinding.ObservableField<java.lang.String> viewModelAccountTimeText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountTimeText = viewModel.accountTimeText;

                viewModelAccountTimeTextJavaLangObjectNull = (viewModelAccountTimeText) != (null);
                if (viewModelAccountTimeTextJavaLangObjectNull) {




                    // Storing here marks bit 0x1 through onChangeViewModelAccountTimeText, which
                    // schedules a tvDate refresh.
                    viewModelAccountTimeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field Id Cache
    private static final int viewModelAccountTimeText = 0;
    /**
     * These slot numbers are passed to updateRegistration and matched in onFieldChange. Slot n's
     * handler sets bit 1<<n: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4.
     */
    private static final int viewModelRemark = 1;
    private static final int viewModelContent = 2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 29-slot array, using sViewsWithIds for the
     * views reached by id. The private constructor then casts each slot into place.
     */
    public FragmentAccountsAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAccountsAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers. The cast arguments must
        // follow the parameter order of FragmentAccountsAddBinding's constructor. Slot 0 is kept
        // back as the root ConstraintLayout.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            );
        // Clears the tag of each bound view once mapping is done. The root's tag is cleared after
        // mboundView0 is assigned.
        this.bgDate.setTag(null);
        this.bgDel.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccomplish.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvDot.setTag(null);
        this.tvEight.setTag(null);
        this.tvFive.setTag(null);
        this.tvFour.setTag(null);
        this.tvNine.setTag(null);
        this.tvOne.setTag(null);
        this.tvPlus.setTag(null);
        this.tvSeven.setTag(null);
        this.tvSix.setTag(null);
        this.tvSubtract.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        this.tvZero.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Replaces the initial -1 flag word, which has every bit set, with 0x10 and schedules the
        // first bind. That pass sets every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Every branch of executeBindings tests a mask that contains 0x10 (0x18,
     * 0x19, 0x1a, 0x1c and 0x10), so the next pass rewrites all views and reattaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing the word.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.home.viewModel.AddAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.home.viewModel.AddAccountsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case viewModelAccountTimeText :
                return onChangeViewModelAccountTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case viewModelRemark :
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case viewModelContent :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, so only the tvDate branch (mask 0x19) reruns. A change reported with any field
     * id other than 0 is ignored.
     */
    private boolean onChangeViewModelAccountTimeText(android.databinding.ObservableField<java.lang.String> ViewModelAccountTimeText, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the etRemark branch (mask 0x1a) tests.
     */
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the tvContent branch (mask 0x1c) tests.
     */
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. Any change that arrives while the views
        // are being updated then sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.nineCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNineCommand = null;
        // viewModel.accountTimeText
        android.databinding.ObservableField<java.lang.String> viewModelAccountTimeText = null;
        // viewModel.dateCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDateCommand = null;
        // viewModel.oneCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOneCommand = null;
        // viewModel.remark
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        // viewModel
        com.brameria.accounts.ui.home.viewModel.AddAccountsViewModel viewModel = mViewModel;
        // viewModel.remark.get()
        java.lang.String viewModelRemarkGet = null;
        // viewModel.threeCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelThreeCommand = null;
        // viewModel.accomplishCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAccomplishCommand = null;
        // viewModel.fiveCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFiveCommand = null;
        // viewModel.eightCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEightCommand = null;
        // viewModel.sixCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSixCommand = null;
        // viewModel.content
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // viewModel.twoCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTwoCommand = null;
        // viewModel.zeroCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZeroCommand = null;
        // viewModel.foruCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForuCommand = null;
        // viewModel.accountTimeText.get()
        java.lang.String viewModelAccountTimeTextGet = null;
        // viewModel.subtractCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubtractCommand = null;
        // viewModel.plusCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlusCommand = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;
        // viewModel.docCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDocCommand = null;
        // viewModel.sevenCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSevenCommand = null;
        // viewModel.delCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelCommand = null;

        // The commands depend only on the view model reference. They are read when the view model
        // was replaced (0x8) or on a full refresh (0x10). With a null view model every command
        // stays null and is passed on as null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nineCommand
                    viewModelNineCommand = viewModel.nineCommand;
                    // read viewModel.dateCommand
                    viewModelDateCommand = viewModel.dateCommand;
                    // read viewModel.oneCommand
                    viewModelOneCommand = viewModel.oneCommand;
                    // read viewModel.threeCommand
                    viewModelThreeCommand = viewModel.threeCommand;
                    // read viewModel.accomplishCommand
                    viewModelAccomplishCommand = viewModel.accomplishCommand;
                    // read viewModel.fiveCommand
                    viewModelFiveCommand = viewModel.fiveCommand;
                    // read viewModel.eightCommand
                    viewModelEightCommand = viewModel.eightCommand;
                    // read viewModel.sixCommand
                    viewModelSixCommand = viewModel.sixCommand;
                    // read viewModel.twoCommand
                    viewModelTwoCommand = viewModel.twoCommand;
                    // read viewModel.zeroCommand
                    viewModelZeroCommand = viewModel.zeroCommand;
                    // read viewModel.foruCommand
                    viewModelForuCommand = viewModel.foruCommand;
                    // read viewModel.subtractCommand
                    viewModelSubtractCommand = viewModel.subtractCommand;
                    // read viewModel.plusCommand
                    viewModelPlusCommand = viewModel.plusCommand;
                    // read viewModel.docCommand
                    viewModelDocCommand = viewModel.docCommand;
                    // read viewModel.sevenCommand
                    viewModelSevenCommand = viewModel.sevenCommand;
                    // read viewModel.delCommand
                    viewModelDelCommand = viewModel.delCommand;
                }


        }
        // Example: after accountTimeText fires, dirtyFlags is 0x1. 0x1 & 0x19 is non-zero, so this
        // block runs, while 0x1 & 0x1a and 0x1 & 0x1c are both zero, so the other fields are not
        // reread.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountTimeText
                    viewModelAccountTimeText = viewModel.accountTimeText;
                }
                // Points slot 0's listener at the current field object. When the view model or its
                // field is null, slot 0 is left watching nothing.
                updateRegistration(0, viewModelAccountTimeText);

                if (viewModelAccountTimeText != null) {
                    // read viewModel.accountTimeText.get()
                    viewModelAccountTimeTextGet = viewModelAccountTimeText.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                // Re-registers slot 1 on the remark field, so a later remark.set reaches
                // onChangeViewModelRemark.
                updateRegistration(1, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Re-registers slot 2 on the content field, so a later content.set reaches
                // onChangeViewModelContent.
                updateRegistration(2, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }

        // Attaches each command as the click handler of its view. tvFour is wired to foruCommand
        // and tvDot to docCommand. The last argument is false for bgDate and tvAccomplish and true
        // for every other view.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bgDate, viewModelDateCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bgDel, viewModelDelCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAccomplish, viewModelAccomplishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDot, viewModelDocCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEight, viewModelEightCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFive, viewModelFiveCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFour, viewModelForuCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNine, viewModelNineCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOne, viewModelOneCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPlus, viewModelPlusCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSeven, viewModelSevenCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSix, viewModelSixCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubtract, viewModelSubtractCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvThree, viewModelThreeCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTwo, viewModelTwoCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvZero, viewModelZeroCommand, true);
        }
        // Runs for a remark change, a new view model or a full refresh. A null view model or a
        // null field writes null text.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkGet);
        }
        // The watchers are attached only on a full refresh, the first bind or an invalidateAll.
        // The listener objects are fields of this binding and do not change when the view model
        // does.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDateandroidTextAttrChanged);
        }
        // Writes content into tvContent when bit 0x4, 0x8 or 0x10 was set.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
        }
        // Writes accountTimeText into tvDate when bit 0x1, 0x8 or 0x10 was set.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelAccountTimeTextGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.accountTimeText
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
