package com.fendarel.outfits.gallery_22.model;

/**
 * A picture: a drawable resource, or a file in the app's assets when url is not empty.
 */
public class HomeModel {

    private int image;
    private String name = "";
    private String url = "";
    private boolean unlock = true;
    private boolean ads = false;

    public HomeModel(int image) {
        this.image = image;
    }

    public HomeModel(String url) {
        this.url = url;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public boolean isAds() {
        return ads;
    }
}
