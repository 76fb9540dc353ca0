/*
 * Tests that TextViewListActivity picks its list from the "id" Intent extra, sets the toolbar
 * title and fills a RecyclerView whose rows show an optional title and a content body built from
 * HTML. Each test launches the activity through open, then reads individual row views through
 * text.
 */
package com.fendarel.outfits.gallery_22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The very tall screen qualifier lets every row be laid out at once, so that view holders exist
 * even for far positions such as 17.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class TextViewListActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the toolbar and adapter are
     * ready when it returns.
     */
    private TextViewListActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class)
                .putExtra("id", id);
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out, and this
     * line would then throw a NullPointerException.
     */
    private TextView text(RecyclerView rows, int position, int id) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void privacyPolicyShowsTitleAndRowsRenderedFromHtml() {
        TextViewListActivity activity = open("privacy_policy");
        assertEquals("Privacy Policy", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        assertEquals(18, rows.getAdapter().getItemCount());

        // Row 0 has no title here, so its title view is hidden rather than shown empty.
        assertEquals(View.GONE, text(rows, 0, R.id.tvTitle).getVisibility());
        TextView titled = text(rows, 7, R.id.tvTitle);
        assertEquals(View.VISIBLE, titled.getVisibility());
        assertEquals("Google Play Services", titled.getText().toString());
        CharSequence body = text(rows, 7, R.id.tvContent).getText();
        // The content arrives as HTML, so its anchor becomes a URLSpan and no "<a" tag text
        // remains visible.
        assertFalse(body.toString().contains("<a"));
        URLSpan[] links = ((Spanned) body).getSpans(0, body.length(), URLSpan.class);
        assertEquals("https://policies.google.com/privacy", links[0].getURL());
        assertFalse(text(rows, 17, R.id.tvContent).getText().toString().contains("<br>"));
    }

    @Test
    public void unknownIdShowsDefaultRowAndUpCloses() {
        TextViewListActivity activity = open("nothing");
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Testing", text(rows, 0, R.id.tvTitle).getText().toString());
        assertEquals("Asd", text(rows, 0, R.id.tvContent).getText().toString());

        // Clicking the home (up) item must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
