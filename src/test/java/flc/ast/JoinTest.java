/*
 * Robolectric tests that choose three pictures and check the puzzle board, the long-picture joins,
 * and which puzzle layouts save without payment. Pictures are added blue, green, red and chosen at
 * positions 0, 1 and 2. The picker lists the newest first, so every result runs red, green, blue.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.jigsaw.puzzle.PuzzleLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dradanor.xiutu.jdq.R;
import flc.ast.adapter.StyleAdapter;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** Puzzle and long picture, from PicEditFragment's puzzle entries with several pictures. */
@RunWith(RobolectricTestRunner.class)
public class JoinTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUpGallery();
        // Each test starts unpaid, since the puzzle test switches the shared flag.
        UserSysEventProxy.getInstance().setPaid(false);
    }

    /** The colours at the middle of the three columns of a picture. */
    private static void assertColumns(Bitmap picture, int... colours) {
        for (int i = 0; i < colours.length; i++) {
            // x = (2i + 1) * width / 6 gives width/6, width/2 and 5*width/6, the middles of the
            // thirds. For width 600 these are 100, 300 and 500.
            assertEquals("column " + i, colours[i], picture.getPixel((2 * i + 1) * picture.getWidth() / 6, picture.getHeight() / 2));
        }
    }

    @Test
    public void puzzleShowsEachPictureInItsAreaAndSavesPaidLayoutsOncePaid() throws Exception {
        TestSupport.addPicture(30, 60, Color.BLUE);
        TestSupport.addPicture(30, 60, Color.GREEN);
        TestSupport.addPicture(30, 60, Color.RED);
        Activity puzzle = TestSupport.reach(R.id.tvPicEdit, home -> home.findViewById(R.id.ivFPuzzle).performClick(), 0, 1, 2);
        View board = puzzle.findViewById(R.id.puzzleView);
        RecyclerView styles = puzzle.findViewById(R.id.rvList);
        StyleAdapter adapter = (StyleAdapter) styles.getAdapter();
        assertEquals(5, adapter.getItemCount());
        // There are five layouts, each with one area per chosen picture.
        for (PuzzleLayout layout : adapter.getData()) assertEquals(3, layout.getAreas().size());
        // Pictures load into the board asynchronously, so the wait ends once the left third turns
        // red.
        TestSupport.waitFor(() -> ImageUtils.view2Bitmap(board).getPixel(board.getWidth() / 6, board.getHeight() / 2) == Color.RED);
        assertColumns(ImageUtils.view2Bitmap(board), Color.RED, Color.GREEN, Color.BLUE);

        // Layout 3 stacks the pictures in rows, red on top.
        TestSupport.clickItem(styles, 3);
        Bitmap rows = ImageUtils.view2Bitmap(board);
        for (int i = 0; i < 3; i++) {
            assertEquals(new int[]{Color.RED, Color.GREEN, Color.BLUE}[i], rows.getPixel(rows.getWidth() / 2, (2 * i + 1) * rows.getHeight() / 6));
        }
        // Layout 3 is paid. Unpaid, the save writes nothing and the screen stays open; once paid,
        // it saves with green in the middle row.
        TestSupport.click(puzzle.findViewById(R.id.ivSave));
        TestSupport.waitFor(() -> true);
        assertEquals(0, TestSupport.Gallery.saved.size());
        assertFalse(puzzle.isFinishing());
        UserSysEventProxy.getInstance().setPaid(true);
        TestSupport.click(puzzle.findViewById(R.id.ivSave));
        assertEquals(Color.GREEN, TestSupport.lastSaved().getPixel(rows.getWidth() / 2, rows.getHeight() / 2));

        UserSysEventProxy.getInstance().setPaid(false);
        // Layout 0 saves while unpaid, so the written count reaches 2.
        TestSupport.clickItem(styles, 0);
        TestSupport.click(puzzle.findViewById(R.id.ivSave));
        TestSupport.waitFor(() -> TestSupport.Gallery.written == 2);
        assertColumns(TestSupport.lastSaved(), Color.RED, Color.GREEN, Color.BLUE);
    }

    /**
     * Opens the join screen for the control, waits for its preview to load, saves, and returns the
     * written picture.
     */
    private Bitmap join(int control) throws Exception {
        Activity split = TestSupport.reach(R.id.tvPicEdit, home -> home.findViewById(control).performClick(), 0, 1, 2);
        TestSupport.waitFor(() -> ((com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView)
                split.findViewById(R.id.scaleImgView)).hasImage());
        TestSupport.click(split.findViewById(R.id.ivSave));
        return TestSupport.lastSaved();
    }

    @Test
    public void longPictureJoinsVerticallyAndHorizontally() throws Exception {
        TestSupport.addPicture(200, 100, Color.BLUE);
        TestSupport.addPicture(600, 300, Color.GREEN);
        TestSupport.addPicture(1200, 400, Color.RED);
        Bitmap tall = join(R.id.ivVPuzzle);
        // The vertical join scales each picture to width 1024. Red 1200x400 becomes 1024x341, and
        // green 600x300 and blue 200x100 become 1024x512, 1365 high in all. Each check samples a
        // band's middle.
        assertEquals(1024, tall.getWidth());
        assertEquals(341 + 512 + 512, tall.getHeight());
        assertEquals(Color.RED, tall.getPixel(512, 170));
        assertEquals(Color.GREEN, tall.getPixel(512, 341 + 256));
        assertEquals(Color.BLUE, tall.getPixel(512, 341 + 512 + 256));

        Bitmap wide = join(R.id.ivHPuzzle);
        // The horizontal join scales each picture to height 400, the red picture's height. Red
        // stays 1200 wide, while green and blue become 800 wide, 2800 in all.
        assertEquals(1200 + 800 + 800, wide.getWidth());
        assertEquals(400, wide.getHeight());
        assertEquals(Color.RED, wide.getPixel(600, 200));
        assertEquals(Color.GREEN, wide.getPixel(1600, 200));
        assertEquals(Color.BLUE, wide.getPixel(2400, 200));
    }
}
