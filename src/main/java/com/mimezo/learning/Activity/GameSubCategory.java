/*
 * Presents a two-column grid of the sub-topics for one top-level skill and routes each tap to the
 * matching game screen. The caller passes the chosen skill index as the "position" extra, and
 * initSubCategory uses it to pick the header text and the labels for RecyclerViewAdapter. It also
 * installs a touch listener that branches on the same index. Brain, reading, knowledge and
 * language taps first show an explanation dialog whose OK button launches the target screen.
 * Science and maths taps go straight to GameLevel. onCreate, onResume and onRestart each apply the
 * stored background-music preference, so the music matches the setting whenever the screen comes
 * back.
 */
package com.mimezo.learning.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Adapter.RecyclerViewAdapter;
import com.mimezo.learning.Animals_German.AnimalsGerman;
import com.mimezo.learning.Colors_Japanese.ColorsJapanese;
import com.mimezo.learning.Counting_Chinese.CountingChinese;
import com.mimezo.learning.CountryFlags.CountryFlags;
import com.mimezo.learning.Flowers.Flowers;
import com.mimezo.learning.Food_Spanish.FoodSpanish;
import com.mimezo.learning.Gemstones.Gemstones;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.RecyclerItemClickListener;
import com.mimezo.learning.Homethings_French.HomethingsFrench;
import com.mimezo.learning.Landforms.Landforms;
import com.mimezo.learning.Nature_Italian.NatureItalian;
import com.mimezo.learning.R;
import com.mimezo.learning.Reading_Skills.Few_Sentences;
import com.mimezo.learning.Reading_Skills.Paragraphs;
import com.mimezo.learning.Reading_Skills.Sentences;
import com.mimezo.learning.Reading_Skills.Short_Stories;
import com.mimezo.learning.Reading_Skills.World_Phrases;
import com.mimezo.learning.Sports.Sports;
import com.mimezo.learning.WondersOfTheWorld.Wonderoftheworld;

public class GameSubCategory extends AppCompatActivity {

    //To get the position that has been clicked in adapter.
    int posit;
    /**
     * Grid that shows the sub-topic tiles; it gets its layout manager, adapter and touch listener
     * only inside initSubCategory.
     */
    RecyclerView recyclerView;
    /**
     * Built in onCreate as a two-column grid and attached in initSubCategory.
     */
    RecyclerView.LayoutManager recyclerLayoutManager;
    /**
     * Chosen by the switch in initSubCategory; it stays null when the index is outside 0 to 5.
     */
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Passed as the content argument to firebase_Analytics; none of these String fields is ever
     * assigned in this class.
     */
    String BrainSkills;
    String ScienceSkills;
    String KnowledgeSkills;
    String MathsSkills;
    String InternationalLanguagesSkils;
    String ReadingSkills;
    String ArtSkills;
    String MusicSkills;
    String VocabularySkills;
    String Chapters;
    String Words_Phrases;
    String Paragraphs;
    String Sentences;
    String Short_Stories;
    String Few_Sentences;
    String WondersOfTheWorld;
    String CountryFlags;
    String Flowers;
    String Sports;
    String Gemstones;
    String Landforms;
    String Nature_Italian;
    String Animals_German;
    String Food_Spanish;
    String Counting_Chinese;
    String Homethings_French;
    String Colors_Japanese;

    /**
     * Drawables for the brain-skill tiles, matched by index to brain_skill_sub_category, so both
     * arrays must stay the same length and order.
     */
    int[] brain_skill_sub_category_image =
            {R.drawable.observation_memory, R.drawable.logic, R.drawable.sequential_memory,
                    R.drawable.numeric_memory, R.drawable.visualisation, R.drawable.problem_solving};
    /**
     * Labels for the brain-skill tiles; showWhyToPlay also reads them by tapped index to fill the
     * "subcategory" extra for GameLevel.
     */
    String[] brain_skill_sub_category = {"Observation Memory", "Logic", "Sequential Memory",
            "Numeric", "Visualisation", "Problem Solving"};
    /**
     * Label arrays for the other skills, six entries each; every click branch maps indexes 0 to 5
     * positionally, so reordering an array changes which screen a tile opens.
     */
    String[] science_skill = {"Animals", "About the Body", "Universe", "Elements", "Food & Nutrition", "Miscellaneous"};
    String[] knowledge_skill = {"Wonders of the World", "Country Flags", "Flowers", "Sports", "Gemstones", "Landforms"};
    String[] maths_skill = {"Counting 1 to 60", "Multiplication", "Addition", "Division", "Subtraction", "Miscellaneous"};
    String[] international_languages_skill = {"Nature - Italian", "Animals - German", "Food - Spanish", "Counting - Chinese", "Homethings - French", "Colors - Japanese"};
    /**
     * Only the first five reading entries have their own screens; the sixth tile opens
     * CommingSoonActivity.
     */
    String[] reading_skill = {"Words & Phrases", "Paragraphs", "Sentences", "Short Stories", "Few Sentences", "Chapters"};
    /**
     * Neither the art nor the music array is used by any branch of initSubCategory, so these tiles
     * never appear.
     */
    String[] art_skill = {"Modernism", "Expressionism", "Impressionism", "Cubism", "Abstraction", "Surrealism"};
    String[] music_skill = {"Instruments", "Reading Notes - Treble Clef", "Reading Notes - Bass Clef", "Time Signatures & Rest", "Reading Notes - Piano", "Notes - By Songs"};
    String[] vocabulary_skill = {"Vocab - 3 Letter", "Phonics - 1 Letter", "Vocab - 4 Letter", "Phonics - 2 Letters", "Vocab - >4 Letter", "Phonics - 3 Letters"};
    /**
     * headername holds the skill title over the grid; comingSoon is hidden for every handled
     * index.
     */
    TextView headername, comingSoon;
    /**
     * Loaded once in onCreate and reused for the header; each dialog method loads its own copy
     * from the same asset.
     */
    Typeface custom_font;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests full-screen mode before setContentView so the layout is created without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game_sub_category);
        // Assumes the theme supplies an action bar; if getSupportActionBar returned null, this
        // call would throw.
        getSupportActionBar().hide();

        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        headername = findViewById(R.id.testing);
        comingSoon = findViewById(R.id.comingSoon);
        LevelLockManager levelLockManager = new LevelLockManager(this);
        // Only the exact strings "off" and "on" change playback, and any other stored value leaves
        // the music as it is; the same check is repeated in onResume and onRestart.
        if (levelLockManager.getmusic().equals("off")) {
            new BackgroundMusicHelper(this).stopBackgroundMusic();
        } else if (levelLockManager.getmusic().equals("on")) {
            new BackgroundMusicHelper(this).startBackgroundMusic();
        }
        recyclerView = findViewById(R.id.recyclerView);

        // Two columns, so six tiles form a grid of three rows.
        recyclerLayoutManager = new GridLayoutManager(this, 2);

        //To get the data that sent from the previous activity or fragment.
        Bundle bundle = getIntent().getExtras();
        // Without extras initSubCategory never runs, and the grid has no layout manager, adapter
        // or click handling.
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "position" opens
            // the brain-skill list.
            posit = bundle.getInt("position");
            // Must run after recyclerView, headername, comingSoon and the layout manager are set,
            // because it dereferences all of them.
            initSubCategory();
        }
    }

    /**
     * Runs on every return to the foreground, including after onRestart, so the music preference
     * is re-read in case it was changed on another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LevelLockManager levelLockManager = new LevelLockManager(this);
        if (levelLockManager.getmusic().equals("off")) {
            new BackgroundMusicHelper(this).stopBackgroundMusic();
        } else if (levelLockManager.getmusic().equals("on")) {
            new BackgroundMusicHelper(this).startBackgroundMusic();
        }
    }

    /**
     * Builds the adapter and header for the current skill index, then wires the grid; for an index
     * outside 0 to 5 no case matches and the grid is given a null adapter.
     */
    private void initSubCategory() {
        switch (posit) {
            // Index 0 is the brain skill list, and it is the only one built with tile images as
            // well as labels.
            case 0:
                recyclerView.setVisibility(View.VISIBLE);
                headername.setVisibility(View.VISIBLE);
                comingSoon.setVisibility(View.GONE);
                recyclerViewAdapter = new RecyclerViewAdapter(this, brain_skill_sub_category_image, brain_skill_sub_category);
                // The first argument is the skill index plus one, for example 1 for brain and 6
                // for languages.
                firebase_Analytics(1, BrainSkills);
                if (headername != null) {
                    headername.setText("Brain Skills");
                    headername.setTypeface(custom_font);
                }
                break;
            // Index 1 shows reading skills, although reading comes before science in the order of
            // cases here.
            case 1:
                recyclerView.setVisibility(View.VISIBLE);
                headername.setVisibility(View.VISIBLE);
                comingSoon.setVisibility(View.GONE);
                firebase_Analytics(2, ReadingSkills);
                recyclerViewAdapter = new RecyclerViewAdapter(this, reading_skill);
                if (headername != null) {
                    headername.setText("Reading Skills");
                    headername.setTypeface(custom_font);
                }
                break;
            case 2:
                recyclerView.setVisibility(View.VISIBLE);
                headername.setVisibility(View.VISIBLE);
                comingSoon.setVisibility(View.GONE);
                recyclerViewAdapter = new RecyclerViewAdapter(this, science_skill);
                firebase_Analytics(3, ScienceSkills);
                if (headername != null) {
                    headername.setText("Science Skill");
                    headername.setTypeface(custom_font);
                }
                break;
            case 3:
                recyclerView.setVisibility(View.VISIBLE);
                headername.setVisibility(View.VISIBLE);
                comingSoon.setVisibility(View.GONE);
                recyclerViewAdapter = new RecyclerViewAdapter(this, maths_skill);
                firebase_Analytics(4, MathsSkills);
                if (headername != null) {
                    headername.setText("Maths Skill");
                    headername.setTypeface(custom_font);
                }
                break;
            case 4:
                recyclerView.setVisibility(View.VISIBLE);
                headername.setVisibility(View.VISIBLE);
                comingSoon.setVisibility(View.GONE);
                recyclerViewAdapter = new RecyclerViewAdapter(this, knowledge_skill);
                firebase_Analytics(5, KnowledgeSkills);
                if (headername != null) {
                    headername.setText("Knowledge Skill");
                    headername.setTypeface(custom_font);
                }
                break;
            case 5:
                recyclerView.setVisibility(View.VISIBLE);
                headername.setVisibility(View.VISIBLE);
                comingSoon.setVisibility(View.GONE);
                recyclerViewAdapter = new RecyclerViewAdapter(this, international_languages_skill);
                firebase_Analytics(6, InternationalLanguagesSkils);
                if (headername != null) {
                    headername.setText("International Languages Skills");
                    headername.setTypeface(custom_font);
                }
                break;
        }

        // These run after the switch and apply to every case.
        recyclerView.setLayoutManager(recyclerLayoutManager);
        recyclerView.setAdapter(recyclerViewAdapter);
        // The listener reads the field posit rather than a copied value, so taps are routed by the
        // skill index stored in onCreate.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.RecyclerTouchListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // Logs the current skill index at error level on every tap.
                Log.e("Posit", posit + "");
                // Brain skills: tiles 0 to 4 open the explanation dialog, and tile 5, Problem
                // Solving, skips the dialog and opens CommingSoonActivity, even though
                // showWhyToPlay has text for index 5.
                if (posit == 0) {
                    if (position != 5) {
                        showWhyToPlay(position);
                    } else {
                        startActivity(new Intent(GameSubCategory.this, CommingSoonActivity.class));
                    }
                } else if (posit == 1) {
                    // Reading skills map tile index to screen class; tile 5 still shows the
                    // reading dialog, but its OK button leads to CommingSoonActivity.
                    switch (position) {
                        case 0:
                            showHowToPlayReadingSkill(World_Phrases.class);
                            break;
                        case 1:
                            showHowToPlayReadingSkill(Paragraphs.class);
                            break;
                        case 2:
                            showHowToPlayReadingSkill(Sentences.class);
                            break;
                        case 3:
                            showHowToPlayReadingSkill(Short_Stories.class);
                            break;
                        case 4:
                            showHowToPlayReadingSkill(Few_Sentences.class);
                            break;
                        case 5:
                            showHowToPlayReadingSkill(CommingSoonActivity.class);
                            break;
                    }

                } else if (posit == 2) {
                    // Science and maths open GameLevel with no dialog; for example, tapping
                    // science tile 3 sends position 3 and category "scienceskill".
                    Intent intent = new Intent(GameSubCategory.this, GameLevel.class);
                    intent.putExtra("position", position);
                    intent.putExtra("category", "scienceskill");
                    startActivity(intent);
                    // Slides the new screen in from the right; onBackPressed uses the mirror
                    // animations when going back.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else if (posit == 3) {
                    Intent intent = new Intent(GameSubCategory.this, GameLevel.class);
                    intent.putExtra("position", position);
                    intent.putExtra("category", "mathsskill");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else if (posit == 4) {
                    // Knowledge and language tiles each open the flash-card dialog with their own
                    // activity class; for example, knowledge tile 1 leads to CountryFlags after
                    // OK.
                    switch (position) {
                        case 0:
                            showHowToPlayFlashCard(Wonderoftheworld.class);
                            break;
                        case 1:
                            showHowToPlayFlashCard(CountryFlags.class);
                            break;
                        case 2:
                            showHowToPlayFlashCard(Flowers.class);
                            break;
                        case 3:
                            showHowToPlayFlashCard(Sports.class);
                            break;
                        case 4:
                            showHowToPlayFlashCard(Gemstones.class);
                            break;
                        case 5:
                            showHowToPlayFlashCard(Landforms.class);
                            break;
                    }
                } else if (posit == 5) {
                    switch (position) {
                        case 0:
                            showHowToPlayFlashCard(NatureItalian.class);
                            break;
                        case 1:
                            showHowToPlayFlashCard(AnimalsGerman.class);
                            break;
                        case 2:
                            showHowToPlayFlashCard(FoodSpanish.class);
                            break;
                        case 3:
                            showHowToPlayFlashCard(CountingChinese.class);
                            break;
                        case 4:
                            showHowToPlayFlashCard(HomethingsFrench.class);
                            break;
                        case 5:
                            showHowToPlayFlashCard(ColorsJapanese.class);
                            break;
                    }
                }
            }

            // Long presses are accepted but do nothing.
            @Override
            public void onLongClickItem(View v, int position) {
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Finishes the screen and then plays the slide-out animation so the transition runs in the
        // opposite direction to the forward slide.
        finish();
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Shows the how-to and why-to dialog used before knowledge and language games. activityClass
     * is captured by the OK handler and started only after the dialog is dismissed.
     */
    private void showHowToPlayFlashCard(final Class activityClass) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Shares this layout with showHowToPlayReadingSkill; the two methods differ only in the
        // how-to string set at the content field.
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        // Each TextView is checked for null before use, so the dialog still builds if the layout
        // lacks any of these ids.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        if (how_to_play != null) {
            how_to_play.setText(getString(R.string.how_to_play));
            how_to_play.setTypeface(custom_font);
        }
        if (how_to_play_content != null) {
            // Flash-card games reuse the science-skill how-to text and the observation-memory
            // why-to text.
            how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
            how_to_play_content.setTypeface(custom_font);
        }
        if (why_to_play != null) {
            why_to_play.setText(getString(R.string.why_to_play));
            why_to_play.setTypeface(custom_font);
        }
        if (why_to_play_content != null) {
            why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
            why_to_play_content.setTypeface(custom_font);
        }
        // The view is set before create so the built dialog contains it.
        alertDialog.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        if (ok != null) {
            ok.setText("Ok");
            ok.setTypeface(custom_font);
        }
        // The dialog is created before the OK listener is attached, because the listener needs the
        // final alert reference to dismiss it.
        final AlertDialog alert = alertDialog.create();
        if (ok != null) {
            // Without an ok view there is no listener, and the dialog can only close through the
            // default cancel actions without launching anything.
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing before startActivity keeps the dialog from leaking a window once
                    // the new screen covers this one.
                    alert.dismiss();
                    startActivity(new Intent(GameSubCategory.this, activityClass));
                }
            });
        }
        alert.show();
    }

    /**
     * Reading-skill version of the same dialog; it is reached only from skill index 1, and its OK
     * button starts the given reading screen or CommingSoonActivity.
     */
    private void showHowToPlayReadingSkill(final Class activityClass) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        if (how_to_play != null) {
            how_to_play.setText(getString(R.string.how_to_play));
            how_to_play.setTypeface(custom_font);
        }
        if (how_to_play_content != null) {
            // Only this text differs from the flash-card dialog; the why-to text is also the
            // observation-memory string here.
            how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
            how_to_play_content.setTypeface(custom_font);
        }
        if (why_to_play != null) {
            why_to_play.setText(getString(R.string.why_to_play));
            why_to_play.setTypeface(custom_font);
        }
        if (why_to_play_content != null) {
            why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
            why_to_play_content.setTypeface(custom_font);
        }
        alertDialog.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        if (ok != null) {
            ok.setText("Ok");
            ok.setTypeface(custom_font);
        }
        final AlertDialog alert = alertDialog.create();
        if (ok != null) {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    startActivity(new Intent(GameSubCategory.this, activityClass));
                }
            });
        }
        alert.show();
    }

    //To show an alert message to play the selected game and it also shows the why to play the game..
    private void showWhyToPlay(final int position) {
        // Shows a brain-game dialog with a reason chosen by tile index; the OK button opens
        // GameLevel for that brain sub-topic.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Uses a lighter layout than the how-to dialogs, with only a why-to heading, its content
        // and an OK view.
        View view = LayoutInflater.from(this).inflate(R.layout.why_to_play, null);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView ok = view.findViewById(R.id.ok);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        if (why_to_play != null) {
            why_to_play.setText(getString(R.string.why_to_play));
            why_to_play.setTypeface(custom_font);
        }

        // Picks the why-to text by index, for example 1 gives why_to_play_logic; an index outside
        // 0 to 5 leaves the content as the layout defines it.
        switch (position) {
            case 0:
                if (why_to_play_content != null) {
                    why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
                }
                break;
            case 1:
                if (why_to_play_content != null) {
                    why_to_play_content.setText(getString(R.string.why_to_play_logic));
                }
                break;
            case 2:
                if (why_to_play_content != null) {
                    why_to_play_content.setText(getString(R.string.why_to_play_sequential));
                }
                break;
            case 3:
                if (why_to_play_content != null) {
                    why_to_play_content.setText(getString(R.string.why_to_play_numeric));
                }
                break;
            case 4:
                if (why_to_play_content != null) {
                    why_to_play_content.setText(getString(R.string.why_to_play_visualisation));
                }
                break;
            case 5:
                if (why_to_play_content != null) {
                    why_to_play_content.setText(getString(R.string.why_to_play_problem_solving));
                }
                break;
        }
        // The typeface is applied after the switch so it covers whichever text was set.
        if (ok != null) {
            ok.setTypeface(custom_font);
        }
        if (why_to_play_content != null) {
            why_to_play_content.setTypeface(custom_font);
        }
        alertDialog.setView(view);
        // Created before the listener so the OK handler can dismiss this instance.
        final AlertDialog alert = alertDialog.create();
        if (ok != null) {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // GameLevel receives the tapped index, category "brainskill" and the tile
                    // label; for example, tapping tile 2 sends position 2 and subcategory
                    // "Sequential Memory".
                    Intent intent = new Intent(GameSubCategory.this, GameLevel.class);
                    intent.putExtra("position", position);
                    intent.putExtra("category", "brainskill");
                    // Looks up the label by the same index, so position must stay within the six
                    // entries of brain_skill_sub_category.
                    intent.putExtra("subcategory", brain_skill_sub_category[position]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            });
        }
        alert.show();
    }

    /**
     * Called once per skill in initSubCategory with the skill index plus one and a skill field; it
     * builds an empty Bundle and sends nothing.
     */
    void firebase_Analytics(int position, String content) {
        Bundle params = new Bundle();
    }

    /**
     * onRestart runs before onStart and onResume when the user returns from another screen, so the
     * music setting is applied here and again in onResume.
     */
    @Override
    protected void onRestart() {
        LevelLockManager levelLockManager = new LevelLockManager(GameSubCategory.this);
        if (levelLockManager.getmusic().equals("off")) {
            new BackgroundMusicHelper(GameSubCategory.this).stopBackgroundMusic();
        } else if (levelLockManager.getmusic().equals("on")) {
            new BackgroundMusicHelper(GameSubCategory.this).startBackgroundMusic();
        }
        // The superclass call comes after the music check here, unlike the other lifecycle
        // overrides, which call super first.
        super.onRestart();
    }

    /**
     * Adds nothing beyond the superclass behaviour; music is not paused when the screen goes to
     * the background.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Adds nothing beyond the superclass; the music helpers created in the lifecycle methods are
     * not stopped here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
