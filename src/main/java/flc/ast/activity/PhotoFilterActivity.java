/*
 * Applies one of twelve preset filters to the photo at the static path sPicPath and saves the
 * chosen result to the album. The full-size decode is kept in mCurrentBitmap. Each filter tap
 * processes a mutable ARGB_8888 copy of it on a background thread, so filters never stack. Entry 0
 * stands for the unfiltered photo. mTmpPosition tracks the highlighted list entry so the old
 * highlight can be cleared on each tap.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityPhotoFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoFilterActivity extends BaseAc<ActivityPhotoFilterBinding> {

    private List<FilterBean> mFilterBeanList;
    private FilterAdapter mFilterAdapter;
    /**
     * mCurrentBitmap is the full-size source decoded from sPicPath; mFilterBitmap holds the latest
     * filtered copy, or null while the original is selected. Saving picks whichever applies.
     */
    private Bitmap mCurrentBitmap;
    private Bitmap mFilterBitmap;
    /**
     * Index of the highlighted filter entry. It starts at 0, which is the original photo.
     */
    private int mTmpPosition;
    public static String sPicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_filter;
    }

    @Override
    public void initView() {
        mFilterBeanList = new ArrayList<>();
        mCurrentBitmap = ImageUtils.getBitmap(sPicPath);
        mTmpPosition = 0;

        // The first preview is produced by Glide as a bitmap bounded by half the screen's width
        // and height. get() blocks, which is why it runs in doBackground. On an ExecutionException
        // or InterruptedException nothing is emitted, and the image view is left unset.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    emitter.onNext(Glide.with(mContext).asBitmap()
                        .load(mCurrentBitmap)
                        .submit(width, height)
                        .get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.image.setImageBitmap(bitmap);
                }
            }
        });
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        addFilterData();
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.list.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;

        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            File file;
            // When no filter has been applied, or entry 0 was tapped last, the unfiltered
            // full-size bitmap is saved.
            if (mFilterBitmap == null) {
                file = saveBitmapToEdit(mCurrentBitmap);
            } else {
                file = saveBitmapToEdit(mFilterBitmap);
            }
            // The toast reports failure when save2Album returns null, but the lines after it still
            // finish SelectPicActivity and this screen either way.
            ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
            ActivityUtils.finishActivity(SelectPicActivity.class);
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old highlight before setting the new one and then refreshes the whole list.
        // Tapping the entry that is already selected leaves it selected.
        mFilterAdapter.getItem(mTmpPosition).setSelected(false);
        mFilterAdapter.getItem(position).setSelected(true);
        mTmpPosition = position;
        mFilterAdapter.notifyDataSetChanged();
        // Position 0 re-decodes the file, drops any filtered result and shows the full-size bitmap
        // directly rather than the half-screen Glide preview.
        if (position == 0) {
            mCurrentBitmap = ImageUtils.getBitmap(sPicPath);
            mFilterBitmap = null;
            mDataBinding.image.setImageBitmap(mCurrentBitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Filters always start from the unfiltered mCurrentBitmap, copied as mutable
                    // ARGB_8888. The list position is passed straight to filterPhoto as the filter
                    // index, so tapping entry 3 applies filter 3 to the original, not on top of an
                    // earlier filter.
                    Bitmap bitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    PhotoProcessing.filterPhoto(bitmap, position);
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    if (bitmap != null) {
                        mFilterBitmap = bitmap;
                        mDataBinding.image.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }
    }

    /**
     * Takes exactly the first twelve names from R.array.filters, one entry per filter index. The
     * array must hold at least twelve strings or this throws ArrayIndexOutOfBoundsException.
     */
    private void addFilterData() {
        String[] filters = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(filters[0]));
        mFilterBeanList.add(new FilterBean(filters[1]));
        mFilterBeanList.add(new FilterBean(filters[2]));
        mFilterBeanList.add(new FilterBean(filters[3]));
        mFilterBeanList.add(new FilterBean(filters[4]));
        mFilterBeanList.add(new FilterBean(filters[5]));
        mFilterBeanList.add(new FilterBean(filters[6]));
        mFilterBeanList.add(new FilterBean(filters[7]));
        mFilterBeanList.add(new FilterBean(filters[8]));
        mFilterBeanList.add(new FilterBean(filters[9]));
        mFilterBeanList.add(new FilterBean(filters[10]));
        mFilterBeanList.add(new FilterBean(filters[11]));
        // mTmpPosition is 0 here, so the unfiltered entry starts highlighted, matching the
        // preview.
        mFilterBeanList.get(mTmpPosition).setSelected(true);
    }

    private File saveBitmapToEdit(Bitmap bitmap) {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
    }
}
