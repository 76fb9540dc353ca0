package com.fendarel.outfits.gallery_22.localData;

import com.fendarel.outfits.gallery_22.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * What the app keeps between starts, in Hawk; MainActivity initialises Hawk.
 */
public class LocalDataSource {

    private static final String MENU_2 = "menu2";

    /**
     * The stored menu list with its unlock flags, or null until one is stored.
     */
    public static List<MenuModel> getMenu2() {
        return Hawk.get(MENU_2);
    }

    public static void setMenu2(List<MenuModel> menus) {
        Hawk.put(MENU_2, menus);
    }
}
