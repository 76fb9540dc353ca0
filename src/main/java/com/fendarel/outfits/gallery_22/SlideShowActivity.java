/*
 * Plays the images in one asset folder as a slideshow. getData lists the files under
 * gallery/<index> sorted by name, and setupViewPager builds one FragmentSlideShow page per file in
 * a ViewPager that swallows all touches. The seek bar, ranging 0–100, holds the single playback
 * position: every change to it is mapped to a page, and play, next and previous all move the seek
 * bar rather than the pager. Play starts a CountDownTimer that adds 1 to the progress every
 * intervalPerImage ms and stops at 100 unless autoRepeat is set. The timer is cancelled on pause
 * and on back, and restarted on resume while playing.
 */
package com.fendarel.outfits.gallery_22;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fendarel.outfits.gallery_22.adapter.SlideShowAdapter;
import com.fendarel.outfits.gallery_22.components.BaseActivity;
import com.fendarel.outfits.gallery_22.components.DepthPageTransformer;
import com.fendarel.outfits.gallery_22.components.ViewPagerScroller;
import com.fendarel.outfits.gallery_22.components.ZoomOutPageTransformer;
import com.fendarel.outfits.gallery_22.fragment.FragmentSlideShow;
import com.fendarel.outfits.gallery_22.model.HomeModel;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlideShowActivity extends BaseActivity {


    ImageButton btnPlay;
    SeekBar seekBar;
    /**
     * Milliseconds per tick, and each tick adds 1 percent, so a full run takes 100 ticks (25 s at
     * 250). With 10 pages, the page changes every 10 ticks, that is every 2.5 s.
     */
    private int intervalPerImage = 250;
    private boolean autoRepeat = false;
    ProgressBar progressBar;
    /**
     * Set by setupTimer and cleared on pause or when the end is reached without repeat; onResume
     * restarts the timer when it is true.
     */
    private boolean isPlay = false;
    private int counter = 1;
    private int position = 1;
    private long resumeFromMillis = 0;
    CountDownTimer countDownTimer;
    ViewPager viewPager;

    ImageButton btnNext;
    ImageButton btnPrevious;

    private int totalPage = 0;

    int i = 0;
    //1 scroll  2 zoom_out  3 depth
    private int animationSlideStyle = 1;
    /**
     * Pages that next and previous move; they set the seek bar to the start of that page.
     */
    private int jumpValue = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);
        ImageView closeBtn = findViewById(R.id.closeBtn);
        btnPlay = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.seekBar);
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevious);
        position = getIntent().getIntExtra("index", 1);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing cancels the timer and keeps the current progress, so the next play
                // continues from that page.
                if (isPlay) {
                    if (countDownTimer != null) {
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        // pause
                        isPlay = false;
                        countDownTimer.cancel();
                    }
                } else if (totalPage > 0) {
                    // With no pages a zero-length timer would restart itself without end.
                    // Playing from the end starts over from the first page.
                    if (seekBar.getProgress() == 100) {
                        seekBar.setProgress(0);
                    }
                    //set pause stick
                    btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.pause_button));

                    // A fresh play runs a timer of totalPage ticks, and onFinish keeps chaining
                    // new timers until the progress reaches 100.
                    if (resumeFromMillis < 1) {
                        // play
                        setupTimer(totalPage * intervalPerImage);
                    } else {
                        // resume
                        setupTimer(resumeFromMillis - intervalPerImage);
                    }
                }
            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for programmatic changes alike, so timer ticks and
                // next/previous all reach the pager through here.
                onSeekBarValueChange(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 4 pages, on page 1: progressOfPage(2) = 50, which maps to page 2. On the
                // last page: progressOfPage(4) = 100, which maps to 4, and 4 is not below
                // totalPage, so the pager stays put.
                seekBar.setProgress(progressOfPage(viewPager.getCurrentItem() + jumpValue));
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From page 0: progressOfPage(-1) = -25, which the seek bar clamps to 0.
                seekBar.setProgress(progressOfPage(viewPager.getCurrentItem() - jumpValue));
            }
        });


        // The title extra is optional; without it the layout's own title text stays.
        if (getIntent().getStringExtra("title") != null) {

            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(getIntent().getStringExtra("title"));
        }

        closeBtn.setOnClickListener(view -> onBackPressed());
        setupViewPager();

        setupBanner();
    }

    private void onSeekBarValueChange(int progress) {
        // With 4 pages, progress 37 gives 4 × 0.37 = 1.48, which truncates to page 1. Progress 100
        // gives 4, which the check below skips, so the last page stays shown.
        int currentPage = (int) (totalPage * (progress / 100.00));
        if (currentPage < totalPage) {
            viewPager.setCurrentItem(currentPage);
        }
    }

    /**
     * The lowest progress that onSeekBarValueChange maps to the page; the seek bar clamps a page
     * past either end to 0 or 100.
     */
    private int progressOfPage(int page) {
        // Rounding up matters. For page 1 of 3, ceil(33.33) = 34, and 3 × 0.34 = 1.02 maps to page
        // 1; a progress of 33 would give 0.99 and land on page 0.
        return (int) Math.ceil(page * 100.0 / totalPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPlay) {
            setupTimer(resumeFromMillis - intervalPerImage);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // isPlay is left true here, so onResume restarts the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.viewPager);
        // Returning true consumes every touch, so swiping cannot change the page; only the seek
        // bar does.
        viewPager.setOnTouchListener((view, motionEvent) -> {
            return true;
        });

        // Replaces the ViewPager's private mScroller field through reflection with a
        // ViewPagerScroller. If the field cannot be found or set, the error is logged and the
        // default scroller stays.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            Log.e("TAG", "error of change scroller ", e);
        }


        // Style 1 sets no transformer and keeps the plain scroll.
        if (animationSlideStyle == 2) {
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        } else if (animationSlideStyle == 3) {
            viewPager.setPageTransformer(true, new DepthPageTransformer());
        }

        progressBar = findViewById(R.id.progressBar);
        List<FragmentSlideShow> fragments = new ArrayList<>();
        List<HomeModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            // Each page gets its model, its index, and whether the depth style is active.
            fragments.add(new FragmentSlideShow(data.get(i), i, animationSlideStyle == 3));
        }
        SlideShowAdapter slideShowAdapter = new SlideShowAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(slideShowAdapter);
        // Both the play guard and the progress-to-page mapping read this value; it is 0 when the
        // folder is empty or cannot be listed.
        totalPage = fragments.size();
    }


    /**
     * Cancels any running timer first, so only one timer ever ticks.
     */
    private void setupTimer(long millisInFuture) {
        isPlay = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, intervalPerImage) {
            public void onTick(long millisUntilFinished) {
                // At 100, repeat jumps back to progress 0 (page 0); otherwise playback stops and
                // the play icon returns.
                if (seekBar.getProgress() == 100) {
                    if (autoRepeat) {
                        seekBar.setProgress(0);
                    } else {
                        isPlay = false;
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        countDownTimer.cancel();
                    }
                } else {
                    seekBar.setProgress(seekBar.getProgress() + 1);
                }
            }

            // A timer only ends here if it was not cancelled, meaning the end was not reached, so
            // a new timer of totalPage ticks carries playback on.
            public void onFinish() {
                //finish current counter
                setupTimer(totalPage * intervalPerImage);
            }
        };


        countDownTimer.start();
    }


    private List<HomeModel> getData() {
        List<HomeModel> models = new ArrayList<>();

        String folder = "gallery/" + position;
        try {
            String[] files = getAssets().list(folder);
            // The sort is lexical, so "10.jpg" comes before "2.jpg".
            Arrays.sort(files);
            for (String file : files) {
                models.add(new HomeModel(folder + "/" + file));
            }
        } catch (IOException e) {
            Log.e("TAG", "error of listing " + folder, e);
        }

        return models;
    }


    @Override
    public void onBackPressed() {
        // Stops the timer before leaving so that no ticks reach the views of a finishing activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }

}
