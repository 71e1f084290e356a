/*
 * Robolectric tests that reach each cut-out screen from home with one blue picture chosen, change
 * its template, background or colour, then check the views and the saved picture. Drawables are
 * told apart by the resource id they were created from, and saves by a border pixel and the centre
 * pixel.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dradanor.xiutu.jdq.R;
import flc.ast.bean.ColorBean;
import flc.ast.bean.CutoutTemplateBean;
import flc.ast.view.CutoutView;

/** The cut-out screens: templates (home page), backgrounds and colour (PicEditFragment's backgrounds). */
@RunWith(RobolectricTestRunner.class)
public class CutoutTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUpGallery();
        // This is the only gallery picture, so position 0 picks it, and every saved centre must
        // show its blue.
        TestSupport.addPicture(60, 60, Color.BLUE);
    }

    /**
     * Robolectric records the resource id a drawable was created from, so a test can tell which
     * background a view shows without comparing pixels.
     */
    private static int drawableId(View view) {
        return org.robolectric.Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void templatesGoOverThePictureOrBehindIt() throws Exception {
        // reach is given the home tab, the tap made on that page and the picture positions to
        // choose, and yields the screen that opens.
        Activity screen = TestSupport.reach(R.id.tvHome, home -> home.findViewById(R.id.tvCutout).performClick(), 0);
        RecyclerView list = screen.findViewById(R.id.rvList);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<CutoutTemplateBean, ?> templates = (BaseQuickAdapter<CutoutTemplateBean, ?>) list.getAdapter();
        CutoutView cut = screen.findViewById(R.id.photoModel);
        View frame = screen.findViewById(R.id.picFrame);
        assertEquals(8, templates.getItemCount());
        assertTrue(templates.getItem(0).isSelected());
        // There are eight templates, and the first is selected with its overlay already in the top
        // image view.
        assertEquals(R.drawable.mb_fw, org.robolectric.Shadows.shadowOf(cut.getModelImgView().getDrawable()).getCreatedFromResId());

        // Template 6 puts its drawable behind the picture as the frame's background and clears the
        // overlay. Template 2 reverses that and leaves only itself selected.
        TestSupport.clickItem(list, 6);
        assertNull(cut.getModelImgView().getDrawable());
        assertEquals(R.drawable.mb_fs, drawableId(frame));
        TestSupport.clickItem(list, 2);
        assertEquals(R.drawable.mb_fg, org.robolectric.Shadows.shadowOf(cut.getModelImgView().getDrawable()).getCreatedFromResId());
        assertNull(frame.getBackground());
        for (int i = 0; i < 8; i++) assertEquals(i == 2, templates.getItem(i).isSelected());

        TestSupport.click(screen.findViewById(R.id.ivSave));
        Bitmap saved = TestSupport.lastSaved();
        // A point a twentieth of the way in from the left at mid-height lies on the template, and
        // the centre lies on the picture.
        assertEquals(Color.parseColor("#51FFB0"), saved.getPixel(saved.getWidth() / 20, saved.getHeight() / 2));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void backgroundsSaveThreeTimesFree() throws Exception {
        Activity screen = TestSupport.reach(R.id.tvPicEdit, home -> TestSupport.clickItem(home.findViewById(R.id.rvList), 2), 0);
        RecyclerView list = screen.findViewById(R.id.rvList);
        View frame = screen.findViewById(R.id.picFrame);
        // There are nine backgrounds, and the first is applied on opening. Item 4 swaps the frame
        // to its own drawable.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(R.drawable.a, drawableId(frame));
        TestSupport.clickItem(list, 4);
        assertEquals(R.drawable.hbj_hb2, drawableId(frame));

        // Four saves take the written count through 1, 2, 3 and 3. The fourth save, past three
        // free ones, writes nothing.
        for (int save = 1; save <= 4; save++) {
            TestSupport.click(screen.findViewById(R.id.ivSave));
            int expected = Math.min(save, 3);
            TestSupport.waitFor(() -> TestSupport.Gallery.written == expected);
        }
        assertEquals(3, TestSupport.Gallery.saved.size());
        Bitmap saved = TestSupport.lastSaved();
        // Pixel (1, 1) comes from the chosen background, and the centre from the picture.
        assertEquals(Color.parseColor("#E1BEE7"), saved.getPixel(1, 1));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void tappedColourIsTheOnlySelectedAndTheSavedBackground() throws Exception {
        Activity screen = TestSupport.reach(R.id.tvPicEdit, home -> TestSupport.clickItem(home.findViewById(R.id.rvList), 0), 0);
        RecyclerView list = screen.findViewById(R.id.idRecyclerViewColor);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<ColorBean, ?> colours = (BaseQuickAdapter<ColorBean, ?>) list.getAdapter();
        // The cast and check pass only if the cut-out view already shows a BitmapDrawable.
        assertTrue(((BitmapDrawable) ((CutoutView) screen.findViewById(R.id.cutOutCutView)).getTfImgView().getDrawable()) != null);
        // After colour 5 is tapped, no other entry stays selected, the first included.
        TestSupport.clickItem(list, 5);
        for (int i = 0; i < colours.getItemCount(); i++) assertEquals(i == 5, colours.getItem(i).selected);
        assertFalse(colours.getItem(0).selected);

        TestSupport.click(screen.findViewById(R.id.ivSave));
        Bitmap saved = TestSupport.lastSaved();
        assertEquals(Color.parseColor("#A619DD"), saved.getPixel(2, 2));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // A successful save closes both this screen and the picker that led to it.
        TestSupport.waitFor(() -> screen.isFinishing() && TestSupport.picker.isFinishing());
    }
}
