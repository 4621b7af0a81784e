/*
 * Wraps Glide image loading into ImageViews: each method starts a request bound to the given
 * Context with Glide.with, in most cases builds a fresh RequestOptions with placeholder, error
 * image, size, caching, cropping, corner or priority settings, applies it and loads the URL or
 * resource id into the view. No state is shared between calls. The last two methods act on Glide's
 * global caches instead of a single view.
 */
package com.brameria.accounts.framework.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameria.accounts.R;

public class GlideUtils {

    /**
     * 加载网络图片
     */
    public static void load(Context context, String url, ImageView iv) {
        // Loads with Glide's default options, so no placeholder or error image is shown and
        // caching follows Glide's defaults.
        Glide.with(context).load(url).into(iv);
    }

    /***
     * 加载资源加载图片
     * @param context
     * @param resId
     * @param iv
     */
    public static void load(Context context, int resId, ImageView iv) {
        // resId is an Android resource id, passed through the same request chain as a URL.
        Glide.with(context).load(resId).into(iv);
    }

    /***
     * 加载视频信息
     * @param mContext
     * @param url
     * @param iv
     */
    public static void loadVideo(Context mContext, String url, ImageView iv) {
        // Glide's RequestOptions setters update the instance they are called on, so the discarded
        // return values still take effect when the options are applied.
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false);
        // DiskCacheStrategy.RESOURCE stores only the decoded, transformed result on disk, not the
        // original download.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.centerCrop();
        options.placeholder(R.mipmap.ic_launcher);
        // asBitmap makes Glide decode the source into a single Bitmap rather than an animated
        // drawable, with the launcher icon shown while it loads.
        Glide.with(mContext).asBitmap().load(url).apply(options).into(iv);
    }


    /**
     * 功能描述: 设置加载图片大小
     */
    public static void loadSize(Context mContext, String url, int w, int h, ImageView iv) {
        RequestOptions options = new RequestOptions();
        // override asks Glide to decode at w by h pixels instead of the view's measured size.
        options.override(w, h);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    /**
     * 功能描述: 设置加载占位图和错误提示图
     */
    public static void loadLoding(Context mContext, String url, ImageView iv, int errorResource) {
        RequestOptions options = new RequestOptions();
        // The same resource serves as placeholder while loading and as the image shown when the
        // load fails.
        options.placeholder(errorResource);
        // skipMemoryCache(true) keeps this image out of the memory cache, so each display reads it
        // from disk or network again.
        options.skipMemoryCache(true);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.error(errorResource);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    /**
     * 功能描述: 设置圆角弧
     */
    public static void loadRadius(Context mContext, String url, ImageView iv, int errorResource) {
        RequestOptions options = new RequestOptions();
        options.placeholder(errorResource);
        options.skipMemoryCache(true);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.error(errorResource);
        // RoundedCorners takes a radius in pixels, so 15 px corners look smaller on denser
        // screens.
        options.transform(new RoundedCorners(15));
        Glide.with(mContext).load(url).apply(options).into(iv);
    }


    /**
     * 功能描述: 设置圆角弧
     */
    public static void loadLocalRadius(Context mContext, int url, ImageView iv, int errorResource) {
        RequestOptions options = new RequestOptions();
        options.placeholder(errorResource);
        options.skipMemoryCache(true);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.error(errorResource);
        options.transform(new RoundedCorners(15));
        // Same options as loadRadius, but the source passed to Glide is an int resource id rather
        // than a URL string.
        Glide.with(mContext).load(url).apply(options).into(iv);
    }


    /**
     * 功能描述: 设置加载占位图和错误提示图
     */
    public static void loadSquareAvatar(Context mContext, String url, ImageView iv) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_launcher);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.error(R.mipmap.ic_launcher);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    /**
     * 功能描述: 设置加载占位图和错误提示图
     */
    public static void loadCricleAvatar(Context mContext, String url, ImageView iv) {
        RequestOptions options = new RequestOptions();
        // circleCrop crops the image to a circle that fits the view, unlike loadSquareAvatar,
        // which keeps the original shape.
        options.circleCrop();
        options.placeholder(R.mipmap.ic_launcher);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.error(R.mipmap.ic_launcher);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    /**
     * 功能描述: 设置加载图片大小、占位图、错误提示图
     */
    public static void loadLodingSize(Context mContext, String url, int w, int h, ImageView iv, int placeholderResource,
                                      int errorResource) {
        RequestOptions options = new RequestOptions();
        // Combines the fixed decode size with caller-supplied placeholder and error images, which
        // may differ from each other.
        options.override(w, h);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.placeholder(placeholderResource);
        options.error(errorResource);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    /**
     * 功能描述: 跳过内存缓存
     */
    public static void loadCache(Context mContext, String url, ImageView iv) {
        RequestOptions options = new RequestOptions();
        // Only the memory cache is skipped; disk caching stays at Glide's default.
        options.skipMemoryCache(true);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    /**
     * 功能描述: 设置优先级
     */
    public static void loadPriority(Context mContext, String url, ImageView iv) {
        RequestOptions options = new RequestOptions();
        // Priority affects the order in which Glide starts this request relative to other pending
        // ones.
        options.priority(Priority.NORMAL);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    /**
     * 功能描述: 设置缓存策略
     */
    public static void loadDiskCache(Context mContext, String url, ImageView iv) {
        RequestOptions options = new RequestOptions();
        // ALL caches both the original data and the transformed result on disk.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }


    /**
     * 功能描述: 不用动画
     */
    public static void loadAnim(Context mContext, String url, ImageView iv) {
        RequestOptions options = new RequestOptions();
        // dontAnimate turns off the transition Glide would otherwise play when the image appears.
        options.dontAnimate();
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    /**
     * 功能描述: 加载缩略图
     */
    public static void loadThumbnail(Context mContext, String url, ImageView iv) {
        // thumbnail(0.1f) loads a copy at a tenth of the target size first and shows it until the
        // full image arrives.
        Glide.with(mContext).load(url).thumbnail(0.1f).into(iv);
    }


    /**
     * 功能描述: 切图
     */
    public static void loadCrop(Context mContext, String url, ImageView iv) {
        RequestOptions options = new RequestOptions();
        // centerCrop scales the image to fill the view and crops the overflow, keeping the aspect
        // ratio.
        options.centerCrop();
        Glide.with(mContext).load(url).apply(options).into(iv);
    }


    //清除图片磁盘缓存
    public static void guideClearDiskCache(Context context) {
        //理论上应该在线程里执行
        Glide.get(context).clearDiskCache();
    }

    //清除图片内存缓存
    public static void guideClearMemory(Context context) {
        //必须在主线程中执行
        Glide.get(context).clearMemory();
    }


}
