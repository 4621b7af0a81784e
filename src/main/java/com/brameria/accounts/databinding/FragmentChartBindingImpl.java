/*
 * Keeps the chart screen's text views and two click targets in step with a ChartViewModel. Five
 * ObservableField<String> values (avg, typeName, rankingName, time, total) flow one way into the
 * TextViews, and five text watchers copy user edits back into the same fields. Each change only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and refreshes just the views whose bits are set. All flag reads and writes share the object
 * lock, so changes may arrive from any thread while binding runs on its own pass.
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
import com.brameria.accounts.ui.chart.viewModel.ChartViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentChartBindingImpl extends FragmentChartBinding {

    /**
     * Always null: this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, filling
     * slots 8 to 16 after the expression-bound views in 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type, 8);
        sViewsWithIds.put(R.id.rg_date, 9);
        sViewsWithIds.put(R.id.rb_week, 10);
        sViewsWithIds.put(R.id.rb_month, 11);
        sViewsWithIds.put(R.id.rb_year, 12);
        sViewsWithIds.put(R.id.iv_time, 13);
        sViewsWithIds.put(R.id.chart, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.rv_ranking, 16);
    }
    /**
     * Root ConstraintLayout, slot 0 of the bindings array, which is kept only to clear its tag.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAvgandroidTextAttrChanged = new InverseBindingListener() {
        // Text watcher callback for tvAvg: copies the shown text into viewModel.avg, and silently
        // drops the edit if no view model or avg field is set.
        @Override
        public void onChange() {
            // push the edited text back into viewModel.avg
            java.lang.String textValue = TextViewBindingAdapter.getTextString(tvAvg);
            ChartViewModel viewModel = mViewModel;
            // Reads mViewModel once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelAvg = viewModel.avg;
                if (viewModelAvg != null) {
                    viewModelAvg.set(textValue);
                }
            }
        }
    };
    /**
     * Same write-back as for tvAvg, from tvRanking into rankingName, and it is likewise skipped
     * when the view model or field is null.
     */
    private InverseBindingListener tvRankingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.rankingName
            java.lang.String textValue = TextViewBindingAdapter.getTextString(tvRanking);
            ChartViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelRankingName = viewModel.rankingName;
                if (viewModelRankingName != null) {
                    viewModelRankingName.set(textValue);
                }
            }
        }
    };
    /**
     * Copies tvTime edits into viewModel.time under the same null checks.
     */
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.time
            java.lang.String textValue = TextViewBindingAdapter.getTextString(tvTime);
            ChartViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelTime = viewModel.time;
                if (viewModelTime != null) {
                    viewModelTime.set(textValue);
                }
            }
        }
    };
    /**
     * Copies tvTotal edits into viewModel.total under the same null checks.
     */
    private InverseBindingListener tvTotalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.total
            java.lang.String textValue = TextViewBindingAdapter.getTextString(tvTotal);
            ChartViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelTotal = viewModel.total;
                if (viewModelTotal != null) {
                    viewModelTotal.set(textValue);
                }
            }
        }
    };
    /**
     * Copies tvType edits into viewModel.typeName under the same null checks.
     */
    private InverseBindingListener tvTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.typeName
            java.lang.String textValue = TextViewBindingAdapter.getTextString(tvType);
            ChartViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelTypeName = viewModel.typeName;
                if (viewModelTypeName != null) {
                    viewModelTypeName.set(textValue);
                }
            }
        }
    };

    /**
     * Builds the binding over an already inflated root. The bindings array has 17 slots, one per
     * numbered view, and it is filled from the view tags and from sViewsWithIds.
     */
    public FragmentChartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices here must match those in sViewsWithIds and the layout's tagged views: 0 to
     * 7 hold views with expressions and 8 to 16 hold id-only views.
     */
    private FragmentChartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can listen to, which are local ids
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (com.brameria.accounts.framework.widget.LineChartView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate views during mapping, so they hold no stale values
        // afterwards.
        this.bgTime.setTag(null);
        this.bgType.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvg.setTag(null);
        this.tvRanking.setTag(null);
        this.tvTime.setTag(null);
        this.tvTotal.setTag(null);
        this.tvType.setTag(null);
        // Marks the root as belonging to this binding; after that, the first full bind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 6 alone. That bit is in every mask checked by
     * executeBindings, so the next pass re-reads every field, command and watcher.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as onFieldChange and executeBindings, so the flag write cannot be
        // lost to a concurrent update.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning a requested rebind has not yet run
     * executeBindings.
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
     * Accepts only variable id 1, which it routes to setViewModel. Any other id returns false, and
     * the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.chart.viewModel.ChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets flag 5. That bit is in every field mask, so the next pass
     * re-reads all five fields and moves the listener registrations from the old model's fields to
     * the new one's.
     */
    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.chart.viewModel.ChartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable id 1 changed, and then it schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable field notifies. localFieldId is the slot passed to
     * updateRegistration, so 0 is avg, 1 is typeName, 2 is rankingName, 3 is time and 4 is total.
     * An unknown slot returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRankingName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvg(android.databinding.ObservableField<java.lang.String> ViewModelAvg, int fieldId) {
        // Only a whole-value notification with fieldId 0 marks the field dirty. A true result
        // tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(android.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankingName(android.databinding.ObservableField<java.lang.String> ViewModelRankingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(android.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each block runs only when its mask shares a bit with
     * the snapshot. Example: avg alone changed, so the snapshot is 0x1. Then 0x1 & 0x61 is
     * non-zero, so avg is read and tvAvg's text is set. Meanwhile 0x1 & 0x62, 0x64, 0x68 and 0x70
     * are all 0, so the other texts are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that lands while this pass runs
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvgGet = null;
        java.lang.String viewModelTypeNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTotalGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvg = null;
        android.databinding.ObservableField<java.lang.String> viewModelTypeName = null;
        android.databinding.ObservableField<java.lang.String> viewModelRankingName = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelTimeGet = null;
        com.brameria.accounts.ui.chart.viewModel.ChartViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeCommand = null;
        java.lang.String viewModelRankingNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTypeCommand = null;

        // 0x7f covers flags 0 to 6, so the read phase is skipped only when nothing is dirty. A
        // local left null here pairs with a setter block whose identical mask is also skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is avg's own bit plus the view-model and full-invalidate bits, so a new model
            // or invalidateAll also refreshes avg.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avg
                        viewModelAvg = viewModel.avg;
                    }
                    // Points listener slot 0 at the current avg field, even when it is null, so a
                    // changed or removed field stops feeding this binding.
                    updateRegistration(0, viewModelAvg);


                    if (viewModelAvg != null) {
                        // read viewModel.avg.get()
                        viewModelAvgGet = viewModelAvg.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.typeName;
                    }
                    updateRegistration(1, viewModelTypeName);


                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.get()
                        viewModelTypeNameGet = viewModelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rankingName
                        viewModelRankingName = viewModel.rankingName;
                    }
                    updateRegistration(2, viewModelRankingName);


                    if (viewModelRankingName != null) {
                        // read viewModel.rankingName.get()
                        viewModelRankingNameGet = viewModelRankingName.get();
                    }
            }
            // The two commands are plain fields, not observables. They are re-read only when the
            // view model is set or all is invalidated, so reassigning them later is not picked up
            // by itself.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeCommand
                        viewModelTimeCommand = viewModel.timeCommand;
                        // read viewModel.typeCommand
                        viewModelTypeCommand = viewModel.typeCommand;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(3, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.total;
                    }
                    updateRegistration(4, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.get()
                        viewModelTotalGet = viewModelTotal.get();
                    }
            }
        }
        // The false argument passes the library's third onClickCommand parameter through unchanged
        // on both click targets.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.bgTime, viewModelTimeCommand, false);
            ViewAdapter.onClickCommand(this.bgType, viewModelTypeCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvg, viewModelAvgGet);
        }
        // Attaches the five write-back watchers only on a full invalidate, so each TextView gets
        // its watcher once per invalidateAll instead of on every text update.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAvg, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener)tvAvgandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRanking, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener)tvRankingandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener)tvTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTotal, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener)tvTotalandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener)tvTypeandroidTextAttrChanged);
        }
        // Each remaining setText uses the same mask as its read block above, so it writes the
        // string fetched there. That string is null if the model or field was null.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanking, viewModelRankingNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avg
        flag 1 (0x2L): viewModel.typeName
        flag 2 (0x4L): viewModel.rankingName
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.total
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
