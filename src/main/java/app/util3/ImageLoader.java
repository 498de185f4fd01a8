/*
 * Wraps Glide requests that load images into ImageViews from URL strings, URIs, resource ids,
 * drawables and SVG sources. Most methods pick a single request option through a fixed precedence
 * of boolean flags, so only the first matching option takes effect. Where a method checks its
 * arguments, a null context, view or source turns the call into a no-op. The shimmer variants
 * attach RequestListeners that swap the visibility of a shimmer layout, a default view and a
 * loaded view when the load finishes either way. scaleBitmap caps the longer side of a bitmap at
 * AppConstants.maxImageDimension and is used by loadBitmapInto.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import imaging.SvgRequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import app.util2.AppConstants;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

public class ImageLoader {

    /**
     * Decodes at full source size into a CustomViewTarget, so the bitmap passes through
     * scaleBitmap before reaching the view. The dimension cap is therefore applied by scaleBitmap
     * instead of Glide's view-based sizing.
     */
    public static void loadBitmapInto(final ImageView view, Context context, String url) {
        com.bumptech.glide.Glide
                .with(context)
                .asBitmap()
                .load(url)
                .override(Target.SIZE_ORIGINAL)
                .into(new com.bumptech.glide.request.target.CustomViewTarget<ImageView, Bitmap>(view) {
                    // Nothing is done on clear or on failure, so the view keeps whatever it showed
                    // before.
                    @Override
                    protected void onResourceCleared(Drawable drawable) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The request is bound to view, so a newer load on the same view replaces
                        // this one.
                        view.setImageBitmap(scaleBitmap(resource));
                    }
                });
    }

    /**
     * Loads a resource with center crop; DialogHelper.showProgress uses it for the spinner image.
     */
    public static void loadResourceImage(ImageView view, Context context, int resourceID) {
        com.bumptech.glide.RequestBuilder glideRequest =
                (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                        .Glide
                        .with(context)
                        .load(resourceID)
                        .centerCrop();
        glideRequest.into(view);
    }

    /**
     * Flags are checked in order. isDownloadAction loads path as a parsed Uri with center crop.
     * Otherwise clearImage cancels any request on the view. Otherwise a given defaultImage serves
     * as placeholder, error and fallback, and without one the load goes through loadUriImage.
     * Branches that call Uri.parse need a non-null path.
     */
    public static void loadImage(ImageView imageView, Context context, String path, boolean isDownloadAction, boolean clearImage, Drawable defaultImage) {
        if (isDownloadAction) {
            com.bumptech.glide.RequestBuilder glideRequest =
                    (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                            .Glide
                            .with(context)
                            .load(Uri.parse(path))
                            .centerCrop();
            glideRequest.into(imageView);
        } else if (clearImage) {
            // clear cancels any pending load for this view and frees its resource.
            com.bumptech.glide.Glide.with(context).clear(imageView);
        } else {
            if (defaultImage != null) {
                // Here path is loaded as a string; Glide shows defaultImage while loading, on
                // failure, and as the fallback when path is null.
                com.bumptech.glide.RequestBuilder glideRequest =
                        (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                .Glide
                                .with(context)
                                .load(path)
                                .placeholder(defaultImage))
                                .error(defaultImage))
                                .fallback(defaultImage);
                glideRequest.into(imageView);
            } else {
                loadUriImage(context, imageView, Uri.parse(path));
            }
        }
    }

    /**
     * Decodes into a PictureDrawable at a 100x100 target size, with SvgRequestListener attached to
     * the request.
     */
    public static void loadSvgImage(ImageView view, Context context, String path) {
        com.bumptech.glide.Glide
                .with(context)
                .as(PictureDrawable.class)
                .load(path)
                .override(100, 100)
                .listener(new SvgRequestListener())
                .into(view);
    }

    /**
     * Keeps the aspect ratio while fitting the longer side to maxImageDimension; bitmaps within
     * the cap keep their size. With a cap of 1000, a 3000x1500 bitmap has ratio 2.0 and becomes
     * 1000x500, and a 1500x3000 one has ratio 0.5 and becomes 500x1000.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int newBitmapWidth = bitmapWidth;
        int newBitmapHeight = bitmapHeight;
        int maxAllowedSize = AppConstants.maxImageDimension;

        float bitmapRatio = (float) bitmapWidth / (float) bitmapHeight;
        if (bitmapHeight > maxAllowedSize || bitmapWidth > maxAllowedSize) {
            // A square bitmap has ratio 1 and takes the else branch, which sets both sides to the
            // cap; the int casts truncate any fraction.
            if (bitmapRatio > 1) {
                newBitmapHeight = (int) (maxAllowedSize / bitmapRatio);
                newBitmapWidth = maxAllowedSize;
            } else {
                newBitmapWidth = (int) (maxAllowedSize * bitmapRatio);
                newBitmapHeight = maxAllowedSize;
            }
        }
        // createScaledBitmap runs for every input, with filtering on, even when the size is
        // unchanged.
        return Bitmap.createScaledBitmap(bitmap, newBitmapWidth, newBitmapHeight, true);
    }

    /**
     * A non-null drawable always wins over drawableIntegerCode. After that, the first true option
     * among useDiskCache, centerCrop and placeholderDrawable is the only one applied, so
     * useDiskCache together with centerCrop gives no crop.
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, int drawableIntegerCode, Drawable drawable, Drawable placeholderDrawable, boolean centerCrop, boolean useDiskCache) {
        if (context != null && imageView != null) {
            if (drawable != null) {
                if (useDiskCache) {
                    // AUTOMATIC lets Glide choose what to cache on disk from the data source. It
                    // is also Glide's default, so useDiskCache=false does not turn disk caching
                    // off; it only selects another branch.
                    com.bumptech.glide.RequestBuilder glideRequest =
                            (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                    .Glide
                                    .with(context)
                                    .load(drawable)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    glideRequest.into(imageView);
                } else if (centerCrop) {
                    com.bumptech.glide.RequestBuilder glideRequest =
                            (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                    .Glide
                                    .with(context)
                                    .load(drawable)
                                    .centerCrop();
                    glideRequest.into(imageView);
                } else if (placeholderDrawable != null) {
                    com.bumptech.glide.RequestBuilder glideRequest =
                            (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                    .Glide
                                    .with(context)
                                    .load(drawable)
                                    .placeholder(placeholderDrawable);
                    glideRequest.into(imageView);
                } else {
                    com.bumptech.glide.Glide
                            .with(context)
                            .load(drawable)
                            .into(imageView);
                }
            } else {
                // drawable is null here, so the resource id goes through the same option ladder.
                if (useDiskCache) {
                    com.bumptech.glide.RequestBuilder glideRequest =
                            (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                    .Glide
                                    .with(context)
                                    .load(drawableIntegerCode)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    glideRequest.into(imageView);
                } else if (centerCrop) {
                    com.bumptech.glide.RequestBuilder glideRequest =
                            (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                    .Glide
                                    .with(context)
                                    .load(drawableIntegerCode)
                                    .centerCrop();
                    glideRequest.into(imageView);
                } else if (placeholderDrawable != null) {
                    com.bumptech.glide.RequestBuilder glideRequest =
                            (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                    .Glide
                                    .with(context)
                                    .load(drawableIntegerCode)
                                    .placeholder(placeholderDrawable);
                    glideRequest.into(imageView);
                } else {
                    com.bumptech.glide.Glide
                            .with(context)
                            .load(drawableIntegerCode)
                            .into(imageView);
                }
            }
        }
    }

    /**
     * Skips the load without any notice if any argument is null.
     */
    public static void loadUriImage(Context context, ImageView imageView, Uri image) {
        if (context != null && imageView != null && image != null) {
            com.bumptech.glide.Glide
                    .with(context)
                    .load(image)
                    .into(imageView);
        }
    }

    /**
     * Builds one of three request shapes. useDiskCache gives the resource placeholder with
     * AUTOMATIC disk caching; otherwise a non-null placeholderDrawable is used; otherwise the
     * resource placeholder alone. All three attach the same listener logic. A null context, view
     * or uri skips everything, so the shimmer keeps running.
     */
    public static void loadImageWithShimmer(Context context, ImageView imageView, Uri uri, int defaultDrawableIntegerCode, Drawable placeholderDrawable, ShimmerFrameLayout shimmerFrameLayout, View defaultView, View loadedView, boolean useDiskCache) {
        if (context != null && imageView != null && uri != null) {
            if (useDiskCache) {
                com.bumptech.glide.RequestBuilder glideRequest =
                        (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                .Glide
                                .with(context)
                                .load(uri)
                                .placeholder(defaultDrawableIntegerCode))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                // The listener only changes visibility; every view except imageView is optional
                // and skipped when null.
                glideRequest.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        if (defaultView != null) {
                            defaultView.setVisibility(View.GONE);
                        }
                        if (loadedView != null) {
                            loadedView.setVisibility(View.VISIBLE);
                        }
                        if (shimmerFrameLayout != null) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        // Returning false lets Glide go on with its usual target handling, such as
                        // showing the error or placeholder, instead of treating the event as
                        // consumed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                        // Success also makes imageView visible before the same view swaps, so a
                        // layout that starts with it hidden reveals it only once an image is
                        // ready.
                        imageView.setVisibility(View.VISIBLE);
                        if (shimmerFrameLayout != null) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        if (defaultView != null) {
                            defaultView.setVisibility(View.GONE);
                        }
                        if (loadedView != null) {
                            loadedView.setVisibility(View.VISIBLE);
                        }
                        // Returning false lets Glide still set the drawable on imageView.
                        return false;
                    }
                }).into(imageView);
            } else if (placeholderDrawable != null) {
                // Same listener as above; placeholderDrawable replaces the resource placeholder,
                // and no disk cache strategy is set.
                com.bumptech.glide.RequestBuilder glideRequest =
                        (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                .Glide
                                .with(context)
                                .load(uri)
                                .placeholder(placeholderDrawable);

                glideRequest.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        if (defaultView != null) {
                            defaultView.setVisibility(View.GONE);
                        }
                        if (loadedView != null) {
                            loadedView.setVisibility(View.VISIBLE);
                        }
                        if (shimmerFrameLayout != null) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                        imageView.setVisibility(View.VISIBLE);
                        if (shimmerFrameLayout != null) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        if (defaultView != null) {
                            defaultView.setVisibility(View.GONE);
                        }
                        if (loadedView != null) {
                            loadedView.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                }).into(imageView);
            } else {
                // Last shape: the resource placeholder with Glide's default caching, using the
                // same listener.
                com.bumptech.glide.RequestBuilder glideRequest =
                        (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                .Glide
                                .with(context)
                                .load(uri)
                                .placeholder(defaultDrawableIntegerCode);

                glideRequest.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        if (defaultView != null) {
                            defaultView.setVisibility(View.GONE);
                        }
                        if (loadedView != null) {
                            loadedView.setVisibility(View.VISIBLE);
                        }
                        if (shimmerFrameLayout != null) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                        imageView.setVisibility(View.VISIBLE);
                        if (shimmerFrameLayout != null) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        if (defaultView != null) {
                            defaultView.setVisibility(View.GONE);
                        }
                        if (loadedView != null) {
                            loadedView.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                }).into(imageView);
            }
        }
    }

    /**
     * Precedence is useDiskCache, then centerCrop, then placeHolderDrawable, then cornerRadius, so
     * RoundedCorners applies only when the three earlier options are all off. A cornerRadius of 0
     * or less loads the uri untouched.
     */
    public static void loadImageWithTransform(Context context, ImageView imageView, Uri uri, Drawable placeHolderDrawable, boolean centerCrop, boolean useDiskCache, int cornerRadius) {
        if (context != null && imageView != null && uri != null) {
            if (useDiskCache) {
                com.bumptech.glide.RequestBuilder glideRequest =
                        (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                .Glide
                                .with(context)
                                .load(uri)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                glideRequest.into(imageView);
            } else if (centerCrop) {
                com.bumptech.glide.RequestBuilder glideRequest =
                        (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                .Glide
                                .with(context)
                                .load(uri)
                                .centerCrop();
                glideRequest.into(imageView);
            } else if (placeHolderDrawable != null) {
                com.bumptech.glide.RequestBuilder glideRequest =
                        (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                .Glide
                                .with(context)
                                .load(uri)
                                .placeholder(placeHolderDrawable);
                glideRequest.into(imageView);
            } else {
                if (cornerRadius > 0) {
                    // RoundedCorners takes its radius in pixels and rounds the decoded bitmap, not
                    // the view.
                    com.bumptech.glide.RequestBuilder glideRequest =
                            (com.bumptech.glide.RequestBuilder) com.bumptech.glide
                                    .Glide
                                    .with(context)
                                    .load(uri)
                                    .transform(new RoundedCorners(cornerRadius));
                    glideRequest.into(imageView);
                } else {
                    com.bumptech.glide.Glide
                            .with(context)
                            .load(uri)
                            .into(imageView);
                }
            }
        }
    }

    /**
     * Works like loadImageWithShimmer without a placeholder or loaded view: success shows
     * imageView, and both outcomes stop and hide the shimmer and hide defaultView.
     */
    public static void loadImageWithShimmerFade(Context context, ImageView imageView, Uri uri, ShimmerFrameLayout shimmerFrameLayout, View defaultView) {
        if (context != null && imageView != null && uri != null) {
            com.bumptech.glide.Glide
                    .with(context)
                    .load(uri)
                    .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            if (defaultView != null) {
                                defaultView.setVisibility(View.GONE);
                            }
                            if (shimmerFrameLayout != null) {
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setVisibility(View.GONE);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                            imageView.setVisibility(View.VISIBLE);
                            if (shimmerFrameLayout != null) {
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setVisibility(View.GONE);
                            }
                            if (defaultView != null) {
                                defaultView.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    }).into(imageView);
        }
    }
}
