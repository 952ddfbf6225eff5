/*
 * Shows a learner's score card: per-subject totals, rows of earned badges, and three panels that
 * the learner switches between. onCreate inflates the layout full screen and looks up every badge
 * view through initBadges. It applies a bundled Roboto font to the labels and starts or stops
 * background music according to a stored setting. It then reads six subject totals from
 * ScoreManager, the brain total being the sum of five sub-scores, writes each into its label, and
 * passes each to a show…Badges method that reveals one badge per full 50 points up to that
 * subject's cap. The Individual, Comparative and LeaderBoards labels act as tabs, and both OK
 * labels close the activity.
 */
package com.mimezo.learning.Activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Adapter.Scoreboard_adapter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.R;

import java.util.ArrayList;

/**
 * Every view is kept in a field rather than a local so that the click listeners and badge methods
 * wired up in onCreate can still reach the views after onCreate returns.
 */
public class ScoreCard extends AppCompatActivity {

    private static String Brain_URL = "http://scores.example/services/brainskill_comparison.php";
    private static String International_URL = "http://scores.example/services/international_skill_comparison.php";
    private static String Knowledge_URL = "http://scores.example/services/knowledge_skill_comparison.php";
    private static String Math_URL = "http://scores.example/services/math_skill_comparison.php";
    private static String Reading_URL = "http://scores.example/services/reading_skill_comparison.php";
    private static String Science_URL = "http://scores.example/services/science_skill_comparison.php";

    /**
     * Six percentage labels; onCreate only gives them the Roboto font and writes no text into
     * them.
     */
    TextView Percent1,Percent2,Percent3,Percent4,Percent5,Percent6;
    TextView text1,text2,text3,text4,text5,text6;
    TextView Text1,Text2,Text3,Text4,Text5,Text6;
    /**
     * txtpercent and txtavgscore receive the fixed column headings "Percentile" and "Avg Score" in
     * onCreate.
     */
    TextView txtpercent,txtavgscore,txtbrainskills;
    /**
     * The three switchable panels. After any tab tap, exactly one of them is VISIBLE and the other
     * two are GONE, because each tab listener sets all three.
     */
    LinearLayout individual,comparative,leardboard;
    /**
     * Label views styled with Roboto. Individual, Comparative and LeaderBoards also serve as the
     * tab buttons for the three panels.
     */
    TextView Performance,Individual,Comparative,LeaderBoards,Score,Badges,Brain,Science,Knowledge,Reading,Maths,Intl;
    /**
     * Ok and Ok1 both close the activity when tapped.
     */
    TextView txtpercentleardboard,txtavgscoreleardboard,txtavgnameleardboard,Ok,Ok1;
    AlphaAnimation inAnimation, outAnimation;
    View v;
    static RecyclerView.LayoutManager recyclerLayoutManager;
    TextView ComBrain,ComScience,ComKnowledge,ComReading,ComMaths,ComInt;
    FrameLayout progressBarHolder;
    /**
     * Used in onCreate to read the stored user id.
     */
    LevelLockManager sharedPreferencesManegar;
    String userid;
    String ScoreCard;
    String BrainSkill, BrainSkillAvg, BrainSkilltotal;
    String InternationalSkill, InternationalSkillAvg, InternationalSkilltotal;
    String KnowledgeSkill, KnowledgeSkillAvg, KnowledgeSkilltotal;
    String MathsSkill, MathsSkillAvg, MathsSkilltotal;
    String ReadingSkill, ReadingSkillAvg, ReadingSkilltotal;
    String ScienceSkill, ScienceSkillAvg, ScienceSkilltotal;
    NetworkInfo activeNetwork;
    ConnectivityManager cm;
    ArrayList<Object> ar;
    Scoreboard_adapter gridView_adapter;
    ImageView quiz_image;


    /**
     * Badge row containers, one per subject. A row is set INVISIBLE when its subject's score is
     * under 50, so it keeps its space in the layout but shows nothing.
     */
    LinearLayout brainskillBadgesParent, mathsskillBadgesParent, scienceskillBadgesParent, readingskillBadgesParent;
    LinearLayout knowledgeskillBadgesParent, internationalskillBadgesParent;
    /**
     * Badge images listed in award order: the Nth image of a subject is switched on once that
     * subject's score reaches N × 50. Brain, knowledge, international and reading have seven
     * images each; science and maths continue into twelve.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    ImageView mathsskillBadges1, mathsskillBadges2, mathsskillBadges3, mathsskillBadges4, mathsskillBadges5, mathsskillBadges6, mathsskillBadges7;
    ImageView scienceskillBadges1, scienceskillBadges2, scienceskillBadges3, scienceskillBadges4, scienceskillBadges5, scienceskillBadges6, scienceskillBadges7;
    ImageView scienceskillBadges8, scienceskillBadges9, scienceskillBadges10, scienceskillBadges11, scienceskillBadges12;
    ImageView knowledgeskillBadges1, knowledgeskillBadges2, knowledgeskillBadges3, knowledgeskillBadges4, knowledgeskillBadges5, knowledgeskillBadges6, knowledgeskillBadges7;
    ImageView internationalskillBadges1, internationalskillBadges2, internationalskillBadges3, internationalskillBadges4, internationalskillBadges5, internationalskillBadges6, internationalskillBadges7;
    ImageView readingskillBadges1, readingskillBadges2, readingskillBadges3, readingskillBadges4, readingskillBadges5, readingskillBadges6, readingskillBadges7;
    ImageView mathsskillBadges8,mathsskillBadges9,mathsskillBadges10,mathsskillBadges11,mathsskillBadges12;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the window to hide the status bar; the flag is set before the layout is inflated on
        // the next line.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.scorecard);

        // Must come after setContentView, because findViewById only finds views in the inflated
        // layout. The show…Badges calls at the end of onCreate dereference the fields filled here,
        // so this call must also stay ahead of them.
        initBadges();

        // getSupportActionBar() returns null when the activity's theme has no action bar. The
        // catch then logs the resulting exception instead of letting onCreate fail.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loaded once from the app's assets and reused for every label below. If the font file is
        // missing, createFromAsset throws and onCreate stops at this point.
        Typeface roboto = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        sharedPreferencesManegar = new LevelLockManager(this);
        userid = sharedPreferencesManegar.getuserid();
        progressBarHolder = findViewById(R.id.progressBarHolder);

        LevelLockManager sharedPreferencesManegar = new LevelLockManager(this);
        // The setting is compared as exact strings: "off" stops the background music and "on"
        // starts it. Any other value, including a different case such as "On", leaves playback as
        // it is.
        if(sharedPreferencesManegar.getmusic().equals("off")) {
            BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
            backgroundMusicHelper.stopBackgroundMusic();
        }
        else
        if (sharedPreferencesManegar.getmusic().equals("on"))
        {
            BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
            backgroundMusicHelper.startBackgroundMusic();
        }

        int firebaseId = 1;
        firebase_Analytics(firebaseId, ScoreCard);

        // Looks up the percentage, comparison and heading views. Each id must exist in
        // R.layout.scorecard; otherwise findViewById returns null and the setTypeface calls below
        // throw.
        Percent1 = findViewById(R.id.percent1);
        Percent2 = findViewById(R.id.percent2);
        Percent3 = findViewById(R.id.percent3);
        Percent4 = findViewById(R.id.percent4);
        Percent5 = findViewById(R.id.percent5);
        Percent6 = findViewById(R.id.percent6);
        text1 = findViewById(R.id.txtt1);
        text2 = findViewById(R.id.txtt2);
        text3 = findViewById(R.id.txtt3);
        text4 = findViewById(R.id.txtt4);
        text5 = findViewById(R.id.txtt5);
        text6 = findViewById(R.id.txtt6);
        ComBrain = findViewById(R.id.txtbrainskills1);
        ComScience = findViewById(R.id.txtscienceskills1);
        ComKnowledge = findViewById(R.id.txtknowledge1);
        ComReading = findViewById(R.id.txtreadingskills1);
        ComMaths = findViewById(R.id.txtmathskills1);
        ComInt = findViewById(R.id.txtintilangskills1);
        txtpercent = findViewById(R.id.txtpercent);
        txtavgscore = findViewById(R.id.txtavgscore);
        individual = (LinearLayout) findViewById(R.id.indviduallayout);
        comparative = (LinearLayout) findViewById(R.id.comparativelayout);
        leardboard = (LinearLayout) findViewById(R.id.layoutleardboard);
        Percent1.setTypeface(roboto);
        Percent2.setTypeface(roboto);
        Percent3.setTypeface(roboto);
        Percent4.setTypeface(roboto);
        Percent5.setTypeface(roboto);
        Percent6.setTypeface(roboto);
        text1.setTypeface(roboto);
        text2.setTypeface(roboto);
        text3.setTypeface(roboto);
        text4.setTypeface(roboto);
        text5.setTypeface(roboto);
        text6.setTypeface(roboto);
        txtavgscore.setTypeface(roboto);
        txtpercent.setTypeface(roboto);
        ComBrain.setTypeface(roboto);
        ComScience.setTypeface(roboto);
        ComKnowledge.setTypeface(roboto);
        ComReading.setTypeface(roboto);
        ComMaths.setTypeface(roboto);
        ComInt.setTypeface(roboto);

        // Fixed headings for the comparison columns; they are plain literals rather than string
        // resources.
        txtavgscore.setText("Avg Score");
        txtpercent.setText("Percentile");


        // Header, tab and subject labels. Text1 to Text6 later receive the six subject scores in
        // the order brain, science, knowledge, reading, maths, international, each placed beside
        // its subject label.
        Performance = findViewById(R.id.txtperformance);
        Individual = findViewById(R.id.txtindividual);
        Comparative = findViewById(R.id.txtcomparative);
        LeaderBoards = findViewById(R.id.txtLeaderBoard);
        Score = findViewById(R.id.txtscore);
        txtpercentleardboard = findViewById(R.id.txtpercentleardboard);
        txtavgscoreleardboard = findViewById(R.id.txtavgscoreleardboard);
        txtavgnameleardboard = findViewById(R.id.txtavgnameleardboard);
        Score = findViewById(R.id.txtscore);
        Score = findViewById(R.id.txtscore);
        Badges = findViewById(R.id.txtbadges);
        Brain = findViewById(R.id.txtbrainskills);
        Text1 = findViewById(R.id.txt1);
        Science = findViewById(R.id.txtscienceskills);
        Text2 = findViewById(R.id.txt2);
        Knowledge = findViewById(R.id.txtknowledge);
        Text3 = findViewById(R.id.txt3);
        Reading = findViewById(R.id.txtreadingskills);
        Text4 = findViewById(R.id.txt4);
        Maths = findViewById(R.id.txtmathskills);
        Text5 = findViewById(R.id.txt5);
        Intl = findViewById(R.id.txtintilangskills);
        Text6 = findViewById(R.id.txt6);

        // The two close buttons; both get the same finish behaviour below.
        Ok = findViewById(R.id.txtok);
        Ok1 = findViewById(R.id.txtok1);


        Performance.setTypeface(roboto);
        Individual.setTypeface(roboto);
        Comparative.setTypeface(roboto);
        LeaderBoards.setTypeface(roboto);
        txtavgnameleardboard.setTypeface(roboto);
        txtavgscoreleardboard.setTypeface(roboto);
        txtpercentleardboard.setTypeface(roboto);
        Score.setTypeface(roboto);
        Badges.setTypeface(roboto);
        Brain.setTypeface(roboto);
        Text1.setTypeface(roboto);
        Science.setTypeface(roboto);
        Text2.setTypeface(roboto);
        Knowledge.setTypeface(roboto);
        Text3.setTypeface(roboto);
        Reading.setTypeface(roboto);
        Text4.setTypeface(roboto);
        Maths.setTypeface(roboto);
        Text5.setTypeface(roboto);
        Intl.setTypeface(roboto);
        Text6.setTypeface(roboto);
        Ok.setTypeface(roboto);
        Ok1.setTypeface(roboto);


        // Tab handler for the individual panel. Like the other two handlers, it shows its own
        // panel and sets the other two to GONE so they take no space. A new panel would have to be
        // hidden in all three handlers as well.
        Individual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                individual.setVisibility(View.VISIBLE);
                comparative.setVisibility(View.GONE);
                leardboard.setVisibility(View.GONE);
            }
        });


        // Comparative tab: only the comparison panel remains visible.
        Comparative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                individual.setVisibility(View.GONE);
                leardboard.setVisibility(View.GONE);
                comparative.setVisibility(View.VISIBLE);


            }
        });

        // Leaderboard tab: only the leaderboard panel remains visible.
        LeaderBoards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leardboard.setVisibility(View.VISIBLE);
                individual.setVisibility(View.GONE);
                comparative.setVisibility(View.GONE);
            }
        });

        // Closes the screen directly; nothing is stored or sent before finishing.
        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //brainskill
        int brainSkillScore = 0;
        // Each sub-score is read through a new ScoreManager built on this activity. The five
        // values are only summed here and are never shown separately.
        int brainskillOvservationScore = new ScoreManager(this).getdatabrainskillOvservation();
        int brainskillSequentialScore = new ScoreManager(this).getdatabrainskillSequential();
        int brainskillVisualisationScore = new ScoreManager(this).getdatabrainskillVisualisation();
        int brainskillLogicScore = new ScoreManager(this).getdatabrainskillLogic();
        int brainskillNumericScore = new ScoreManager(this).getdatabrainskillNumeric();
        // The brain total is built in two additions. For example, sub-scores 40, 30 and 20 give 90
        // on this line; adding 10 and 5 on the next line gives 105, which lands in the 100–149
        // branch and shows two brain badges.
        brainSkillScore = brainskillOvservationScore + brainskillSequentialScore + brainskillVisualisationScore;
        brainSkillScore = brainSkillScore + brainskillLogicScore + brainskillNumericScore;
        // Badges are decided from the same total that is displayed, so the number shown and the
        // badge count always agree for each subject.
        showBrainSkillBadges(brainSkillScore);
        // Concatenating with a string turns the int into decimal text. Passing the bare int to
        // setText would select the overload that treats it as a string resource id.
        Text1.setText("" + brainSkillScore);
        Text1.setTypeface(roboto);

        // Science uses the twelve-badge scale. For example, 430 fails every upper bound below 450
        // until the 400–449 branch and shows badges 1 to 8.
        int scienceSkillScore = new ScoreManager(this).getScienceSkillScore();
        showScienceSkillBadges(scienceSkillScore);
        Text2.setText("" + scienceSkillScore);
        Text2.setTypeface(roboto);

        // Knowledge uses the seven-badge scale. For example, 260 falls in the 250–299 branch and
        // shows five badges.
        int knowledgeSkillScore = new ScoreManager(this).getKnowledgeSkillScore();
        showKnowledgeScienceSkillBadges(knowledgeSkillScore);
        Text3.setText("" + knowledgeSkillScore);
        Text3.setTypeface(roboto);

        // Reading uses the seven-badge scale; every score from 350 upward shows the same seven
        // badges.
        int readingSkillsScore = new ScoreManager(this).getReadingSkillsScore();
        showReadingSkillBadges(readingSkillsScore);
        Text4.setText("" + readingSkillsScore);
        Text4.setTypeface(roboto);

        // Maths uses the twelve-badge scale like science. For example, 512 falls in the 500–549
        // branch and shows ten badges.
        int mathSkillsScore = new ScoreManager(this).getMathSkillsScore();
        showMathsSkillBadges(mathSkillsScore);
        Text5.setText("" + mathSkillsScore);
        Text5.setTypeface(roboto);

        // International languages use the seven-badge scale. A score of exactly 50 already earns
        // the first badge, because each lower bound is inclusive.
        int internationalLanguagesSkillsScore = new ScoreManager(this).getInternationalLanguagesSkillsScore();
        showInternationalLanguagesSkillBadges(internationalLanguagesSkillsScore);
        Text6.setText("" + internationalLanguagesSkillsScore);
        Text6.setTypeface(roboto);
    }

    /**
     * Fills every badge container and image field from the inflated layout; it must run after
     * setContentView. The reading and maths containers use differently patterned ids
     * (parentreadingskill, mathskill_parent), and the international images are looked up under
     * languageSkillBadges ids rather than a name matching the field.
     */
    private void initBadges() {
        // Badges parent layouts
        brainskillBadgesParent = (LinearLayout) findViewById(R.id.brainSkillBadgesParent);
        scienceskillBadgesParent = (LinearLayout) findViewById(R.id.scienceSkillBadgesParent);
        knowledgeskillBadgesParent = (LinearLayout) findViewById(R.id.knowledgeSkillBadgesParent);
        internationalskillBadgesParent = (LinearLayout) findViewById(R.id.internationalSkillBadgesParent);
        readingskillBadgesParent = (LinearLayout) findViewById(R.id.parentreadingskill);
        mathsskillBadgesParent = (LinearLayout) findViewById(R.id.mathskill_parent);
        // brain skill badges
        brainskillBadges1 = (ImageView) findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) findViewById(R.id.brainSkillBadges_7);
        // science skill badges
        scienceskillBadges1 = (ImageView) findViewById(R.id.scienceSkillBadges_1);
        scienceskillBadges2 = (ImageView) findViewById(R.id.scienceSkillBadges_2);
        scienceskillBadges3 = (ImageView) findViewById(R.id.scienceSkillBadges_3);
        scienceskillBadges4 = (ImageView) findViewById(R.id.scienceSkillBadges_4);
        scienceskillBadges5 = (ImageView) findViewById(R.id.scienceSkillBadges_5);
        scienceskillBadges6 = (ImageView) findViewById(R.id.scienceSkillBadges_6);
        scienceskillBadges7 = (ImageView) findViewById(R.id.scienceSkillBadges_7);
        scienceskillBadges8 = (ImageView) findViewById(R.id.scienceSkillBadges_8);
        scienceskillBadges9 = (ImageView) findViewById(R.id.scienceSkillBadges_9);
        scienceskillBadges10 = (ImageView) findViewById(R.id.scienceSkillBadges_10);
        scienceskillBadges11 = (ImageView) findViewById(R.id.scienceSkillBadges_11);
        scienceskillBadges12 = (ImageView) findViewById(R.id.scienceSkillBadges_12);
        // knowledge Skill badges
        knowledgeskillBadges1 = (ImageView) findViewById(R.id.knowledgeSkillBadges_1);
        knowledgeskillBadges2 = (ImageView) findViewById(R.id.knowledgeSkillBadges_2);
        knowledgeskillBadges3 = (ImageView) findViewById(R.id.knowledgeSkillBadges_3);
        knowledgeskillBadges4 = (ImageView) findViewById(R.id.knowledgeSkillBadges_4);
        knowledgeskillBadges5 = (ImageView) findViewById(R.id.knowledgeSkillBadges_5);
        knowledgeskillBadges6 = (ImageView) findViewById(R.id.knowledgeSkillBadges_6);
        knowledgeskillBadges7 = (ImageView) findViewById(R.id.knowledgeSkillBadges_7);
        // international Skill badges
        internationalskillBadges1 = (ImageView) findViewById(R.id.languageSkillBadges_1);
        internationalskillBadges2 = (ImageView) findViewById(R.id.languageSkillBadges_2);
        internationalskillBadges3 = (ImageView) findViewById(R.id.languageSkillBadges_3);
        internationalskillBadges4 = (ImageView) findViewById(R.id.languageSkillBadges_4);
        internationalskillBadges5 = (ImageView) findViewById(R.id.languageSkillBadges_5);
        internationalskillBadges6 = (ImageView) findViewById(R.id.languageSkillBadges_6);
        internationalskillBadges7 = (ImageView) findViewById(R.id.languageSkillBadges_7);
        // reading Skill badges
        readingskillBadges1 = (ImageView) findViewById(R.id.readingSkillBadges_1);
        readingskillBadges2 = (ImageView) findViewById(R.id.readingSkillBadges_2);
        readingskillBadges3 = (ImageView) findViewById(R.id.readingSkillBadges_3);
        readingskillBadges4 = (ImageView) findViewById(R.id.readingSkillBadges_4);
        readingskillBadges5 = (ImageView) findViewById(R.id.readingSkillBadges_5);
        readingskillBadges6 = (ImageView) findViewById(R.id.readingSkillBadges_6);
        readingskillBadges7 = (ImageView) findViewById(R.id.readingSkillBadges_7);
        // maths Skill badges
        mathsskillBadges1 = (ImageView) findViewById(R.id.mathSkillBadges_1);
        mathsskillBadges2 = (ImageView) findViewById(R.id.mathSkillBadges_2);
        mathsskillBadges3 = (ImageView) findViewById(R.id.mathSkillBadges_3);
        mathsskillBadges4 = (ImageView) findViewById(R.id.mathSkillBadges_4);
        mathsskillBadges5 = (ImageView) findViewById(R.id.mathSkillBadges_5);
        mathsskillBadges6 = (ImageView) findViewById(R.id.mathSkillBadges_6);
        mathsskillBadges7 = (ImageView) findViewById(R.id.mathSkillBadges_7);
        mathsskillBadges8 = (ImageView) findViewById(R.id.mathSkillBadges_8);
        mathsskillBadges9 = (ImageView) findViewById(R.id.mathSkillBadges_9);
        mathsskillBadges10 = (ImageView) findViewById(R.id.mathSkillBadges_10);
        mathsskillBadges11 = (ImageView) findViewById(R.id.mathSkillBadges_11);
        mathsskillBadges12 = (ImageView) findViewById(R.id.mathSkillBadges_12);

    }

    // One badge per 50 points; below 50 the whole badge row is hidden.
    private void showBrainSkillBadges(int score) {
        // The branches only ever switch views on; no individual badge is set back to hidden.
        // Images beyond the count reached therefore keep whatever visibility the layout gives
        // them, and nothing here sets the row back to VISIBLE once it has been hidden. Negative
        // scores also land in this first branch.
        if (score < 50) {
            // INVISIBLE rather than GONE keeps the row's space, so the views below it do not move
            // up for a low score.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            // Each score >= check repeats a bound that the previous branch already excluded, so in
            // effect the upper bounds alone pick the branch: 50–99 gives one badge, 100–149 two,
            // and so on.
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (score >= 350) {
            // This open-ended last branch caps brain at seven badges, so a total of 1000 shows the
            // same seven images as 350.
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }
    }

    private void showScienceSkillBadges(int score) {
        // Same 50-point steps as brain but over twelve images. A score of 599 shows eleven badges
        // and anything from 600 upward shows all twelve. Under 50, the science row is made
        // invisible.
        if (score < 50) {
            // Hides the whole science row, keeping its space, when not even the first badge is
            // earned.
            scienceskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            scienceskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= 200 && score < 250) {
            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);
            scienceskillBadges4.setVisibility(View.VISIBLE);

        } else if (score >= 250 && score < 300) {

            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);
            scienceskillBadges4.setVisibility(View.VISIBLE);
            scienceskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= 300 && score < 350) {

            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);
            scienceskillBadges4.setVisibility(View.VISIBLE);
            scienceskillBadges5.setVisibility(View.VISIBLE);
            scienceskillBadges6.setVisibility(View.VISIBLE);

        } else if (score >= 350 && score < 400) {
            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);
            scienceskillBadges4.setVisibility(View.VISIBLE);
            scienceskillBadges5.setVisibility(View.VISIBLE);
            scienceskillBadges6.setVisibility(View.VISIBLE);
            scienceskillBadges7.setVisibility(View.VISIBLE);

        } else if (score >= 400 && score < 450) {
            // Eight-badge case for 400–449. The branches from here to the cap each add exactly one
            // image to the set shown by the branch before.
            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);
            scienceskillBadges4.setVisibility(View.VISIBLE);
            scienceskillBadges5.setVisibility(View.VISIBLE);
            scienceskillBadges6.setVisibility(View.VISIBLE);
            scienceskillBadges7.setVisibility(View.VISIBLE);
            scienceskillBadges8.setVisibility(View.VISIBLE);

        }

        else if (score >= 450 && score < 500) {
            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);
            scienceskillBadges4.setVisibility(View.VISIBLE);
            scienceskillBadges5.setVisibility(View.VISIBLE);
            scienceskillBadges6.setVisibility(View.VISIBLE);
            scienceskillBadges7.setVisibility(View.VISIBLE);
            scienceskillBadges8.setVisibility(View.VISIBLE);
            scienceskillBadges9.setVisibility(View.VISIBLE);
        }
        else if (score >= 500 && score < 550) {
            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);
            scienceskillBadges4.setVisibility(View.VISIBLE);
            scienceskillBadges5.setVisibility(View.VISIBLE);
            scienceskillBadges6.setVisibility(View.VISIBLE);
            scienceskillBadges7.setVisibility(View.VISIBLE);
            scienceskillBadges8.setVisibility(View.VISIBLE);
            scienceskillBadges9.setVisibility(View.VISIBLE);
            scienceskillBadges10.setVisibility(View.VISIBLE);

        }
        else if (score >= 550 && score < 600) {
            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);
            scienceskillBadges4.setVisibility(View.VISIBLE);
            scienceskillBadges5.setVisibility(View.VISIBLE);
            scienceskillBadges6.setVisibility(View.VISIBLE);
            scienceskillBadges7.setVisibility(View.VISIBLE);
            scienceskillBadges8.setVisibility(View.VISIBLE);
            scienceskillBadges9.setVisibility(View.VISIBLE);
            scienceskillBadges10.setVisibility(View.VISIBLE);
            scienceskillBadges11.setVisibility(View.VISIBLE);
        }
        else if (score >= 600) {
            // Top of the science scale: every one of the twelve images is switched on for any
            // score of 600 or more.
            scienceskillBadges1.setVisibility(View.VISIBLE);
            scienceskillBadges2.setVisibility(View.VISIBLE);
            scienceskillBadges3.setVisibility(View.VISIBLE);
            scienceskillBadges4.setVisibility(View.VISIBLE);
            scienceskillBadges5.setVisibility(View.VISIBLE);
            scienceskillBadges6.setVisibility(View.VISIBLE);
            scienceskillBadges7.setVisibility(View.VISIBLE);
            scienceskillBadges8.setVisibility(View.VISIBLE);
            scienceskillBadges9.setVisibility(View.VISIBLE);
            scienceskillBadges10.setVisibility(View.VISIBLE);
            scienceskillBadges11.setVisibility(View.VISIBLE);
            scienceskillBadges12.setVisibility(View.VISIBLE);
        }

    }

    private void showKnowledgeScienceSkillBadges(int score) {

        // Knowledge badges follow the seven-badge pattern used by brain, reading and
        // international. For example, 349 shows six badges and 350 shows all seven.
        if (score < 50) {
            // Hides the knowledge row when the score is under 50; its space in the layout remains.
            knowledgeskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            knowledgeskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            knowledgeskillBadges1.setVisibility(View.VISIBLE);
            knowledgeskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            knowledgeskillBadges1.setVisibility(View.VISIBLE);
            knowledgeskillBadges2.setVisibility(View.VISIBLE);
            knowledgeskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= 200 && score < 250) {
            knowledgeskillBadges1.setVisibility(View.VISIBLE);
            knowledgeskillBadges2.setVisibility(View.VISIBLE);
            knowledgeskillBadges3.setVisibility(View.VISIBLE);
            knowledgeskillBadges4.setVisibility(View.VISIBLE);

        } else if (score >= 250 && score < 300) {
            knowledgeskillBadges1.setVisibility(View.VISIBLE);
            knowledgeskillBadges2.setVisibility(View.VISIBLE);
            knowledgeskillBadges3.setVisibility(View.VISIBLE);
            knowledgeskillBadges4.setVisibility(View.VISIBLE);
            knowledgeskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= 300 && score < 350) {
            knowledgeskillBadges1.setVisibility(View.VISIBLE);
            knowledgeskillBadges2.setVisibility(View.VISIBLE);
            knowledgeskillBadges3.setVisibility(View.VISIBLE);
            knowledgeskillBadges4.setVisibility(View.VISIBLE);
            knowledgeskillBadges5.setVisibility(View.VISIBLE);
            knowledgeskillBadges6.setVisibility(View.VISIBLE);

        } else if (score >= 350) {
            // Knowledge cap: every score from 350 upward shows all seven images.
            knowledgeskillBadges1.setVisibility(View.VISIBLE);
            knowledgeskillBadges2.setVisibility(View.VISIBLE);
            knowledgeskillBadges3.setVisibility(View.VISIBLE);
            knowledgeskillBadges4.setVisibility(View.VISIBLE);
            knowledgeskillBadges5.setVisibility(View.VISIBLE);
            knowledgeskillBadges6.setVisibility(View.VISIBLE);
            knowledgeskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    private void showMathsSkillBadges(int score) {
        // Maths mirrors the science scale with twelve images. For example, 512 fails each upper
        // bound up to 500 and matches the 500–549 branch, showing badges 1 to 10.
        if (score < 50) {
            // Hides the maths row under 50 points. This is its mathskill_parent container, looked
            // up in initBadges.
            mathsskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            mathsskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= 200 && score < 250) {
            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);
            mathsskillBadges4.setVisibility(View.VISIBLE);

        } else if (score >= 250 && score < 300) {
            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);
            mathsskillBadges4.setVisibility(View.VISIBLE);
            mathsskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= 300 && score < 350) {

            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);
            mathsskillBadges4.setVisibility(View.VISIBLE);
            mathsskillBadges5.setVisibility(View.VISIBLE);
            mathsskillBadges6.setVisibility(View.VISIBLE);

        } else if (score >= 350 && score < 400) {
            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);
            mathsskillBadges4.setVisibility(View.VISIBLE);
            mathsskillBadges5.setVisibility(View.VISIBLE);
            mathsskillBadges6.setVisibility(View.VISIBLE);
            mathsskillBadges7.setVisibility(View.VISIBLE);

        }
        else if (score >= 400 && score < 450) {
            // Eight-badge case for maths (400–449). The later branches add the ninth to twelfth
            // images in 50-point steps.
            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);
            mathsskillBadges4.setVisibility(View.VISIBLE);
            mathsskillBadges5.setVisibility(View.VISIBLE);
            mathsskillBadges6.setVisibility(View.VISIBLE);
            mathsskillBadges7.setVisibility(View.VISIBLE);
            mathsskillBadges8.setVisibility(View.VISIBLE);

        } else if (score >= 450 && score < 500) {
            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);
            mathsskillBadges4.setVisibility(View.VISIBLE);
            mathsskillBadges5.setVisibility(View.VISIBLE);
            mathsskillBadges6.setVisibility(View.VISIBLE);
            mathsskillBadges7.setVisibility(View.VISIBLE);
            mathsskillBadges8.setVisibility(View.VISIBLE);
            mathsskillBadges9.setVisibility(View.VISIBLE);

        } else if (score >= 500 && score < 550) {

            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);
            mathsskillBadges4.setVisibility(View.VISIBLE);
            mathsskillBadges5.setVisibility(View.VISIBLE);
            mathsskillBadges6.setVisibility(View.VISIBLE);
            mathsskillBadges7.setVisibility(View.VISIBLE);
            mathsskillBadges8.setVisibility(View.VISIBLE);
            mathsskillBadges9.setVisibility(View.VISIBLE);
            mathsskillBadges10.setVisibility(View.VISIBLE);

        }
        else if (score >= 550 && score < 600) {

            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);
            mathsskillBadges4.setVisibility(View.VISIBLE);
            mathsskillBadges5.setVisibility(View.VISIBLE);
            mathsskillBadges6.setVisibility(View.VISIBLE);
            mathsskillBadges7.setVisibility(View.VISIBLE);
            mathsskillBadges8.setVisibility(View.VISIBLE);
            mathsskillBadges9.setVisibility(View.VISIBLE);
            mathsskillBadges10.setVisibility(View.VISIBLE);
            mathsskillBadges11.setVisibility(View.VISIBLE);

        }
        else if (score >= 600) {
            // Top of the maths scale: 600 or more shows all twelve badges.
            mathsskillBadges1.setVisibility(View.VISIBLE);
            mathsskillBadges2.setVisibility(View.VISIBLE);
            mathsskillBadges3.setVisibility(View.VISIBLE);
            mathsskillBadges4.setVisibility(View.VISIBLE);
            mathsskillBadges5.setVisibility(View.VISIBLE);
            mathsskillBadges6.setVisibility(View.VISIBLE);
            mathsskillBadges7.setVisibility(View.VISIBLE);
            mathsskillBadges8.setVisibility(View.VISIBLE);
            mathsskillBadges9.setVisibility(View.VISIBLE);
            mathsskillBadges10.setVisibility(View.VISIBLE);
            mathsskillBadges11.setVisibility(View.VISIBLE);
            mathsskillBadges12.setVisibility(View.VISIBLE);

        }

    }

    private void showInternationalLanguagesSkillBadges(int score) {
        // International-language badges use seven images. For example, 200 exactly matches the
        // 200–249 branch and shows four badges, because each lower bound is inclusive.
        if (score < 50) {
            // Hides the international row when under 50; INVISIBLE keeps the row's space.
            internationalskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            internationalskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            internationalskillBadges1.setVisibility(View.VISIBLE);
            internationalskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            internationalskillBadges1.setVisibility(View.VISIBLE);
            internationalskillBadges2.setVisibility(View.VISIBLE);
            internationalskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= 200 && score < 250) {

            internationalskillBadges1.setVisibility(View.VISIBLE);
            internationalskillBadges2.setVisibility(View.VISIBLE);
            internationalskillBadges3.setVisibility(View.VISIBLE);
            internationalskillBadges4.setVisibility(View.VISIBLE);

        } else if (score >= 250 && score < 300) {

            internationalskillBadges1.setVisibility(View.VISIBLE);
            internationalskillBadges2.setVisibility(View.VISIBLE);
            internationalskillBadges3.setVisibility(View.VISIBLE);
            internationalskillBadges4.setVisibility(View.VISIBLE);
            internationalskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= 300 && score < 350) {

            internationalskillBadges1.setVisibility(View.VISIBLE);
            internationalskillBadges2.setVisibility(View.VISIBLE);
            internationalskillBadges3.setVisibility(View.VISIBLE);
            internationalskillBadges4.setVisibility(View.VISIBLE);
            internationalskillBadges5.setVisibility(View.VISIBLE);
            internationalskillBadges6.setVisibility(View.VISIBLE);

        } else if (score >= 350) {

            // International cap: any score of 350 or more shows all seven images.
            internationalskillBadges1.setVisibility(View.VISIBLE);
            internationalskillBadges2.setVisibility(View.VISIBLE);
            internationalskillBadges3.setVisibility(View.VISIBLE);
            internationalskillBadges4.setVisibility(View.VISIBLE);
            internationalskillBadges5.setVisibility(View.VISIBLE);
            internationalskillBadges6.setVisibility(View.VISIBLE);
            internationalskillBadges7.setVisibility(View.VISIBLE);

        }
    }

    private void showReadingSkillBadges(int score) {
        // Reading badges use the seven-image scale. For example, 175 fails the 100 and 150 upper
        // bounds, matches 150–199 and shows three badges.
        if (score < 50) {
            // Hides the reading row, looked up through the parentreadingskill id, when the score
            // is under 50.
            readingskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            readingskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            readingskillBadges1.setVisibility(View.VISIBLE);
            readingskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            readingskillBadges1.setVisibility(View.VISIBLE);
            readingskillBadges2.setVisibility(View.VISIBLE);
            readingskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= 200 && score < 250) {
            readingskillBadges1.setVisibility(View.VISIBLE);
            readingskillBadges2.setVisibility(View.VISIBLE);
            readingskillBadges3.setVisibility(View.VISIBLE);
            readingskillBadges4.setVisibility(View.VISIBLE);

        } else if (score >= 250 && score < 300) {

            readingskillBadges1.setVisibility(View.VISIBLE);
            readingskillBadges2.setVisibility(View.VISIBLE);
            readingskillBadges3.setVisibility(View.VISIBLE);
            readingskillBadges4.setVisibility(View.VISIBLE);
            readingskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= 300 && score < 350) {
            readingskillBadges1.setVisibility(View.VISIBLE);
            readingskillBadges2.setVisibility(View.VISIBLE);
            readingskillBadges3.setVisibility(View.VISIBLE);
            readingskillBadges4.setVisibility(View.VISIBLE);
            readingskillBadges5.setVisibility(View.VISIBLE);
            readingskillBadges6.setVisibility(View.VISIBLE);

        } else if (score >= 350) {
            // Reading cap: seven badges for every score of 350 or more.
            readingskillBadges1.setVisibility(View.VISIBLE);
            readingskillBadges2.setVisibility(View.VISIBLE);
            readingskillBadges3.setVisibility(View.VISIBLE);
            readingskillBadges4.setVisibility(View.VISIBLE);
            readingskillBadges5.setVisibility(View.VISIBLE);
            readingskillBadges6.setVisibility(View.VISIBLE);
            readingskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    void firebase_Analytics(int ID_Firebase, String Tittle) {
        Bundle bundle = new Bundle();
    }


    /**
     * Back closes the screen, as the OK buttons do.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Builds a modal dialog with a fixed connection message. Because setCancelable(false) is set,
     * the back key and taps outside the dialog do not close it; only its ok button dismisses it.
     */
    private void showErrorDialog() {

        final Dialog dialog = new Dialog(this);
        // requestWindowFeature must be called before setContentView on the dialog; calling it
        // after content is added makes the platform throw.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internet_check_dialog);
        dialog.setCancelable(false);

        // The button and message view are looked up on the dialog, not the activity, because they
        // belong to the dialog's own layout.
        Button ok = (Button) dialog.findViewById(R.id.ok);
        String text = "Please Check Your Internet Connection";
        TextView txt = (TextView) dialog.findViewById(R.id.error_msg);
        txt.setText(text);

        // The listener captures the final dialog reference, so tapping ok dismisses this same
        // dialog instance.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    void checkInternetConnection() {


    }
}
