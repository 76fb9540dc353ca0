/*
 * Plain row model that also builds the two built-in menu lists. getMenus and getMenus2 are
 * instance methods, so callers create a blank MenuModel to call them. getMenus yields three
 * unlocked gallery rows. getMenus2 yields six rows, where index 3 is an ad slot and indices 4 and
 * 5 start locked. After construction, only unlock can change, through setUnlock.
 */
package com.fendarel.outfits.gallery_22.model;

import com.fendarel.outfits.gallery_22.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row: an image, main and sub text, a lock, or an ad slot. Stored as JSON through
 * LocalDataSource.
 */
public class MenuModel {

    private int image;
    private String mainText;
    private String subText;
    private boolean unlock;
    private boolean ads;

    /**
     * Leaves every field at its default (0, null, false); FirstFragment creates one only to call
     * getMenus.
     */
    public MenuModel() {
    }

    public MenuModel(int image, String mainText, String subText, boolean unlock, boolean ads) {
        this.image = image;
        this.mainText = mainText;
        this.subText = subText;
        this.unlock = unlock;
        this.ads = ads;
    }

    /**
     * The outfit galleries. Row i shows the pictures under assets/gallery/(i + 1)/.
     */
    public List<MenuModel> getMenus() {
        List<MenuModel> menus = new ArrayList<>();
        menus.add(new MenuModel(R.drawable.home, "Casual Outfits", "Everyday looks", true, false));
        menus.add(new MenuModel(R.drawable.home, "Office Outfits", "Smart work wear", true, false));
        menus.add(new MenuModel(R.drawable.home, "Party Outfits", "Evening styles", true, false));
        return menus;
    }

    /**
     * The default menu rows; locked ones open after a rewarded video.
     */
    public List<MenuModel> getMenus2() {
        List<MenuModel> menus = new ArrayList<>();
        menus.add(new MenuModel(R.drawable.home, "Outfit Basics", "", true, false));
        menus.add(new MenuModel(R.drawable.home, "Colour Matching", "", true, false));
        menus.add(new MenuModel(R.drawable.home, "Layering Tips", "", true, false));
        // The ad slot has image 0, empty texts, unlock true and ads true; MenuTest expects it at
        // adapter position 3.
        menus.add(new MenuModel(0, "", "", true, true));
        // Rows 4 and 5 start locked; MenuTest expects a rewarded video to unlock them and the
        // stored list to keep the flag.
        menus.add(new MenuModel(R.drawable.home, "Accessories", "", false, false));
        menus.add(new MenuModel(R.drawable.home, "Seasonal Wardrobe", "", false, false));
        return menus;
    }

    public int getImage() {
        return image;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public boolean isUnlock() {
        return unlock;
    }

    /**
     * Changes the row object in place; it is the only setter.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean isAds() {
        return ads;
    }
}
