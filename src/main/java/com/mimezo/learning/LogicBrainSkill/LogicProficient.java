/*
 * Runs a 4×4 colour-sudoku round. A generated grid has some cells blanked, the player drags blue,
 * green, red and orange circles from four palettes into the empty cells, and a submit button
 * checks the filled grid. The int grid sudokoArray is the model shared by both drag listeners and
 * clearCellOf: 1 to 4 match the string tags on the palette circles and 0 marks an empty cell,
 * while count tracks the blanks the player has filled. MyTouchListener starts each drag and passes
 * the dragged view as local state. InitDragListner places that view in a grid cell, and
 * CrossButtonDragListner takes it back out when it lands on a palette. When count reaches 12, the
 * submit handler runs SudokuChecker, updates scores and opens result dialogs whose buttons replay
 * through recreate(), open the dashboard or finish the activity, while a text-to-speech engine
 * reads out each dialog's message.
 */
package com.mimezo.learning.LogicBrainSkill;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * Implements TextToSpeech.OnInitListener so the engine created in onCreate reports back through
 * onInit, where the US English voice is chosen before any dialog speaks.
 */
public class LogicProficient extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * The sixteen grid cell images in row-major order. onCreate copies them into gridImageView,
     * and from then on the code addresses cells through that array.
     */
    ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10, img11, img12, img13, img14, img15, img16;

    TextView submit;

    /**
     * Palette circles whose string tags "1" to "4" are set in onCreate. A drop parses the tag of
     * the dragged circle straight into sudokoArray, so these tags must stay equal to the colour
     * codes drawn by the grid switch.
     */
    ImageView blueCircle, greenCircle, redCircle, orangeCircle;
    ImageView pause_button;

    TextView pause;
    TextView scoreCounter;
    TextView score;

    /**
     * Badge views are looked up again each time a result dialog is inflated, so
     * showBrainSkillBadges always acts on the views of the dialog that last assigned these fields.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;

    String PlayLogicProficient;
    ProgressDialog progressDialog;
    // Grid container declarations
    FrameLayout container1;
    FrameLayout container2;
    FrameLayout container3;
    FrameLayout container4;
    FrameLayout container5;
    FrameLayout container6;
    FrameLayout container7;
    FrameLayout container8;
    FrameLayout container9;
    FrameLayout container10;
    FrameLayout container11;
    FrameLayout container12;

    // Image Parent Declaration
    FrameLayout blueImageParent, greenImageParent, orangeImageParent, redImageParent;
    FrameLayout crossbutton;
    /**
     * Parent of the view being dropped. Both drag listeners write it at the start of each drop,
     * and between drops it still holds the previous drop's parent.
     */
    ViewGroup owner;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Model of the board: row then column, 0 for an empty cell and 1 to 4 for the colours. It is
     * filled by createGrid and changed only by drops and by clearCellOf.
     */
    int[][] sudokoArray;

    /**
     * Maps a row and column to the ImageView drawn in that cell. clearCellOf walks it to turn a
     * cell container back into its grid position.
     */
    ImageView[][] gridImageView = new ImageView[4][4];
    private TextToSpeech tts;

    boolean isConnected;
    /**
     * Failed submissions in this activity instance. It starts again at 0 whenever the activity is
     * recreated.
     */
    int cou = 0;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Number of blank cells the player has filled. Drops into empty cells raise it, and drags back
     * to a palette lower it. A move from one cell to another leaves it unchanged.
     */
    int count = 0;
    /**
     * These flags are set to true when the winner or loser dialog is shown.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    /**
     * Builds the round in a fixed order: the layout and views first, then the grid from
     * createGrid, then the drawing of each cell, and last the palette tags and listeners. The drop
     * listeners read sudokoArray and gridImageView, so both must be filled before any drag can
     * start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the first layout already fills the
        // whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_logic_proficient);

        // getSupportActionBar() returns null when the theme has no action bar. The exception is
        // caught and printed so that case does not stop onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        submit = findViewById(R.id.submit);
        crossbutton = findViewById(R.id.crossbutton);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        firebase_Analytics(1, PlayLogicProficient);
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);

        // Background music is stopped on entry, and onResume does the same again each time the
        // screen comes back.
        musicHelper.stopBackgroundMusic();

        LevelLockManager levelLockManager = new LevelLockManager(this);
        levelLockManager.setLastLevelPlayedLogic(405);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        submit.setTypeface(font);
        // The engine is not ready until onInit runs. How a speakOut call behaves before that point
        // is up to the engine.
        tts = new TextToSpeech(LogicProficient.this, this);

        blueCircle = findViewById(R.id.blueImage);
        greenCircle = findViewById(R.id.greenImage);
        redCircle = findViewById(R.id.redImage);
        orangeCircle = findViewById(R.id.orangeImage);
        // These tags are what a drop writes into the grid. For example, dropping the red circle
        // stores Integer.parseInt("3") = 3 in the target cell.
        blueCircle.setTag("1");
        greenCircle.setTag("2");
        redCircle.setTag("3");
        orangeCircle.setTag("4");
        img1 = findViewById(R.id.imageView0);
        img2 = findViewById(R.id.imageView1);
        img3 = findViewById(R.id.imageView2);
        img4 = findViewById(R.id.imageView3);
        img5 = findViewById(R.id.imageView4);
        img6 = findViewById(R.id.imageView5);
        img7 = findViewById(R.id.imageView6);
        img8 = findViewById(R.id.imageView7);
        img9 = findViewById(R.id.imageView8);
        img10 = findViewById(R.id.imageView9);
        img11 = findViewById(R.id.imageView10);
        img12 = findViewById(R.id.imageView11);
        img13 = findViewById(R.id.imageView12);
        img14 = findViewById(R.id.imageView13);
        img15 = findViewById(R.id.imageView14);
        img16 = findViewById(R.id.imageView15);

        // The grid must exist before the loop below, which both draws it and decides which cells
        // accept drops.
        sudokoArray = createGrid(this);

        gridImageView[0][0] = img1;
        gridImageView[0][1] = img2;
        gridImageView[0][2] = img3;
        gridImageView[0][3] = img4;
        gridImageView[1][0] = img5;
        gridImageView[1][1] = img6;
        gridImageView[1][2] = img7;
        gridImageView[1][3] = img8;
        gridImageView[2][0] = img9;
        gridImageView[2][1] = img10;
        gridImageView[2][2] = img11;
        gridImageView[2][3] = img12;
        gridImageView[3][0] = img13;
        gridImageView[3][1] = img14;
        gridImageView[3][2] = img15;
        gridImageView[3][3] = img16;
        // Draws each cell from the model: values 1 to 4 get the matching circle drawable, and 0
        // gets no image and becomes a drop target. Prefilled cells never get a drag listener, so
        // the player cannot drop onto them.
        for (int i = 0; i < sudokoArray.length; i++) {
            for (int j = 0; j < sudokoArray[i].length; j++) {
                // Prints the grid values to standard output as they are drawn.
                System.out.print(sudokoArray[i][j]);

                switch (sudokoArray[i][j]) {
                    case 1:
                        gridImageView[i][j].setImageResource(R.drawable.blue_circle);
                        break;
                    case 2:
                        gridImageView[i][j].setImageResource(R.drawable.green_circle);
                        break;
                    case 3:
                        gridImageView[i][j].setImageResource(R.drawable.red_circle);
                        break;
                    case 4:
                        gridImageView[i][j].setImageResource(R.drawable.orange_circle);
                        break;
                    case 0:
                        // Resource id 0 clears any image, so the empty cell shows only its
                        // container.
                        gridImageView[i][j].setImageResource(0);
                        ViewGroup viewGroup = (ViewGroup) gridImageView[i][j].getParent();
                        // The tag value, the column number, is only logged here.
                        // CrossButtonDragListner needs the tag to be present and different from
                        // "Parent" to know that a circle's parent is a grid cell.
                        viewGroup.setTag(j);
                        Log.e("Container Tag", "" + viewGroup.getTag());
                        // Each empty cell gets its own listener holding its row and column, so a
                        // drop writes the model at exactly that position.
                        viewGroup.setOnDragListener(new InitDragListner(i, j));
                        break;
                }

            }


        }

        blueImageParent = findViewById(R.id.blueParent);
        greenImageParent = findViewById(R.id.greenParent);
        orangeImageParent = findViewById(R.id.orangeParent);
        redImageParent = findViewById(R.id.redParent);
        // The "Parent" tag is how CrossButtonDragListner tells a palette apart from a grid cell
        // when it checks where a dropped circle came from.
        blueImageParent.setTag("Parent");
        greenImageParent.setTag("Parent");
        orangeImageParent.setTag("Parent");
        redImageParent.setTag("Parent");
        // Listeners go on after the grid and palettes are set up. A drag that started earlier
        // would hit cells with no model behind them.
        initTouchListner();
        initDragListner();
        initTimerPortion();


    }

    /**
     * Gives each of the four palette circles a touch listener so that pressing it starts a drag.
     * The null checks skip any circle the layout does not provide.
     */
    private void initTouchListner() {


        if (blueCircle != null) {
            blueCircle.setOnTouchListener(new MyTouchListener());
        }
        if (greenCircle != null) {
            greenCircle.setOnTouchListener(new MyTouchListener());
        }
        if (redCircle != null) {
            redCircle.setOnTouchListener(new MyTouchListener());
        }
        if (orangeCircle != null) {
            orangeCircle.setOnTouchListener(new MyTouchListener());
        }
    }

    private void initDragListner() {

    }


    /**
     * generateGrid supplies a complete grid, and removeElements blanks cells in it. The 12 passed
     * here is the same number the drop handler compares count against before it shows submit. Each
     * row is printed for debugging.
     */
    public int[][] createGrid(Context context) {

        int[][] box = SudokuGenerator.getInstance().generateGrid();
        int[][] table1 = SudokuGenerator.getInstance().removeElements(box, 12);

        for (int[] row : table1)
            System.out.println(Arrays.toString(row));

        return table1;

    }

    /**
     * Drop target for one empty grid cell. It stores the cell's row and column, moves the dropped
     * circle into the cell's container, updates sudokoArray and count, and shows submit once 12
     * cells have been filled.
     */
    private class InitDragListner implements View.OnDragListener {
        int positionI, positionJ;

        InitDragListner(int positionI, int positionJ) {
            this.positionI = positionI;
            this.positionJ = positionJ;
        }


        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int dragEvent1 = dragEvent.getAction();
            // Every event returns true. Returning true for ACTION_DRAG_STARTED is what keeps
            // Android sending the later events of the drag, including the drop, to this view.
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    // A filled cell takes no second circle.
                    if (sudokoArray[positionI][positionJ] != 0) {
                        break;
                    }
                    // The local state is the view that MyTouchListener passed to startDrag, which
                    // is either a palette circle or a circle already sitting in another grid cell.
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView imageView1 = (ImageView) view1;
                    FrameLayout imageView = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }
                    // fromGrid is true when the circle is leaving another grid cell, and
                    // clearCellOf has then already reset that cell to 0. Example: moving a circle
                    // from (0,1) to an empty (2,3) lowers count by one and raises it by one again,
                    // so the total stays the same while the model moves the colour.
                    boolean fromGrid = clearCellOf(owner);
                    if (fromGrid) {
                        count--;
                    }
                    // The guard above already leaves the switch for filled cells, so this
                    // increment runs on every drop that gets this far.
                    if (sudokoArray[positionI][positionJ] == 0) {
                        count++;
                    }
                    // move the dragged circle into the grid cell
                    owner.removeView(view1);
                    // A view can have only one parent, so it must be removed from its old
                    // container before it is added here. Adding it first throws
                    // IllegalStateException.
                    imageView.addView(view1);
                    view1.setVisibility(View.VISIBLE);
                    String sTag = (String) imageView1.getTag();
                    sudokoArray[positionI][positionJ] = Integer.parseInt(sTag);
                    // The touch listener is removed from the original palette circle of this
                    // colour when that circle is the one dropped. The dropped view then gets a
                    // fresh listener so it can be dragged out of the cell again.
                    if (imageView1 == blueCircle || imageView1 == greenCircle || imageView1 == redCircle || imageView1 == orangeCircle) {
                        disableTouchListner(imageView1.getTag().toString());
                    }
                    imageView1.setOnTouchListener(new MyTouchListener());
                    // Each drop replaces the listeners on all four palette parents. A drag-back
                    // resets to 0 the cell whose container held the circle.
                    blueImageParent.setOnDragListener(new CrossButtonDragListner(positionI, positionJ));
                    greenImageParent.setOnDragListener(new CrossButtonDragListner(positionI, positionJ));
                    redImageParent.setOnDragListener(new CrossButtonDragListner(positionI, positionJ));
                    orangeImageParent.setOnDragListener(new CrossButtonDragListner(positionI, positionJ));
                    // Only a circle taken from a palette gets a replacement of the same colour in
                    // that palette, so the palettes never run out. A move between two cells
                    // creates nothing new.
                    if (!fromGrid)
                    switch (imageView1.getTag().toString()) {
                        case "1":
                            recreateBlueCircle();
                            break;
                        case "2":
                            recreateGreenCircle();
                            break;
                        case "3":
                            recreateRedCircle();
                            break;
                        case "4":
                            recreateOrangeCircle();
                            break;
                        default:
                            break;
                    }

                    // Each time count reaches 12, a new checker and click listener are installed,
                    // and setOnClickListener replaces any earlier listener on submit.
                    if (count == 12) {
                        SudokuChecker sudokuChecker = new SudokuChecker();


                        submit.setVisibility(View.VISIBLE);
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The check reads sudokoArray when submit is tapped, not when the
                                // listener is attached, so moves made after count first reached 12
                                // are included.
                                if (sudokuChecker.checkSudoku(sudokoArray)) {
                                    LevelLockManager levelLockManager = new LevelLockManager(LogicProficient.this);
                                    // The level-cleared flag is written on every correct
                                    // submission. The score block below is guarded so that it
                                    // counts only once.
                                    levelLockManager.setLogicBegineerLevelCleared();
                                    ScoreManager scoreManager=new ScoreManager(LogicProficient.this);

                                    if (!scoreManager.isLogicProficientCleared()) { // Check if level not previously cleared
                                        // Three scores each gain 10 on the first clear. Example: a
                                        // brain-skill score of 140 becomes 150, and 150 is one of
                                        // the exact values at which the winner dialog's Next opens
                                        // the badges dialog.
                                        int score = scoreManager.getBrainSkillScore();

                                        scoreManager.updateBrainSkillScore(score + 10);
                                        int brainskillScore = scoreManager.getdatabrainskillLogic();

                                        scoreManager.setdatabrainskillLogic(brainskillScore + 10);
                                        int gridleqscore = scoreManager.getBrainSkillScoreLogicProficient();

                                        scoreManager.updateBrainSkillScoreLogicProficient(gridleqscore + 10);
                                        scoreManager.setLogicProficientCleared(true);
                                    }
                                    showWinnerResult();

                                    // A correct submission resets the stored count to 0.
                                    sharedPreferencesManegar.updateCount(0);

                                } else {
                                    // Wrong grid: the loser dialog offers replay or menu. The
                                    // submit button and its listener stay in place, so the player
                                    // can also change cells and submit again.
                                    showLooserResult();
                                    cou++;
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                                    int co = sharedPreferencesManegar.getCount();
                                    ScoreManager scoreManager=new ScoreManager(LogicProficient.this);
                                }
                            }
                        });

                    }


                // ACTION_DROP has no break of its own and falls through to here, where the switch
                // ends.
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Builds a fresh draggable blue circle and appends it to the blue palette. It has the same tag
     * and drawable as the original, and its padding comes from blueCircle. The drawable is looked
     * up by name, and getIdentifier returns 0 if no such resource exists.
     */
    private void recreateBlueCircle() {
        String name = "blue_circle";
        int id = getResources().getIdentifier(name, "drawable", this.getPackageName());
        final int paddingLeft = blueCircle.getPaddingLeft();
        final int paddingRight = blueCircle.getPaddingRight();
        final int paddingTop = blueCircle.getPaddingTop();
        final int paddingBottom = blueCircle.getPaddingBottom();
        ImageView newImage = new ImageView(this);
        newImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        newImage.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        newImage.setTag("1");
        newImage.setImageResource(id);
        newImage.setOnTouchListener(new MyTouchListener());
        blueImageParent.addView(newImage);


    }

    /**
     * Same steps as recreateBlueCircle but with tag "2" and the green drawable. The padding is
     * still copied from blueCircle, so all four palettes use the blue circle's padding.
     */
    private void recreateGreenCircle() {
        String name = "green_circle";
        int id = getResources().getIdentifier(name, "drawable", this.getPackageName());
        final int paddingLeft = blueCircle.getPaddingLeft();
        final int paddingRight = blueCircle.getPaddingRight();
        final int paddingTop = blueCircle.getPaddingTop();
        final int paddingBottom = blueCircle.getPaddingBottom();
        ImageView newImage = new ImageView(this);
        newImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        newImage.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        newImage.setTag("2");
        newImage.setImageResource(id);
        newImage.setOnTouchListener(new MyTouchListener());
        greenImageParent.addView(newImage);


    }

    /**
     * Builds a replacement red circle, tag "3", and appends it to the red palette. The steps and
     * padding match recreateBlueCircle.
     */
    private void recreateRedCircle() {
        String name = "red_circle";
        int id = getResources().getIdentifier(name, "drawable", this.getPackageName());
        final int paddingLeft = blueCircle.getPaddingLeft();
        final int paddingRight = blueCircle.getPaddingRight();
        final int paddingTop = blueCircle.getPaddingTop();
        final int paddingBottom = blueCircle.getPaddingBottom();
        ImageView newImage = new ImageView(this);
        newImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        newImage.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        newImage.setTag("3");
        newImage.setImageResource(id);
        newImage.setOnTouchListener(new MyTouchListener());
        redImageParent.addView(newImage);


    }

    /**
     * Builds a replacement orange circle, tag "4", and appends it to the orange palette. The steps
     * and padding match recreateBlueCircle.
     */
    private void recreateOrangeCircle() {
        String name = "orange_circle";
        int id = getResources().getIdentifier(name, "drawable", this.getPackageName());
        final int paddingLeft = blueCircle.getPaddingLeft();
        final int paddingRight = blueCircle.getPaddingRight();
        final int paddingTop = blueCircle.getPaddingTop();
        final int paddingBottom = blueCircle.getPaddingBottom();
        ImageView newImage = new ImageView(this);
        newImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        newImage.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        newImage.setTag("4");
        newImage.setImageResource(id);
        newImage.setOnTouchListener(new MyTouchListener());
        orangeImageParent.addView(newImage);


    }

    /**
     * Removes the touch listener from the original palette circle whose tag matches. Any tag other
     * than "1" to "4" changes nothing.
     */
    private void disableTouchListner(String imageTag) {
        switch (imageTag) {
            case "1":
                blueCircle.setOnTouchListener(null);
                break;
            case "2":
                greenCircle.setOnTouchListener(null);
                break;
            case "3":
                redCircle.setOnTouchListener(null);
                break;
            case "4":
                orangeCircle.setOnTouchListener(null);
                break;
            default:
                break;
        }

    }

    /**
     * This resets to 0 the grid cell whose container is the given view. It returns false when
     * the view is not a grid cell container.
     */
    private boolean clearCellOf(ViewGroup cell) {
        // The scan goes in row-major order and stops at the first cell whose image sits in the
        // given container.
        for (int i = 0; i < gridImageView.length; i++) {
            for (int j = 0; j < gridImageView[i].length; j++) {
                if (gridImageView[i][j].getParent() == cell) {
                    // Only the model is reset here. Moving or removing the circle view is left to
                    // the caller.
                    sudokoArray[i][j] = 0;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the non-cancelable win dialog with the current badges. Next either opens the badges
     * dialog or leaves the level, depending on the stored brain-skill score. Replay rebuilds the
     * activity, and Menu opens the dashboard.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        AlertDialog.Builder builder1 = new AlertDialog.Builder(LogicProficient.this);
        final View layout_winner = LayoutInflater.from(LogicProficient.this).inflate(R.layout.winner_layout, null);
        TextView Replay = layout_winner.findViewById(R.id.replay_Text);
        TextView Next = layout_winner.findViewById(R.id.next_Text);
        TextView Menu = layout_winner.findViewById(R.id.menu_Text);
        LinearLayout replay = layout_winner.findViewById(R.id.replay_Parent);
        LinearLayout next = layout_winner.findViewById(R.id.next_Parent);
        LinearLayout menu = layout_winner.findViewById(R.id.menu_Parent);


        Replay.setText("Replay");
        Next.setText("Next");
        Menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Replay.setTypeface(font);
        Next.setTypeface(font);
        Menu.setTypeface(font);


        final TextView textScore = layout_winner.findViewById(R.id.score);
        final TextView textScoreCounter = layout_winner.findViewById(R.id.score_counter);
        final TextView textBadges = layout_winner.findViewById(R.id.badges);
        final TextView goodJOb = layout_winner.findViewById(R.id.goodjob);
        goodJOb.setText("Good Job");
        speakOut("Good Job");
        goodJOb.setTypeface(font);

        // The badge fields are rebound to this dialog's views before showBrainSkillBadges runs,
        // because that method works on the fields and not on a view passed in.
        brainskillBadgesParent = layout_winner.findViewById(R.id.BadgesParent);
        brainskillBadges1 = layout_winner.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = layout_winner.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = layout_winner.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = layout_winner.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = layout_winner.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = layout_winner.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = layout_winner.findViewById(R.id.brainSkillBadges_7);
        final ScoreManager scoreManager = new ScoreManager(LogicProficient.this);

        // The score read here already includes the +10 from the submit handler when this is the
        // first clear.
        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        textScore.setText("Score");
        // The score text is the fixed string "50", whatever the stored score is.
        textScoreCounter.setText("50");
        textBadges.setText("Badges");


        textScore.setTypeface(font);
        textScoreCounter.setTypeface(font);
        textBadges.setTypeface(font);


        builder1.setView(layout_winner);
        final AlertDialog alert11 = builder1.create();
        // recreate() runs onCreate again, which calls createGrid and so gives a new puzzle rather
        // than the same one reset.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                recreate();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exact values 50, 100, 150, 200, 250 and 300 open the badges dialog. For
                // example, 150 opens it, while 160 falls to the reward-count branch and leaves
                // through jumpToNextLevel.
                int badgescore = scoreManager.getBrainSkillScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();
                if (badgescore == 50) {
                    alert11.dismiss();
                    showBadges();
                } else if (badgescore == 100) {
                    alert11.dismiss();
                    showBadges();
                } else if (badgescore == 150) {
                    alert11.dismiss();
                    showBadges();
                } else if (badgescore == 200) {
                    alert11.dismiss();
                    showBadges();
                } else if (badgescore == 250) {
                    alert11.dismiss();
                    showBadges();
                } else if (badgescore == 300) {
                    alert11.dismiss();
                    showBadges();
                } else {
                    // A stored reward count above 4 skips the score arithmetic and leaves the
                    // level straight away.
                    if (rewardcount > 4) {
                        alert11.dismiss();
                        jumpToNextLevel();
                        finish();
                    } else {
                        // When the score is not a badge threshold, Next moves on, whether or not
                        // (score - 200) is a multiple of 20.
                        if (badgescore > 200) {
                            int diff = (badgescore - 200) % 20;
                            if (diff == 0) {
                                alert11.dismiss();
                                jumpToNextLevel();
                            } else {
                                alert11.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        }
                        else {
                            alert11.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                   }

                }
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();

                alert11.dismiss();
            }
        });

        // Back presses and taps outside do not close this dialog, so the player must choose one of
        // its buttons.
        alert11.setCancelable(false);
        alert11.show();
    }


    /**
     * Shows the badge-earned dialog. Its wording and speech depend on the exact stored score, and
     * its Next either opens the reward-video prompt or leaves the level.
     */
    private void showBadges() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(LogicProficient.this);
        final View badges = LayoutInflater.from(LogicProficient.this).inflate(R.layout.badges, null);
        TextView Next = badges.findViewById(R.id.next_Text);
        TextView Menu = badges.findViewById(R.id.menu_Text);
        LinearLayout next = badges.findViewById(R.id.next_Parent);
        LinearLayout menu = badges.findViewById(R.id.menu_Parent);
        Next.setText("Next");
        Menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView textBadges = badges.findViewById(R.id.badge);
        final TextView goodJOb = badges.findViewById(R.id.goodjob);
        goodJOb.setText("Good Job");
        speakOut("Good Job");
        goodJOb.setTypeface(font);

        // This local RelativeLayout shadows the field of the same name, so the field still points
        // at the winner dialog's parent. showBrainSkillBadges only touches that field for scores
        // below 50, and the winner dialog's Next opens this dialog only at scores from 50 to 300.
        final RelativeLayout brainskillBadgesParent = badges.findViewById(R.id.BadgesParent);
        brainskillBadges1 = badges.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = badges.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = badges.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = badges.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = badges.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = badges.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = badges.findViewById(R.id.brainSkillBadges_7);
        final ScoreManager scoreManager = new ScoreManager(LogicProficient.this);

        showBrainSkillBadges(scoreManager.getBrainSkillScore());

        textBadges.setText("Badges");

        // speakOut uses QUEUE_FLUSH, so the message chosen here cuts off the "Good Job" spoken a
        // moment earlier. The player hears, for example, only "Excellent you have earned 2
        // Badges." at 100.
        final int sco = scoreManager.getBrainSkillScore();
        if (sco == 50) {
            goodJOb.setText("Terrific!");
            speakOut("Terrific" + " " + "you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJOb.setText("Excellent!");
            speakOut("Excellent" + " " + "you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJOb.setText("Well done!");
            speakOut("Well done" + " " + "you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJOb.setText("Amazing!");
            speakOut("Amazing" + " " + "you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJOb.setText("Brilliant!");
            speakOut("Brilliant" + " " + "you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJOb.setText("Awesome!");
            speakOut("Awesome" + " " + "you have earned 6 Badges.");
        } else {
            goodJOb.setText("Good Job!");
            speakOut("Good Job");
        }

        textBadges.setTypeface(font);
        Next.setTypeface(font);
        Menu.setTypeface(font);


        builder1.setView(badges);
        final AlertDialog alert11 = builder1.create();
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Network state is read once, when the dialog is built.
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                // Up to 200 points the reward-video prompt is shown. Above that, the level is left,
                // with or without a connected network.
                if (sco <= 200) {
                    showRewardVideos();
                } else {
                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    } else {
                        jumpToNextLevel();
                    }

                }
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();

                alert11.dismiss();
            }
        });

        alert11.setCancelable(false);
        alert11.show();
    }

    /**
     * Shows an Ok prompt about reward videos. At the four scores from 50 to 200 it speaks how many
     * more points and videos are left. For example, 100 gives "100 more points & Watch 3 Reward
     * Videos", and any other score is not spoken at all.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(LogicProficient.this);
        final View rewardvideos = LayoutInflater.from(LogicProficient.this).inflate(R.layout.rewardsvideosok, null);
        TextView Next = rewardvideos.findViewById(R.id.next_Text);
        LinearLayout next = rewardvideos.findViewById(R.id.next_Parent);
        Next.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        Next.setTypeface(font);


        builder1.setView(rewardvideos);
        final AlertDialog alert = builder1.create();

        final ScoreManager scoreManager = new ScoreManager(LogicProficient.this);

        int score = scoreManager.getBrainSkillScore();
        if (score == 50) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 100) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 150) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn BrainWizard Super Badge.");
        } else if (score == 200) {
            speakOut("Watch 1 Reward Video to earn BrainWizard Super Badge.");
        }

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Network state is captured here, when the dialog is built, not when Ok is tapped. Ok moves
        // on either way.
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    jumpToNextLevel();
                }
            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the super-badge dialog and speaks its message. Next leaves through jumpToNextLevel,
     * and Menu opens the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(LogicProficient.this);
        final View superBadges = LayoutInflater.from(LogicProficient.this).inflate(R.layout.custompopup, null);
        TextView Next = superBadges.findViewById(R.id.next_Text);
        TextView Menu = superBadges.findViewById(R.id.menu_Text);
        LinearLayout next = superBadges.findViewById(R.id.next_Parent);
        LinearLayout menu = superBadges.findViewById(R.id.menu_Parent);
        Next.setText("Next");
        Menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView textBadges = superBadges.findViewById(R.id.superbadge);
        final TextView goodJOb = superBadges.findViewById(R.id.goodjob);
        goodJOb.setTypeface(font);
        goodJOb.setText("Great Work!");
        speakOut("Great Work!" + " " + "you have earned Super Badge of Brain Wizard.");


        textBadges.setText("Super Badge");
        textBadges.setTypeface(font);
        Next.setTypeface(font);
        Menu.setTypeface(font);


        builder1.setView(superBadges);
        final AlertDialog alert11 = builder1.create();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                jumpToNextLevel();
                finish();


            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();

                alert11.dismiss();
            }
        });

        alert11.setCancelable(false);
        alert11.show();
    }

    /**
     * Shows the non-cancelable loss dialog with a fixed score and "Try Again!". Replay rebuilds
     * the activity with a new grid, and Menu opens the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder1 = new AlertDialog.Builder(LogicProficient.this);
        final View loosers = LayoutInflater.from(LogicProficient.this).inflate(R.layout.looser_layout, null);
        TextView replay = loosers.findViewById(R.id.replay_Text);
        TextView menu = loosers.findViewById(R.id.menu_Text);
        LinearLayout replayLayout = loosers.findViewById(R.id.replay_Parent);
        LinearLayout menuLayout = loosers.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(font);

        final TextView textScore = loosers.findViewById(R.id.score);
        final TextView textScoreCounter = loosers.findViewById(R.id.score_counter);
        final TextView textBadges = loosers.findViewById(R.id.badges);
        textScore.setText("Score");
        // The score text is the fixed string "40".
        textScoreCounter.setText("40");
        textBadges.setText("Badges");
        TextView tryAgain = loosers.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");

        tryAgain.setTypeface(font);
        textScore.setTypeface(font);
        textScoreCounter.setTypeface(font);
        textBadges.setTypeface(font);
        menu.setTypeface(font);
        builder1.setView(loosers);
        final AlertDialog alert11 = builder1.create();
        replayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                recreate();
            }
        });

        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                jumpToMenu();
            }
        });

        alert11.setCancelable(false);
        alert11.show();
    }

    /**
     * Adds one fresh draggable circle of each colour to its palette, each with the tag that its
     * drop writes into the grid. All four share a single LayoutParams object and copy the blue
     * circle's padding.
     */
    private void initNewImageToDrag() {
        String blueImage = "blue_circle";
        String greenImage = "green_circle";
        String redImage = "red_circle";
        String orangeImage = "orange_circle";

        int blueImageId = getResources().getIdentifier(blueImage, "drawable", this.getPackageName());
        int greenImageId = getResources().getIdentifier(greenImage, "drawable", this.getPackageName());
        int redImageId = getResources().getIdentifier(redImage, "drawable", this.getPackageName());
        int orangeImageId = getResources().getIdentifier(orangeImage, "drawable", this.getPackageName());

        final int paddingLeft = blueCircle.getPaddingLeft();
        final int paddingRight = blueCircle.getPaddingRight();
        final int paddingTop = blueCircle.getPaddingTop();
        final int paddingBottom = blueCircle.getPaddingBottom();

        ImageView blueCircleImage = new ImageView(this);
        ImageView greenCircleImage = new ImageView(this);
        ImageView redCircleImage = new ImageView(this);
        ImageView orangeCircleImage = new ImageView(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        blueCircleImage.setLayoutParams(layoutParams);
        blueCircleImage.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        blueCircleImage.setTag("1");
        blueCircleImage.setImageResource(blueImageId);
        blueCircleImage.setOnTouchListener(new MyTouchListener());

        greenCircleImage.setLayoutParams(layoutParams);
        greenCircleImage.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        greenCircleImage.setTag("2");
        greenCircleImage.setImageResource(greenImageId);
        greenCircleImage.setOnTouchListener(new MyTouchListener());

        redCircleImage.setLayoutParams(layoutParams);
        redCircleImage.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        redCircleImage.setTag("3");
        redCircleImage.setImageResource(redImageId);
        redCircleImage.setOnTouchListener(new MyTouchListener());

        orangeCircleImage.setLayoutParams(layoutParams);
        orangeCircleImage.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        orangeCircleImage.setTag("4");
        orangeCircleImage.setImageResource(orangeImageId);
        orangeCircleImage.setOnTouchListener(new MyTouchListener());
        blueImageParent.addView(blueCircleImage);
        greenImageParent.addView(greenCircleImage);
        redImageParent.addView(redCircleImage);
        orangeImageParent.addView(orangeCircleImage);
    }

    /**
     * Sets up the header labels with fixed text and attaches the pause dialog to the pause button.
     * Each view is null-checked, so a layout without one of them still loads.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        if (pause != null) {
            pause.setText("Pause");
            pause.setTypeface(font);
        }

        if (scoreCounter != null) {
            scoreCounter.setText("10");
            scoreCounter.setTypeface(font);
        }
        if (score != null) {
            score.setText("L. Score");
            score.setTypeface(font);
        }

        if (pause_button != null) {
            pause_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initPauseClick();

                }
            });
        }

    }

    /**
     * Opens the non-cancelable pause dialog. Resume only closes it, Restart rebuilds the activity
     * with a new grid, Menu opens the dashboard, and How to Play swaps this dialog for the rules
     * dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(LogicProficient.this);
        final View pause_dialog_custom_layout = LayoutInflater.from(LogicProficient.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = pause_dialog_custom_layout.findViewById(R.id.resume);
        TextView restart = pause_dialog_custom_layout.findViewById(R.id.restart);
        TextView menu = pause_dialog_custom_layout.findViewById(R.id.menu);
        TextView howToPlay = pause_dialog_custom_layout.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView textPause = pause_dialog_custom_layout.findViewById(R.id.pause);
        textPause.setText("Pause");
        textPause.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howToPlay.setTypeface(font);
        builder1.setView(pause_dialog_custom_layout);
        final AlertDialog alert11 = builder1.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();

            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                showHowToPlay();
            }
        });

        alert11.setCancelable(false);
        alert11.show();
    }

    /**
     * Shows the rules text from string resources. Unlike the other dialogs, it keeps the default
     * cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(LogicProficient.this);
        final View howToPlay = LayoutInflater.from(LogicProficient.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView textHowToPlay = howToPlay.findViewById(R.id.how_to_play);
        TextView okText = howToPlay.findViewById(R.id.ok);
        TextView howToPlayContent = howToPlay.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = howToPlay.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = howToPlay.findViewById(R.id.why_to_play_content);

        textHowToPlay.setText(getString(R.string.how_to_play));
        okText.setText("Ok");
        howToPlayContent.setText(getString(R.string.how_to_play_logic));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_logic));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textHowToPlay.setTypeface(font);
        okText.setTypeface(font);
        howToPlayContent.setTypeface(font);
        whyToPlay.setTypeface(font);
        whyToPlayContent.setTypeface(font);
        builder1.setView(howToPlay);
        final AlertDialog alert11 = builder1.create();

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();

            }
        });
        alert11.show();
    }


    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Stops background music again on each resume, so music started elsewhere while this screen
     * was hidden is turned off when it returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);

        musicHelper.stopBackgroundMusic();


    }


    /**
     * finish() does not end the method, so the dashboard is still started and the round is removed
     * from the back stack.
     */
    private void jumpToMenu() {
        finish();
        startActivity(new Intent(LogicProficient.this, GameDashboard.class));


    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();

    }

    /**
     * Only finishes the activity, so the player returns to whatever screen is below it in the
     * task.
     */
    private void jumpToNextLevel() {
        finish();

    }

    /**
     * Starts a drag when a circle is pressed. The view itself is passed as local state, which both
     * drop listeners cast back to an ImageView.
     */
    private class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the drop handlers work from the local state and
                // never read it.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.VISIBLE);
                // Consuming ACTION_DOWN makes this listener handle the press. Every other action
                // returns false.
                return true;
            } else {
                return false;
            }

        }

    }

    /**
     * This handles circles dragged back onto a palette, which removes them from the grid. The
     * position it clears is found from the container the circle sat in.
     */
    private class CrossButtonDragListner implements View.OnDragListener {
        int positionI, postionJ;

        CrossButtonDragListner(int positionI, int postionJ) {
            this.positionI = positionI;
            this.postionJ = postionJ;
        }

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int dragEvent1 = dragEvent.getAction();
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:

                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.e("Darag", "Existed");
                    break;
                case DragEvent.ACTION_DROP:
                    View view1 = (View) dragEvent.getLocalState();
                    ImageView imageView25 = (ImageView) view1;
                    FrameLayout imageView = (FrameLayout) view;
                    try {
                        owner = (ViewGroup) view1.getParent();
                    } catch (Exception e) {
                    }

                    // Grid cell containers carry their column number as tag, so any tag other than
                    // "Parent" means the circle came from the grid. A circle already on a palette
                    // is left where it is.
                    String tagOfParent = owner.getTag().toString();
                    switch (tagOfParent) {
                        case "Parent":
                            break;
                        default:
                            // The circle is removed and not added anywhere else, so it disappears
                            // from the screen. Its palette received a replacement when it was
                            // first dragged out.
                            owner.removeView(view1);
                            clearCellOf(owner);
                            // The count of filled cells goes down here when a circle leaves a
                            // grid cell. The submit button stays visible after that, and the
                            // next drop that brings the count back to 12 attaches a new click
                            // listener.
                            count--;
                            break;

                    }
                    view1.setVisibility(View.VISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                case DragEvent.ACTION_DRAG_LOCATION:
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops anything still queued or speaking, so
     * when calls follow one another quickly, only the last one is heard.
     */
    private void speakOut(String dataToSpeak) {
        tts.setSpeechRate(0.6f);
        tts.speak(dataToSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * The engine is stopped and shut down before super.onDestroy() so it releases its resources
     * together with the activity.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();

    }

    void firebase_Analytics(int PlayLog, String LogicPlay) {
        Bundle params = new Bundle();
    }

    /**
     * On success, US English is selected. An unsupported language or a failed start is only
     * logged, and later speakOut calls still reach the engine.
     */
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else
            Log.e("TTS", "Initilization Failed!");
    }

/**
 * Shows one badge for every full 50 points, up to seven at 350 or more. For example, 170 shows
 * badges 1 to 3 and 400 shows all seven. The method only ever switches badges on and never hides
 * them one by one.
 */
private void showBrainSkillBadges(int badgeScore) {
    if (badgeScore < 50) {
        // Below 50, the whole badge row is hidden through the field, which must already point at
        // the current dialog's parent.
        brainskillBadgesParent.setVisibility(View.INVISIBLE);
    } else if (badgeScore >= 50 && badgeScore < 100) {
        brainskillBadges1.setVisibility(View.VISIBLE);
    } else if (badgeScore >= 100 && badgeScore < 150) {
        brainskillBadges1.setVisibility(View.VISIBLE);
        brainskillBadges2.setVisibility(View.VISIBLE);
    } else if (badgeScore >= 150 && badgeScore < 200) {
        brainskillBadges1.setVisibility(View.VISIBLE);
        brainskillBadges2.setVisibility(View.VISIBLE);
        brainskillBadges3.setVisibility(View.VISIBLE);
    } else if (badgeScore >= 200 && badgeScore < 250) {
        brainskillBadges1.setVisibility(View.VISIBLE);
        brainskillBadges2.setVisibility(View.VISIBLE);
        brainskillBadges3.setVisibility(View.VISIBLE);
        brainskillBadges4.setVisibility(View.VISIBLE);
    } else if (badgeScore >= 250 && badgeScore < 300) {
        brainskillBadges1.setVisibility(View.VISIBLE);
        brainskillBadges2.setVisibility(View.VISIBLE);
        brainskillBadges3.setVisibility(View.VISIBLE);
        brainskillBadges4.setVisibility(View.VISIBLE);
        brainskillBadges5.setVisibility(View.VISIBLE);
    } else if (badgeScore >= 300 && badgeScore < 350) {
        brainskillBadges1.setVisibility(View.VISIBLE);
        brainskillBadges2.setVisibility(View.VISIBLE);
        brainskillBadges3.setVisibility(View.VISIBLE);
        brainskillBadges4.setVisibility(View.VISIBLE);
        brainskillBadges5.setVisibility(View.VISIBLE);
        brainskillBadges6.setVisibility(View.VISIBLE);
    } else if (badgeScore >= 350) {
        brainskillBadges1.setVisibility(View.VISIBLE);
        brainskillBadges2.setVisibility(View.VISIBLE);
        brainskillBadges3.setVisibility(View.VISIBLE);
        brainskillBadges4.setVisibility(View.VISIBLE);
        brainskillBadges5.setVisibility(View.VISIBLE);
        brainskillBadges6.setVisibility(View.VISIBLE);
        brainskillBadges7.setVisibility(View.VISIBLE);

    }
}

    @Override
    public void onPause() {
        super.onPause();
    }
}
