package com.zalvinix.app.utils.glideSvg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import com.bumptech.glide.module.AppGlideModule;

import svg.DialogHelper;
import svg.RoundedBorderSpan;

/*
This Class implement the functionality of displaying SVG XML images
 */

public class SvgModule  extends a_2 {
    /**
     * Returns false for this override; no other logic depends on it here.
     */
    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void a(Context context, Glide glide, Registry registry) {
        // Chains two registrations on the Glide registry: InputStream to com.caverock.androidsvg.SVG, then com.caverock.androidsvg.SVG to
        // PictureDrawable, so a stream can end as a drawable.
        registry
                .q(com.caverock.androidsvg.SVG.class, PictureDrawable.class, new RoundedBorderSpan())
                .b(InputStream.class, com.caverock.androidsvg.SVG.class, new DialogHelper());
    }
}
