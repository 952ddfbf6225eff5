/*
 * Menu screen that reads a category key and position from the launching Intent, fills a two-column
 * grid with six sub-topic labels for that category, and turns a tap on a grid cell into a started
 * Activity. For the knowledge and international-language categories it never shows the grid: it
 * finishes itself and starts the chosen topic at once. For brain skills, taps pass through
 * LevelLockManager checks that unlock a difficulty only after the easier ones are cleared. On
 * opening, it can also show a last-level-played card with the stored score and badges. Most other
 * taps first show a how-to-play dialog whose OK button starts the target Activity, and the stored
 * music preference is re-applied in onCreate, onRestart and onResume.
 */
package com.mimezo.learning.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Adapter.RecyclerViewAdapter;
import com.mimezo.learning.Addition.Addition1;
import com.mimezo.learning.Addition.Addition2;
import com.mimezo.learning.Addition.Addition3;
import com.mimezo.learning.Addition.Addition4;
import com.mimezo.learning.Addition.Addition5;
import com.mimezo.learning.Addition.Addition6;
import com.mimezo.learning.Amphibians.AmphibiansActivity;
import com.mimezo.learning.Animals_German.AnimalsGerman;
import com.mimezo.learning.Birds.BirdsActivity;
import com.mimezo.learning.Colors_Japanese.ColorsJapanese;
import com.mimezo.learning.Constellations.Constellations;
import com.mimezo.learning.Counting1to100.Counting11to20;
import com.mimezo.learning.Counting1to100.Counting1to10;
import com.mimezo.learning.Counting1to100.Counting21to30;
import com.mimezo.learning.Counting1to100.Counting31to40;
import com.mimezo.learning.Counting1to100.Counting41to50;
import com.mimezo.learning.Counting1to100.Counting51to60;
import com.mimezo.learning.CountryFlags.CountryFlags;
import com.mimezo.learning.Directions.Directions;
import com.mimezo.learning.Division.Division2;
import com.mimezo.learning.Division.Division3;
import com.mimezo.learning.Division.Division4;
import com.mimezo.learning.Division.Division5;
import com.mimezo.learning.Division.Division6;
import com.mimezo.learning.Division.Division7;
import com.mimezo.learning.Elements.Periodic1to10Elements;
import com.mimezo.learning.Flowers.Flowers;
import com.mimezo.learning.FoodChainPyramid.FoodChainPyramid;
import com.mimezo.learning.Fractions.Fractions;
import com.mimezo.learning.Galaxies.Galaxies;
import com.mimezo.learning.Gemstones.Gemstones;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.RecyclerItemClickListener;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Homethings_French.HomethingsFrench;
import com.mimezo.learning.Insects.InsectsActivity;
import com.mimezo.learning.Landforms.Landforms;
import com.mimezo.learning.LayersOfTheEarth.LayersOfTheEarth;
import com.mimezo.learning.LifeCycle.LifecycleActivity;
import com.mimezo.learning.LogicBrainSkill.LogicAdvance;
import com.mimezo.learning.LogicBrainSkill.LogicBeginner;
import com.mimezo.learning.LogicBrainSkill.LogicIntermediate;
import com.mimezo.learning.LogicBrainSkill.LogicNovice;
import com.mimezo.learning.LogicBrainSkill.LogicProficient;
import com.mimezo.learning.Mammals.MammalsActivity;
import com.mimezo.learning.Multiplication.Multiplication2;
import com.mimezo.learning.Multiplication.Multiplication3;
import com.mimezo.learning.Multiplication.Multiplication4;
import com.mimezo.learning.Multiplication.Multiplication5;
import com.mimezo.learning.Multiplication.Multiplication6;
import com.mimezo.learning.Multiplication.Multiplication7;
import com.mimezo.learning.Nature_Italian.NatureItalian;
import com.mimezo.learning.Numeric.NumericAdvance;
import com.mimezo.learning.Numeric.NumericBeginner;
import com.mimezo.learning.Numeric.NumericIntermediate;
import com.mimezo.learning.Numeric.NumericNovice;
import com.mimezo.learning.Numeric.NumericProficient;
import com.mimezo.learning.ObservationMemory.ObservationMemoryBeginner;
import com.mimezo.learning.ObservationMemoryAdvance.ObservationMemoryLevelAdvance;
import com.mimezo.learning.ObservationMemoryAdvance.ObservationMemoryLevelAdvanceNextRound;
import com.mimezo.learning.ObservationMemoryIntermediate.ObservationMemoryLevelIntermediate;
import com.mimezo.learning.ObservationMemoryIntermediate.ObservationMemoryLevelIntermediateNextRound;
import com.mimezo.learning.ObservationMemoryNovice.ObservationMemoryLevelNovice;
import com.mimezo.learning.ObservationMemoryNovice.ObservationMemoryLevelNoviceNextRound;
import com.mimezo.learning.ObservationMemoryProficient.ObservationMemoryLevelProficient;
import com.mimezo.learning.ObservationMemoryProficient.ObservationMemoryLevelProficientNextRound;
import com.mimezo.learning.OurBody.MajorOrgansOurBodyActivity;
import com.mimezo.learning.PartsOfAnimal.PartsofAnimal;
import com.mimezo.learning.PartsOfaPlant.PartsOfaPlant;
import com.mimezo.learning.Parts_of_the_Sun.PartsoftheSun;
import com.mimezo.learning.PartsofInsect.PartsofInsect;
import com.mimezo.learning.Periodic11to20.Periodic11to20;
import com.mimezo.learning.Periodic21to30.Periodic21to30;
import com.mimezo.learning.Periodic31to40.Periodic31to40;
import com.mimezo.learning.Periodic41to50.Periodic41to50;
import com.mimezo.learning.Periodic51to75.Periodic51to75;
import com.mimezo.learning.Phases_of_the_Moon.PhasesoftheMoon;
import com.mimezo.learning.R;
import com.mimezo.learning.Reptiles.ReptilesActivity;
import com.mimezo.learning.ScienceSkills.EndangeredSpeciesActivity;
import com.mimezo.learning.SequentialMemory.SMAdvance;
import com.mimezo.learning.SequentialMemory.SMBeginner;
import com.mimezo.learning.SequentialMemory.SMIntermediate;
import com.mimezo.learning.SequentialMemory.SMNovice;
import com.mimezo.learning.SequentialMemory.SMProficient;
import com.mimezo.learning.SimpleMachines.SimpleMachines;
import com.mimezo.learning.SourcesOfCarbohydrates.SourcesOfCarbohydrates;
import com.mimezo.learning.SourcesOfMinerals.SourcesOfMinerals;
import com.mimezo.learning.SourcesOfProteins.SourcesOfProteins;
import com.mimezo.learning.SourcesOfVitamins.SourcesOfVitamins;
import com.mimezo.learning.SourcesofEnergy.SourcesofEnergy;
import com.mimezo.learning.SourcesofFats.SourcesofFats;
import com.mimezo.learning.Sports.Sports;
import com.mimezo.learning.StateofMatter.StateofMatter;
import com.mimezo.learning.Subtraction.Subtraction1;
import com.mimezo.learning.Subtraction.Subtraction2;
import com.mimezo.learning.Subtraction.Subtraction3;
import com.mimezo.learning.Subtraction.Subtraction4;
import com.mimezo.learning.Subtraction.Subtraction5;
import com.mimezo.learning.Subtraction.Subtraction6;
import com.mimezo.learning.ThreeDShapes.ThreeDShapesActivity;
import com.mimezo.learning.Time.TimeActivity;
import com.mimezo.learning.TwoDShapes.TwoDShapesActivity;
import com.mimezo.learning.TypesOfTeeth.Typesofteeth;
import com.mimezo.learning.TypesofGrainsLegumes.TypesofGrainsLegumes;
import com.mimezo.learning.TypesofPlants.TypesofPlants;
import com.mimezo.learning.UnitsofMeasurement.UnitsofMeasurement;
import com.mimezo.learning.Universe.SolarSystemUniverse;
import com.mimezo.learning.Visualisation.VisualisationAdvanced;
import com.mimezo.learning.Visualisation.VisualisationBeginner;
import com.mimezo.learning.Visualisation.VisualisationIntermediate;
import com.mimezo.learning.Visualisation.VisualisationNovice;
import com.mimezo.learning.Visualisation.VisualisationProficient;
import com.mimezo.learning.WaterCycle.WaterCycle;
import com.mimezo.learning.WondersOfTheWorld.Wonderoftheworld;
import com.bumptech.glide.Glide;

/**
 * All routing state lives in instance fields set during onCreate. pos and category are read again
 * on every grid tap, so they must keep their onCreate values for the lifetime of the screen.
 */
public class GameLevel extends AppCompatActivity {

    /**
     * Index of the category chosen on the previous screen, from the "position" extra. onCreate
     * uses it to pick the sub-topic list, and the tap handlers use it again to pick the
     * cell-to-Activity mapping, so the two switches on it must stay in step.
     */
    int pos;
    /**
     * Category key from the "category" extra. onCreate compares it case-insensitively for the
     * knowledge and language branches, but the switch statements compare it exactly, so
     * "brainskill", "mathsskill" and "scienceskill" must arrive in exactly that case to fill and
     * route the grid.
     */
    String category;
    /**
     * Heading for the brain-skill grid. Besides being shown as the title, its exact text decides
     * which last-level-played card, if any, appears over the grid.
     */
    String subcategory;

    String BodySystems;
    String OurBody;
    String PlantsAnimals;
    String Galaxies;
    String MajorOrgans;
    String Insects;
    String Mammals;
    String Reptiles;
    String Birds;
    String Amphibians;
    String EndangeredSpecies;
    String Lifecycle;
    String PartsofInsect;
    String PartsofAnimal;
    String TypesOfTeeth;
    String PartsofaPlant;
    String Universe;
    String Elements;
    String SolarSystem;
    String Constellations;
    String LayersoftheEarth;
    String PhasesOfMoon;
    String PartsOfTheSun;
    String Periodic1To10;
    String Periodic11To20;
    String Periodic21To30;
    String Periodic31To40;
    String Periodic41To50;
    String Periodic51To75;
    String FoodNutrition;

    String Miscellaneous;
    String ObservationMemory;
    String SequentialMemory;
    String Visualisation;
    String Numeric;
    String Logic;

    /**
     * Per-level labels passed as the name argument to firebase_Analytics each time a brain-skill
     * level is opened from the grid.
     */
    String ObservationMemoryBeginner;
    String ObservationMemoryNovice;
    String ObservationMemoryIntermediate;
    String ObservationMemoryAdvanced;
    String ObservationMemoryProficient;
    String ObservationMemoryExpert;

    String SequentialMemoryBeginner;
    String SequentialMemoryNovice;
    String SequentialMemoryIntermediate;
    String SequentialMemoryAdvanced;
    String SequentialMemoryProficient;
    String SequentialMemoryExpert;

    String VisualisationBeginner;
    String VisualisationNovice;
    String VisualisationIntermediate;
    String VisualisationAdvanced;
    String VisualisationProficient;
    String VisualisationExpert;


    String NumericBeginner;
    String NumericNovice;
    String NumericIntermediate;
    String NumericAdvanced;
    String NumericProficient;
    String NumericExpert;

    String LogicBeginner;
    String LogicNovice;
    String LogicIntermediate;
    String LogicAdvanced;
    String LogicProficient;
    String LogicExpert;


    String Counting;
    String Addition;
    String Subtraction;
    String Multiplication;
    String Division;
    String Miscellaneou;

    String SourcesOfProteins;
    String SourcesOfMinerals;
    String SourcesOfCarbohydrates;
    String SourcesOfFats;
    String SourcesOfVitamins;
    String TypesofGrainsLegumes;

    /**
     * Badge views and their container from the most recently built last-level card. Each
     * LastLevelPlayed* method reassigns them from its own inflated view before calling
     * showBrainSkillBadges, which reaches the card only through these fields.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;


    RecyclerView recyclerView;
    RecyclerView.LayoutManager recyclerLayoutManager;
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Typeface loaded once in onCreate and used for the header; the dialogs load their own copy
     * from the same asset each time they are built.
     */
    Typeface custom_font;
    TextView headername;
    /**
     * Images for the brain-skill level cells, matched to the label array below index by index. The
     * order interleaves levels because the two-column grid fills row by row: the left column then
     * reads Beginner, Novice, Intermediate and the right column Advanced, Proficient, Expert.
     */
    int[] observation_memory_level_sub_category_image = {R.drawable.beginner, R.drawable.advanced, R.drawable.novice, R.drawable.proficient, R.drawable.intermediate, R.drawable.expert};
    /**
     * Level labels. A cell's index here is the position handed to the init* brain-skill methods,
     * so position 1 is Advanced and position 4 is Intermediate; reordering this array means
     * reordering every case in those methods.
     */
    String[] observation_memory_level_sub_category = {"Beginner", "Advanced", "Novice", "Proficient", "Intermediate", "Expert"};
    /**
     * Labels for science category 0; initEndangeredSpecies maps each index to an Activity in this
     * same order, so index 3 opens the reptiles topic.
     */
    String[] plant_and_animal_sub_category = {"Endangered Species", "Insects", "Mammals", "Reptiles", "Birds", "Amphibians"};

    /**
     * Labels for science category 1; initOurBodySpecies uses the same index order, so index 4
     * opens the lifecycle topic.
     */
    String[] our_body_sub_category = {"Major Organs of Human Body", "Parts of a Plant", "Parts of Insect", "Parts of Animal", "Lifecycle", "Types of Teeth"};

    /**
     * Labels for science category 2; initUniverseSolarSystamSpecies follows this order, so index 3
     * opens the moon-phases topic.
     */
    String[] universe_sub_category = {"Solar System", "Galaxies", "Parts of the Sun", "Phases of Moon", "Constellations", "Layers of the Earth"};

    /**
     * Interleaved like the level labels, so the left column reads 1 to 10, 11 to 20, 21 to 30 and
     * the right column 31 to 40, 41 to 50, 51 to 75. initElementsSpecies uses the same interleaved
     * indices, e.g. index 1 opens Periodic31to40.
     */
    String[] element_sub_category = {"Periodic 1 to 10", "Periodic 31 to 40", "Periodic 11 to 20", "Periodic 41 to 50", "Periodic 21 to 30", "Periodic 51 to 75"};

    /**
     * Labels for science category 4, in the order initFoodNutrition switches on; index 3 is the
     * fats topic.
     */
    String[] food_and_nutrition_sub_category = {"Sources of Proteins", "Sources of Minerals", "Sources of Carbohydrates", "Sources of Fats", "Sources of Vitamins", "Types of Grains & Legumes"};

    /**
     * Labels for science category 5, in the order initScienceSkillMiscellaneous switches on.
     */
    String[] science_miscellaneous_sub_category = {"Types of Plants", "States of Matter", "Water Cycle", "Sources of Energy", "Food Chain Pyramid", "Simple Machines",};

    /**
     * Interleaved so that each grid column counts upward. Tapping index 1 opens Counting31to40 and
     * index 2 opens Counting11to20, as initCounting1to100 maps them.
     */
    String[] counting_sub_category = {"Counting 1 to 10", "Counting 31 to 40", "Counting 11 to 20", "Counting 41 to 50", "Counting 21 to 30", "Counting 51 to 60"};
    /**
     * Same interleaving: indices 0 to 5 hold +1, +4, +2, +5, +3, +6, and initAddition opens
     * Addition1, Addition4, Addition2, Addition5, Addition3, Addition6 in that order.
     */
    String[] addition_sub_category = {"Addition +1", "Addition +4", "Addition +2", "Addition +5", "Addition +3", "Addition +6"};

    /**
     * Indices 0 to 5 hold -1, -4, -2, -5, -3, -6, giving a left column of 1, 2, 3 and a right
     * column of 4, 5, 6; initSubtraction mirrors this order.
     */
    String[] subtraction_sub_category = {"Subtraction -1", "Subtraction -4", "Subtraction -2", "Subtraction -5", "Subtraction -3", "Subtraction -6"};
    /**
     * Multipliers in cell order 2, 5, 3, 6, 4, 7, so the left column reads 2, 3, 4 and the right
     * 5, 6, 7; initMultiplication opens the matching Activity for each index.
     */
    String[] multiplication_sub_category = {"Multiplied by 2", "Multiplied by 5", "Multiplied by 3", "Multiplied by 6", "Multiplied by 4", "Multiplied by 7"};
    /**
     * Divisors in the same 2, 5, 3, 6, 4, 7 cell order as multiplication; initDivision maps index
     * n to the divisor shown here at n.
     */
    String[] division_sub_category = {"Divided by 2", "Divided by 5", "Divided by 3", "Divided by 6", "Divided by 4", "Divided by 7"};
    /**
     * Index 4 (Units of Measurement) gets its own how-to-play text in initMiscellaneous; the other
     * five indices share the 2D-shapes dialog text.
     */
    String[] miscellaneous_sub_category = {"2D Shapes", "Telling Time", "3D Shapes", "Directions", "Units of Measurement", "Fractions"};


    /**
     * Builds the screen from the launching Intent. The order matters: window flags and content
     * view come first, views are looked up only after setContentView, and the adapter must be
     * chosen before initSubCategory attaches it. When extras are present the "category" string
     * must be too, because it is dereferenced before any null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a fullscreen window for this Activity, ahead of inflating the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game_level);
        // One LevelLockManager supplies the stored music preference and the five last-level codes
        // that decide below whether a resume card is offered for the chosen brain skill.
        LevelLockManager lockManager = new LevelLockManager(this);
        // The observation code takes values such as 100 or 121, and the other skills use 201 to
        // 505, as listed in the LastLevelPlayed* switches; a value of 0 means no card is shown.
        int lastlevel = lockManager.getLastLevelPlayed();
        int lastlevelLogic = lockManager.getLastLevelPlayedLogicmomery();
        int lastlevelSequential = lockManager.getLastLevelPlayedSequential();
        int lastlevelvisual = lockManager.getLastLevelPlayedvisual();
        int lastlevelnumber = lockManager.getLastLevelPlayednumber();
        // The music preference is a string; only "off" and "on" act on the music, and any other
        // value leaves playback as it was.
        if (lockManager.getmusic().equals("off")) {
            new BackgroundMusicHelper(GameLevel.this).stopBackgroundMusic();
        } else if (lockManager.getmusic().equals("on")) {
            new BackgroundMusicHelper(GameLevel.this).startBackgroundMusic();
        }

        // This dereferences the support action bar, so the Activity's theme must supply one for
        // this call to succeed.
        getSupportActionBar().hide();
        headername = findViewById(R.id.testing);
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns: six labels fill three rows, with indices 0 and 1 in the top row, 2 and 3 in
        // the middle, and 4 and 5 at the bottom. The interleaved label arrays depend on this span
        // count.
        recyclerLayoutManager = new GridLayoutManager(GameLevel.this, 2);
        // Font file read from the app's assets; Typeface.createFromAsset throws if the named file
        // is not there.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Extras are null when the Activity is started without any. In that case the grid never
        // gets an adapter or layout manager and stays empty; only the music setting has run.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            pos = bundle.getInt("position");
            category = bundle.getString("category");
            subcategory = bundle.getString("subcategory");


            // The knowledge and language categories never show this grid: their helpers finish
            // this Activity and start the topic immediately, and initSubCategory is not reached on
            // this path.
            if (category.equalsIgnoreCase("knowledgeskill")) {
                knowladgeSkill(pos);
            } else if (category.equalsIgnoreCase("InternationalLanguagesSkills")) {
                InternationalLanguagesSkills(pos);
            } else {
                // An exact, case-sensitive match, unlike the equalsIgnoreCase tests above. A
                // category that matches none of the three cases leaves recyclerViewAdapter
                // unassigned, so initSubCategory attaches a grid with no items.
                switch (category) {
                    case "brainskill":
                        // subcategory only drives the header and the resume card. It is optional,
                        // and the level adapter below is built whether or not it is present.
                        if (subcategory != null) {
                            // headername is null only if the layout has no view with the id
                            // "testing"; the header update is then skipped instead of failing.
                            if (headername != null) {
                                headername.setText(subcategory);
                                headername.setTypeface(custom_font);
                            }
                            // Each skill has its own stored code and score. The card for the
                            // matching skill is shown over the grid only when that code is
                            // non-zero, e.g. a stored Logic code of 403 opens the card labelled
                            // Intermediate.
                            if (subcategory.equals("Observation Memory")){
                                if (lastlevel!=0){
                                    LastLevelPlayedObservationMemory(lastlevel);
                                }
                            } else if (subcategory.equals("Logic")) {
                                if (lastlevelLogic!=0){
                                    LastLevelPlayedLogic(lastlevelLogic);
                                }
                            }else if (subcategory.equals("Sequential Memory")) {
                                if (lastlevelSequential!=0){
                                    LastLevelPlayedSequentialMemory(lastlevelSequential);
                                }
                            } else if (subcategory.equals("Numeric")) {
                                if (lastlevelnumber!=0){
                                    LastLevelPlayedNumeric(lastlevelnumber);
                                }
                            }else if (subcategory.equals("Visualisation")) {
                                if (lastlevelvisual!=0){
                                    LastLevelPlayedVisualisation(lastlevelvisual);
                                }
                            }

                        }
                        // Every brain skill gets the same six level cells whatever pos is; pos
                        // only comes into play when a cell is tapped, in brainSkill.
                        recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, observation_memory_level_sub_category_image, observation_memory_level_sub_category);
                        break;
                    case "mathsskill":
                        // pos numbers the maths categories 0 Counting, 1 Multiplication, 2
                        // Addition, 3 Division, 4 Subtraction, 5 Miscellaneous; mathsSkill must
                        // keep exactly this mapping or taps would open another category's levels.
                        switch (pos) {
                            case 0:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, counting_sub_category);
                                // The reported slot here is not pos + 1. Counting is 1, Addition
                                // 2, Subtraction 3, Multiplication 4, Division 5 and Miscellaneous
                                // 6, so pos 1 (Multiplication) reports slot 4.
                                firebase_Analytics(1, Counting);
                                if (headername != null) {
                                    headername.setText("Counting 1 to 60");
                                    headername.setTypeface(custom_font);
                                }
                                break;

                            case 1:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, multiplication_sub_category);
                                firebase_Analytics(4, Multiplication);
                                if (headername != null) {
                                    headername.setText("Multiplication");
                                    headername.setTypeface(custom_font);
                                }
                                break;
                            case 2:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, addition_sub_category);
                                firebase_Analytics(2, Addition);
                                if (headername != null) {
                                    headername.setText("Addition");
                                    headername.setTypeface(custom_font);
                                }
                                break;

                            case 3:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, division_sub_category);
                                firebase_Analytics(5, Division);
                                if (headername != null) {
                                    headername.setText("Division");
                                    headername.setTypeface(custom_font);
                                }
                                break;

                            case 4:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, subtraction_sub_category);
                                firebase_Analytics(3, Subtraction);
                                if (headername != null) {
                                    headername.setText("Subtraction");
                                    headername.setTypeface(custom_font);
                                }
                                break;
                            case 5:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, miscellaneous_sub_category);
                                firebase_Analytics(6, Miscellaneou);
                                if (headername != null) {
                                    headername.setText("Miscellaneous");
                                    headername.setTypeface(custom_font);
                                }
                                break;


                        }
                        break;
                    case "scienceskill":
                        // pos numbers the science categories 0 Animals, 1 About the Body, 2
                        // Universe, 3 Elements, 4 Food & Nutrition, 5 Miscellaneous, in the same
                        // order as scienceSkill's switch; here the reported slot is simply pos +
                        // 1.
                        switch (pos) {
                            case 0:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, plant_and_animal_sub_category);
                                firebase_Analytics(1, PlantsAnimals);
                                if (headername != null) {
                                    headername.setText("Animals");
                                    headername.setTypeface(custom_font);
                                }
                                break;

                            case 1:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, our_body_sub_category);
                                if (headername != null) {
                                    headername.setText("About the Body");
                                    headername.setTypeface(custom_font);
                                }
                                firebase_Analytics(2, OurBody);
                                break;
                            case 2:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, universe_sub_category);
                                if (headername != null) {
                                    headername.setText("Universe");
                                    headername.setTypeface(custom_font);
                                }
                                firebase_Analytics(3, Universe);
                                break;

                            case 3:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, element_sub_category);
                                if (headername != null) {
                                    headername.setText("Elements");
                                    headername.setTypeface(custom_font);
                                }
                                firebase_Analytics(4, Elements);
                                break;

                            case 4:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, food_and_nutrition_sub_category);
                                if (headername != null) {
                                    headername.setText("Food & Nutrition");
                                    headername.setTypeface(custom_font);
                                }
                                firebase_Analytics(5, FoodNutrition);
                                break;
                            case 5:
                                recyclerViewAdapter = new RecyclerViewAdapter(GameLevel.this, science_miscellaneous_sub_category);
                                if (headername != null) {
                                    headername.setText("Miscellaneous");
                                    headername.setTypeface(custom_font);
                                }
                                firebase_Analytics(6, Miscellaneous);
                                break;

                        }

                        break;

                }


                // Runs for the three grid categories, and for any unmatched category, once the
                // adapter choice above is final.
                initSubCategory();
            }

        }

    }


    /**
     * Attaches the two-column layout manager and the chosen adapter, then installs a touch
     * listener that routes taps. The listener reads the category field at tap time and passes on
     * the tapped grid position; the route methods then read pos again to pick the mapping within
     * the category.
     */
    private void initSubCategory() {
        recyclerView.setLayoutManager(recyclerLayoutManager);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(GameLevel.this, recyclerView, new RecyclerItemClickListener.RecyclerTouchListener() {
            @Override
            public void onClickItem(View v, int position) {

                // These strings must match the onCreate switch exactly; a category outside the
                // three ignores taps.
                switch (category) {
                    case "brainskill":
                        brainSkill(position);
                        break;


                    case "mathsskill":
                        mathsSkill(position);
                        break;
                    case "scienceskill":
                        scienceSkill(position);
                        break;


                }

            }

            // Long presses are required by the listener interface but do nothing on this screen.
            @Override
            public void onLongClickItem(View v, int position) {

            }
        }));

    }

    /**
     * Two-level lookup: pos, the category chosen earlier, picks the init* method, and
     * scienceposition, the tapped cell, picks the Activity inside it. E.g. pos 2 with cell 3
     * reaches initUniverseSolarSystamSpecies and opens the moon-phases topic once its dialog's OK
     * is pressed.
     */
    private void scienceSkill(int scienceposition) {

        switch (pos) {
            case 0:
                initEndangeredSpecies(scienceposition);
                break;

            case 1:
                initOurBodySpecies(scienceposition);
                break;
            case 2:
                initUniverseSolarSystamSpecies(scienceposition);
                break;

            case 3:
                initElementsSpecies(scienceposition);

                break;

            case 4:
                initFoodNutrition(scienceposition);
                break;
            case 5:
                initScienceSkillMiscellaneous(scienceposition);
                break;

        }

    }

    /**
     * Same two-level lookup for maths: pos picks the operation and mathsPos the tapped cell. E.g.
     * pos 1 with cell 2 reaches initMultiplication, which opens Multiplication3 after the
     * how-to-play dialog.
     */
    private void mathsSkill(int mathsPos) {
        switch (pos) {
            case 0:
                initCounting1to100(mathsPos);
                break;

            case 1:
                initMultiplication(mathsPos);
                break;
            case 2:
                initAddition(mathsPos);
                break;

            case 3:
                initDivision(mathsPos);
                break;

            case 4:
                initSubtraction(mathsPos);
                break;
            case 5:
                initMiscellaneous(mathsPos);
                break;

        }
    }

    /**
     * Called only from onCreate, with the category index. Each case calls finish() first so this
     * screen leaves the back stack, then starts the topic; Back from the topic therefore skips
     * this screen. An index outside 0 to 5 starts nothing and leaves this screen showing with an
     * empty grid.
     */
    private void knowladgeSkill(int poswonders) {
        switch (poswonders) {
            case 0:
                finish();
                startActivity(new Intent(GameLevel.this, Wonderoftheworld.class));
                break;
            case 1:
                finish();
                startActivity(new Intent(GameLevel.this, CountryFlags.class));
                break;
            case 2:
                finish();
                startActivity(new Intent(GameLevel.this, Flowers.class));
                break;
            case 3:
                finish();
                startActivity(new Intent(GameLevel.this, Sports.class));
                break;
            case 4:
                finish();
                startActivity(new Intent(GameLevel.this, Gemstones.class));
                break;
            case 5:
                finish();
                startActivity(new Intent(GameLevel.this, Landforms.class));
                break;
        }
    }


    /**
     * Same finish-then-start pattern as knowladgeSkill. Indexes 2 and 3 both lead to
     * CommingSoonActivity, so four of the six entries open a language topic; an index outside 0 to
     * 5 starts nothing.
     */
    private void InternationalLanguagesSkills(int poswonders) {
        switch (poswonders) {
            case 0:
                finish();
                startActivity(new Intent(GameLevel.this, NatureItalian.class));
                break;
            case 1:
                finish();
                startActivity(new Intent(GameLevel.this, AnimalsGerman.class));
                break;
            case 2:
                finish();
                startActivity(new Intent(GameLevel.this, CommingSoonActivity.class));
                break;
            case 3:
                finish();
                startActivity(new Intent(GameLevel.this, CommingSoonActivity.class));
                break;
            case 4:
                finish();
                startActivity(new Intent(GameLevel.this, HomethingsFrench.class));
                break;
            case 5:
                finish();
                startActivity(new Intent(GameLevel.this, ColorsJapanese.class));
                break;
        }
    }

    /**
     * The cell index follows plant_and_animal_sub_category. Every cell goes through the flash-card
     * dialog, so the topic starts only when its OK is pressed and this method returns before
     * anything starts.
     */
    private void initEndangeredSpecies(int position) {
        switch (position) {
            case 0:
                showHowToPlayFlashCard(EndangeredSpeciesActivity.class);
                break;

            case 1:
                showHowToPlayFlashCard(InsectsActivity.class);
                break;

            case 2:
                showHowToPlayFlashCard(MammalsActivity.class);
                break;

            case 3:
                showHowToPlayFlashCard(ReptilesActivity.class);
                break;

            case 4:
                showHowToPlayFlashCard(BirdsActivity.class);
                break;

            case 5:
                showHowToPlayFlashCard(AmphibiansActivity.class);
                break;


        }
    }

    /**
     * Follows our_body_sub_category index for index; each topic opens after OK in the flash-card
     * dialog.
     */
    private void initOurBodySpecies(int position) {
        switch (position) {
            case 0:
                showHowToPlayFlashCard(MajorOrgansOurBodyActivity.class);
                break;

            case 1:
                showHowToPlayFlashCard(PartsOfaPlant.class);
                break;

            case 2:
                showHowToPlayFlashCard(PartsofInsect.class);
                break;

            case 3:
                showHowToPlayFlashCard(PartsofAnimal.class);
                break;

            case 4:
                showHowToPlayFlashCard(LifecycleActivity.class);
                break;

            case 5:
                showHowToPlayFlashCard(Typesofteeth.class);
                break;


        }
    }


    /**
     * Follows universe_sub_category; every cell shows the same flash-card dialog, and only the
     * Activity started on OK differs.
     */
    private void initUniverseSolarSystamSpecies(int position) {
        switch (position) {
            case 0:
                showHowToPlayFlashCard(SolarSystemUniverse.class);
                break;

            case 1:
                showHowToPlayFlashCard(Galaxies.class);
                break;

            case 2:
                showHowToPlayFlashCard(PartsoftheSun.class);
                break;

            case 3:
                showHowToPlayFlashCard(PhasesoftheMoon.class);
                break;

            case 4:
                showHowToPlayFlashCard(Constellations.class);
                break;

            case 5:
                showHowToPlayFlashCard(LayersOfTheEarth.class);
                break;


        }
    }


    /**
     * Cells 0 and 1 show the flash-card dialog first, while cells 2 to 5 start their table at once
     * and report slot position + 1; e.g. tapping cell 4 starts Periodic21to30 and reports slot 5.
     * Because the labels interleave, cell 1 is the 31-to-40 table, not 11 to 20.
     */
    private void initElementsSpecies(int position) {
        switch (position) {
            case 0:
                showHowToPlayFlashCard(Periodic1to10Elements.class);
                break;

            case 1:
                showHowToPlayFlashCard(Periodic31to40.class);
                break;

            case 2:
                startActivity(new Intent(GameLevel.this, Periodic11to20.class));
                firebase_Analytics(3, Periodic11To20);
                break;

            case 3:
                startActivity(new Intent(GameLevel.this, Periodic41to50.class));
                firebase_Analytics(4, Periodic41To50);
                break;

            case 4:
                startActivity(new Intent(GameLevel.this, Periodic21to30.class));
                firebase_Analytics(5, Periodic21To30);
                break;

            case 5:
                startActivity(new Intent(GameLevel.this, Periodic51to75.class));
                firebase_Analytics(6, Periodic51To75);
                break;


        }
    }


    /**
     * Cell order follows food_and_nutrition_sub_category. Cell 3 also reports analytics; since
     * show() returns without waiting for the user, that call runs while the dialog is still open,
     * whether or not OK is later pressed.
     */
    private void initFoodNutrition(int position) {
        switch (position) {
            case 0:
                showHowToPlayFlashCard(SourcesOfProteins.class);
                break;

            case 1:
                showHowToPlayFlashCard(SourcesOfMinerals.class);
                break;

            case 2:
                showHowToPlayFlashCard(SourcesOfCarbohydrates.class);
                break;

            case 3:
                showHowToPlayFlashCard(SourcesofFats.class);
                firebase_Analytics(4, SourcesOfFats);
                break;

            case 4:
                showHowToPlayFlashCard(SourcesOfVitamins.class);
                break;

            case 5:
                showHowToPlayFlashCard(TypesofGrainsLegumes.class);
                break;


        }
    }

    /**
     * Cell order follows science_miscellaneous_sub_category. Cell 3 reports analytics right after
     * showing its dialog, in the same non-blocking way as initFoodNutrition.
     */
    private void initScienceSkillMiscellaneous(int position) {
        switch (position) {
            case 0:
                showHowToPlayFlashCard(TypesofPlants.class);
                break;

            case 1:
                showHowToPlayFlashCard(StateofMatter.class);
                break;

            case 2:
                showHowToPlayFlashCard(WaterCycle.class);
                break;

            case 3:
                showHowToPlayFlashCard(SourcesofEnergy.class);
                firebase_Analytics(4, SourcesOfFats);
                break;

            case 4:
                showHowToPlayFlashCard(FoodChainPyramid.class);
                break;

            case 5:
                showHowToPlayFlashCard(SimpleMachines.class);
                break;


        }
    }

    /**
     * Cells interleave as in counting_sub_category: 0 opens 1 to 10, 1 opens 31 to 40, 2 opens 11
     * to 20, 3 opens 41 to 50, 4 opens 21 to 30 and 5 opens 51 to 60, each behind the counting
     * how-to-play dialog.
     */
    private void initCounting1to100(int position) {
        switch (position) {
            case 0:
                showHowToPlayCounting(Counting1to10.class);
                break;

            case 1:
                showHowToPlayCounting(Counting31to40.class);
                break;

            case 2:
                showHowToPlayCounting(Counting11to20.class);
                break;

            case 3:
                showHowToPlayCounting(Counting41to50.class);
                break;

            case 4:
                showHowToPlayCounting(Counting21to30.class);
                break;

            case 5:
                showHowToPlayCounting(Counting51to60.class);
                break;


        }
    }

    /**
     * Cell n opens the divisor shown in division_sub_category at n, that is 2, 5, 3, 6, 4, 7 for
     * cells 0 to 5, after the division dialog's OK.
     */
    private void initDivision(int position) {
        switch (position) {
            case 0:
                showHowToPlayDivision(Division2.class);
                break;

            case 1:
                showHowToPlayDivision(Division5.class);
                break;

            case 2:
                showHowToPlayDivision(Division3.class);
                break;

            case 3:
                showHowToPlayDivision(Division6.class);
                break;

            case 4:
                showHowToPlayDivision(Division4.class);
                break;

            case 5:
                showHowToPlayDivision(Division7.class);
                break;


        }

    }

    /**
     * Cells 0 to 5 open Subtraction1, 4, 2, 5, 3, 6 in that order, matching the interleaved
     * labels; the subtraction dialog is shown first.
     */
    private void initSubtraction(int position) {

        switch (position) {
            case 0:
                showHowToPlaySubtraction(Subtraction1.class);
                break;

            case 1:
                showHowToPlaySubtraction(Subtraction4.class);
                break;

            case 2:
                showHowToPlaySubtraction(Subtraction2.class);
                break;

            case 3:
                showHowToPlaySubtraction(Subtraction5.class);
                break;

            case 4:
                showHowToPlaySubtraction(Subtraction3.class);
                break;

            case 5:
                showHowToPlaySubtraction(Subtraction6.class);
                break;


        }

    }

    /**
     * Cells 0, 1, 2, 3 and 5 share showHowToPlay2DShapes and its text, so changing that text also
     * changes the dialog shown before Time, 3D Shapes, Directions and Fractions. Only cell 4 uses
     * the units-of-measurement text.
     */
    private void initMiscellaneous(int position) {

        switch (position) {
            case 0:
                showHowToPlay2DShapes(TwoDShapesActivity.class);
                break;

            case 1:
                showHowToPlay2DShapes(TimeActivity.class);
                break;

            case 2:
                showHowToPlay2DShapes(ThreeDShapesActivity.class);
                break;

            case 3:
                showHowToPlay2DShapes(Directions.class);
                break;

            case 4:
                showHowToPlayUnitMagarment(UnitsofMeasurement.class);
                break;

            case 5:
                showHowToPlay2DShapes(Fractions.class);
                break;


        }
    }

    /**
     * Cells 0 to 5 open Addition1, 4, 2, 5, 3, 6, so cell 3 (+5 label) starts Addition5; each goes
     * through the addition dialog.
     */
    private void initAddition(int position) {
        switch (position) {
            case 0:
                showHowToPlayAddition(Addition1.class);
                break;

            case 1:
                showHowToPlayAddition(Addition4.class);
                break;

            case 2:
                showHowToPlayAddition(Addition2.class);
                break;

            case 3:
                showHowToPlayAddition(Addition5.class);
                break;

            case 4:
                showHowToPlayAddition(Addition3.class);
                break;

            case 5:
                showHowToPlayAddition(Addition6.class);
                break;


        }

    }

    /**
     * Cells 0 to 5 open Multiplication2, 5, 3, 6, 4, 7, matching the labels, each after the
     * multiplication dialog's OK.
     */
    private void initMultiplication(int position) {
        switch (position) {
            case 0:
                showHowToPlayMultiplication(Multiplication2.class);
                break;

            case 1:
                showHowToPlayMultiplication(Multiplication5.class);
                break;

            case 2:
                showHowToPlayMultiplication(Multiplication3.class);
                break;

            case 3:
                showHowToPlayMultiplication(Multiplication6.class);
                break;

            case 4:
                showHowToPlayMultiplication(Multiplication4.class);
                break;

            case 5:
                showHowToPlayMultiplication(Multiplication7.class);
                break;
        }

    }

    /**
     * pos picks the skill: 0 Observation, 1 Logic, 2 Sequential, 3 Numeric, 4 Visualisation; pos 5
     * or above matches no case and the tap does nothing. The skill's analytics call runs after the
     * init method whatever it did, so it also runs when the tapped level was locked and only a
     * toast appeared.
     */
    private void brainSkill(int position) {
        new LevelLockManager(GameLevel.this);
        switch (pos) {
            case 0:
                initObservationMemory(position);
                firebase_Analytics(1, ObservationMemory);
                break;


            case 1:
                initLogicSkill(position);
                firebase_Analytics(2, Logic);
                break;

            case 2:
                initSequentialMemory(position);
                firebase_Analytics(3, SequentialMemory);
                break;

            case 3:
                initNumeric(position);
                firebase_Analytics(4, Numeric);
                break;


            case 4:
                initVisualisation(position);
                firebase_Analytics(5, Visualisation);
                break;


        }
    }


    /**
     * Gate for the six observation levels, indexed as in observation_memory_level_sub_category. A
     * level opens only when every easier one is cleared, along the chain Beginner, Novice,
     * Intermediate, Advanced, Proficient; Beginner is always open and Expert goes to
     * CommingSoonActivity with no check. Lock state is read through a new LevelLockManager on each
     * tap rather than reusing the one from onCreate.
     */
    private void initObservationMemory(int position) {

        LevelLockManager lockManager = new LevelLockManager(GameLevel.this);
        switch (position) {
            case 0:
                // Beginner has no prerequisite; the how-to-play dialog's OK button is what starts
                // it.
                showHowToPlay();
                firebase_Analytics(1, ObservationMemoryBeginner);
                break;
            case 1:
                // Advanced (grid cell 1) needs Beginner, Novice and Intermediate all cleared.
                if (lockManager.isObservationBeginnerLevelCleared() && lockManager.isObservationNoviceLevelCleared() && lockManager.isObservationIntermediateLevelCleared()) {
                    initObsevationMemoryAdvance();
                    firebase_Analytics(2, ObservationMemoryAdvanced);
                } else {
                    // Only the first uncleared level in easy-to-hard order is reported: with
                    // Beginner cleared but Novice and Intermediate not, the toast names Novice.
                    // One branch always matches because the combined test above has just failed.
                    if (lockManager.isObservationBeginnerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isObservationNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice Level is not cleared", Toast.LENGTH_SHORT).show();

                    } else if (lockManager.isObservationIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate Level is not cleared", Toast.LENGTH_SHORT).show();
                    }
                }

                break;

            case 2:
                // Novice (grid cell 2) needs only Beginner.
                if (lockManager.isObservationBeginnerLevelCleared()) {
                    initObsevationMemoryNovice();
                    firebase_Analytics(3, ObservationMemoryNovice);
                } else {
                    Toast.makeText(this, "Beginner Level is Not Cleared", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:
                // Proficient (grid cell 3) needs all four easier levels; the chain below names the
                // earliest missing one, e.g. "Advance Level is not cleared" when Advanced is the
                // only level still open.
                if (lockManager.isObservationBeginnerLevelCleared() && lockManager.isObservationNoviceLevelCleared() && lockManager.isObservationIntermediateLevelCleared() && lockManager.isObservationAdvanceLevelCleared()) {
                    intObservationMemoryProficient();
                    firebase_Analytics(4, ObservationMemoryProficient);
                } else {
                    if (lockManager.isObservationBeginnerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isObservationNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice Level is not cleared", Toast.LENGTH_SHORT).show();

                    } else if (lockManager.isObservationIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isObservationAdvanceLevelCleared() == false) {
                        Toast.makeText(this, "Advance Level is not cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 4:
                // Intermediate (grid cell 4) needs Beginner and Novice.
                if (lockManager.isObservationBeginnerLevelCleared() && lockManager.isObservationNoviceLevelCleared()) {
                    initObsevationMemoryIntermediate();
                    firebase_Analytics(5, ObservationMemoryIntermediate);
                } else {
                    if (lockManager.isObservationBeginnerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isObservationNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice Level is not cleared", Toast.LENGTH_SHORT).show();

                    }
                }
                break;

            case 5:
                // Expert has no game here; the placeholder screen opens without a lock check.
                startActivity(new Intent(GameLevel.this, CommingSoonActivity.class));
                firebase_Analytics(6, ObservationMemoryExpert);

                break;

        }


    }

    /**
     * Same unlock chain and toast order as initObservationMemory, read from the sequential flags.
     * Beginner goes through showHowToPlaySequentialMemory, and Expert goes to CommingSoonActivity.
     */
    private void initSequentialMemory(int position) {

        LevelLockManager lockManager = new LevelLockManager(GameLevel.this);
        switch (position) {
            case 0:
                showHowToPlaySequentialMemory();
                firebase_Analytics(1, SequentialMemoryBeginner);
                break;
            case 1:
                if (lockManager.isSequentialBeginnerLevelCleared() && lockManager.isSequentialNoviceLevelCleared() && lockManager.isSequentialIntermediateLevelCleared()) {
                    initSequentialMemoryAdvance();
                    firebase_Analytics(2, SequentialMemoryAdvanced);
                } else {
                    if (lockManager.isSequentialBeginnerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isSequentialNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice Level is not cleared", Toast.LENGTH_SHORT).show();

                    } else if (lockManager.isSequentialIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate Level is not cleared", Toast.LENGTH_SHORT).show();
                    }
                }

                break;

            case 2:
                if (lockManager.isSequentialBeginnerLevelCleared()) {
                    initSequentialMemoryNovice();
                    firebase_Analytics(3, SequentialMemoryNovice);
                } else {
                    Toast.makeText(this, "Beginner Level is Not Cleared", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:
                // The combined test lists Advance first, but the order of && terms changes only
                // evaluation order, not the result; the messages below still report the earliest
                // uncleared level, starting from Beginner.
                if (lockManager.isSequentialAdvanceLevelCleared() && lockManager.isSequentialBeginnerLevelCleared() && lockManager.isSequentialNoviceLevelCleared() && lockManager.isSequentialIntermediateLevelCleared()) {
                    intSequentialMemoryProficient();
                    firebase_Analytics(4, SequentialMemoryProficient);
                } else {
                    if (lockManager.isSequentialBeginnerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isSequentialNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice Level is not cleared", Toast.LENGTH_SHORT).show();

                    } else if (lockManager.isSequentialIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isSequentialAdvanceLevelCleared() == false) {
                        Toast.makeText(this, "Advance Level is not cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 4:
                // Intermediate at cell 4 needs Beginner and Novice; e.g. with neither cleared the
                // toast names Beginner only.
                if (lockManager.isSequentialBeginnerLevelCleared() && lockManager.isSequentialNoviceLevelCleared()) {
                    initSequentialMemoryIntermediate();
                    firebase_Analytics(5, SequentialMemoryIntermediate);
                } else {
                    if (lockManager.isSequentialBeginnerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isSequentialNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice Level is not cleared", Toast.LENGTH_SHORT).show();

                    }
                }
                break;

            case 5:
                startActivity(new Intent(GameLevel.this, CommingSoonActivity.class));
                firebase_Analytics(6, SequentialMemoryExpert);

                break;

        }

    }

    /**
     * Numeric version of the unlock chain: Novice after Beginner, Intermediate after Beginner and
     * Novice, Advanced after those three, Proficient after all four. Its toasts use lower-case
     * "level" and "Not Cleared" wording, unlike the observation messages.
     */
    private void initNumeric(int position) {
        LevelLockManager lockManager = new LevelLockManager(GameLevel.this);
        switch (position) {
            case 0:
                showHowToPlayNumeric();
                firebase_Analytics(1, NumericBeginner);
                break;

            case 1:
                if (lockManager.isNumericBeginnerLevelCleared() && lockManager.isNumericNoviceLevelCleared() && lockManager.isNumericIntermediateLevelCleared()) {
                    initNumericAdvance();
                    firebase_Analytics(2, NumericAdvanced);
                } else {
                    if (lockManager.isNumericBeginnerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isNumericNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isNumericIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate level is Not Cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 2:
                if (lockManager.isNumericBeginnerLevelCleared()) {
                    initNumericNovice();
                    firebase_Analytics(3, NumericNovice);
                } else {
                    Toast.makeText(this, "Beginner level is Not Cleared", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:

                // All four prerequisites are tested; with Beginner, Novice and Intermediate
                // cleared but not Advanced, the chain falls through to the last branch and names
                // Advance.
                if (lockManager.isNumericBeginnerLevelCleared() && lockManager.isNumericNoviceLevelCleared() && lockManager.isNumericIntermediateLevelCleared() && lockManager.isNumericAdvanceLevelCleared()) {
                    initNumericProficient();
                    firebase_Analytics(4, NumericProficient);
                } else {
                    if (lockManager.isNumericBeginnerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isNumericNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isNumericIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isNumericAdvanceLevelCleared() == false) {
                        Toast.makeText(this, "Advance level is Not Cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 4:

                if (lockManager.isNumericBeginnerLevelCleared() && lockManager.isNumericNoviceLevelCleared()) {
                    initNumericIntermediate();
                    firebase_Analytics(5, NumericIntermediate);
                } else {
                    if (lockManager.isNumericBeginnerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isNumericNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice level is Not Cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 5:
                startActivity(new Intent(GameLevel.this, CommingSoonActivity.class));
                firebase_Analytics(6, NumericExpert);
                break;

        }

    }

    /**
     * Logic version of the unlock chain. Beginner goes through showHowToPlayLogic, Expert to the
     * placeholder, and the toasts name the earliest missing level in the same order.
     */
    private void initLogicSkill(int position) {
        LevelLockManager lockManager = new LevelLockManager(GameLevel.this);
        switch (position) {
            case 0:
                showHowToPlayLogic();
                firebase_Analytics(1, LogicBeginner);
                break;

            case 1:
                if (lockManager.isLogicBegineerLevelCleared() && lockManager.isLogicNoviceLevelCleared() && lockManager.isLogicIntermediateLevelCleared()) {
                    initLogicAdvance();
                    firebase_Analytics(2, LogicAdvanced);
                } else {
                    if (lockManager.isLogicBegineerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isLogicNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isLogicIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate level is Not Cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 2:
                if (lockManager.isLogicBegineerLevelCleared()) {
                    initLogicNovice();
                    firebase_Analytics(3, LogicNovice);
                } else {
                    Toast.makeText(this, "Beginner Level is Not Cleared", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:

                if (lockManager.isLogicBegineerLevelCleared() && lockManager.isLogicNoviceLevelCleared() && lockManager.isLogicIntermediateLevelCleared() && lockManager.isLogicAdvanceLevelCleared()) {
                    initLogicProficient();
                    firebase_Analytics(4, LogicProficient);
                } else {
                    if (lockManager.isLogicBegineerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isLogicNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isLogicIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isLogicAdvanceLevelCleared() == false) {
                        Toast.makeText(this, "Advance level is Not Cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 4:

                if (lockManager.isLogicBegineerLevelCleared() && lockManager.isLogicNoviceLevelCleared()) {
                    initLogicIntermediate();
                    firebase_Analytics(5, LogicIntermediate);
                } else {
                    if (lockManager.isLogicBegineerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner level is Not Cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isLogicNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice level is Not Cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 5:
                startActivity(new Intent(GameLevel.this, CommingSoonActivity.class));
                firebase_Analytics(6, LogicExpert);


                break;

        }
    }

    /**
     * Visualisation version. Because the labels interleave, cell 1 is Advanced and cell 4
     * Intermediate, so case 1 checks three prerequisites and case 4 only two.
     */
    private void initVisualisation(int position) {
        LevelLockManager lockManager = new LevelLockManager(GameLevel.this);

        switch (position) {
            case 0:
                showHowToPlayVisualisation();
                firebase_Analytics(1, VisualisationBeginner);
                break;

            case 1:
                if (lockManager.isVisualisationBegineerLevelCleared() && lockManager.isVisualisationNoviceLevelCleared() && lockManager.isVisualisationIntermediateLevelCleared()) {
                    initVisualisationAdvance();
                    firebase_Analytics(2, VisualisationAdvanced);
                } else {
                    if (lockManager.isVisualisationBegineerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isVisualisationNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isVisualisationIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate Level is not cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 2:
                if (lockManager.isVisualisationBegineerLevelCleared()) {
                    initVisualisationNovice();
                    firebase_Analytics(3, VisualisationNovice);
                } else {
                    Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:
                if (lockManager.isVisualisationBegineerLevelCleared() && lockManager.isVisualisationNoviceLevelCleared() && lockManager.isVisualisationIntermediateLevelCleared() && lockManager.isVisualisationAdvanceLevelCleared()) {
                    initVisualisationProficient();
                    firebase_Analytics(4, VisualisationProficient);
                } else {
                    if (lockManager.isVisualisationBegineerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isVisualisationNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isVisualisationIntermediateLevelCleared() == false) {
                        Toast.makeText(this, "Intermediate Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isVisualisationAdvanceLevelCleared() == false) {
                        Toast.makeText(this, "Advance Level is not cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 4:
                if (lockManager.isVisualisationBegineerLevelCleared() && lockManager.isVisualisationNoviceLevelCleared()) {
                    initVisualisationIntermediate();
                    firebase_Analytics(5, VisualisationIntermediate);
                } else {
                    if (lockManager.isVisualisationBegineerLevelCleared() == false) {
                        Toast.makeText(this, "Beginner Level is not cleared", Toast.LENGTH_SHORT).show();
                    } else if (lockManager.isVisualisationNoviceLevelCleared() == false) {
                        Toast.makeText(this, "Novice Level is not cleared", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 5:
                startActivity(new Intent(GameLevel.this, CommingSoonActivity.class));
                firebase_Analytics(6, VisualisationExpert);

                break;


        }

    }


    /**
     * finish() closes this screen, super.onBackPressed() then runs the default back handling, and
     * overridePendingTransition replaces the default exit animation with a slide to the right. The
     * animation override takes effect because it is called straight after the screen is finished.
     */
    @Override
    public void onBackPressed() {

        finish();
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

    }

    private void initObsevationMemoryBeginner() {
        startActivity(new Intent(GameLevel.this, ObservationMemoryBeginner.class));
    }


    /**
     * Reached from initObservationMemory once Beginner is cleared; the resume card reaches the
     * same Activity through jumpClass.
     */
    private void initObsevationMemoryNovice() {
        startActivity(new Intent(GameLevel.this, ObservationMemoryLevelNovice.class));
    }

    private void initObsevationMemoryIntermediate() {
        startActivity(new Intent(GameLevel.this, ObservationMemoryLevelIntermediate.class));
    }

    private void initObsevationMemoryAdvance() {
        startActivity(new Intent(GameLevel.this, ObservationMemoryLevelAdvance.class));
    }

    /**
     * Reached from grid cell 3 once all four easier observation levels are cleared.
     */
    private void intObservationMemoryProficient() {
        startActivity(new Intent(GameLevel.this, ObservationMemoryLevelProficient.class));
    }

    /**
     * Called from the sequential how-to-play dialog's OK button, so the sequential Beginner level
     * always starts after that dialog.
     */
    private void initSequentialMemoryBeginner() {
        startActivity(new Intent(GameLevel.this, SMBeginner.class));
    }

    private void initSequentialMemoryNovice() {
        startActivity(new Intent(GameLevel.this, SMNovice.class));
    }

    private void initSequentialMemoryIntermediate() {
        startActivity(new Intent(GameLevel.this, SMIntermediate.class));
    }

    private void initSequentialMemoryAdvance() {
        startActivity(new Intent(GameLevel.this, SMAdvance.class));
    }

    /**
     * Reached from grid cell 3 of the sequential skill once its four easier levels are cleared.
     */
    private void intSequentialMemoryProficient() {
        startActivity(new Intent(GameLevel.this, SMProficient.class));
    }


    /**
     * Called from showHowToPlayNumeric's OK button, the only route into the numeric Beginner level
     * from the grid.
     */
    private void initNumericBeginner() {
        startActivity(new Intent(GameLevel.this, NumericBeginner.class));

    }

    private void initNumericNovice() {
        startActivity(new Intent(GameLevel.this, NumericNovice.class));
    }

    private void initNumericIntermediate() {
        startActivity(new Intent(GameLevel.this, NumericIntermediate.class));

    }

    private void initNumericAdvance() {
        startActivity(new Intent(GameLevel.this, NumericAdvance.class));

    }

    private void initNumericProficient() {
        startActivity(new Intent(GameLevel.this, NumericProficient.class));

    }


    /**
     * Called from showHowToPlayLogic's OK button when the user confirms the Logic intro.
     */
    private void initLogicBeginner() {
        startActivity(new Intent(GameLevel.this, LogicBeginner.class));

    }

    private void initLogicNovice() {
        startActivity(new Intent(GameLevel.this, LogicNovice.class));

    }

    private void initLogicIntermediate() {
        startActivity(new Intent(GameLevel.this, LogicIntermediate.class));

    }

    private void initLogicAdvance() {
        startActivity(new Intent(GameLevel.this, LogicAdvance.class));

    }

    private void initLogicProficient() {
        startActivity(new Intent(GameLevel.this, LogicProficient.class));

    }

    /**
     * Called from showHowToPlayVisualisation's OK button after the intro dialog closes.
     */
    private void initVisualisationBeginner() {
        startActivity(new Intent(GameLevel.this, VisualisationBeginner.class));

    }

    private void initVisualisationNovice() {
        startActivity(new Intent(GameLevel.this, VisualisationNovice.class));

    }

    private void initVisualisationAdvance() {
        startActivity(new Intent(GameLevel.this, VisualisationAdvanced.class));

    }

    private void initVisualisationProficient() {
        startActivity(new Intent(GameLevel.this, VisualisationProficient.class));

    }

    private void initVisualisationIntermediate() {
        startActivity(new Intent(GameLevel.this, VisualisationIntermediate.class));

    }


    /**
     * Observation-memory intro dialog. It builds a custom view with title, text and an image,
     * hides the why-to-play pair, and uses the view's own OK text as the only button. The dialog
     * must be created before the OK listener is set, since the listener captures the final alert
     * to dismiss it. Closing the dialog any other way, such as Back, starts nothing.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.howtoplayobservation, null);
        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);
        ImageView observegif;
        observegif = popupInputDialogView.findViewById(R.id.observegif);
        // Image loading is handed to Glide, which ties the request to this Activity's lifecycle
        // through with(this).
        Glide.with(this).load(R.drawable.observ).into(observegif);

        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);
        // GONE removes the why-to-play views from layout entirely, so this dialog shows only the
        // how-to-play section with no empty gap.
        whyplaytitle.setVisibility(View.GONE);
        whytoplaycontent.setVisibility(View.GONE);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_brain_skill_Observations));

        // Same asset as custom_font, loaded afresh for this dialog.
        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        // create() comes after setView so the dialog is built with the custom view; the OK
        // listener below needs this alert instance.
        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Dismissed before starting the game so the dialog is not still showing when the
                // user returns to this screen.
                alert.dismiss();
                // Starts the Beginner Activity directly instead of going through
                // initObsevationMemoryBeginner; both open the same class.
                Intent intent = new Intent(GameLevel.this, ObservationMemoryBeginner.class);
                startActivity(intent);
            }
        });


        alert.show();
    }

    /**
     * Same construction as showHowToPlay, with the sequential layout, image and text; OK goes
     * through initSequentialMemoryBeginner. The why-to-play views are hidden here too.
     */
    private void showHowToPlaySequentialMemory() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.howtoplaysequential, null);
        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);

        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);
        whyplaytitle.setVisibility(View.GONE);
        whytoplaycontent.setVisibility(View.GONE);
        ImageView observegif;
        observegif = popupInputDialogView.findViewById(R.id.observegif);
        Glide.with(this).load(R.drawable.sequentialgif).into(observegif);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_sequential));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        // The OK listener set below captures this final alert, so it must exist before the
        // listener is attached.
        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                initSequentialMemoryBeginner();
            }
        });


        alert.show();
    }

    /**
     * Visualisation intro built the same way, from its own layout, image and text; OK dismisses
     * the dialog and starts the Beginner level via initVisualisationBeginner.
     */
    private void showHowToPlayVisualisation() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.howtoplayvisualisation, null);
        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);

        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);
        whyplaytitle.setVisibility(View.GONE);
        whytoplaycontent.setVisibility(View.GONE);
        ImageView observegif;
        observegif = popupInputDialogView.findViewById(R.id.observegif);
        Glide.with(this).load(R.drawable.visualisationgif).into(observegif);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_visualisation));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                initVisualisationBeginner();
            }
        });


        alert.show();
    }

    /**
     * Numeric intro built the same way; OK dismisses the dialog and starts the numeric Beginner
     * level.
     */
    private void showHowToPlayNumeric() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.howtoplaynumeric, null);
        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);

        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);
        whyplaytitle.setVisibility(View.GONE);
        whytoplaycontent.setVisibility(View.GONE);

        ImageView observegif;
        observegif = popupInputDialogView.findViewById(R.id.observegif);
        Glide.with(this).load(R.drawable.numericgif).into(observegif);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_numeric));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                initNumericBeginner();
            }
        });


        alert.show();
    }

    /**
     * Logic intro built the same way; OK dismisses the dialog and then starts the Logic Beginner
     * level.
     */
    private void showHowToPlayLogic() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.howtoplaylogic, null);
        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);

        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);
        whyplaytitle.setVisibility(View.GONE);
        whytoplaycontent.setVisibility(View.GONE);
        ImageView observegif;
        observegif = popupInputDialogView.findViewById(R.id.observegif);
        Glide.with(this).load(R.drawable.logicgif).into(observegif);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_logic));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                initLogicBeginner();
            }
        });


        alert.show();
    }


    private void showHowToPlaysinceskill() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);

        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);
        whyplaytitle.setVisibility(View.GONE);
        whytoplaycontent.setVisibility(View.GONE);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_science_skill));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                initLogicBeginner();
            }
        });


        alert.show();
    }


    /**
     * Shared intro for every science topic. Unlike the brain-skill dialogs it fills and shows both
     * the how-to-play and why-to-play sections. The target class is captured by the OK listener
     * and started only on OK, so initEndangeredSpecies and its siblings return before anything
     * starts.
     */
    private void showHowToPlayFlashCard(Class classs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);

        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);

        howplaytitle.setText(getString(R.string.how_to_play));
        // Every science topic shows the same two texts; only the target class varies between
        // callers.
        howtoplaycontent.setText(getString(R.string.how_to_play_science_skill));

        whyplaytitle.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);

        whyplaytitle.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                startActivity(new Intent(GameLevel.this, classs));
            }
        });


        alert.show();
    }


    /**
     * Callers pass a 1-based slot number and a label; in the maths branch the number is not pos +
     * 1, e.g. Multiplication at pos 1 is reported as 4.
     */
    void firebase_Analytics(int item, String item_name) {
        // Analytics reporting is disabled; only the event bundle is created.
        Bundle params = new Bundle();
    }

    /**
     * Resume card for observation memory, shown from onCreate over the grid. It binds the card's
     * views, copying the badge views into the shared fields so showBrainSkillBadges acts on this
     * card, fills score and badges from ScoreManager, then sets the name, level and Play action
     * from the stored code. Play starts the level and dismisses the card; GameLevel stays
     * underneath.
     */
    private void LastLevelPlayedObservationMemory(int Lastlevelnumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.lastscorecard, null);


        TextView name = popupInputDialogView.findViewById(R.id.name);
        TextView lastlevelplayed = popupInputDialogView.findViewById(R.id.lastlevelplayed);
        TextView lastlevel = popupInputDialogView.findViewById(R.id.lastlevelname);
        TextView lastscore = popupInputDialogView.findViewById(R.id.lastscore);
        TextView lastscorevalue = popupInputDialogView.findViewById(R.id.lastscore_no);
        TextView lastscorebadges = popupInputDialogView.findViewById(R.id.lastscorebadges);
        TextView lastlevelplay = popupInputDialogView.findViewById(R.id.lastlevelplay);
        // These shared fields must be assigned before showBrainSkillBadges runs below; that method
        // has no other way to reach this card's views.
        brainskillBadgesParent = popupInputDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = popupInputDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = popupInputDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = popupInputDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = popupInputDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = popupInputDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = popupInputDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = popupInputDialogView.findViewById(R.id.brainSkillBadges_7);


        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

        lastlevelplayed.setText("Last Level Played");
        lastscore.setText("Score");
        lastscorebadges.setText("Badges");
        lastlevelplay.setText("Play");


        name.setTypeface(typeface);
        lastlevelplayed.setTypeface(typeface);
        lastlevel.setTypeface(typeface);
        lastscore.setTypeface(typeface);
        lastscorevalue.setTypeface(typeface);
        lastscorebadges.setTypeface(typeface);
        lastlevelplay.setTypeface(typeface);
        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);

        // The score comes from the observation store and does not depend on which level code was
        // passed in.
        ScoreManager manager = new ScoreManager(GameLevel.this);
        int lastscoreint = manager.getdatabrainskillOvservation();
        showBrainSkillBadges(lastscoreint);
        // Concatenating with "" turns the int into text; passing the int straight to setText would
        // make Android treat it as a string resource id.
        lastscorevalue.setText("" + lastscoreint);
        // Create the alert dialog using the builder class
        final AlertDialog alert = builder.create();


        // Codes pair a level with a round: 100 Beginner; 110/111 Novice, 120/121 Intermediate,
        // 130/131 Advanced, 140/141 Proficient, where the code ending in 1 resumes the NextRound
        // Activity. E.g. 121 shows "Intermediate" and Play opens
        // ObservationMemoryLevelIntermediateNextRound. An unlisted code still shows the card, with
        // name and level as the layout has them and no Play action.
        switch (Lastlevelnumber) {
            case 100:
                name.setText("Observation");
                lastlevel.setText("Beginner");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Play both starts the level and closes the card, so coming back to this
                        // screen shows the grid without the card.
                        jumpClass(ObservationMemoryBeginner.class);
                        alert.dismiss();

                    }
                });
                break;
            case 110:
                name.setText("Observation");
                lastlevel.setText("Novice");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(ObservationMemoryLevelNovice.class);
                        alert.dismiss();

                    }
                });
                break;
            case 111:
                name.setText("Observation");
                lastlevel.setText("Novice");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(ObservationMemoryLevelNoviceNextRound.class);
                        alert.dismiss();

                    }
                });
                break;
            case 120:
                name.setText("Observation");
                lastlevel.setText("Intermediate");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(ObservationMemoryLevelIntermediate.class);
                        alert.dismiss();

                    }
                });
                break;
            case 121:
                name.setText("Observation");
                lastlevel.setText("Intermediate");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jumpClass(ObservationMemoryLevelIntermediateNextRound.class);
                        alert.dismiss();


                    }
                });
                break;

            case 130:
                name.setText("Observation");
                lastlevel.setText("Advanced");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jumpClass(ObservationMemoryLevelAdvance.class);
                        alert.dismiss();


                    }
                });
                break;
            case 131:
                name.setText("Observation");
                lastlevel.setText("Advanced");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(ObservationMemoryLevelAdvanceNextRound.class);
                        alert.dismiss();

                    }
                });
                break;
            case 140:
                name.setText("Observation");
                lastlevel.setText("Proficient");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        jumpClass(ObservationMemoryLevelProficient.class);
                        alert.dismiss();

                    }
                });
                break;
            case 141:
                name.setText("Observation");
                lastlevel.setText("Proficient");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jumpClass(ObservationMemoryLevelProficientNextRound.class);
                        alert.dismiss();

                    }
                });
                break;
        }


        alert.show();
    }

    /**
     * Same card as the observation version, reading the sequential score. Codes 201 to 205 map in
     * order to Beginner, Novice, Intermediate, Advanced, Proficient, with no next-round codes.
     */
    private void LastLevelPlayedSequentialMemory(int Lastlevelnumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.lastscorecard, null);


        TextView name = popupInputDialogView.findViewById(R.id.name);
        TextView lastlevelplayed = popupInputDialogView.findViewById(R.id.lastlevelplayed);
        TextView lastlevel = popupInputDialogView.findViewById(R.id.lastlevelname);
        TextView lastscore = popupInputDialogView.findViewById(R.id.lastscore);
        TextView lastscorevalue = popupInputDialogView.findViewById(R.id.lastscore_no);
        TextView lastscorebadges = popupInputDialogView.findViewById(R.id.lastscorebadges);
        TextView lastlevelplay = popupInputDialogView.findViewById(R.id.lastlevelplay);
        brainskillBadgesParent = popupInputDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = popupInputDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = popupInputDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = popupInputDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = popupInputDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = popupInputDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = popupInputDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = popupInputDialogView.findViewById(R.id.brainSkillBadges_7);


        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

        lastlevelplayed.setText("Last Level Played");
        lastscore.setText("Score");
        lastscorebadges.setText("Badges");
        lastlevelplay.setText("Play");


        name.setTypeface(typeface);
        lastlevelplayed.setTypeface(typeface);
        lastlevel.setTypeface(typeface);
        lastscore.setTypeface(typeface);
        lastscorevalue.setTypeface(typeface);
        lastscorebadges.setTypeface(typeface);
        lastlevelplay.setTypeface(typeface);
        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);

        ScoreManager manager = new ScoreManager(GameLevel.this);
        int lastscoreint = manager.getdatabrainskillSequential();
        // Badge fields were just rebound to this card, so the badges shown belong to the
        // sequential score.
        showBrainSkillBadges(lastscoreint);
        lastscorevalue.setText("" + lastscoreint);
        // Create the alert dialog using the builder class
        final AlertDialog alert = builder.create();


        // E.g. 204 labels the card "Advanced" and Play opens SMAdvance; a code outside 201 to 205
        // leaves Play with no action.
        switch (Lastlevelnumber) {
            case 201:
                name.setText("SequentialMemory");
                lastlevel.setText("Beginner");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jumpClass(SMBeginner.class);
                        alert.dismiss();

                    }
                });
                break;
            case 202:
                name.setText("SequentialMemory");
                lastlevel.setText("Novice");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(SMNovice.class);
                        alert.dismiss();

                    }
                });
                break;
            case 203:
                name.setText("SequentialMemory");
                lastlevel.setText("Intermediate");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(SMIntermediate.class);
                        alert.dismiss();

                    }
                });
                break;
            case 204:
                name.setText("SequentialMemory");
                lastlevel.setText("Advanced");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(SMAdvance.class);
                        alert.dismiss();

                    }
                });
                break;


            case 205:
                name.setText("SequentialMemory");
                lastlevel.setText("Proficient");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        jumpClass(SMProficient.class);
                        alert.dismiss();

                    }
                });
                break;


        }


        alert.show();
    }

    /**
     * Same card for visualisation, reading its own score. Codes 301 to 305 map in order to
     * Beginner, Novice, Intermediate, Advanced, Proficient.
     */
    private void LastLevelPlayedVisualisation(int Lastlevelnumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.lastscorecard, null);


        TextView name = popupInputDialogView.findViewById(R.id.name);
        TextView lastlevelplayed = popupInputDialogView.findViewById(R.id.lastlevelplayed);
        TextView lastlevel = popupInputDialogView.findViewById(R.id.lastlevelname);
        TextView lastscore = popupInputDialogView.findViewById(R.id.lastscore);
        TextView lastscorevalue = popupInputDialogView.findViewById(R.id.lastscore_no);
        TextView lastscorebadges = popupInputDialogView.findViewById(R.id.lastscorebadges);
        TextView lastlevelplay = popupInputDialogView.findViewById(R.id.lastlevelplay);
        brainskillBadgesParent = popupInputDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = popupInputDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = popupInputDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = popupInputDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = popupInputDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = popupInputDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = popupInputDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = popupInputDialogView.findViewById(R.id.brainSkillBadges_7);


        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

        lastlevelplayed.setText("Last Level Played");
        lastscore.setText("Score");
        lastscorebadges.setText("Badges");
        lastlevelplay.setText("Play");


        name.setTypeface(typeface);
        lastlevelplayed.setTypeface(typeface);
        lastlevel.setTypeface(typeface);
        lastscore.setTypeface(typeface);
        lastscorevalue.setTypeface(typeface);
        lastscorebadges.setTypeface(typeface);
        lastlevelplay.setTypeface(typeface);
        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);

        ScoreManager manager = new ScoreManager(GameLevel.this);
        int lastscoreint = manager.getdatabrainskillVisualisation();
        showBrainSkillBadges(lastscoreint);
        lastscorevalue.setText("" + lastscoreint);
        // Create the alert dialog using the builder class
        final AlertDialog alert = builder.create();


        // E.g. 303 labels the card "Intermediate" and Play opens VisualisationIntermediate.
        switch (Lastlevelnumber) {
            case 301:
                name.setText("Visualisation");
                lastlevel.setText("Beginner");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jumpClass(VisualisationBeginner.class);
                        alert.dismiss();

                    }
                });
                break;
            case 302:
                name.setText("Visualisation");
                lastlevel.setText("Novice");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(VisualisationNovice.class);
                        alert.dismiss();

                    }
                });
                break;
            case 303:
                name.setText("Visualisation");
                lastlevel.setText("Intermediate");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(VisualisationIntermediate.class);
                        alert.dismiss();

                    }
                });
                break;
            case 304:
                name.setText("Visualisation");
                lastlevel.setText("Advanced");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(VisualisationAdvanced.class);
                        alert.dismiss();

                    }
                });
                break;


            case 305:
                name.setText("Visualisation");
                lastlevel.setText("Proficient");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        jumpClass(VisualisationProficient.class);
                        alert.dismiss();

                    }
                });
                break;


        }


        alert.show();
    }

    /**
     * Same card for logic, reading the logic score. Codes 401 to 405 map in order to Beginner,
     * Novice, Intermediate, Advanced, Proficient.
     */
    private void LastLevelPlayedLogic(int Lastlevelnumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.lastscorecard, null);


        TextView name = popupInputDialogView.findViewById(R.id.name);
        TextView lastlevelplayed = popupInputDialogView.findViewById(R.id.lastlevelplayed);
        TextView lastlevel = popupInputDialogView.findViewById(R.id.lastlevelname);
        TextView lastscore = popupInputDialogView.findViewById(R.id.lastscore);
        TextView lastscorevalue = popupInputDialogView.findViewById(R.id.lastscore_no);
        TextView lastscorebadges = popupInputDialogView.findViewById(R.id.lastscorebadges);
        TextView lastlevelplay = popupInputDialogView.findViewById(R.id.lastlevelplay);
        brainskillBadgesParent = popupInputDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = popupInputDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = popupInputDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = popupInputDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = popupInputDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = popupInputDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = popupInputDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = popupInputDialogView.findViewById(R.id.brainSkillBadges_7);


        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

        lastlevelplayed.setText("Last Level Played");
        lastscore.setText("Score");
        lastscorebadges.setText("Badges");
        lastlevelplay.setText("Play");


        name.setTypeface(typeface);
        lastlevelplayed.setTypeface(typeface);
        lastlevel.setTypeface(typeface);
        lastscore.setTypeface(typeface);
        lastscorevalue.setTypeface(typeface);
        lastscorebadges.setTypeface(typeface);
        lastlevelplay.setTypeface(typeface);
        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);

        ScoreManager manager = new ScoreManager(GameLevel.this);
        int lastscoreint = manager.getdatabrainskillLogic();
        showBrainSkillBadges(lastscoreint);
        lastscorevalue.setText("" + lastscoreint);
        // Create the alert dialog using the builder class
        final AlertDialog alert = builder.create();


        // E.g. 405 labels the card "Proficient" and Play opens LogicProficient.
        switch (Lastlevelnumber) {
            case 401:
                name.setText("Logic");
                lastlevel.setText("Beginner");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jumpClass(LogicBeginner.class);
                        alert.dismiss();

                    }
                });
                break;
            case 402:
                name.setText("Logic");
                lastlevel.setText("Novice");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(LogicNovice.class);
                        alert.dismiss();

                    }
                });
                break;
            case 403:
                name.setText("Logic");
                lastlevel.setText("Intermediate");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(LogicIntermediate.class);
                        alert.dismiss();

                    }
                });
                break;
            case 404:
                name.setText("Logic");
                lastlevel.setText("Advanced");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(LogicAdvance.class);
                        alert.dismiss();

                    }
                });
                break;


            case 405:
                name.setText("Logic");
                lastlevel.setText("Proficient");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        jumpClass(LogicProficient.class);
                        alert.dismiss();

                    }
                });
                break;


        }


        alert.show();
    }

    /**
     * Same card for numeric, reading the numeric score. Codes 501 to 505 map in order to Beginner,
     * Novice, Intermediate, Advanced, Proficient.
     */
    private void LastLevelPlayedNumeric(int Lastlevelnumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.lastscorecard, null);


        TextView name = popupInputDialogView.findViewById(R.id.name);
        TextView lastlevelplayed = popupInputDialogView.findViewById(R.id.lastlevelplayed);
        TextView lastlevel = popupInputDialogView.findViewById(R.id.lastlevelname);
        TextView lastscore = popupInputDialogView.findViewById(R.id.lastscore);
        TextView lastscorevalue = popupInputDialogView.findViewById(R.id.lastscore_no);
        TextView lastscorebadges = popupInputDialogView.findViewById(R.id.lastscorebadges);
        TextView lastlevelplay = popupInputDialogView.findViewById(R.id.lastlevelplay);
        brainskillBadgesParent = popupInputDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = popupInputDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = popupInputDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = popupInputDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = popupInputDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = popupInputDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = popupInputDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = popupInputDialogView.findViewById(R.id.brainSkillBadges_7);


        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

        lastlevelplayed.setText("Last Level Played");
        lastscore.setText("Score");
        lastscorebadges.setText("Badges");
        lastlevelplay.setText("Play");


        name.setTypeface(typeface);
        lastlevelplayed.setTypeface(typeface);
        lastlevel.setTypeface(typeface);
        lastscore.setTypeface(typeface);
        lastscorevalue.setTypeface(typeface);
        lastscorebadges.setTypeface(typeface);
        lastlevelplay.setTypeface(typeface);
        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);

        ScoreManager manager = new ScoreManager(GameLevel.this);
        int lastscoreint = manager.getdatabrainskillNumeric();
        showBrainSkillBadges(lastscoreint);
        lastscorevalue.setText("" + lastscoreint);
        // Create the alert dialog using the builder class
        final AlertDialog alert = builder.create();


        // E.g. 502 labels the card "Novice" and Play opens NumericNovice.
        switch (Lastlevelnumber) {
            case 501:
                name.setText("Numeric");
                lastlevel.setText("Beginner");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jumpClass(NumericBeginner.class);
                        alert.dismiss();

                    }
                });
                break;
            case 502:
                name.setText("Numeric");
                lastlevel.setText("Novice");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(NumericNovice.class);
                        alert.dismiss();

                    }
                });
                break;
            case 503:
                name.setText("Numeric");
                lastlevel.setText("Intermediate");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(NumericIntermediate.class);
                        alert.dismiss();

                    }
                });
                break;
            case 504:
                name.setText("Numeric");
                lastlevel.setText("Advanced");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpClass(NumericAdvance.class);
                        alert.dismiss();

                    }
                });
                break;


            case 505:
                name.setText("Numeric");
                lastlevel.setText("Proficient");

                lastlevelplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        jumpClass(NumericProficient.class);
                        alert.dismiss();

                    }
                });
                break;


        }


        alert.show();
    }

    /**
     * Plain start with no extras and without finishing this screen, so Back from the level returns
     * here.
     */
    private void jumpClass(Class newClass) {

        Intent intent = new Intent(GameLevel.this, newClass);
        startActivity(intent);

    }

    /**
     * One badge per 50 points, capped at seven: scores 50 to 349 show score / 50 badges and 350 or
     * more show all seven, e.g. 175 shows badges 1 to 3. Below 50, negative scores included, the
     * whole badge row is made INVISIBLE. The method only turns badges on, so badges beyond the
     * count keep the layout's visibility, and it needs the badge fields bound to the current card
     * first.
     */
    private void showBrainSkillBadges(int lastscorebadges) {
        if (lastscorebadges < 50) {
            // INVISIBLE rather than GONE keeps the row's space, so the card keeps the same height
            // with or without badges.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (lastscorebadges >= 50 && lastscorebadges < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (lastscorebadges >= 100 && lastscorebadges < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (lastscorebadges >= 150 && lastscorebadges < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (lastscorebadges >= 200 && lastscorebadges < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (lastscorebadges >= 250 && lastscorebadges < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (lastscorebadges >= 300 && lastscorebadges < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (lastscorebadges >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs when this stopped screen comes back to the front, for example after a level or topic
     * closes, and re-reads the music preference so a value changed meanwhile takes effect. onStart
     * and onResume follow it, so onResume applies the preference a second time.
     */
    @Override
    protected void onRestart() {
        LevelLockManager lockManager = new LevelLockManager(GameLevel.this);
        if (lockManager.getmusic().equals("off")) {
            new BackgroundMusicHelper(GameLevel.this).stopBackgroundMusic();
        } else if (lockManager.getmusic().equals("on")) {
            new BackgroundMusicHelper(GameLevel.this).startBackgroundMusic();
        }

        super.onRestart();
    }

    /**
     * Also runs right after onCreate on first display, so the preference is applied both there and
     * here; the music work happens before super.onResume().
     */
    @Override
    protected void onResume() {
        LevelLockManager lockManager = new LevelLockManager(GameLevel.this);
        if (lockManager.getmusic().equals("off")) {
            new BackgroundMusicHelper(GameLevel.this).stopBackgroundMusic();
        } else if (lockManager.getmusic().equals("on")) {
            new BackgroundMusicHelper(GameLevel.this).startBackgroundMusic();
        }
        super.onResume();
    }

    /**
     * Same layout as showHowToPlayFlashCard with both sections shown; only the how-to-play text
     * differs, set to the counting string. The class chosen in initCounting1to100 is started on
     * OK.
     */
    private void showHowToPlayCounting(Class classs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);
        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Counting));

        whyplaytitle.setText(getString(R.string.why_to_play));
        // The why-to-play text is the same string for all the maths dialogs and the science flash
        // cards, so editing it changes every one of them.
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);

        whyplaytitle.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                startActivity(new Intent(GameLevel.this, classs));
            }
        });


        alert.show();
    }

    /**
     * Addition intro with both sections shown; only the how-to-play string differs from the
     * counting dialog. OK starts the Addition class picked in initAddition.
     */
    private void showHowToPlayAddition(Class classs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);
        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Addition));

        whyplaytitle.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);

        whyplaytitle.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                startActivity(new Intent(GameLevel.this, classs));
            }
        });


        alert.show();
    }

    /**
     * Subtraction intro, built like the addition dialog with the subtraction text; OK starts the
     * class passed in by initSubtraction.
     */
    private void showHowToPlaySubtraction(Class classs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);
        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Subtraction));

        whyplaytitle.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);

        whyplaytitle.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                startActivity(new Intent(GameLevel.this, classs));
            }
        });


        alert.show();
    }

    /**
     * Units-of-measurement intro, used only by cell 4 of initMiscellaneous; the rest of that
     * category goes through showHowToPlay2DShapes.
     */
    private void showHowToPlayUnitMagarment(Class classs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);
        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Units_of_Measurement));

        whyplaytitle.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);

        whyplaytitle.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                startActivity(new Intent(GameLevel.this, classs));
            }
        });


        alert.show();
    }

    /**
     * 2D-shapes intro, shared by five of the six maths Miscellaneous cells; the class passed in
     * decides which topic starts on OK.
     */
    private void showHowToPlay2DShapes(Class classss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);
        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_2DShapes));

        whyplaytitle.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);

        whyplaytitle.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                startActivity(new Intent(GameLevel.this, classss));
            }
        });


        alert.show();
    }

    /**
     * Division intro with the division how-to-play text; the dialog is the same for every divisor,
     * and only the started class differs.
     */
    private void showHowToPlayDivision(Class classss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);
        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Division));

        whyplaytitle.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);

        whyplaytitle.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                startActivity(new Intent(GameLevel.this, classss));
            }
        });


        alert.show();
    }

    /**
     * Multiplication intro with the multiplication text; the same dialog serves all six
     * multipliers, and OK starts the class passed in.
     */
    private void showHowToPlayMultiplication(Class classes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupInputDialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView howplaytitle = popupInputDialogView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = popupInputDialogView.findViewById(R.id.how_to_play_content);
        TextView whyplaytitle = popupInputDialogView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = popupInputDialogView.findViewById(R.id.why_to_play_content);

        howplaytitle.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Multiplication));

        whyplaytitle.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(GameLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        howplaytitle.setTypeface(typeface);

        howtoplaycontent.setTypeface(typeface);

        whyplaytitle.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);


        // Set view to AlertDialog builder
        builder.setView(popupInputDialogView);


        TextView ok;
        ok = popupInputDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();


        ok.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                alert.dismiss();
                startActivity(new Intent(GameLevel.this, classes));
            }
        });


        alert.show();
    }

}
