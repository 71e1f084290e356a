/*
 * Places the image at picFramePath in a frame and lets the user pick a solid background colour for
 * that frame before saving it as a PNG. initView starts loading the image on a background thread
 * and sets up the horizontal colour list. initData then fills the list and paints the first
 * colour. A colour tap moves the selection and repaints the frame. Saving renders the whole frame,
 * then closes this screen and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityPhotoBgBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoBgActivity extends BaseAc<ActivityPhotoBgBinding> {
    /**
     * Path of the image shown in picFrameImage. It is only read here, so it must be set before
     * launch.
     */
    public static String picFramePath;
    /**
     * Filled only by getColorData and handed to the adapter, so list positions equal the order of
     * the addColor calls.
     */
    private List<ColorBean> mColorBeans;
    private ColorAdapter mColorAdapter;
    /**
     * Index of the selected colour. initView resets it to 0.
     */
    private int tmpPos;


    /**
     * 颜色类型背景设置数据，利用工厂方法，简洁实现类字段的添加
     */
    private void getColorData() {
        // The colours are "#RRGGBB" strings that Color.parseColor reads later, which throws on a
        // malformed string. The order of these calls fixes each colour's list position.
        ColorBeanFactory.addColor("#121526", false, mColorBeans);
        ColorBeanFactory.addColor("#FED61C", false, mColorBeans);
        ColorBeanFactory.addColor("#FF887C", false, mColorBeans);
        ColorBeanFactory.addColor("#FF4D4E", false, mColorBeans);
        ColorBeanFactory.addColor("#D979FF", false, mColorBeans);
        ColorBeanFactory.addColor("#A619DD", false, mColorBeans);
        ColorBeanFactory.addColor("#583FB4", false, mColorBeans);
        ColorBeanFactory.addColor("#4053F0", false, mColorBeans);
        ColorBeanFactory.addColor("#F7B854", false, mColorBeans);
        ColorBeanFactory.addColor("#51FFB0", false, mColorBeans);
        ColorBeanFactory.addColor("#6DF9FF", false, mColorBeans);
        ColorBeanFactory.addColor("#446AFF", false, mColorBeans);
        ColorBeanFactory.addColor("#A362FF", false, mColorBeans);
        // With tmpPos at 0, the first colour is marked and painted as the frame background.
        mColorBeans.get(tmpPos).selected = true;
        mDataBinding.picFrame.setBackgroundColor(Color.parseColor(mColorBeans.get(tmpPos).color));
        mColorAdapter.setList(mColorBeans);
    }


    @Override
    public void initView() {
        mColorBeans = new ArrayList<>();
        tmpPos = 0;
        // The image loads asynchronously while the list is set up below.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half the screen width and height limit the decoded bitmap size.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // submit().get() blocks until Glide finishes, which is why it runs inside
                    // doBackground.
                    emitter.onNext(Glide.with(mContext).asBitmap().load(picFramePath).submit(width, height).get());
                } catch (ExecutionException | InterruptedException e) {
                    // On failure nothing is emitted, so accept never runs and the frame image
                    // stays empty.
                    e.printStackTrace();
                }
            }


            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.picFrameImage.setImageBitmap(bitmap);
                    // Fits the image to the view and turns off scaling, so the user cannot zoom
                    // it.
                    mDataBinding.picFrameImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mDataBinding.picFrameImage.setScaleEnabled(false);
                }
            }
        });
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.list.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getColorData();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            // Back closes only this screen, unlike a save, which also closes SelectPicActivity.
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
                    // view2Bitmap captures picFrame with its colour background and the image, and
                    // writes it as PNG off the main thread. A null file marks a failed save.
                    emitter.onNext(ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.picFrame), Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ColorBean colorBean = mColorAdapter.getItem(position);
        // Clears the old item through tmpPos, marks the new one, redraws the list and then paints
        // the frame. For example, going from 0 to 4 paints "#D979FF".
        mColorAdapter.getItem(tmpPos).selected = false;
        colorBean.selected = true;
        mColorAdapter.notifyDataSetChanged();
        tmpPos = position;
        mDataBinding.picFrame.setBackgroundColor(Color.parseColor(colorBean.color));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_bg;
    }
}
