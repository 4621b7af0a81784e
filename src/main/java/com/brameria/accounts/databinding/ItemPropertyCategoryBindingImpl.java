/*
 * Binds a list item to an ItemPropertyCategoryViewModel. The picture field is loaded into ivIcon,
 * the name field is shown in tvTitle and written back on edit, and itemCommand becomes the click
 * handler of llAll. Changes set bits in mDirtyFlags: 0x1 for the picture field, 0x2 for the name
 * field, 0x4 for a new view model and 0x8 for a full invalidation. executeBindings then uses masks
 * 0xd, 0xc and 0xe to choose which parts to refresh. Observable slots 0 and 1, registered during
 * that pass, watch picture and name.
 */
package com.brameria.accounts.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.property.viewModel.ItemPropertyCategoryViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemPropertyCategoryBindingImpl extends ItemPropertyCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only iv_arrows (slot 3) and line (slot 4) are looked up by id. Slots 0 to 2 (llAll,
        // ivIcon and tvTitle) come from the mapping, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrows, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvTitle's text changes and copies it into viewModel.name. It stops quietly if
        // the view model or its name field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewModel
            ItemPropertyCategoryViewModel viewModel = mViewModel;
            // viewModel.name
            ObservableField<String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull2 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull2 = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull2) {




                    // Setting the name fires slot 1's callback, which sets bit 0x2 and leads to a
                    // pass that writes the same text back.
                    viewModelName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    public ItemPropertyCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped into 5 slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPropertyCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for picture and 1 for name, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.llAll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside masks 0xd, 0xc and 0xe as well as 0x8, so this forces every
                // view to refresh and the watcher to be installed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ItemPropertyCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemPropertyCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in masks 0xd, 0xc and 0xe, so picture, itemCommand and name are all
            // reread; 0x4 & 0x8 is 0, so the watcher is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicture((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPicture(ObservableField<String> ViewModelPicture, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock keeps changes made during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPictureGet = null;
        String viewModelNameGet = null;
        // viewModel.name.get()
        String viewModelNameGet1 = null;
        // viewModel
        ItemPropertyCategoryViewModel viewModel = mViewModel;
        // viewModel.picture.get()
        String viewModelPictureGet1 = null;
        // viewModel.itemCommand
        BindingCommand viewModelItemCommand = null;
        // viewModel.name
        ObservableField<String> viewModelName = null;
        // viewModel.picture
        ObservableField<String> viewModelPicture = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines picture, view model and full pass. For a name-only change (0x2), 0x2 &
            // 0xd is 0, so the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picture
                        viewModelPicture = viewModel.picture;
                    }
                    // Moves slot 0 to the current picture field, or drops it when that is null, so
                    // an old view model's picture no longer triggers rebinds.
                    updateRegistration(0, viewModelPicture);


                    if (viewModelPicture != null) {
                        // read viewModel.picture.get()
                        viewModelPictureGet1 = viewModelPicture.get();
                    }
                    viewModelPictureGet = viewModelPictureGet1;
            }
            // 0xc covers only a new view model or a full pass, since itemCommand is a plain field
            // with no change callback.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemCommand
                        viewModelItemCommand = viewModel.itemCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Slot 1 follows the current name field the same way slot 0 follows picture.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet1 = viewModelName.get();
                    }
                    viewModelNameGet = viewModelNameGet1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            ViewAdapter.setImageUri(this.ivIcon, viewModelPictureGet, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Written with its full package name because the imported ViewAdapter is the image
            // adapter, which shares the same simple name.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAll, viewModelItemCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelNameGet);
        }
        // The watcher is installed only on a full pass, once after construction unless
        // invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.picture
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
