package com.fendarel.outfits.gallery_22.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fendarel.outfits.gallery_22.R;
import com.fendarel.outfits.gallery_22.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * One slideshow page showing one picture. The picture is kept in the arguments, so the page can
 * be restored through the no-argument constructor.
 */
public class FragmentSlideShow extends Fragment {

    private static final String IMAGE = "image";
    private static final String URL = "url";
    private static final String DEPTH = "depth";

    public FragmentSlideShow() {
    }

    /**
     * depth: the pages overlap in the depth animation, so each gets an opaque background.
     */
    public FragmentSlideShow(HomeModel model, int position, boolean depth) {
        Bundle args = new Bundle();
        args.putInt(IMAGE, model.getImage());
        args.putString(URL, model.getUrl());
        args.putBoolean(DEPTH, depth);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView ivImage = (ImageView) inflater.inflate(R.layout.fragment_slideshow, container, false);
        String url = getArguments().getString(URL);
        // As in HomeAdapter: an empty url means a drawable resource, else a path in the assets.
        if (url.equals("")) {
            ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), getArguments().getInt(IMAGE)));
        } else {
            try (InputStream ims = requireContext().getAssets().open(url)) {
                ivImage.setImageDrawable(Drawable.createFromStream(ims, null));
            } catch (IOException e) {
                Log.e("FragmentSlideShow", "can't open " + url, e);
            }
        }
        if (getArguments().getBoolean(DEPTH)) {
            ivImage.setBackgroundColor(Color.BLACK);
        }
        return ivImage;
    }
}
