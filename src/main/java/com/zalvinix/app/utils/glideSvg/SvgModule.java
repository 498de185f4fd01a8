package com.zalvinix.app.utils.glideSvg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import m4.a_2;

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
        // Chains two registrations on the Glide registry: InputStream to u4.c_2, then u4.c_2 to
        // PictureDrawable, so a stream can end as a drawable.
        registry
                .q(u4.c_2.class, PictureDrawable.class, new RoundedBorderSpan())
                .b(InputStream.class, u4.c_2.class, new DialogHelper());
    }
}
