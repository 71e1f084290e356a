/*
 * Robolectric tests of the crop, filter and colour-background screens, each reached from the
 * PicEdit tabs with a single picture the test adds. They check what the image and frame views
 * show, then what the save writes, with colour tolerances where resampling can shift pixels.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import dradanor.xiutu.jdq.R;
import flc.ast.adapter.FilterAdapter;

/** The picture edits of PicEditFragment's tabs: crop, filter and colour background. */
@RunWith(RobolectricTestRunner.class)
public class EditTest {

    @Before
    public void setUp() throws Exception {
        // No picture is added here, and each test adds one shaped for what it checks.
        TestSupport.setUpGallery();
    }

    @Test
    public void cropSavesTheRegionOfTheChosenRatio() throws Exception {
        Bitmap halves = TestSupport.solid(200, 100, Color.RED);
        // The left half is red and the right half blue (x 100 to 199), so the colours a crop keeps
        // show where it lies.
        for (int x = 100; x < 200; x++) for (int y = 0; y < 100; y++) halves.setPixel(x, y, Color.BLUE);
        TestSupport.addPicture(halves);
        Activity clips = TestSupport.reach(R.id.tvPicEdit, home -> home.findViewById(R.id.tvTab1).performClick(), 0);
        ImageViewTouchBase image = clips.findViewById(R.id.ivImage);
        CropImageView crop = clips.findViewById(R.id.cropImage);
        // The crop box is polled until it is laid out, and at first it covers the whole displayed
        // bitmap.
        TestSupport.waitFor(() -> crop.getCropRect().width() > 0);
        RectF picture = image.getBitmapRect();
        assertEquals(picture, crop.getCropRect());

        // Ratio item 1 gives a square as tall as the picture and inside it.
        TestSupport.clickItem(clips.findViewById(R.id.rvList), 1);
        RectF box = crop.getCropRect();
        assertEquals(1f, box.width() / box.height(), 0.01f);
        assertEquals(picture.height(), box.height(), 0.01f);
        assertTrue(picture.contains(box));

        TestSupport.click(clips.findViewById(R.id.ivSave));
        Bitmap saved = TestSupport.lastSaved();
        // The square keeps 100 by 100 source pixels, within one. Red at x 10 and blue at x 90 show
        // it straddles the seam, as a centred box from 50 to 150 would.
        assertEquals(100, saved.getWidth(), 1);
        assertEquals(100, saved.getHeight(), 1);
        assertTrue(TestSupport.near(Color.RED, saved.getPixel(10, 50), 40));
        assertTrue(TestSupport.near(Color.BLUE, saved.getPixel(90, 50), 40));
        TestSupport.waitFor(() -> clips.isFinishing() && TestSupport.picker.isFinishing());
    }

    @Test
    public void eachFilterChangesThePictureAndTheFirstBringsBackTheOriginal() throws Exception {
        int original = Color.rgb(200, 120, 60);
        TestSupport.addPicture(40, 40, original);
        Activity filter = TestSupport.reach(R.id.tvPicEdit, home -> home.findViewById(R.id.tvTab2).performClick(), 0);
        ImageView image = filter.findViewById(R.id.ivImage);
        RecyclerView list = filter.findViewById(R.id.rvList);
        FilterAdapter filters = (FilterAdapter) list.getAdapter();
        assertEquals(original, TestSupport.shown(image).getPixel(20, 20));
        assertEquals(12, filters.getItemCount());

        // The set starts with the original, so each of filters 1 to 11 must give a centre colour
        // that differs from it and from every earlier filter.
        Set<Integer> seen = new HashSet<>();
        seen.add(original);
        for (int i = 1; i <= 11; i++) {
            Bitmap before = TestSupport.shown(image);
            TestSupport.clickItem(list, i);
            // Filters apply asynchronously, so the test waits for a different Bitmap object,
            // compared by identity, before reading it.
            TestSupport.waitFor(() -> TestSupport.shown(image) != before);
            assertTrue("filter " + i, seen.add(TestSupport.shown(image).getPixel(20, 20)));
            assertTrue(filters.getItem(i).isSelected());
            assertFalse(filters.getItem(i - 1).isSelected());
        }
        // Filter 0 restores the original colour exactly.
        TestSupport.clickItem(list, 0);
        assertEquals(original, TestSupport.shown(image).getPixel(20, 20));

        TestSupport.clickItem(list, 1);
        TestSupport.waitFor(() -> TestSupport.shown(image).getPixel(20, 20) != original);
        int grey = TestSupport.shown(image).getPixel(20, 20);
        TestSupport.click(filter.findViewById(R.id.ivSave));
        // The save keeps filter 1's colour within a tolerance of 8, and the picker is then
        // finishing.
        assertTrue(TestSupport.near(grey, TestSupport.lastSaved().getPixel(20, 20), 8));
        assertTrue(TestSupport.picker.isFinishing());
    }

    @Test
    public void tappedColourFramesThePhotoAndIsSaved() throws Exception {
        TestSupport.addPicture(40, 40, Color.GREEN);
        Activity bg = TestSupport.reach(R.id.tvPicEdit, home -> home.findViewById(R.id.tvTab6).performClick(), 0);
        ViewGroup frame = bg.findViewById(R.id.picFrame);
        RecyclerView list = bg.findViewById(R.id.rvList);
        assertEquals(Color.parseColor("#121526"), ((ColorDrawable) frame.getBackground()).getColor());
        TestSupport.shown(bg.findViewById(R.id.picFrameImage));

        TestSupport.clickItem(list, 3);
        int chosen = Color.parseColor("#FF4D4E");
        assertEquals(chosen, ((ColorDrawable) frame.getBackground()).getColor());
        // Only the tapped entry is selected. This loop reads visible child views, which match
        // adapter positions only while the list is unscrolled.
        for (int i = 0; i < list.getChildCount(); i++) assertEquals(i == 3, list.getChildAt(i).isSelected());

        TestSupport.click(bg.findViewById(R.id.ivSave));
        Bitmap saved = TestSupport.lastSaved();
        // Corner pixel (2, 2) has the frame colour, and the centre shows the picture.
        assertEquals(chosen, saved.getPixel(2, 2));
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        TestSupport.waitFor(bg::isFinishing);
    }
}
