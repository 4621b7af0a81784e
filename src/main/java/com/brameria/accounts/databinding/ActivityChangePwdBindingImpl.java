/*
 * Keeps the password-change screen and its ChangePwdModel in step in both directions. Model to
 * view: executeBindings registers listeners on the model's three text fields and its enabled flag,
 * a change sets a bit in mDirtyFlags through onFieldChange, requestRebind schedules
 * executeBindings, and that pass copies only the fields whose bits are set into the EditTexts and
 * the button. View to model: text watchers installed once call the InverseBindingListener fields,
 * which write each edit back into the matching ObservableField. setViewModel sets its own bit so a
 * new model refreshes every model-derived view.
 */
package com.brameria.accounts.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brameria.accounts.R;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 17 hold views found by these ids; slots 0 to 4 are the root and the four
        // expression-bound views, which the constructor reads from bindings[0] to bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 5);
        sViewsWithIds.put(R.id.bg_oldPwd, 6);
        sViewsWithIds.put(R.id.tv_oldPwd, 7);
        sViewsWithIds.put(R.id.iv_show_oldPwd, 8);
        sViewsWithIds.put(R.id.line_oldPwd, 9);
        sViewsWithIds.put(R.id.bg_newPwd, 10);
        sViewsWithIds.put(R.id.tv_newPwd, 11);
        sViewsWithIds.put(R.id.iv_show_newPwd, 12);
        sViewsWithIds.put(R.id.line_newPwd, 13);
        sViewsWithIds.put(R.id.bg_confirmPwd, 14);
        sViewsWithIds.put(R.id.tv_confirmPwd, 15);
        sViewsWithIds.put(R.id.iv_show_confirmPwd, 16);
        sViewsWithIds.put(R.id.line_confirmPwd, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers: copy the edited text back into the view model
    private android.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text edit of etConfirmPwd and reads mViewModel at that moment instead
            // of capturing it, so it follows later setViewModel calls; a null model or null field
            // drops the edit.
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            com.brameria.accounts.ui.mine.viewModel.ChangePwdModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = viewModel.confirmPwd;
                if (viewModelConfirmPwd != null) {
                    // Setting the field notifies its listener, which sets bit 0x2 and makes
                    // executeBindings write the same text back; TextViewBindingAdapter.setText
                    // leaves unchanged text alone, so the round trip stops there.
                    viewModelConfirmPwd.set(text);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the confirm listener, for etNewPwd and viewModel.newPwd.
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            com.brameria.accounts.ui.mine.viewModel.ChangePwdModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelNewPwd = viewModel.newPwd;
                if (viewModelNewPwd != null) {
                    viewModelNewPwd.set(text);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etOldPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern again, for etOldPwd and viewModel.oldPwd.
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
            com.brameria.accounts.ui.mine.viewModel.ChangePwdModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelOldPwd = viewModel.oldPwd;
                if (viewModelOldPwd != null) {
                    viewModelOldPwd.set(text);
                }
            }
        }
    };

    public ActivityChangePwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 18-slot array, so every index used by the
        // private constructor, up to 17, exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that executeBindings registers: oldPwd, confirmPwd,
        // newPwd and enabledConfirm in slots 0 to 3, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find the root and the expression-bound views,
        // leaving getTag free for other code.
        this.btnCommit.setTag(null);
        this.etConfirmPwd.setTag(null);
        this.etNewPwd.setTag(null);
        this.etOldPwd.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass; this overwrites the all-ones starting value of mDirtyFlags
        // with the single bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit refreshes all
                // views and is also the only bit that installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id this binding also passes to notifyPropertyChanged for the view model; any
        // other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.mine.viewModel.ChangePwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brameria.accounts.ui.mine.viewModel.ChangePwdModel ViewModel) {
        // Stores the model before marking it dirty, so the pass scheduled below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each model-derived mask (0x30, 0x31, 0x32, 0x34, 0x38), so every
            // field is reread and re-registered, while the watcher block that checks only 0x20 is
            // skipped.
            mDirtyFlags |= 0x10L;
        }
        // Observers of the viewModel property hear of the swap now; requestRebind then schedules
        // the view refresh instead of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the cast
        // follows the type registered in that slot; returning true asks the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabledConfirm((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(android.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id
        // leaves the flags alone and returns false, and the three handlers below follow the same
        // rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(android.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledConfirm(android.databinding.ObservableBoolean ViewModelEnabledConfirm, int fieldId) {
        // Bit 0x8 is read only by the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a missing model: with a null viewModel the EditTexts get null
        // text, the button is disabled, and null commands are passed to the adapters.
        java.lang.String viewModelConfirmPwdGet = null;
        boolean viewModelEnabledConfirmGet = false;
        com.brameria.accounts.ui.mine.viewModel.ChangePwdModel viewModel = mViewModel;
        java.lang.String viewModelNewPwdGet = null;
        java.lang.String viewModelOldPwdGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmPwdChangedBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewPwdChangedBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOldPwdChangedBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
        android.databinding.ObservableBoolean viewModelEnabledConfirm = null;
        android.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;

        // 0x3f is the union of all six bits, and the nested checks then decide field by field; for
        // example, after newPwd.set("abc") only 0x4 is set, so just the 0x34 branch runs and only
        // etNewPwd is written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands are plain fields on the model, not observables, so they are reread only
            // when the model changes or on a full pass.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oldPwdChanged
                    viewModelOldPwdChangedBindingCommand = viewModel.oldPwdChanged;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.newPwdChanged
                    viewModelNewPwdChangedBindingCommand = viewModel.newPwdChanged;
                    // read viewModel.confirmPwdChanged
                    viewModelConfirmPwdChangedBindingCommand = viewModel.confirmPwdChanged;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPwd
                    viewModelOldPwd = viewModel.oldPwd;
                }
                // Moves slot 0's listener onto the current field, or drops it when the field is
                // null, so a replaced model's field no longer drives this binding.
                updateRegistration(0, viewModelOldPwd);


                if (viewModelOldPwd != null) {
                    // read viewModel.oldPwd.get()
                    viewModelOldPwdGet = viewModelOldPwd.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPwd
                    viewModelConfirmPwd = viewModel.confirmPwd;
                }
                // Slot 1, the same re-registration for confirmPwd.
                updateRegistration(1, viewModelConfirmPwd);


                if (viewModelConfirmPwd != null) {
                    // read viewModel.confirmPwd.get()
                    viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPwd
                    viewModelNewPwd = viewModel.newPwd;
                }
                // Slot 2, the same re-registration for newPwd.
                updateRegistration(2, viewModelNewPwd);


                if (viewModelNewPwd != null) {
                    // read viewModel.newPwd.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
            }
            // enabledConfirm is an ObservableBoolean, so its value is a primitive and a missing
            // field reads as false.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledConfirm
                    viewModelEnabledConfirm = viewModel.enabledConfirm;
                }
                updateRegistration(3, viewModelEnabledConfirm);


                if (viewModelEnabledConfirm != null) {
                    // read viewModel.enabledConfirm.get()
                    viewModelEnabledConfirmGet = viewModelEnabledConfirm.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The button's enabled state follows enabledConfirm and changes only through the
            // model.
            this.btnCommit.setEnabled(viewModelEnabledConfirmGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes the current model's commands to the mvvmhabit adapters for the button click
            // and for text changes in the three EditTexts.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCommit, viewModelConfirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etConfirmPwd, viewModelConfirmPwdChangedBindingCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etNewPwd, viewModelNewPwdChangedBindingCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etOldPwd, viewModelOldPwdChangedBindingCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, viewModelConfirmPwdGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listeners are fields that read mViewModel when they fire, so they are
            // installed only on the 0x20 full pass and not again per model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, viewModelNewPwdGet);
        }
        // Each EditText is written only when its own field bit, the model bit or the full bit is
        // set, so typing in one field does not reset the others.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, viewModelOldPwdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPwd
        flag 1 (0x2L): viewModel.confirmPwd
        flag 2 (0x4L): viewModel.newPwd
        flag 3 (0x8L): viewModel.enabledConfirm
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
