package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import dradanor.xiutu.jdq.R;
import flc.ast.activity.SelectPicActivity;
import stark.common.basic.utils.FastClickUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Test helpers: the device gallery (the host's MediaStore, as a provider for the "media"
 * authority) and waits for work that runs off the main thread.
 */
public final class TestSupport {

    /** The gallery: lists {@link #pictures} newest first and keeps what save2Album writes. */
    public static class Gallery extends ContentProvider {
        public static final List<File> pictures = new ArrayList<>();
        /**
         * A picture's index here is the id in the uri that insert returns.
         */
        public static final List<File> saved = new ArrayList<>();
        /** How many saves are written: save2Album clears the pending flag once its file is whole. */
        public static int written;
        /** A full disk: the gallery takes no new picture. */
        public static boolean full;
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // A uri ending in a number means one saved picture, found by its index in saved; any
            // other uri lists the gallery.
            if (uri.getLastPathSegment().matches("\\d+")) {
                cursor.addRow(new Object[]{saved.get((int) ContentUris.parseId(uri)).getPath()});
            } else {
                // Pictures are added at the end, so walking backwards lists the newest first.
                for (int i = pictures.size() - 1; i >= 0; i--) cursor.addRow(new Object[]{pictures.get(i).getPath()});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A full disk shows as a null uri, so the caller gets nowhere to write.
            if (full) return null;
            // Ids follow the order of inserts: the third save is saved2, with id 2. The file is
            // created only when openFile opens it for writing.
            saved.add(new File(dir, "saved" + saved.size()));
            return ContentUris.withAppendedId(uri, saved.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // parseMode turns "w" into create-and-truncate, so the first write creates the file;
            // reading a save never written throws FileNotFoundException.
            return ParcelFileDescriptor.open(saved.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Each update counts as one finished save, whatever its values, so lastSaved can
            // compare this count with saved.
            written++;
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever deleted.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }
    }

    /**
     * Starts what the device starts with the app: utilcode's provider from the manifest (the host
     * does not start providers), and an empty gallery in a new temporary folder.
     */
    public static void setUpGallery() throws IOException {
        // GET_META_DATA loads the provider's meta-data, which a FileProvider reads its paths from;
        // the authority must be the manifest's.
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(RuntimeEnvironment.getApplication()
                .getPackageManager().resolveContentProvider("dradanor.xiutu.jdq.utilcode.fileprovider", PackageManager.GET_META_DATA));
        // The lists and counters are static and outlive a test, so each set-up starts a new folder
        // and resets them.
        Gallery.dir = Files.createTempDirectory("gallery").toFile();
        Gallery.pictures.clear();
        Gallery.saved.clear();
        Gallery.written = 0;
        Gallery.full = false;
        // Registered after the reset, for the "media" authority of MediaStore uris.
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    public static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Adds a picture of one colour to the gallery, the newest one. */
    public static File addPicture(int width, int height, int color) throws IOException {
        return addPicture(solid(width, height, color));
    }

    public static File addPicture(Bitmap bitmap) throws IOException {
        // Named by count so each file is new: the third picture is pic2.png. PNG ignores the
        // quality of 100.
        File file = new File(Gallery.dir, "pic" + Gallery.pictures.size() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.pictures.add(file);
        return file;
    }

    /** The picker of the last {@link #reach}. */
    public static SelectPicActivity picker;

    /**
     * Goes the program's way to a screen: the home page tab, the control that {@code tap} taps,
     * the media permission, the picker and its pictures at {@code picks} (confirmed where the
     * picker collects several).
     */
    public static Activity reach(int tab, Consumer<Activity> tap, int... picks) throws Exception {
        grantMedia();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap.accept(home);
        // Built from the intent the home screen started, so the picker gets its extras.
        picker = Robolectric.buildActivity(SelectPicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvImgList);
        // Waits until the grid lists every gallery picture.
        waitFor(() -> grid.getAdapter().getItemCount() == Gallery.pictures.size());
        for (int pick : picks) clickItem(grid, pick);
        // The selection bar shows only where several are collected; a picker of one moves on by
        // itself.
        if (picker.findViewById(R.id.llSel).getVisibility() == View.VISIBLE) click(picker.findViewById(R.id.tvConfirm));
        Intent next = shadowOf(picker).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> target = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(target, next).setup().get();
    }

    /**
     * Clicks a view a second after the last click, so no fast-click guard drops it; the guard's
     * last click is set to now first, as an earlier test may have left a later time.
     */
    public static void click(View view) {
        FastClickUtil.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bitmap an image view shows, once it shows one. */
    public static Bitmap shown(ImageView view) {
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Whether two colours differ by at most {@code tolerance} in each channel (JPEG saves). */
    public static boolean near(int expected, int actual, int tolerance) {
        // Alpha is not compared. With tolerance 3, 0xFF102030 and 0xFF132030 are near; 0xFF142030
        // is not.
        return Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance;
    }

    /** Waits for the last saved picture and decodes it. */
    public static Bitmap lastSaved() {
        // Waits until every save has been marked written, so the last file is whole; with no saves
        // this times out.
        waitFor(() -> Gallery.written > 0 && Gallery.written == Gallery.saved.size());
        return BitmapFactory.decodeFile(Gallery.saved.get(Gallery.saved.size() - 1).getPath());
    }

    /** Runs the main looper, 10 ms a step, until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock time, not the shadow clock that idleFor moves, so the limit is ten real
        // seconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Moves the shadow clock 10 ms and runs main-looper tasks due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // Gives work on other threads real time to finish.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Answers the media permission dialog that the activity has just opened. */
    public static void answerMedia(Activity activity, boolean grant) {
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // Fails unless the activity's last started intent is the permission request.
        if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(ask.getAction())) throw new AssertionError(ask);
        // Granted before the result arrives, so a check made on the result sees the permission
        // held.
        if (grant) grantMedia();
        // Delivers the result as the permission dialog would: the names asked and one result each.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{android.Manifest.permission.READ_MEDIA_IMAGES})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    public static void denyMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The text of the latest toast, which utilcode shows in its own view. */
    public static String latestToast() {
        // Relies on the toast having its own view with a message text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Clicks the item at the adapter position once the list has laid it out. */
    public static void clickItem(RecyclerView list, int position) {
        // A row far off screen has no view until the list scrolls to it.
        list.scrollToPosition(position);
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        list.getLayoutManager().findViewByPosition(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TestSupport() {
    }
}
