/*
 * Shows a detail screen with a toolbar and up arrow, a vertical list holding one cover image, a
 * fixed description text and a banner. onCreate finds the description view first, then sets up the
 * toolbar, then builds the list (whose data step also writes the description), then the banner.
 * Tapping the up arrow finishes the activity.
 */
package com.fendarel.outfits.gallery_22;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fendarel.outfits.gallery_22.adapter.HomeAdapter;
import com.fendarel.outfits.gallery_22.components.BaseActivity;
import com.fendarel.outfits.gallery_22.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class MenuTextDetailActivity extends BaseActivity {


    public Toolbar toolbar;
    private HomeAdapter adapter;
    private int position = 1;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_menu_text_detail);
        textView=findViewById(R.id.tvDesc);
        //capture view
        setupNavigation();

        //setup view
        position = getIntent().getIntExtra("index", 1);
        // Must run after textView is found, because getData sets its text.
        setupRecyclerView();

        //setup ads
        setupBanner();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the id of the up arrow that setupNavigation enables; finishing
        // returns to the previous screen, and any other item id goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the single cover item sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(MenuTextDetailActivity.this, RecyclerView.VERTICAL, false));
        // The item click listener is empty, so tapping the cover does nothing.
        adapter = new HomeAdapter(MenuTextDetailActivity.this, (view, position, homeModel) -> {
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(getData());
    }

    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Works only because setSupportActionBar ran on the line above, which makes the toolbar
        // the action bar that getSupportActionBar returns.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    /**
     * Returns a list with one item, the home drawable as cover, and as a side effect sets the
     * fixed description text into textView.
     */
    private List<HomeModel> getData() {
        List<HomeModel> models = new ArrayList<>();

        //cover
models.add(new HomeModel(R.drawable.home));

        textView.setText("SSSS ROLL");

        return models;
    }
}
