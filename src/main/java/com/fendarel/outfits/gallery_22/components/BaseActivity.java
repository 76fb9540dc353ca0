package com.fendarel.outfits.gallery_22.components;

import androidx.appcompat.app.AppCompatActivity;

import com.fendarel.outfits.gallery_22.R;

import adnetwork.AdNetwork;

/**
 * Base of every screen. setupBanner() shows a banner in the layout's llBanner container.
 */
public class BaseActivity extends AppCompatActivity {

    protected void setupBanner() {
        AdNetwork.showBanner(findViewById(R.id.llBanner));
    }
}
