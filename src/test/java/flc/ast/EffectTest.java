/*
 * Robolectric tests of the AI effect screens, reached from the effects tab with one 20 by 20
 * picture of a known colour. A result is read as the centre pixel of the shown bitmap and compared
 * with the original and with other results. Paid and unpaid runs show which requests go through.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import dradanor.xiutu.jdq.R;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** The AI effects of SpecialEffectsFragment, through the vision service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EffectTest {
    /**
     * This is the colour of the only picture, so a result equal to it counts as no change.
     */
    private static final int ORIGINAL = Color.rgb(120, 100, 80);

    @Before
    public void setUp() throws Exception {
        TestSupport.setUpGallery();
        TestSupport.addPicture(20, 20, ORIGINAL);
        // Each test starts unpaid, since some tests switch the shared paid flag on.
        UserSysEventProxy.getInstance().setPaid(false);
    }

    private static Activity open(int control) throws Exception {
        return TestSupport.reach(R.id.tvEffects, home -> home.findViewById(control).performClick(), 0);
    }

    /** The centre colour of what the image view shows once it differs from {@code before}. */
    private static int changed(ImageView image, int before) {
        // Polls because results arrive asynchronously. (10, 10) is the centre of the 20 by 20
        // picture.
        TestSupport.waitFor(() -> TestSupport.shown(image).getPixel(10, 10) != before);
        return TestSupport.shown(image).getPixel(10, 10);
    }

    private static void touch(View view, int action) {
        long t = SystemClock.uptimeMillis();
        // Sends a single event of the given action at (1, 1), which is enough for a press-and-hold
        // check.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
    }

    @Test
    public void eachServiceShowsItsOwnResultAndSavesIt() throws Exception {
        Set<Integer> results = new HashSet<>();
        results.add(ORIGINAL);
        Activity common = null;
        // Three controls open screens that share the result view. Each result must be new to the
        // set, so none matches the original or another result.
        for (int control : new int[]{R.id.ivRepairPic, R.id.ivBeautify, R.id.tvMake3}) {
            common = open(control);
            ImageView image = common.findViewById(R.id.imageNewPic);
            TestSupport.waitFor(() -> image.getDrawable() != null);
            assertTrue(results.add(TestSupport.shown(image).getPixel(10, 10)));
        }
        int effect = TestSupport.shown(common.findViewById(R.id.imageNewPic)).getPixel(10, 10);
        TestSupport.click(common.findViewById(R.id.ivSave));
        // The last screen's result is saved within a tolerance of 6.
        assertTrue(TestSupport.near(effect, TestSupport.lastSaved().getPixel(10, 10), 6));
    }

    @Test
    public void ageGivesOneFreeUseEachAndClosingShowsTheOriginal() throws Exception {
        Activity age = open(R.id.tvMake1);
        ImageView image = age.findViewById(R.id.ivImage);
        assertEquals(ORIGINAL, TestSupport.shown(image).getPixel(10, 10));
        TestSupport.click(age.findViewById(R.id.ivOld));
        int old = changed(image, ORIGINAL);
        TestSupport.click(age.findViewById(R.id.ivChildren));
        int child = changed(image, old);
        assertNotEquals(ORIGINAL, child);

        // A second ivOld request while unpaid changes nothing, so each effect gets one free use.
        // The always-true wait is there so that a late result would already show.
        TestSupport.click(age.findViewById(R.id.ivOld));
        TestSupport.waitFor(() -> true);
        assertEquals(child, TestSupport.shown(image).getPixel(10, 10));
        UserSysEventProxy.getInstance().setPaid(true);
        TestSupport.click(age.findViewById(R.id.ivOld));
        // Once paid, the old effect runs again and gives the same colour as before.
        assertEquals(old, changed(image, child));

        TestSupport.click(age.findViewById(R.id.ivClose));
        // Closing the result goes back to the original, after which saving writes nothing.
        assertEquals(ORIGINAL, TestSupport.shown(image).getPixel(10, 10));
        TestSupport.click(age.findViewById(R.id.ivSave));
        TestSupport.waitFor(() -> true);
        assertEquals(0, TestSupport.Gallery.saved.size());
    }

    @Test
    public void emotionShowsItsResultAndCompareShowsTheOriginalWhileHeld() throws Exception {
        Activity emo = open(R.id.tvMake2);
        ImageView image = emo.findViewById(R.id.ivRetImage);
        View compare = emo.findViewById(R.id.ivCompare);
        TestSupport.clickItem(emo.findViewById(R.id.rvList), 1);
        int laugh = changed(image, ORIGINAL);

        // Holding compare shows the original. Both ACTION_UP and ACTION_CANCEL end the hold and
        // bring the result back.
        touch(compare, MotionEvent.ACTION_DOWN);
        assertEquals(ORIGINAL, TestSupport.shown(image).getPixel(10, 10));
        touch(compare, MotionEvent.ACTION_UP);
        assertEquals(laugh, TestSupport.shown(image).getPixel(10, 10));
        touch(compare, MotionEvent.ACTION_DOWN);
        touch(compare, MotionEvent.ACTION_CANCEL);
        assertEquals(laugh, TestSupport.shown(image).getPixel(10, 10));

        // Expression 2 is refused while unpaid and runs once paid.
        TestSupport.clickItem(emo.findViewById(R.id.rvList), 2);
        TestSupport.waitFor(() -> true);
        assertEquals(laugh, TestSupport.shown(image).getPixel(10, 10));
        UserSysEventProxy.getInstance().setPaid(true);
        TestSupport.clickItem(emo.findViewById(R.id.rvList), 2);
        assertNotEquals(ORIGINAL, changed(image, laugh));

        // Item 0 shows the original picture again.
        TestSupport.clickItem(emo.findViewById(R.id.rvList), 0);
        assertEquals(ORIGINAL, TestSupport.shown(image).getPixel(10, 10));
    }
}
