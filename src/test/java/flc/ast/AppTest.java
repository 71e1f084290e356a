/*
 * Robolectric tests that drive HomeActivity through its screens. Its three tabs swap the page
 * fragment, and each page control opens SelectPicActivity with its own sType code, but only after
 * media permission is granted. The picker lists the gallery and rejects too small a selection, and
 * a camera photo reaches ShotResActivity and is saved. The ad slots and FillerActivity show their
 * layouts. setUp builds a fresh activity over TestSupport's gallery for each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import dradanor.xiutu.jdq.R;
import dradanor.xiutu.jdq.ui.filler.FillerActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.ShotResActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PicEditFragment;
import flc.ast.fragment.SpecialEffectsFragment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUpGallery();
        // setup() takes the activity through create, start and resume, so the first page fragment
        // is attached before any test runs.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private Fragment page() {
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private void open(int tab) {
        home.findViewById(tab).performClick();
        // Idles the main looper so that anything the click posted to the main thread has run
        // before the caller checks page().
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnFirstPageAndTabsShowTheOthers() {
        assertTrue(page() instanceof HomeFragment);
        assertTrue(home.findViewById(R.id.tvHome).isSelected());
        open(R.id.tvPicEdit);
        assertTrue(page() instanceof PicEditFragment);
        assertTrue(home.findViewById(R.id.tvPicEdit).isSelected());
        assertFalse(home.findViewById(R.id.tvHome).isSelected());
        open(R.id.tvEffects);
        assertTrue(page() instanceof SpecialEffectsFragment);
        open(R.id.tvHome);
        assertTrue(page() instanceof HomeFragment);
    }

    /** Taps the control; the picker opens with the code only once the media permission is granted. */
    private void assertOpensPicker(Runnable tap, int code) {
        // Resetting the static code to -1 makes the final check read a value set by this tap, not
        // one left by an earlier call.
        SelectPicActivity.sType = -1;
        ShadowActivity shadow = shadowOf(home);
        TestSupport.denyMedia();
        tap.run();
        // Refusing the request must start nothing. getNextStartedActivity removes what it returns,
        // so later reads see only newer starts.
        TestSupport.answerMedia(home, false);
        assertNull(shadow.getNextStartedActivity());

        tap.run();
        TestSupport.answerMedia(home, true);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(SelectPicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(code, SelectPicActivity.sType);
    }

    @Test
    public void eachPageOpensThePickerOnceMediaIsGranted() {
        // Each control and the code it must set: cut-out 0, tab 2 gives 6, vertical puzzle 3,
        // background items 0 and 2 give 11 and 1, repair 12, and tvMake3 16.
        assertOpensPicker(() -> home.findViewById(R.id.tvCutout).performClick(), 0);
        open(R.id.tvPicEdit);
        assertOpensPicker(() -> home.findViewById(R.id.tvTab2).performClick(), 6);
        assertOpensPicker(() -> home.findViewById(R.id.ivVPuzzle).performClick(), 3);
        RecyclerView backgrounds = home.findViewById(R.id.rvList);
        assertOpensPicker(() -> TestSupport.clickItem(backgrounds, 0), 11);
        assertOpensPicker(() -> TestSupport.clickItem(backgrounds, 2), 1);
        open(R.id.tvEffects);
        assertOpensPicker(() -> home.findViewById(R.id.ivRepairPic).performClick(), 12);
        assertOpensPicker(() -> home.findViewById(R.id.tvMake3).performClick(), 16);
    }

    @Test
    public void pickerListsTheGalleryAndWantsTwoPicturesForAPuzzle() throws Exception {
        TestSupport.addPicture(20, 20, Color.RED);
        TestSupport.addPicture(20, 20, Color.BLUE);
        // The static code is set before the picker is built. With code 2 the selection strip must
        // be visible and a single picture is rejected.
        SelectPicActivity.sType = 2;
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvImgList);
        // The list fills asynchronously, so the test polls until both pictures appear.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // Position 0 holds the second picture added, so the newest is listed first.
        assertEquals(TestSupport.Gallery.pictures.get(1).getPath(),
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.llSel).getVisibility());

        TestSupport.clickItem(grid, 0);
        RecyclerView chosen = picker.findViewById(R.id.rvSelList);
        assertEquals(1, chosen.getAdapter().getItemCount());
        picker.findViewById(R.id.tvConfirm).performClick();
        // One picture is below the minimum, so Confirm only shows the minimum-selection toast.
        TestSupport.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(picker.getString(R.string.sel_pic_min_tip), TestSupport.latestToast());
        TestSupport.clickItem(chosen, 0);
        assertEquals(0, chosen.getAdapter().getItemCount());
    }

    @Test
    public void cameraPhotoIsShownAndSavedToTheGallery() {
        home.findViewById(R.id.tvShot).performClick();
        // peek leaves the camera request in the queue, and it is the intent the result is matched
        // to below.
        Intent camera = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // The photo comes back under the extra key "data", which the platform camera uses for its
        // small result bitmap.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShotResActivity.class.getName(), started.getComponent().getClassName());

        // Media is granted before the result screen is built, so its save is not held behind a
        // permission request.
        TestSupport.grantMedia();
        ShotResActivity shot = Robolectric.buildActivity(ShotResActivity.class, started).setup().get();
        ImageView image = shot.findViewById(R.id.ivImage);
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(photo));
        shot.findViewById(R.id.ivSave).performClick();
        // The saved copy keeps the photo's 30-pixel width and its colour at the centre (15, 10).
        // The screen may finish later, hence the polling wait.
        Bitmap saved = TestSupport.lastSaved();
        assertEquals(30, saved.getWidth());
        assertEquals(Color.GREEN, saved.getPixel(15, 10));
        TestSupport.waitFor(shot::isFinishing);
    }

    @Test
    public void eventSlotsShowTheStandInAd() {
        open(R.id.tvPicEdit);
        ViewGroup slot1 = home.findViewById(R.id.rlEvent1);
        ViewGroup slot5 = home.findViewById(R.id.rlEvent5);
        // Slot 1 shows the ad layout's title and button text with the app info row hidden, and
        // slot 5 shows a different button text.
        assertEquals("广告", ((TextView) slot1.findViewById(R.id.tv_listitem_ad_title)).getText().toString());
        assertEquals("立即下载", ((Button) slot1.findViewById(R.id.btn_listitem_creative)).getText().toString());
        assertEquals("查看详情", ((Button) slot5.findViewById(R.id.btn_listitem_creative)).getText().toString());
        assertEquals(View.GONE, slot1.findViewById(R.id.app_info).getVisibility());
        // Tapping the dislike control hides the whole slot.
        slot1.findViewById(R.id.iv_listitem_dislike).performClick();
        assertEquals(View.GONE, slot1.getVisibility());
    }

    @Test
    public void fillerOpensItsLayout() {
        FillerActivity filler = Robolectric.buildActivity(FillerActivity.class).setup().get();
        ViewGroup content = filler.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
