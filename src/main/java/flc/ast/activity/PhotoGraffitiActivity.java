/*
 * Lets the user draw over a photo with a pen or an eraser, picking the stroke size and color, then
 * saves a capture of the drawing area to the system album. initView creates the adapter, the color
 * list and the brush, and initData then loads sPhotoPath and fills the palette, which needs those
 * objects, so initView must have run first. One PenBrush serves both modes. mHasPenType decides
 * whether the seek bar writes to mPenSize or mEraseSize, and each mode's own size is put back when
 * the user switches to it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityPhotoGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoGraffitiActivity extends BaseAc<ActivityPhotoGraffitiBinding> {

    /**
     * Path of the photo to draw on. It is read only in initData, so it must be set before this
     * screen's data is initialised.
     */
    public static String sPhotoPath;

    private List<ColorBean> mColorBeans;
    private ColorAdapter mColorAdapter;

    /**
     * The only brush. setIsEraser switches it between modes instead of creating a second brush.
     */
    private PenBrush mPenBrush;

    //画笔粗细
    private int mPenSize = 30;
    //橡皮粗细
    private int mEraseSize = 30;

    /**
     * Index of the selected palette entry. It starts at 0, which matches the first color added
     * with its selected flag set.
     */
    private int mPenPos = 0;

    /**
     * True in pen mode, false in eraser mode. It picks which stored size the seek bar updates.
     */
    private boolean mHasPenType = true;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_graffiti;
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPhotoPath).into(mDataBinding.photoImage);

        getPenColorData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        getStartEvent1(mDataBinding.event5Layout);

        mColorBeans = new ArrayList<>();
        mColorAdapter = new ColorAdapter();
        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.colorList.setAdapter(mColorAdapter);

        mDataBinding.penButton.setOnClickListener(this);
        mDataBinding.eraserButton.setOnClickListener(this);

        // The brush must exist before getPenColorData calls setColor on it.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenBrush.setSize(mPenSize);
        mColorAdapter.setOnItemClickListener(this);

        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both branches resize the same brush, and only the remembered field differs. For
                // example, with the pen at 30, switching to the eraser and dragging to 60 gives
                // mEraseSize 60 while mPenSize stays 30, so pressing the pen button restores 30.
                if (mHasPenType) {//画笔
                    mPenBrush.setSize(progress);
                    mPenSize = progress;
                } else {//橡皮擦
                    mPenBrush.setSize(progress);
                    mEraseSize = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
        // Pen mode is the starting state, matching mHasPenType being true.
        mDataBinding.penButton.setSelected(true);

    }

    private void getPenColorData() {

        // List order is palette order, and mPenPos indexes into it. Only this first entry starts
        // with its selected flag set.
        ColorBeanFactory.addColor("#121526", true, mColorBeans);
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
        ColorBeanFactory.addColor("#E661FF", false, mColorBeans);

        // The brush starts with the color at mPenPos, which is the first entry here.
        mPenBrush.setColor(Color.parseColor(mColorBeans.get(mPenPos).color));
        mColorAdapter.setList(mColorBeans);
    }

    @Override
    public void onClick(View view) {
        // The fast-click guard also covers the back button. Every other id is passed on to the
        // base class.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            save();
        } else if (view.getId() == R.id.ivPen) {
            // mHasPenType is changed before setProgress, so any progress callback that setProgress
            // triggers stores into the field for the new mode.
            mHasPenType = true;
            mPenBrush.setIsEraser(false);
            mPenBrush.setSize(mPenSize);
            mDataBinding.penButton.setSelected(true);
            mDataBinding.eraserButton.setSelected(false);
            mDataBinding.sizeSeekBar.setProgress(mPenSize);
        } else if (view.getId() == R.id.ivEraser) {
            mHasPenType = false;
            mPenBrush.setIsEraser(true);
            mPenBrush.setSize(mEraseSize);
            mDataBinding.penButton.setSelected(false);
            mDataBinding.eraserButton.setSelected(true);
            mDataBinding.sizeSeekBar.setProgress(mEraseSize);
        }
    }

    /**
     * The capture of captureLayout runs in doBackground, and the PNG album write runs in accept.
     */
    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.captureLayout));
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null capture or a null saved file shows the failure toast and leaves the
                // screen open so the user can try again. On success the picker screen is closed
                // together with this one.
                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                } else {
                    ToastUtils.showShort(R.string.save_failure);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old entry is cleared before the new one is set, so tapping the entry that is already
        // selected leaves it selected.
        mColorAdapter.getItem(mPenPos).selected = false;
        mColorAdapter.getItem(position).selected = true;
        mPenPos = position;
        mColorAdapter.notifyDataSetChanged();
        // The color applies in eraser mode too and takes effect on the next pen stroke.
        mPenBrush.setColor(Color.parseColor(mColorAdapter.getItem(position).color));
    }
}
