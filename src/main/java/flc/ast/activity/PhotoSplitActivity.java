/*
 * Stitches the images in picSplitList into one long image, shows it in a zoomable view and saves
 * it to the album as PNG. The static isPicTooLarge is read once as the stitch direction (true
 * means vertical, false horizontal). The background task then resets it and reuses it to report an
 * OutOfMemoryError. Each image is rotated by its file's rotation degree and merged into the
 * running result, with each merge scaling the images to a common side capped at 1024 pixels.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PhotoSplitActivity extends BaseAc<ActivityPhotoSplitBinding> {
    /**
     * Set only when stitching yields a bitmap, and remains null otherwise.
     */
    private Bitmap mLongFigureBitmap;

    /**
     * Read as the direction by initView, then rewritten by the background task as the
     * out-of-memory flag.
     */
    public static boolean isPicTooLarge;
    /**
     * The first path is the base image, and the rest are appended in list order.
     */
    public static List<String> picSplitList;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_split;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent1(mDataBinding.rlEvent5);
        // The current value is passed before the background task resets it.
        getLongFigureImage(isPicTooLarge);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    emitter.onNext(ImageUtils.save2Album(mLongFigureBitmap, Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    // Both screens close whatever the result, and the toast reports success or
                    // failure.
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                    ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
                }
            });
        }
    }

    //图片合并（长图）
    private void getLongFigureImage(boolean isVertical) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Reset before the attempt so a stale true does not trigger the too-large toast.
                isPicTooLarge = false;//判断图片是否过大，默认为否
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(picSplitList.get(0));
                    int degree = ImageUtils.getRotateDegree(picSplitList.get(0));
                    // Rotates about the image centre by the degree ImageUtils reports for the
                    // file. The final true allows the source bitmap to be recycled.
                    bitmap = ImageUtils.rotate(bitmap, degree,
                        bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                    //合并图片
                    for (int i = 1; i < picSplitList.size(); i++) {
                        Bitmap bitmapAdd = BitmapFactory.decodeFile(picSplitList.get(i));
                        int degreeAdd = ImageUtils.getRotateDegree(picSplitList.get(i));
                        //按图片方向旋转
                        bitmapAdd = ImageUtils.rotate(bitmapAdd, degreeAdd,
                            bitmapAdd.getWidth() / 2, bitmapAdd.getHeight() / 2, true);
                        if (isVertical) {//竖着拼接
                            bitmap = pintu(bitmap, bitmapAdd);
                        } else {//横着拼接
                            bitmap = horizontalPintu(bitmap, bitmapAdd);
                        }
                    }
                } catch (OutOfMemoryError outOfMemoryError) {
                    // bitmap still holds the last completed merge. For example, if five images run
                    // out of memory while the fourth is merged, the first three stitched together
                    // are shown and can be saved.
                    isPicTooLarge = true;
                } catch (NullPointerException e) {
                    // An image that cannot be decoded yields null from decodeFile and fails on
                    // getWidth. The result is then null, nothing is shown and no toast appears.
                    bitmap = null;//有图片无法解码，不拼接
                }
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                //图片过大，超过OutOfMemory，那么提示图片过大
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                // A null result leaves the view empty and mLongFigureBitmap unchanged.
                if (bitmap != null) {
                    mDataBinding.scaleImgView.setImage(ImageSource.bitmap(bitmap));
                    mLongFigureBitmap = bitmap;
                }
            }
        });
    }

    //图片合并横着拼接
    private Bitmap horizontalPintu(Bitmap bitmap1, Bitmap bitmap2) {
        // The left image's height is capped at 1024 with its width scaled to match. The right
        // image is scaled to that height keeping its aspect, with integer division. For example,
        // 800x2048 becomes 400x1024, and a 600x1200 right image becomes 512x1024, giving a
        // 912x1024 result.
        int bitmap1Height = bitmap1.getHeight();
        if (bitmap1Height > 1024) {
            bitmap1Height = 1024;
            bitmap1 = ImageUtils.scale(bitmap1,
                bitmap1.getWidth() * 1024 / bitmap1.getHeight(), bitmap1Height, true);
        }
        Bitmap resultBitmap;
        if (bitmap2.getHeight() != bitmap1Height) {
            int bitmap2Width = bitmap2.getWidth() * bitmap1Height / bitmap2.getHeight();
            resultBitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2Width,
                bitmap1Height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            bitmap2 = ImageUtils.scale(bitmap2, bitmap2Width, bitmap1Height, true);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            // The right image is placed where the left one ends.
            canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);
        } else {
            // Heights already match, so the images are joined without scaling.
            resultBitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(),
                bitmap1Height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);
        }
        return resultBitmap;
    }

    //图片合并竖着拼接
    private Bitmap pintu(Bitmap bitmap1, Bitmap bitmap2) {
        // Mirrors horizontalPintu with width as the capped side. For example, 2048x1000 becomes
        // 1024x500, and a 720x1280 image below it becomes 1024x1820 (1280*1024/720 truncated),
        // giving a 1024x2320 result.
        int bitmap1Width = bitmap1.getWidth();
        //超过1024
        if (bitmap1Width > 1024) {
            bitmap1Width = 1024;
            bitmap1 = ImageUtils.scale(bitmap1, bitmap1Width,
                bitmap1.getHeight() * 1024 / bitmap1.getWidth(), true);
        }
        Bitmap resultBitmap;
        //如果两张图片宽度不一致需要缩放一张
        if (bitmap2.getWidth() != bitmap1Width) {
            int bitmap2Height = bitmap2.getHeight() * bitmap1Width / bitmap2.getWidth();
            resultBitmap = Bitmap.createBitmap(bitmap1Width, bitmap1.getHeight() + bitmap2Height,
                Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            bitmap2 = ImageUtils.scale(bitmap2, bitmap1Width, bitmap2Height, true);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            // The lower image starts where the upper one ends.
            canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        } else {
            // Widths already match, so the images are stacked without scaling.
            resultBitmap = Bitmap.createBitmap(bitmap1Width,
                bitmap1.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        }
        return resultBitmap;
    }

}
