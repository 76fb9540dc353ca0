/*
 * Lists the first section's outfit galleries and starts a slideshow when one is tapped.
 * onCreateView only inflates the layout. onViewCreated then attaches a vertical list and a
 * MenuAdapter whose click callback builds the SlideShowActivity intent. Last, it loads the rows
 * from MenuModel.getMenus().
 */
package com.fendarel.outfits.gallery_22;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_22.adapter.MenuAdapter;
import com.fendarel.outfits.gallery_22.components.BaseFragment;
import com.fendarel.outfits.gallery_22.model.MenuModel;

/**
 * The outfit galleries; a tapped gallery plays as a slideshow.
 */
public class FirstFragment extends BaseFragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.first_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The callback receives the tapped row's model, so the title extra is that row's main
        // text; with getMenus, a tap on row 1 sends index 2 and the title "Office Outfits".
        MenuAdapter adapter = new MenuAdapter(getActivity(), (view1, adapterPosition, menuModel) -> {
            // The gallery index is 1-based: the first row, adapter index 0, sends 1.
            Intent intent = new Intent(getActivity(), SlideShowActivity.class);
            intent.putExtra("index", adapterPosition + 1);
            intent.putExtra("title", menuModel.getMainText());
            startActivity(intent);
        }, 1);
        recyclerView.setAdapter(adapter);
        // The rows are set after the adapter is attached, and setItems notifies the list, so they
        // appear without any further call.
        adapter.setItems(new MenuModel().getMenus());
    }
}
