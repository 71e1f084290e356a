/*
 * Lets the user put a template or background behind or over the cut-out photo, then saves the
 * result to the gallery. The static fields sBitmap, sType and tmpPos must be set before launch.
 * sType picks one of two modes. In each mode initView creates one adapter and initData fills it.
 * Item clicks move the selection and repaint either the model image layer or the frame background.
 * Saving goes through the pay/free-use check, renders picFrame to a PNG in the background, then
 * closes this screen and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.CutoutTemplateAdapter;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.CutoutTemplateBean;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityCutoutTemplateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class CutoutTemplateActivity extends BaseAc<ActivityCutoutTemplateBinding> {
    /**
     * The cut-out photo shown in the photoModel's photo layer. It is only read here, so it must be
     * assigned before the activity starts.
     */
    public static Bitmap sBitmap;
    /**
     * A value of 0 selects template mode, with CutoutTemplateAdapter and the template names and
     * drawables. Any other value selects background mode, with FilterAdapter.
     */
    public static int sType;
    /**
     * It is static, so the last chosen index survives into the next launch. It must be a valid
     * index for the current mode's list, because getDefData selects it and scrolls to it without a
     * bounds check.
     */
    public static int tmpPos;
    private CutoutTemplateAdapter mCutoutTemplateAdapter;
    private FilterAdapter mFilterAdapter;

    /**
     * Pairs the i-th name from the string array with the i-th drawable, so the string array may
     * not be longer than the drawable array (8 for templates, 9 for backgrounds). It relies on
     * initView having already created the adapter for the current mode.
     */
    private void getDefData() {
        if (sType == 0) {
            String[] stringArray = getResources().getStringArray(R.array.cutout_template_name);
            int[] arrayPics = {R.drawable.mb_fw, R.drawable.mb_sr, R.drawable.mb_fg, R.drawable.mb_tm, R.drawable.mb_ka, R.drawable.mb_sg, R.drawable.mb_fs, R.drawable.mb_xg};
            List<CutoutTemplateBean> templateBeans = new ArrayList<>();
            for (int i = 0; i < stringArray.length; i++) {
                templateBeans.add(new CutoutTemplateBean(arrayPics[i], stringArray[i]));
            }
            templateBeans.get(tmpPos).setSelected(true);
            // Restores the remembered template on the model image layer above the photo.
            mDataBinding.photoModel.getModelImgView().setImageResource(templateBeans.get(tmpPos).getPic());
            mCutoutTemplateAdapter.setList(templateBeans);
            mDataBinding.list.scrollToPosition(tmpPos);
        } else {
            String[] stringArray = getResources().getStringArray(R.array.cutout_bg_name);
            int[] arrayPics = {R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.hbj_cs, R.drawable.hbj_hb2, R.drawable.hbj_sl2, R.drawable.hbj_hb, R.drawable.hbj_sl, R.drawable.hbj_hm};
            List<FilterBean> templateBeans = new ArrayList<>();
            for (int i = 0; i < stringArray.length; i++) {
                templateBeans.add(new FilterBean(stringArray[i], arrayPics[i]));
            }
            templateBeans.get(tmpPos).setSelected(true);
            // In background mode the chosen drawable becomes the frame background, and the photo
            // stays on top of it.
            mDataBinding.picFrame.setBackgroundResource(templateBeans.get(tmpPos).getPic());
            mFilterAdapter.setList(templateBeans);
            mDataBinding.list.scrollToPosition(tmpPos);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventLayout);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.title.setText(getText(sType == 0 ? R.string.cutout_template : R.string.cutout_bg));
        mDataBinding.photoModel.getTfImgView().setImageBitmap(sBitmap);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Only the adapter for the current mode is created and the other stays null. For that
        // reason every later branch tests sType in the same way.
        if (sType == 0) {
            mCutoutTemplateAdapter = new CutoutTemplateAdapter();
            mDataBinding.list.setAdapter(mCutoutTemplateAdapter);
            mCutoutTemplateAdapter.setOnItemClickListener(this);
        } else {
            mFilterAdapter = new FilterAdapter();
            mDataBinding.list.setAdapter(mFilterAdapter);
            mFilterAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        getDefData();
    }

    @Override
    public void onClick(View view) {
        // Drops taps that come too soon after the previous one, before any click is handled.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            // Saving is gated by the pay/free-use check under the tag "download_photo" with 3 free
            // uses. The save itself runs in the callback.
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "download_photo", 3, isSuccess -> doSaveImage(isSuccess));
        }
    }

    private void doSaveImage(boolean isSuccess) {
        // The saving dialog is opened here and closed in accept once the background write
        // finishes.
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<File>() {

            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                // view2Bitmap captures picFrame as drawn, including its background, the photo and
                // the template layer. The PNG write happens off the main thread, and a null file
                // marks a failed save.
                emitter.onNext(ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.picFrame), Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // Closes the picker screen and this one, so the user lands behind the whole
                // selection flow.
                ActivityUtils.finishActivity(SelectPicActivity.class);
                finish();
                ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (sType == 0) {
            CutoutTemplateBean templateBean = mCutoutTemplateAdapter.getItem(position);
            // The previous item is cleared through tmpPos before tmpPos changes. For example, with
            // tmpPos 2 and a tap on 6, item 2 is deselected, item 6 is selected, tmpPos becomes 6
            // and the whole list redraws.
            mCutoutTemplateAdapter.getItem(tmpPos).setSelected(false);
            templateBean.setSelected(true);
            tmpPos = position;
            mCutoutTemplateAdapter.notifyDataSetChanged();
            // the first five templates are drawn over the photo, the rest are used as the frame background
            if (position < 5) {
                mDataBinding.photoModel.getModelImgView().setImageResource(templateBean.getPic());
                // Resource 0 clears the frame background, so only the model layer shows the
                // template.
                mDataBinding.picFrame.setBackgroundResource(0);
            } else {
                // Clearing the model layer leaves the template only as the frame background.
                mDataBinding.photoModel.getModelImgView().setImageResource(0);
                mDataBinding.picFrame.setBackgroundResource(templateBean.getPic());
            }
        } else {
            // Same selection swap as template mode, using the FilterAdapter items.
            FilterBean filterBean = mFilterAdapter.getItem(position);
            mFilterAdapter.getItem(tmpPos).setSelected(false);
            filterBean.setSelected(true);
            tmpPos = position;
            mFilterAdapter.notifyDataSetChanged();
            mDataBinding.picFrame.setBackgroundResource(filterBean.getPic());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cutout_template;
    }
}
