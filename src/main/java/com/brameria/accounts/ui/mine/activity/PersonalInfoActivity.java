/*
 * Shows and edits the user's profile. On start the view model loads the user info. After that,
 * each change of one of its observables opens the nickname input dialog, the mobile-number action
 * list, the avatar image picker or the sex chooser, or shows or hides the password-change row.
 * Edits are written into the view model's observable fields and then sent with updateUser. A
 * picked avatar comes back through onActivityResult under request code 1000, may be compressed a
 * second time, and its path goes to uploadfile.
 */
package com.brameria.accounts.ui.mine.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityPersonalBinding;
import com.brameria.accounts.framework.widget.dialog.SelectListDialog;
import com.brameria.accounts.ui.mine.viewModel.PersonalViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PersonalInfoActivity extends BaseActivity<ActivityPersonalBinding, PersonalViewModel> {
    /**
     * Built on the first sex-selection event and reused for later ones, so the listener given at
     * construction stays the one in effect.
     */
    private SelectListDialog typeDialog;
    /**
     * Built lazily on the first call to showUpdataMobile and reused afterwards.
     */
    private SelectListDialog mobileDialog;

    @Override
    public void initData() {
        // Asks the view model to load the profile; the screen's fields come from its observable
        // state.
        viewModel.getUserInfo();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        // Each observable here works as an event: the callback runs on any property change,
        // whatever value it carries, so the view model opens a dialog just by changing the field.
        viewModel.uc.showInputNicename.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showEditNicenameDialog();
            }
        });

        viewModel.uc.showUpdataMobileObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                showUpdataMobile();
            }
        });
        viewModel.uc.avatarUpdata.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Opens a single-image gallery picker with 1:1 cropping, a circular dimmed layer
                // and compression. The result returns to onActivityResult under request code 1000,
                // which must match the check there.
                PictureSelector.create(PersonalInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .freeStyleCropEnabled(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .withAspectRatio(1,1)
                        .showCropFrame(false)
                        .circleDimmedLayer(true)
                        .enableCrop(true)
                        .cropCompressQuality(50)
                        .compress(true)
                        .minimumCompressSize(100)
                        .selectionMode(1)
                        .forResult(1000);
            }
        });

        viewModel.uc.showSexDailog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The dialog is built only once. Position 0 maps to R.string.man and any other
                // position to R.string.woman, and the chosen text is stored before updateUser
                // sends it.
                if (typeDialog == null) {
                    typeDialog = new SelectListDialog(PersonalInfoActivity.this, new String[]{"男", "女"}, new SelectListDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                viewModel.sexText.set(getApplication().getString(R.string.man));
                            } else {
                                viewModel.sexText.set(getApplication().getString(R.string.woman));
                            }
                            viewModel.updateUser();
                        }
                    });
                }
                typeDialog.show();
            }
        });
        viewModel.uc.showUpdataPwdObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An empty or null phone number hides all four views of the password-change row.
                // INVISIBLE rather than GONE keeps their space, so the layout around them does not
                // shift.
                if (TextUtils.isEmpty(viewModel.phoneNumber.get())) {
                    binding.bgChangePwd.setVisibility(View.INVISIBLE);
                    binding.tvChangePwd.setVisibility(View.INVISIBLE);
                    binding.ivChangePwd.setVisibility(View.INVISIBLE);
                    binding.lineChangePwd.setVisibility(View.INVISIBLE);
                } else {
                    binding.bgChangePwd.setVisibility(View.VISIBLE);
                    binding.tvChangePwd.setVisibility(View.VISIBLE);
                    binding.ivChangePwd.setVisibility(View.VISIBLE);
                    binding.lineChangePwd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showEditNicenameDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);

        builder.setTitle("昵称")
                .setPlaceholder("在此输入您的昵称")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        // Text that is empty or only whitespace is rejected with a toast and the
                        // dialog stays open. Valid text is stored untrimmed, so leading or
                        // trailing spaces reach updateUser.
                        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.toString().trim())) {
                            viewModel.nicename.set(text.toString());
                            viewModel.updateUser();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(PersonalInfoActivity.this, "请填入昵称", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the avatar request is handled, and a pick that returns no data is ignored; of the
        // selection, only the first item is used.
        if (requestCode == 1000 && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList!=null &&selectList.size()>0){
                File file=new File(selectList.get(0).getCompressPath());
                // Files over 200*1024 = 204800 bytes get a second compression pass. For example, a
                // 300 KB crop result is recompressed and the new file's path uploaded, while a 150
                // KB one is uploaded from its compress path as it is.
                if (file.length()>200*1024){
                    File  compressedImageFile= CompressHelper.getDefault(this).compressToFile(file);
                    viewModel.uploadfile(compressedImageFile.getAbsolutePath());
                }else {
                    viewModel.uploadfile(selectList.get(0).getCompressPath());
                }
            }
        }
    }

    /**
     * Shows a one-item action list; picking that item (position 0) opens ValidatePwdActivity.
     */
    public void showUpdataMobile() {
        if (mobileDialog == null) {
            mobileDialog = new SelectListDialog(PersonalInfoActivity.this, new String[]{"更换手机号"}, new SelectListDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                            startActivity(ValidatePwdActivity.class);
                    }
                }
            });
        }
        mobileDialog.show();
    }
}
