/*
 * Shows one of five fixed text pages as a vertical RecyclerView list of TextViewModel rows, with
 * the page title on the toolbar. The page is picked by the "id" string extra of the launching
 * intent. onCreate sets the layout and finds the toolbar, then builds the list, and building the
 * list also writes the title. Last, it installs the toolbar as the action bar with an up arrow.
 * The id is first mapped to an index from 0 to 4, and the index then chooses the title and rows;
 * an unknown id leaves the index at -1 and ends in the default branch. The hardware back key
 * finishes the activity directly, while the up arrow is routed to onBackPressed.
 */
package com.fendarel.outfits.gallery_22;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_22.adapter.TextViewListAdapter;
import com.fendarel.outfits.gallery_22.components.BaseActivity;
import com.fendarel.outfits.gallery_22.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every title and row shown by this screen is written as a literal in getData, so changing a page
 * means editing the switch there.
 */
public class TextViewListActivity extends BaseActivity {

    /**
     * Created in setupRecyclerView and filled right after it is attached to the list.
     */
    private TextViewListAdapter adapter;

    /**
     * Found in onCreate before the list is built, because getData writes the page title into it;
     * setupNavigation looks it up again and makes it the action bar.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the toolbar and list lookups
        // find nothing.
        setContentView(R.layout.activity_textview_list);
        // Assigned ahead of setupRecyclerView because getData calls toolbar.setTitle; if this
        // lookup came later, that call would run on a null field.
        toolbar = findViewById(R.id.toolbar);
        setupRecyclerView();
        // Runs after getData, so the toolbar already carries the page title when it becomes the
        // support action bar.
        setupNavigation();
    }

    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // Vertical and not reversed, so rows appear top to bottom in the order getData adds them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new TextViewListAdapter(this, (view, position, item) -> {
        });

        recyclerView.setAdapter(adapter);

        // getData is called only after setAdapter. Besides returning the rows, it sets the toolbar
        // title, so the title is applied at the moment the list is filled.
        adapter.setItems(getData());
    }

    /**
     * Builds the rows for the requested page in two steps: the id string is turned into an index,
     * then the index picks the title and the rows. For example, id "about_us" gives i = 1, the
     * title "About Developer" and a single row. The title is pushed to the toolbar before the list
     * is returned.
     */
    private List<TextViewModel> getData() {
        List<TextViewModel> text = new ArrayList<>();

        // Stays an empty string when no case matches, since the default branch adds a row but sets
        // no title.
        String title = "";

        // The caller must put this extra, because a switch on a null String throws
        // NullPointerException.
        String id = getIntent().getStringExtra("id");

        // -1 marks an id that none of the cases below recognise; it makes the second switch take
        // its default branch.
        int i = -1;

        // Strings are compared with equals, so ids must match exactly, including case; any other
        // id leaves i at -1.
        switch (id) {
            case "privacy_policy": {
                i = 0;
                break;
            }
            case "about_us": {
                i = 1;
                break;
            }
            case "disclaimer": {
                i = 2;
                break;
            }
            case "contact_us": {
                i = 3;
                break;
            }
            case "unlock_tips": {
                i = 4;
                break;
            }
        }

        // Index 0 yields many rows, indexes 1 to 4 yield one row each, and any other value gives
        // the placeholder row.
        switch (i) {
            case 0: {
                title = "Privacy Policy";
                // Each TextViewModel takes two strings; these opening rows leave the first one
                // empty and put the whole text in the second.
                text.add(new TextViewModel("", "Effective date: August 07, 2020."));
                text.add(new TextViewModel("", "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Bright Pixel Studio products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                // Bodies embed HTML tags such as <br>, <u>, <i> and <a> inline in the Java
                // strings, so edits must keep the tags balanced.
                text.add(new TextViewModel("What information do we obtain and how is it used?", "<u>Automatically Collected Information</u><br><br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                text.add(new TextViewModel("Do we collect precise real time location information of the device?", "We do not collect precise information about the location of your mobile device."));
                text.add(new TextViewModel("Do third parties see and/or have access to information obtained by Bright Pixel Studio?", "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                text.add(new TextViewModel("We may disclose Automatically Collected Information:", "– as required by law, such as to comply with a subpoena, or similar legal process; <br><br>– when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request; <br><br>– with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement. <br><br>– if Bright Pixel Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above. <br><br>– to advertisers and third party advertising networks and analytics companies as described in the section below"));
                text.add(new TextViewModel("Automatic Data Collection and Advertising", " We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can’t identify you personally. These third parties may also obtain anonymous information about other applications you’ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                // The href values are single-quoted, which avoids escaping double quotes inside
                // the Java literal.
                text.add(new TextViewModel("Google Play Services", "Google Play, formerly Android Market, is a digital distribution service operated and developed by Google. Read about their privacy policy <a href='https://policies.google.com/privacy'>here.</a>"));
                text.add(new TextViewModel("AdMob", "AdMob is one of the outfits’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                text.add(new TextViewModel("StartApp", "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium outstanding mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));
                text.add(new TextViewModel("AppLovin", "AppLovin is a mobile games company that fuels many of the outfits's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                text.add(new TextViewModel("Unity Ads", "Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the outfits's largest gaming community. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));
                text.add(new TextViewModel("Inmobi", "InMobi is the world's leading Marketing Cloud. Their mobile data and technology platforms help global brands understand and engage connected consumers. Read about their privacy policy <a href='https://www.inmobi.com/privacy-policy'>here.</a>"));
                text.add(new TextViewModel("Facebook Audience Network", "Facebook Audience Network is a way for advertisers to place their ads off Facebook and onto a vast library of third party apps. Read about their privacy policy <a href='https://developers.facebook.com/docs/audience-network/policy/'>here.</a>"));
                text.add(new TextViewModel("Links To Other Sites", "Our Service may contain links to other sites that are not operated by us. If you click on a third party link, you will be directed to that third party's site. We strongly advise you to review the Privacy Policy of every site you visit.<br><br>We have no control over and assume no responsibility for the contents, privacy policies or practices of any third party sites or services."));
                text.add(new TextViewModel("Children's Privacy", "Our Service does not address anyone under the age of 18 (Children).<br><br>We do not knowingly collect personally identifiable information from anyone under the age of 18. If you are a parent or guardian and you are aware that your Children has provided us with Personal Data, please contact us. If we become aware that we have collected Personal Data from children without verification of parental consent, we take steps to remove that information from our servers."));
                text.add(new TextViewModel("Contact us", "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at support@studio.example."));
                text.add(new TextViewModel("Changes to this Privacy Policy", "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                // Without this break, case 0 would fall through into case 1: the privacy rows
                // would be followed by the about row, and the title would be overwritten.
                break;
            }
            case 1: {
                title = "About Developer";
                text.add(new TextViewModel("", "This App is developed by Bright Pixel Studio. Bright Pixel Studio or we called BP Studio is a team of android smartphone application developers with simple design and easy to use.<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality content so that you will never regret after download our apps.<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all.<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us.<br><br>Thanks so much, hope our apps are useful."));
                break;
            }
            case 2: {
                title = "App's Disclaimer";
                text.add(new TextViewModel("", "• This app is mainly for inspiration and learning purpose and created from fans for fans.<br><br> • This application complies with the guiding principles of the US Copyright law fair use. <br><br> • The content in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."));
                break;
            }
            case 3: {
                title = "Contact Us";
                text.add(new TextViewModel("", "You can contact us to report app's bug or suggestions for better quality in the next update.<br><br> Mail us at:<br> support@studio.example<br><br> See you online."));
                break;
            }
            case 4: {
                title = "Unlock Tips!";
                text.add(new TextViewModel("How to Unlock Locked Menu?", "<i>If you wish to see the contents inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </i><br><br>1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu - Ok. After that, you have to watch the rewarded ad until it is finished.<br><br>2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1.<br><br>3. If step 2 has failed, try to close the App - re-open App - back to step 1.<br><br>4. If step 3 has failed, try to restart your device and back to step 1.<br><br>5. If step 4 has failed, try to clean the App's cache and data then back to step 1.<br><br>6. If step 5 has failed, try to uninstall the App then re-install and back to step 1."));
                break;
            }
            // Reached when i is still -1. The title stays empty and the list shows one test row.
            default: {
                text.add(new TextViewModel("Testing", "Asd"));
            }
        }

        // Set here rather than in onCreate because only this method knows which page was chosen;
        // it relies on toolbar having been found in onCreate.
        toolbar.setTitle(title);

        // Never empty: every branch, including default, adds at least one row.
        return text;
    }

    /**
     * Called last in onCreate. It looks the toolbar up again, makes it the support action bar and
     * turns on the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
     */
    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar-backed bar here because setSupportActionBar ran
        // just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * The back key finishes the activity at once and returns true, so the superclass's own back
     * handling is skipped; any other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupNavigation reports this id. It is sent to onBackPressed
            // so it acts like going back, and returning true marks the item handled.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                // Any other menu item is left to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
