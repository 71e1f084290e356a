/*
 * Robolectric tests of the text, graffiti and sticker screens, each reached with one green picture
 * chosen and the user unpaid. Views and saves are rendered to bitmaps and scanned for exact
 * colours: the text colour, the pen ink, a paid sticker's colour, and white, which the on-screen
 * text sticker has but saved output must not.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dradanor.xiutu.jdq.R;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** Text, graffiti and stickers over a picture (PicEditFragment's tabs 3 to 5). */
@RunWith(RobolectricTestRunner.class)
public class DrawTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUpGallery();
        TestSupport.addPicture(40, 40, Color.GREEN);
        // The paid flag lives in a shared singleton and some tests set it, so each test starts
        // from unpaid.
        UserSysEventProxy.getInstance().setPaid(false);
    }

    /**
     * Scans every pixel for an exact match and stops at the first hit. With no tolerance, a colour
     * must survive rendering unchanged.
     */
    private static boolean has(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(x, y) == color) return true;
        return false;
    }

    /**
     * Makes one straight horizontal stroke: down at x1, a single move to x2, and up at x2, all at
     * height y with one timestamp.
     */
    private static void stroke(View view, float x1, float x2, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y, 0));
    }

    @Test
    public void typedTextIsSavedInItsColourWithoutTheHelpBox() throws Exception {
        Activity font = TestSupport.reach(R.id.tvPicEdit, home -> home.findViewById(R.id.tvTab3).performClick(), 0);
        View sticker = font.findViewById(R.id.txtStickerView);
        EditText input = font.findViewById(R.id.etAddText);
        // Whitespace-only text counts as empty, so the sticker stays hidden and a toast asks for
        // input.
        input.setText("  ");
        assertEquals(View.GONE, sticker.getVisibility());
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(font.getString(R.string.please_input_value), TestSupport.latestToast());

        input.setText("Hello");
        assertEquals(View.VISIBLE, sticker.getVisibility());
        // List item 3 sets the text colour, and the sticker's own rendering still includes white.
        TestSupport.clickItem(font.findViewById(R.id.rvList), 3);
        assertTrue(has(ImageUtils.view2Bitmap(sticker), Color.WHITE));
        TestSupport.click(font.findViewById(R.id.ivSave));
        Bitmap saved = TestSupport.lastSaved();
        // The save carries the chosen colour and leaves the white out, after which the picker is
        // finishing.
        assertTrue(has(saved, Color.parseColor("#FF4D4E")));
        assertFalse(has(saved, Color.WHITE));
        assertTrue(TestSupport.picker.isFinishing());
    }

    @Test
    public void penDrawsOnThePhotoAndTheEraserTakesOnlyTheStroke() throws Exception {
        Activity graffiti = TestSupport.reach(R.id.tvPicEdit, home -> home.findViewById(R.id.tvTab4).performClick(), 0);
        View drawing = graffiti.findViewById(R.id.drawingView);
        View photo = graffiti.findViewById(R.id.flPhoto);
        TestSupport.shown(graffiti.findViewById(R.id.ivImage));
        // The stroke runs across the middle row, 10 pixels in from each side, once the picture is
        // shown.
        float y = drawing.getHeight() / 2f;
        int ink = Color.parseColor("#121526");
        stroke(drawing, 10, drawing.getWidth() - 10, y);
        assertEquals(ink, ImageUtils.view2Bitmap(photo).getPixel(drawing.getWidth() / 2, (int) y));

        TestSupport.click(graffiti.findViewById(R.id.ivEraser));
        assertTrue(graffiti.findViewById(R.id.ivEraser).isSelected());
        assertFalse(graffiti.findViewById(R.id.ivPen).isSelected());
        // The eraser pass ends 40 pixels past the centre. The centre returns to the photo's green,
        // while a point 20 pixels from the right edge, beyond the erased part, keeps the ink.
        stroke(drawing, 10, drawing.getWidth() / 2f + 40, y);
        Bitmap shown = ImageUtils.view2Bitmap(photo);
        assertEquals(Color.GREEN, shown.getPixel(drawing.getWidth() / 2, (int) y));
        assertEquals(ink, shown.getPixel(drawing.getWidth() - 20, (int) y));

        // Pen and eraser keep separate sizes. After 12 is set under the eraser, the pen comes back
        // at 30; after 50 is set under the pen, the eraser returns 12 and the pen 50.
        SeekBar size = graffiti.findViewById(R.id.sbSize);
        size.setProgress(12);
        TestSupport.click(graffiti.findViewById(R.id.ivPen));
        assertEquals(30, size.getProgress());
        size.setProgress(50);
        TestSupport.click(graffiti.findViewById(R.id.ivEraser));
        assertEquals(12, size.getProgress());
        TestSupport.click(graffiti.findViewById(R.id.ivPen));
        assertEquals(50, size.getProgress());

        TestSupport.click(graffiti.findViewById(R.id.ivSave));
        Bitmap saved = TestSupport.lastSaved();
        assertEquals(ink, saved.getPixel(drawing.getWidth() - 20, (int) y));
        assertEquals(Color.GREEN, saved.getPixel(drawing.getWidth() / 2, (int) y));
    }

    @Test
    public void freeStickersAreAddedAndPaidOnesOnlyOncePaid() throws Exception {
        Activity stickers = TestSupport.reach(R.id.tvPicEdit, home -> home.findViewById(R.id.tvTab5).performClick(), 0);
        View photo = stickers.findViewById(R.id.flPhoto);
        TestSupport.clickItem(stickers.findViewById(R.id.rvList), 0);
        assertTrue(has(ImageUtils.view2Bitmap(photo), Color.parseColor("#FF4D4E")));

        int paidColour = Color.parseColor("#A619DD");
        // Sticker 7 is paid: tapping it unpaid adds nothing, and tapping it again once paid adds
        // it.
        TestSupport.clickItem(stickers.findViewById(R.id.rvList), 7);
        assertFalse(has(ImageUtils.view2Bitmap(photo), paidColour));
        UserSysEventProxy.getInstance().setPaid(true);
        TestSupport.clickItem(stickers.findViewById(R.id.rvList), 7);
        assertTrue(has(ImageUtils.view2Bitmap(photo), paidColour));

        // With the gallery marked full the save fails, the failure toast shows and the screen
        // stays open. Toasts are reset first so that the wait sees only this one.
        TestSupport.Gallery.full = true;
        ShadowToast.reset();
        TestSupport.click(stickers.findViewById(R.id.ivSave));
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(stickers.getString(R.string.save_failure), TestSupport.latestToast());
        assertFalse(stickers.isFinishing());
        TestSupport.Gallery.full = false;
        // Clearing the flag lets the retry save the paid sticker without the white.
        TestSupport.click(stickers.findViewById(R.id.ivSave));
        Bitmap saved = TestSupport.lastSaved();
        assertTrue(has(saved, paidColour));
        assertFalse(has(saved, Color.WHITE));
    }
}
