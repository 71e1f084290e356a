/*
 * Lets the user crop the photo at the static path sPhotoPath, either freely or at a fixed aspect
 * ratio picked from a horizontal list, and saves the result to the album. The photo is shown
 * fitted to the screen, with a crop overlay drawn on top of it. Each ratio tap redraws the overlay
 * inside the displayed bitmap's bounds. On save, the overlay rect is mapped back onto a fresh
 * full-size decode of the same file on a background thread. sPhotoPath must be set before this
 * screen starts, because both the preview and the save decode it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.adapter.CropAdapter;
import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoClipsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoClipsActivity extends BaseAc<ActivityPhotoClipsBinding> {

    /**
     * Ratio options shared by every instance and filled once by the static block. Each float is
     * the first number of the label divided by the second, so "3:4" gives 3 / 4 = 0.75 and "2:1"
     * gives 2.
     */
    private static List<RatioItem> dataList = new ArrayList<>();

    static {
        // The first entry passes -1f, the only value that is not a positive ratio. The crop view
        // receives it unchanged through the ratio click listener set up in onShow.
        dataList.add(new RatioItem("原始", -1f, R.drawable.icon_ys));
        dataList.add(new RatioItem("1:1", 1f, R.drawable.cj_1_1));
        dataList.add(new RatioItem("1:2", 0.5f, R.drawable.cj_1_2));
        dataList.add(new RatioItem("1:3", 0.33333334f, R.drawable.cj_1_3));
        dataList.add(new RatioItem("2:3", 0.6666667f, R.drawable.cj_2_3));
        dataList.add(new RatioItem("3:4", 0.75f, R.drawable.cj_3_4));
        dataList.add(new RatioItem("2:1", 2f, R.drawable.cj_2_1));
        dataList.add(new RatioItem("3:1", 3f, R.drawable.cj_3_1));
        dataList.add(new RatioItem("3:2", 1.5f, R.drawable.cj_3_2));
        dataList.add(new RatioItem("4:3", 1.3333334f, R.drawable.cj_4_3));
    }

    public CropImageView mCropView;
    public int mode = 0;
    public static String sPhotoPath;
    private CropAdapter mCropAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_clips;
    }

    @Override
    public void initData() {
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCropAdapter = new CropAdapter(dataList);
        mDataBinding.list.setAdapter(mCropAdapter);
        // onShow assigns mCropAdapter.listener, so it has to run after the adapter is created on
        // the lines above; called earlier it would dereference a null adapter.
        onShow();
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;

        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivSave:
                applyCropImage();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Decodes sPhotoPath into the zoomable image, fits it to the screen and turns off scaling.
     * This keeps getBitmapRect fixed, so crop rects stay in the same view coordinates that
     * applyCropImage later inverts.
     */
    private void onShow() {
        mode = 3;
        mCropView = mDataBinding.cropImage;
        mCropView.setVisibility(View.VISIBLE);
        mDataBinding.image.setImageBitmap(ImageUtils.getBitmap(sPhotoPath));
        mDataBinding.image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.image.setScaleEnabled(false);
        // Posted to the view's queue so it runs after layout; the bitmap rect is only meaningful
        // once the view has been measured. The first crop rect then covers the whole displayed
        // photo.
        mDataBinding.image.post(new Runnable() {
            @Override
            public void run() {
                RectF imageRect = mDataBinding.image.getBitmapRect();
                mDataBinding.cropImage.setCropRect(imageRect);
            }
        });
        // Each ratio tap rebuilds the crop rect inside the current bitmap rect, replacing any rect
        // the user had dragged.
        mCropAdapter.listener = new CropAdapter.OnRatioClickListener() {
            @Override
            public void onRatioClick(float ratio) {
                mCropView.setRatioCropRect(mDataBinding.image.getBitmapRect(), ratio);
            }
        };
    }

    /**
     * Shows a progress dialog, crops on a background thread and saves on the callback.
     * dismissDialog runs first in accept, so the dialog closes whatever the result.
     */
    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtils.showShort(getString(R.string.save_sys_gallery_tip));
                    // Runs only on success; on a null result or a failed save the dialog closes and
                    // the screen stays open.
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop rect is in view coordinates. It is mapped through the inverse of the
                // displayed image matrix, giving a rect on the full-size bitmap decoded again from
                // sPhotoPath.
                RectF cropRect = mCropView.getCropRect();
                Matrix imageViewMatrix = mDataBinding.image.getImageViewMatrix();
                Matrix matrix = new Matrix();
                imageViewMatrix.invert(matrix);
                matrix.mapRect(cropRect);
                // Worked example: if the image matrix scales by 0.5 with no offset, a view rect of
                // (100,200)-(500,600) maps to (200,400)-(1000,1200). That crops 800x800 pixels
                // starting at (200,400). The int casts truncate fractions. The mapping lines up
                // because the preview was decoded from sPhotoPath by the same ImageUtils.getBitmap
                // call.
                emitter.onNext(Bitmap.createBitmap(ImageUtils.getBitmap(sPhotoPath),
                    (int) cropRect.left, (int) cropRect.top,
                    (int) cropRect.width(), (int) cropRect.height()));
            }
        });
    }
}
