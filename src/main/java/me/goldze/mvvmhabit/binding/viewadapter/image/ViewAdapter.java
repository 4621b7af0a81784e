package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brameria.accounts.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters for ImageView, loading through Glide.
 */
public final class ViewAdapter {

    /**
     * Loads the url into the view. An empty url leaves the view as it is. placeholderRes 0 means
     * no placeholder.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeholderRes))
                    .into(imageView);
        }
    }

    /**
     * Loads a user avatar, cropped to a circle. An empty url (logged out, or no avatar yet) shows
     * the default avatar; the default also stands in while loading and on a failed load unless
     * placeholderRes names another image.
     */
    @BindingAdapter(value = {"avatarUrl", "placeholderRes"}, requireAll = false)
    public static void setImageAvatar(ImageView imageView, String url, int placeholderRes) {
        int defaultRes = placeholderRes != 0 ? placeholderRes : R.mipmap.ic_avatar_default;
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().circleCrop().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }
}
