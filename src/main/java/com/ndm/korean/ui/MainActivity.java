/*
 * Builds the main screen: the category grid from the phrase database, the search box whose watcher
 * works on this activity, the drawer fragment tied to the drawer layout, and the banner and
 * interstitial ads. Listeners get this activity and act on its public fields, so each field they
 * use is set here before the user can interact. Both the action bar indicator and the drawer's own
 * button open the drawer through that button's click. The back key is caught before the system
 * default.
 */
package com.ndm.korean.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.AdView;
import unnamed.Category;
import unnamed.DialogBackClickListener;
import unnamed.DrawerToggleClickListener;
import unnamed.ImageWordAdapter;
import unnamed.InterstitialAd;
import unnamed.MainAdListener;
import unnamed.MainMenuItemClickListener;
import unnamed.MainQcListener;
import unnamed.Phrase;
import unnamed.PhraseDatabase;
import unnamed.R;
import unnamed.SearchTextWatcher;
import unnamed.SearchWordTask;
import unnamed.WordListAdapter2;

/**
 * The main screen: the category grid, the search box over its results, the drawer, and the ads.
 */
public class MainActivity extends Activity
{
    public EditText searchInput;
    public DrawerLayout drawerLayout;
    public ArrayList<Category> categories;
    public ListView resultList;
    /**
     * Starts as an empty list rather than null, so code reading it before any search runs finds no
     * results instead of failing.
     */
    public ArrayList<Phrase> searchResults = new ArrayList<Phrase>();
    public SearchWordTask searchTask;
    public WordListAdapter2 resultAdapter;
    public InterstitialAd interstitial;
    public int selectedIndex;
    public View adContainer;

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Called only for its side effect, since its result is dropped; it runs before the static
        // category lookup on the next line.
        PhraseDatabase.getInstance(getApplicationContext());
        categories = PhraseDatabase.getAllCategories();
        GridView gridview = (GridView)findViewById(R.id.main_grid);
        gridview.setAdapter(new ImageWordAdapter(this));
        gridview.setOnItemClickListener(new MainMenuItemClickListener(this));
        resultList = (ListView)findViewById(R.id.main_results);
        searchInput = (EditText)findViewById(R.id.main_search);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        drawerLayout = (DrawerLayout)findViewById(R.id.main_drawer_layout);
        // The drawer layout is found before the fragment's setUp, which attaches the toggle to
        // that layout.
        findViewById(R.id.main_drawer_toggle).setOnClickListener(new DrawerToggleClickListener(this));
        ((FragmentDrawer)getFragmentManager().findFragmentById(R.id.main_drawer)).setUp(drawerLayout);
        // Turns on the action bar's home indicator, which onOptionsItemSelected handles as the
        // drawer control.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // Kept as a field so the listeners that receive this activity can reach the ad container.
        adContainer = findViewById(R.id.main_ad_container);
        AdView adview = (AdView)findViewById(R.id.main_ad_view);
        adview.setAdListener(new MainAdListener(this));
        adview.loadAd();
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new MainQcListener(this));
        interstitial.loadAd();
    }

    /**
     * The action bar's drawer indicator opens the drawer as the toggle button does, or closes it.
     */
    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        if(menuitem.getItemId() == android.R.id.home)
        {
            // Opening goes through performClick, so the action bar and the toggle button share one
            // opening path in DrawerToggleClickListener.
            if(drawerLayout.isDrawerOpen())
                drawerLayout.closeDrawers();
            else
                findViewById(R.id.main_drawer_toggle).performClick();
            return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(menuitem);
    }

    /**
     * Back closes an open drawer; otherwise it asks before leaving. The dialog's button goes back
     * through onBackPressed, which this screen leaves as it is.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            if(drawerLayout.isDrawerOpen())
            {
                drawerLayout.closeDrawers();
                return true;
            }
            // A fresh dialog is built on each back press; its button listener gets both this
            // activity and the dialog.
            Dialog dialog = new Dialog(this);
            dialog.setTitle(R.string.leave_title);
            dialog.setContentView(R.layout.dialog_leave);
            dialog.findViewById(R.id.leave_button).setOnClickListener(new DialogBackClickListener(this, dialog));
            dialog.show();
            // Returning true consumes the key, so the activity does not close until the dialog's
            // button is used.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
