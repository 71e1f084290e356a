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
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: the device gallery (the host's MediaStore, as a provider for the "media"
 * authority) and waits for work that runs off the main thread.
 */
public final class TestSupport {

    /** The gallery: lists {@link #pictures} newest first and keeps what save2Album writes. */
    public static class Gallery extends ContentProvider {
        public static final List<File> pictures = new ArrayList<>();
        public static final List<File> saved = new ArrayList<>();
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            if (uri.getLastPathSegment().matches("\\d+")) {
                cursor.addRow(new Object[]{saved.get((int) ContentUris.parseId(uri)).getPath()});
            } else {
                for (int i = pictures.size() - 1; i >= 0; i--) cursor.addRow(new Object[]{pictures.get(i).getPath()});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            saved.add(new File(dir, "saved" + saved.size()));
            return ContentUris.withAppendedId(uri, saved.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(saved.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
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
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(RuntimeEnvironment.getApplication()
                .getPackageManager().resolveContentProvider("dradanor.xiutu.jdq.utilcode.fileprovider", PackageManager.GET_META_DATA));
        Gallery.dir = Files.createTempDirectory("gallery").toFile();
        Gallery.pictures.clear();
        Gallery.saved.clear();
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    /** Adds a picture of one colour to the gallery, the newest one. */
    public static File addPicture(int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(Gallery.dir, "pic" + Gallery.pictures.size() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.pictures.add(file);
        return file;
    }

    /** Waits for the last saved picture and decodes it. */
    public static Bitmap lastSaved() {
        waitFor(() -> !Gallery.saved.isEmpty() && Gallery.saved.get(Gallery.saved.size() - 1).length() > 0);
        return BitmapFactory.decodeFile(Gallery.saved.get(Gallery.saved.size() - 1).getPath());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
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
        if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(ask.getAction())) throw new AssertionError(ask);
        if (grant) grantMedia();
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
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Clicks item {@code position} of a list once it is laid out. */
    public static void clickItem(ViewGroup list, int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            return list.getChildCount() > position;
        });
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    private TestSupport() {
    }
}
