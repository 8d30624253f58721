/*
 * Robolectric tests that drive the four calculator screens through their views. Each test starts a
 * screen and types into its edit texts by id. It then clicks button4 and checks the text in
 * textView6, and for some inputs the latest toast. Two further tests loop over every screen: one
 * checks the layout with the banner at the bottom, the other checks that back finishes the screen.
 */
package com.melvara.gemscoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * The screens that the layout test and the back test loop over.
     */
    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(CalculateGold.class, CalculateElixir.class, CalculateDark.class, CalculateTime.class);

    private static Activity start(Class<? extends Activity> screen) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // any findViewById call.
        return Robolectric.buildActivity(screen).setup().get();
    }

    // Fills minutes, hours and days on the time screen, or the amount on the others, then taps the button
    private static String tap(Activity screen, String... values) {
        // One value means an amount screen, with editText2 as the only input. Three values fill
        // the time screen in the order minutes (editText3), hours (editText) and days (editText2).
        int[] fields = values.length == 1 ? new int[]{R.id.editText2}
                : new int[]{R.id.editText3, R.id.editText, R.id.editText2};
        for (int i = 0; i < values.length; i++)
            ((TextView) screen.findViewById(fields[i])).setText(values[i]);
        screen.findViewById(R.id.button4).performClick();
        // Returns the result text so that callers can compare it with the expected line, or with
        // "" when input was rejected.
        return ((TextView) screen.findViewById(R.id.textView6)).getText().toString();
    }

    private static void assertAmountScreen(Class<? extends Activity> screen, String amount, int gems) {
        Activity activity = start(screen);
        // On a fresh screen, empty input leaves the result text blank and only raises a toast.
        assertEquals("", tap(activity, ""));
        assertEquals("Please Enter Value..", ShadowToast.getTextOfLatestToast());
        assertEquals("Required Gems : " + gems, tap(activity, amount));
        // A valid amount gives a different toast from the empty-input one, so the two cases can be
        // told apart.
        assertEquals("Please CHECK after 10 Min.. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goldAmountGivesGems() {
        assertAmountScreen(CalculateGold.class, "5000", 14);
    }

    @Test
    public void elixirAmountGivesGems() {
        assertAmountScreen(CalculateElixir.class, "50000", 69);
    }

    @Test
    public void darkElixirAmountGivesGems() {
        assertAmountScreen(CalculateDark.class, "50", 14);
    }

    @Test
    public void timeGivesGemsPerMinuteHourAndDay() {
        Activity time = start(CalculateTime.class);
        assertEquals("", tap(time, "", "", ""));
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        // With the rates shown in timeSumsWhicheverFieldsAreFilled (1 per minute, 20 per hour, 260
        // per day), 1 minute, 2 hours and 3 days give 1 + 40 + 780 = 821.
        assertEquals("Required Gems : 821", tap(time, "1", "2", "3"));
    }

    @Test
    public void eachScreenCarriesTheBannerAtTheBottom() {
        for (Class<? extends Activity> screen : SCREENS) {
            RelativeLayout main = start(screen).findViewById(R.id.mainLayout);
            // The banner must be the last child of mainLayout, so it is taken by index rather than
            // by id.
            View banner = main.getChildAt(main.getChildCount() - 1);
            assertTrue(banner instanceof Banner);
            // getRules() is indexed by the rule verb, and an enabled boolean rule holds
            // RelativeLayout.TRUE.
            assertEquals(RelativeLayout.TRUE,
                    ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
            assertNotNull(main.findViewById(R.id.button4));
            assertNotNull(main.findViewById(R.id.textView6));
        }
    }

    @Test
    public void backClosesEachScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = start(screen);
            // The back press must end in finish(), since the stubbed StartAppAd.onBackPressed does
            // nothing.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void gemsFollowTheRangesAndSplitAboveOneStorage() {
        Activity gold = start(CalculateGold.class);
        // Zero is accepted as a value, unlike empty input, and gives 0 gems.
        assertEquals("Required Gems : 0", tap(gold, "0"));
        assertEquals("Required Gems : 25", tap(gold, "10000"));
        // These amounts exercise the top of the gold range and the large dark elixir range, where
        // the count runs into thousands.
        assertEquals("Required Gems : 6333", tap(gold, "20000000"));
        Activity dark = start(CalculateDark.class);
        assertEquals("Required Gems : 5667", tap(dark, "200000"));
        assertEquals("Required Gems : 240666", tap(dark, "9000000"));
    }

    @Test
    public void timeSumsWhicheverFieldsAreFilled() {
        Activity time = start(CalculateTime.class);
        // First each field is filled alone, then in pairs. Each pair equals the sum of its
        // singles, for example 5 + 40 = 45, so empty fields count as zero.
        assertEquals("Required Gems : 5", tap(time, "5", "", ""));
        assertEquals("Required Gems : 40", tap(time, "", "2", ""));
        assertEquals("Required Gems : 260", tap(time, "", "", "1"));
        assertEquals("Required Gems : 45", tap(time, "5", "2", ""));
        assertEquals("Required Gems : 300", tap(time, "", "2", "1"));
        assertEquals("Required Gems : 265", tap(time, "5", "", "1"));
    }
}
