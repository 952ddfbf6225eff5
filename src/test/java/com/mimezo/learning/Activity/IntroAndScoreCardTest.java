/*
 * Tests the intro screen, MainActivity, and the ScoreCard reached from the dashboard. Before each
 * test the installed package gets a signature, because MainActivity reads it when it opens. The
 * intro tests check the looping pager's text and indicator, using swipe, pageText and reflection.
 * They also check that both intro buttons open GameDashboard, and that with no network a
 * non-cancelable retry dialog restarts MainActivity. The score test seeds ScoreManager, opens the
 * card from the dashboard menu, and checks the totals, badge counts and tab panels.
 */
package com.mimezo.learning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.mimezo.learning.AppDriver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.R;
import com.rd.PageIndicatorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The intro pager and the score card. */
@RunWith(RobolectricTestRunner.class)
public class IntroAndScoreCardTest {

    /**
     * Texts in page order 0, 1, 2; the pager wraps, so moving forward from page 2 shows page 0
     * again.
     */
    private static final String[] INTRO = {"Helps your child develop skills they need to succeed",
            "Learn unique skills while having fun At multiple levels",
            "Individual & comparative performance analysis over a period of time"};

    /** An installed app is signed; MainActivity reads its signature when it opens. */
    @Before
    public void signThePackage() {
        // The package info is edited in place in the shadow package manager, so MainActivity finds
        // a non-empty signature array when it opens.
        shadowOf(application().getPackageManager()).getInternalMutablePackageInfo(application().getPackageName())
                .signatures = new Signature[]{new Signature("00")};
    }

    @Test
    public void introPagesLoopWithIndicator() throws Exception {
        MainActivity intro = Robolectric.buildActivity(MainActivity.class, introIntent()).setup().get();
        // Lets 100 ms of delayed main-looper work run before the pager and indicator are read.
        AppDriver.idleFor(100);
        LoopingViewPager pager = intro.findViewById(R.id.viewpager);
        PageIndicatorView indicator = intro.findViewById(R.id.pageIndicatorView);
        // count is read by reflection and must equal the three intro texts.
        assertEquals(3, field(indicator, "count"));
        assertEquals(INTRO[0], pageText(pager));

        swipe(pager, 1);
        assertEquals(INTRO[1], pageText(pager));
        assertEquals(1, field(indicator, "selection"));
        // From page 1, two forward swipes go to page 2 and then wrap to page 0; the backward swipe
        // below wraps from 0 to 2.
        swipe(pager, 1);
        swipe(pager, 1);
        assertEquals(INTRO[0], pageText(pager));
        assertEquals(0, field(indicator, "selection"));
        swipe(pager, -1);
        assertEquals(INTRO[2], pageText(pager));
        assertEquals(2, field(indicator, "selection"));
    }

    @Test
    public void getStartedAndAlreadyAMemberOpenTheDashboard() {
        MainActivity intro = Robolectric.buildActivity(MainActivity.class, introIntent()).setup().get();
        // With the default connected network no retry dialog appears, so the buttons are
        // reachable.
        assertNull(ShadowDialog.getLatestDialog());
        for (int id : new int[]{R.id.get_started, R.id.already_a_member}) {
            intro.findViewById(id).performClick();
            // AppDriver.next consumes the started intent, so each pass of the loop checks only the
            // screen its own button started.
            assertEquals(GameDashboard.class, AppDriver.next(intro).getClass());
        }
    }

    @Test
    public void offlineIntroAsksToRetry() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, introIntent());
        // The network is removed after build but before setup, so the check made during creation
        // already sees offline.
        shadowOf((ConnectivityManager) application().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity intro = controller.setup().get();

        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        assertEquals("Internet Connection Required",
                ((TextView) retry.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable, so back or an outside tap cannot dismiss it; the positive button is the
        // only way on.
        assertFalse(shadowOf(retry).isCancelable());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idleFor(0) runs work already posted without moving the clock.
        AppDriver.idleFor(0);
        assertTrue(intro.isFinishing());
        // Retry finishes this instance and starts a fresh MainActivity, which repeats the network
        // check.
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scoreCardShowsTotalsAndBadgesAndSwitchesTabs() {
        // Scores are written before the dashboard and card are built, so the card reads them when
        // it is created.
        ScoreManager scores = new ScoreManager(application());
        scores.setdatabrainskillOvservation(40);
        scores.setdatabrainskillSequential(30);
        scores.setdatabrainskillVisualisation(20);
        scores.setdatabrainskillLogic(10);
        scores.setdatabrainskillNumeric(5);
        scores.updateScienceSkillScore(575);
        scores.updateMathSkillsScore(49);
        GameDashboard dashboard = Robolectric.buildActivity(GameDashboard.class).setup().get();
        dashboard.findViewById(R.id.scoreMenu).performClick();
        Activity card = AppDriver.next(dashboard);
        assertEquals(ScoreCard.class, card.getClass());

        // 105 is the five brain-skill values summed: 40 + 30 + 20 + 10 + 5.
        assertEquals("105", text(card, R.id.txt1));
        assertEquals(2, visibleBadges(card, R.id.brainSkillBadgesParent));
        assertEquals("575", text(card, R.id.txt2));
        assertEquals(11, visibleBadges(card, R.id.scienceSkillBadgesParent));
        assertEquals("49", text(card, R.id.txt5));
        // At a maths total of 49 the maths badge area is INVISIBLE rather than visible, so its
        // badges are not counted.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.mathskill_parent).getVisibility());
        // Skills never seeded show 0.
        assertEquals("0", text(card, R.id.txt3));
        assertEquals("0", text(card, R.id.txt4));
        assertEquals("0", text(card, R.id.txt6));

        View individual = card.findViewById(R.id.indviduallayout);
        View comparative = card.findViewById(R.id.comparativelayout);
        View leaderboard = card.findViewById(R.id.layoutleardboard);
        // Exactly one panel is VISIBLE and the other two are GONE; each tab click moves that, and
        // clicking the individual tab again restores the starting state.
        assertPanels(individual, comparative, leaderboard, View.VISIBLE, View.GONE, View.GONE);
        card.findViewById(R.id.txtcomparative).performClick();
        assertPanels(individual, comparative, leaderboard, View.GONE, View.VISIBLE, View.GONE);
        card.findViewById(R.id.txtLeaderBoard).performClick();
        assertPanels(individual, comparative, leaderboard, View.GONE, View.GONE, View.VISIBLE);
        card.findViewById(R.id.txtindividual).performClick();
        assertPanels(individual, comparative, leaderboard, View.VISIBLE, View.GONE, View.GONE);
    }

    /**
     * Values are taken in the order individual, comparative, leaderboard; fewer than three throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void assertPanels(View individual, View comparative, View leaderboard, int... visibility) {
        assertEquals(visibility[0], individual.getVisibility());
        assertEquals(visibility[1], comparative.getVisibility());
        assertEquals(visibility[2], leaderboard.getVisibility());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts direct children only, and first requires the parent itself to be VISIBLE, so a hidden
     * parent fails instead of returning a count.
     */
    private static int visibleBadges(Activity activity, int parentId) {
        ViewGroup parent = activity.findViewById(parentId);
        assertEquals(View.VISIBLE, parent.getVisibility());
        int visible = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getVisibility() == View.VISIBLE) {
                visible++;
            }
        }
        return visible;
    }

    /** A page turn: the pager's smooth scroll, drawn frame by frame until it settles. */
    private static void swipe(LoopingViewPager pager, int direction) {
        // direction is +1 for forward and -1 for back; true asks for a smooth scroll, which
        // advances only as computeScroll is called.
        pager.setCurrentItem(pager.getCurrentItem() + direction, true);
        // Fifteen frames of 50 ms give the scroll 750 ms of clock; each computeScroll moves
        // scrollX toward the target page.
        for (int frame = 0; frame < 15; frame++) {
            AppDriver.idleFor(50);
            pager.computeScroll();
        }
    }

    private static String pageText(LoopingViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page on screen is the child whose left edge equals the pager's scrollX; if a
            // scroll has not settled none match, and the error below fires.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.viewpager_Item)).getText().toString();
            }
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    /** The indicator's dot count or selected dot; the stand-in keeps them in fields without getters. */
    private static int field(Object view, String name) throws Exception {
        // getDeclaredField searches only the view's own class, so a field declared in a superclass
        // would throw NoSuchFieldException.
        Field f = view.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(view);
    }

    private static Intent introIntent() {
        // An explicit intent to MainActivity, used for every intro build so each test starts it
        // the same way.
        return new Intent(application(), MainActivity.class);
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }
}
