/*
 * Lets the user place stickers over a picture and save the combined image to the system gallery.
 * initView sets up the click listeners and a horizontal sticker list. initData then fills that
 * list with ten drawable ids and loads the static sPicPath into ivImage with Glide. Tapping a
 * sticker decodes its drawable and adds it to stickerView, at once for the first half of the list
 * and only after a pay callback for the rest. Saving renders flPhoto to a bitmap, stores it as a
 * PNG, and on success closes both this screen and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityPhotoStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoStickerActivity extends BaseAc<ActivityPhotoStickerBinding> {

    /**
     * Read only in initData, so the caller must set it before this activity starts; a null or bad
     * path leaves the image view empty.
     */
    public static String sPicPath;
    private List<Integer> mStickerBeans;
    private StickerAdapter mStickerAdapter;

    /**
     * Appends to the list without clearing it, so calling it twice would list every sticker twice.
     * It relies on initView having already created mStickerBeans and mStickerAdapter.
     */
    private void getStickerData() {
        mStickerBeans.add(R.drawable.tz_dw1);
        mStickerBeans.add(R.drawable.tz_dw2);
        mStickerBeans.add(R.drawable.tz_dw3);
        mStickerBeans.add(R.drawable.tz_dw4);
        mStickerBeans.add(R.drawable.tz_dw5);
        mStickerBeans.add(R.drawable.tz_dw6);
        mStickerBeans.add(R.drawable.tz_dw7);
        mStickerBeans.add(R.drawable.tz_qc);
        mStickerBeans.add(R.drawable.tz_ch);
        mStickerBeans.add(R.drawable.tz_cm);
        mStickerAdapter.setList(mStickerBeans);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_sticker;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent1(mDataBinding.rlEvent5);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        // The list and adapter are created here, before initData runs, because getStickerData
        // writes into both.
        mStickerBeans = new ArrayList<>();
        mStickerAdapter = new StickerAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvList.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStickerData();

        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too fast are dropped; ids other than ivBack,
        // including ivSave, go to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            // The help tools flag is cleared before flPhoto is rendered, so the captured bitmap is
            // taken in that state. The flag is not turned back on if saving fails.
            mDataBinding.stickerView.setShowHelpToolFlag(false);

            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Renders the whole flPhoto container, which includes the photo and the
                    // stickers placed on it.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flPhoto));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // A null bitmap and a null result from save2Album both count as failure and
                    // keep the user on this screen.
                    if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                        ToastUtils.showShort(R.string.save_sys_gallery_tip);
                        dismissDialog();
                        // Also closes SelectPicActivity, so finishing here does not return the
                        // user to the picture picker.
                        ActivityUtils.finishActivity(SelectPicActivity.class);
                        finish();
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_failure);
                    }

                }
            });
        }
    }

    /**
     * With the ten stickers loaded in getStickerData, getItemCount() / 2 is 5, so positions 0–4
     * are added at once and 5–9 go through payEvent. For an odd count, integer division rounds
     * down, so the middle item needs payment.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The first half of the stickers is free, the rest requires payment
        if (position < adapter.getItemCount() / 2) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position));
            mDataBinding.stickerView.a(bitmap);
        } else {
            UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                @Override
                public void onPayOk(boolean notAdPay) {
                    // Uses the position captured from the click, so the sticker tapped before
                    // payment is the one added.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position));
                    mDataBinding.stickerView.a(bitmap);
                }
            });
        }
    }
}
