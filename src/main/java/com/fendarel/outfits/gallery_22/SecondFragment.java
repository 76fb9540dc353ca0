/*
 * Shows a vertical list of menu entries, some of them locked, and opens MenuTextDetailActivity for
 * the chosen entry. Entries come from LocalDataSource when stored there; otherwise MenuModel
 * defaults are used and stored. Tapping an unlocked entry opens the detail, showing an
 * interstitial first on every Constants.numberOfClickForAds-th tap. Tapping a locked entry offers
 * a reward video. When the reward ends, through the initiateReward callback or through onResume
 * when rewardType is 2, the entry is unlocked, the list is saved and redrawn, and the detail
 * opens. The click handler and these callbacks share selectedMenu, position and data.
 */
package com.fendarel.outfits.gallery_22;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_22.adapter.Menu2Adapter;
import com.fendarel.outfits.gallery_22.components.BaseFragment;
import com.fendarel.outfits.gallery_22.constants.Constants;
import com.fendarel.outfits.gallery_22.localData.LocalDataSource;
import com.fendarel.outfits.gallery_22.model.MenuModel;

import java.util.ArrayList;
import java.util.List;


public class SecondFragment extends BaseFragment {


    private Menu2Adapter adapter;
    List<MenuModel> data;
    MenuModel selectedMenu;
    /**
     * Counts taps on unlocked entries since the last interstitial.
     */
    int numberOfClick = 0;
    /**
     * -1 means no entry has been chosen yet, and toDetail ignores it.
     */
    private int position = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        return inflater.inflate(R.layout.second_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // finishWatch is inherited state. It is cleared before anything else so that a later
        // resume does not unlock and open the detail a second time.
        if (Constants.rewardType == 2 && finishWatch) {
            finishWatch = false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reward callback: unlocks the entry chosen last, saves the whole list so the unlock
        // persists, and opens its detail.
        initiateReward(() -> {

            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        //initiate ads
        initiateInters(() -> {
            // Opens the detail for the last chosen position; toDetail does nothing while that is
            // still -1.
            toDetail(position);
        });

        setupBanner();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new Menu2Adapter(getActivity(), (view1, adapterPosition, menuModel) -> {
            // Do something when user click item
            selectedMenu = menuModel;
            // One-based: adapter row 0 opens the detail with index 1.
            position = adapterPosition + 1;

            if (menuModel.isUnlock()) {
                //normal
                numberOfClick++;
                // With a threshold of 3, taps 1 and 2 open the detail directly, and tap 3 shows
                // the interstitial, whose callback opens the detail; the counter is reset right
                // after the ad is requested.
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> toDetail(position));
                    numberOfClick = 0;
                } else {
                    //to detail activity immediately
                    toDetail(position);
                }
            } else {
                // For a locked entry, the positive button starts the reward video and the negative
                // button only dismisses the dialog.
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            // Show Reward Ads
                            showRewardAds(getContext());
                        })
                        .setNegativeButton(android.R.string.no, (dialog, which) -> {
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });
        recyclerView.setAdapter(adapter);
        data = new ArrayList<>();
        // On the first run nothing is stored, so the defaults are saved; later setMenu2 calls then
        // overwrite them with the unlock flags.
        if (LocalDataSource.getMenu2() != null) {
            data = LocalDataSource.getMenu2();
        } else {
            data = new MenuModel().getMenus2();
            LocalDataSource.setMenu2(data);
        }
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }


    private void toDetail(int position) {
        if (position == -1)
            return;

        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        // MenuTextDetailActivity reads this "index" extra, with 1 as the default.
        intent.putExtra("index", position);
        startActivity(intent);
    }
}
