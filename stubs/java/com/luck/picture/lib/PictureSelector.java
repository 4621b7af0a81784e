// Stand-in for PictureSelector 2.x: opens the system image picker and turns its result into cropped, compressed local copies.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /**
     * The settings of the last forResult call; obtainMultipleResult is given only the Intent.
     */
    private static PictureSelector pending;

    private final Activity activity;
    private String mimeType = "image/*";
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private int cropCompressQuality = 90;
    private boolean compress;
    private int minimumCompressSize = 100;
    private int selectionMode = 2;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(int mimeType) {
        this.mimeType = mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*";
        return this;
    }

    /**
     * Free-style cropping, the crop frame and grid and the circle dimmed layer belong to a crop
     * screen; the stand-in crops without one, so these settings change nothing.
     */
    public PictureSelector freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelector showCropFrame(boolean show) {
        return this;
    }

    public PictureSelector showCropGrid(boolean show) {
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean dimmed) {
        return this;
    }

    public PictureSelector withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelector enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelector cropCompressQuality(int quality) {
        cropCompressQuality = quality;
        return this;
    }

    public PictureSelector compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /**
     * Copies up to this many KB are kept as they are; larger ones go through CompressHelper.
     */
    public PictureSelector minimumCompressSize(int sizeKb) {
        minimumCompressSize = sizeKb;
        return this;
    }

    /**
     * 1 picks a single image, 2 several.
     */
    public PictureSelector selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public void forResult(int requestCode) {
        pending = this;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mimeType);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        if (selectionMode != 1 && Build.VERSION.SDK_INT >= 18) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Copies each image of the picker's result into the cache dir, cropped and compressed as the
     * last forResult asked. Images that cannot be read are left out.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size() && pending != null; i++) {
            String path = pending.copy(uris.get(i), i);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        pending = null;
        return result;
    }

    private String copy(Uri uri, int index) {
        Context context = activity.getApplicationContext();
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        if (enableCrop && aspectRatioX > 0 && aspectRatioY > 0) {
            // The largest centred part of the image with the asked aspect ratio.
            int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * aspectRatioX / aspectRatioY);
            int height = Math.min(bitmap.getHeight(), width * aspectRatioY / aspectRatioX);
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                    Math.max(1, width), Math.max(1, height));
        }
        File out = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, enableCrop ? cropCompressQuality : 100, stream);
        } catch (IOException e) {
            return null;
        }
        if (compress && out.length() > minimumCompressSize * 1024L) {
            return CompressHelper.getDefault(context).compressToFile(out).getAbsolutePath();
        }
        return out.getAbsolutePath();
    }
}
