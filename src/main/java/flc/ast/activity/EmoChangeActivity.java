/*
 * Applies an AI emotion edit to the face in sBitmap and lets the user compare the result with the
 * original and save it. The list's item 0 stands for the original. Every other item asks
 * ApiManager's vision API for an emotion edit after a pay/free-use check. A successful result is
 * stored in mSpecialEffectBmp and sets hasOpenSpecialEffect. That flag controls both the compare
 * button and saving, so nothing is saved until one edit has succeeded.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.EmoAdapter;
import flc.ast.bean.EmoBean;
import flc.ast.databinding.ActivityChangeEmoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.base.IResultListener;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class EmoChangeActivity extends BaseAc<ActivityChangeEmoBinding> {
    /**
     * The original photo. It is the input to every emotion edit and the image the compare button
     * shows, and it must be set before launch.
     */
    public static Bitmap sBitmap;
    private EmoAdapter mEmoAdapter;
    /**
     * Holds the latest successful edit. It is not cleared when the user goes back to the original.
     */
    private Bitmap mSpecialEffectBmp;
    /**
     * True only while an edited image is displayed. It gates both the compare touch handling and
     * saving.
     */
    private boolean hasOpenSpecialEffect = false;
    /**
     * Starts at 0 to match the original item that getDefData preselects.
     */
    private int tmpPos = 0;

    /**
     * Pairs names with the five drawables, so the emo_name array may have at most five entries. It
     * preselects item 0 and needs the adapter that initView creates.
     */
    private void getDefData() {
        String[] stringArray = getResources().getStringArray(R.array.emo_name);
        int[] arrayPics = {R.drawable.icon_ys, R.drawable.bq_lyx, R.drawable.bq_ddz, R.drawable.bq_bgx, R.drawable.bq_bzx};
        List<EmoBean> emoBeans = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            emoBeans.add(new EmoBean(arrayPics[i], stringArray[i]));
        }
        emoBeans.get(0).setSelected(true);
        mEmoAdapter.setList(emoBeans);
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mEmoAdapter = new EmoAdapter();
        mDataBinding.list.setAdapter(mEmoAdapter);
        mEmoAdapter.setOnItemClickListener(this);
        // holding the compare button shows the original, releasing it shows the effect again
        mDataBinding.compareImage.setOnTouchListener((v, event) -> {
            if (!hasOpenSpecialEffect) {
                // Before any edit succeeds, touches are consumed and the displayed image does not
                // change.
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDataBinding.retImage.setImageBitmap(sBitmap);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mDataBinding.retImage.setImageBitmap(mSpecialEffectBmp);
                    break;
            }
            return true;
        });
    }

    @Override
    public void initData() {
        // Shows the original before the list is filled, so the screen matches the preselected item
        // 0.
        mDataBinding.retImage.setImageBitmap(sBitmap);
        getDefData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * 特效处理
     *
     * @param pos 特效位置
     */
    private void openSpecialEffect(int pos) {
        IResultListener<Bitmap> iResultListener = new IResultListener<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap result) {
                // Runs on both success and failure: the dialog is closed and the message is shown.
                // Only a non-null bitmap replaces the display and sets the flag, so a failure
                // leaves the previous state as it was.
                dismissDialog();
                ToastUtils.showShort(msg);
                if (result != null) {
                    mSpecialEffectBmp = result;
                    mDataBinding.retImage.setImageBitmap(result);
                    hasOpenSpecialEffect = true;
                }
            }
        };
        showDialog(getString(R.string.loading));
        // pos is a zero-based index into EmotionEditType.get. For example, tapping list item 3
        // requests EmotionEditType.get(2).
        ApiManager.visionAiApi().emotionEdit(this, sBitmap, EmotionEditType.get(pos), iResultListener);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            handleClickDownload();
        }
    }

    private void handleClickDownload() {
        // Returns without action when no edit is active, including after item 0 has been picked
        // again.
        if (hasOpenSpecialEffect && mSpecialEffectBmp != null) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<File>() {

                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // Saves only the edited bitmap, not the view, and writes it as JPEG.
                    emitter.onNext(ImageUtils.save2Album(mSpecialEffectBmp, Bitmap.CompressFormat.JPEG));
                }


                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(getText(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip));
                    // After the toast, closes the picker screen and this one.
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                }
            });
        }
    }

    /**
     * Shows the original again and clears the flag, which disables compare and save until the next
     * successful edit.
     */
    private void closeSpecialEffect() {
        if (sBitmap != null) {
            mDataBinding.retImage.setImageBitmap(sBitmap);
        }
        hasOpenSpecialEffect = false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        EmoBean emoBean = mEmoAdapter.getItem(position);
        // The old selection is cleared through tmpPos before it is replaced with the tapped
        // position.
        mEmoAdapter.getItem(tmpPos).setSelected(false);
        emoBean.setSelected(true);
        mEmoAdapter.notifyDataSetChanged();
        tmpPos = position;
        // item 0 is the original picture, the others map to emotion types shifted by one
        if (position == 0) {
            closeSpecialEffect();
        } else {
            // Each effect choice goes through the pay/free-use check with one free use, and the
            // edit is requested in its callback.
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(
                this, "PAY_TAG_EMO_SWITCH", 1,
                isSuccess -> openSpecialEffect(position - 1));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_change_emo;
    }

}
