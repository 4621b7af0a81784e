/*
 * Binds a feedback screen to a FeedbackViewModel. The EditText's text is two-way with
 * viewModel.text, the button's enabled state follows viewModel.enabledConfirm, and the
 * updatafeedback and onTextChanged commands are handed to click and text-change adapters. Pending
 * work lives in mDirtyFlags under synchronized(this): 0x1 text, 0x2 enabledConfirm, 0x4 view model
 * replaced, 0x8 full invalidate. executeBindings takes and clears the mask, reads the dirty parts
 * of the model, then updates only the matching views.
 */
package com.brameria.accounts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brameria.accounts.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by id, in slot 3. Slot 0 is the root and slots 1–2 hold the
        // EditText and Button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.titlebar_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edFeedbackandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each edit of edFeedback and stores the current text into viewModel.text. That
        // set notifies slot 0, setting bit 0x1, and the rebind's setText finds the contents
        // unchanged. With no view model or a null field, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edFeedback);
            // localize variables for thread safety
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.FeedbackViewModel viewModel = mViewModel;
            // viewModel.text
            android.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.text;

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, indices 0–3, for mapBindings to fill.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for text and 1 for enabledConfirm.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[3]
            );
        this.btnMineFeedback.setTag(null);
        this.edFeedback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every mask in executeBindings (0xc, 0xd, 0xe and the outer 0xf) includes 0x8, so this single
     * bit forces a full refresh and also installs the inverse text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Only variable id 1 (the view model) is accepted; other ids return false, and a wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.mine.viewModel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model re-reads both commands,
     * re-registers both observables and refreshes the text and enabled state.
     */
    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.mine.viewModel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the text ObservableField and slot 1 is the enabledConfirm ObservableBoolean. Each
     * handler sets its bit only for fieldId 0, the whole-value notification, and returns true so a
     * rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledConfirm((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledConfirm(android.databinding.ObservableBoolean ViewModelEnabledConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so changes made during the pass leave new bits
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.text.get()
        java.lang.String viewModelTextGet = null;
        // viewModel.enabledConfirm
        android.databinding.ObservableBoolean viewModelEnabledConfirm = null;
        // viewModel
        com.brameria.accounts.ui.mine.viewModel.FeedbackViewModel viewModel = mViewModel;
        // viewModel.updatafeedback
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdatafeedback = null;
        // Defaults to false, so with no view model or no enabledConfirm the button ends up
        // disabled rather than keeping its old state.
        boolean viewModelEnabledConfirmGet = false;
        // viewModel.onTextChanged
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnTextChanged = null;
        // viewModel.text
        android.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0xfL) != 0) {





                // read viewModel
                viewModel = mViewModel;
            // The two commands are plain fields read only on 0x4 or 0x8. They are not observed, so
            // replacing them on the same view model has no effect until the next setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                    // read viewModel.updatafeedback
                    viewModelUpdatafeedback = viewModel.updatafeedback;
                    // read viewModel.onTextChanged
                    viewModelOnTextChanged = viewModel.onTextChanged;
                }
            }
            // Resetting viewModelText to null first means a missing view model registers null in
            // slot 0, detaching the listener from the old model's field.
            if ((dirtyFlags & 0xdL) != 0) {


                        // read viewModel.text
                        viewModelText = null;
                        if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // Same pattern for enabledConfirm in slot 1. A later enabledConfirm.set(...) sets bit
            // 0x2 and reaches this block through mask 0xe.
            if ((dirtyFlags & 0xeL) != 0) {


                        // read viewModel.enabledConfirm
                        viewModelEnabledConfirm = null;
                        if (viewModel != null) {
                    // read viewModel.enabledConfirm
                    viewModelEnabledConfirm = viewModel.enabledConfirm;
                }
                updateRegistration(1, viewModelEnabledConfirm);


                        if (viewModelEnabledConfirm != null) {
                    // read viewModel.enabledConfirm.get()
                    viewModelEnabledConfirmGet = viewModelEnabledConfirm.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // setEnabled is applied even when the value is unchanged, whenever bit 0x2, 0x4 or 0x8
            // is set.
            this.btnMineFeedback.setEnabled(viewModelEnabledConfirmGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnMineFeedback, viewModelUpdatafeedback, false);
            // Runs on every 0x4 or 0x8 pass with the current onTextChanged command.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edFeedback, viewModelOnTextChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edFeedback, viewModelTextGet);
        }
        // The inverse watcher that feeds edFeedbackandroidTextAttrChanged is installed only on the
        // full-invalidate pass.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edFeedback, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edFeedbackandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.enabledConfirm
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
