/*
 * Data binding adapters that let layout XML set images and HTML text on views. The URL image
 * adapters load through Glide and reuse one placeholder drawable for the loading, error and
 * null-URL states. Two of them also skip the memory cache and keep only the transformed resource
 * on disk. Two adapters share the "url" attribute, and data binding picks between them by the type
 * of the bound expression: a String goes to Glide, an Int to a resource id.
 */
package com.dravevel.baselib.adapter

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

/**
 * 数据绑定器
 */

/*****
 * ImageView图片加载器
 */
@BindingAdapter("url", "placeholder")
fun setImageUrl(imageView: ImageView, url: String?, placeholder: Drawable?) {
    //加载解析器
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .fallback(placeholder)

    // Glide.with(imageView) ties the request to the view's lifecycle, and into(imageView) replaces
    // any earlier request still pending on the same view.
    Glide.with(imageView).load(url).apply(requestOptions).into(imageView)
}



/**
 * ImageView圆形裁剪加载器
 */
@BindingAdapter("url", "placeholder", "circleCrop")
fun setCenterCropImage(imageView: ImageView, url: String?, placeholder: Drawable?, circleCrop: Boolean) {
    //加载解析器
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(placeholder)
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .fallback(placeholder)

    Glide.with(imageView).load(url).apply(requestOptions).into(imageView)
}

/**
 * 自定注入富文本
 */
@BindingAdapter("html")
fun setHtmlText(textView: TextView, html: String) {
    // The markup is parsed into a styled Spanned, so tags are rendered rather than shown as text.
    textView.text = Html.fromHtml(html)
}

/**
 * 以当前时间作为签名加载图片，同名图片也会重新加载
 */
@BindingAdapter("url")
fun setUrl(imageView: ImageView, url: String?) {
    // Because the key changes on every call, each rebind of the same URL misses the cache and
    // fetches the image again.
    val requestOptions = RequestOptions().signature(ObjectKey(System.currentTimeMillis()))
    Glide.with(imageView).load(url).apply(requestOptions).into(imageView)
}

/**
 * 自定显示图片
 */
@BindingAdapter("url")
fun setUrl(imageView: ImageView, url: Int) {
    // Here url is a drawable resource id and is set directly, without Glide.
    imageView.setImageResource(url)
}
