/*
 * Applies one vision AI effect, chosen by the static sType, to the picture in the static sBitmap
 * as soon as the screen starts, and shows the result. The user can hold the original view to
 * compare and can save the result to the album. Both statics must be set before launch. The result
 * bitmap is the only state shared between the request callback, the compare touch handler and
 * save.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCommonBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.apis.ApiManager;
import stark.common.base.IResultListener;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 老照片修复、美颜、闭眼转睁眼页面
 */
public class CommonActivity extends BaseAc<ActivityCommonBinding> {

    //公共变量（其他页面传进来的）
    public static Bitmap sBitmap;
    //功能类型
    public static int sType;

    //特效（生成的）图片
    private Bitmap mSpecialEffectBmp;

    @Override
    public int onCreate() {
        return R.layout.activity_common;
    }

    @Override
    public void initData() {
        // Hides the loading dialog and shows the message on every result. Only a non-null bitmap
        // is stored and shown, so after a failure mSpecialEffectBmp stays null and save does
        // nothing.
        IResultListener<Bitmap> callback = new IResultListener<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap newBmp) {
                dismissDialog();
                ToastUtils.showShort(msg);
                if (newBmp != null) {
                    mSpecialEffectBmp = newBmp;
                    mDataBinding.imageNewPic.setImageBitmap(mSpecialEffectBmp);
                }
            }
        };
        showDialog(getString(R.string.loading));
        // Only 12, 16 and 13 start a request; any other sType makes no call.
        switch (sType) {
            case 12: // 修复老照片
                ApiManager.visionAiApi().repairOldPhoto(this, sBitmap, callback);
                break;
            case 16: // 闭眼转睁眼
                ApiManager.visionAiApi().eyeClose2Open(this, sBitmap, callback);
                break;
            case 13: // 美颜
                ApiManager.visionAiApi().facePretty(this, sBitmap, callback);
                break;
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivReSelPic.setOnClickListener(this);

        //按下预览选中特效前后
        mDataBinding.imageOriPic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While imageOriPic is pressed, the result view shows the original. On release or
                // cancel it shows the effect again, which is still null if no result has arrived.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.imageNewPic.setImageBitmap(sBitmap);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mDataBinding.imageNewPic.setImageBitmap(mSpecialEffectBmp);
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before back or any other click is handled.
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
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Only this screen closes here, unlike save, which also closes SelectPicActivity.
            case R.id.ivReSelPic:
                finish();
                break;
            case R.id.ivSave:
                handleClickDownload();
                break;
        }
    }

    /**
     * 点击保存
     */
    private void handleClickDownload() {
        // There is nothing to save until a request has returned a bitmap.
        if (mSpecialEffectBmp == null) {
            return;
        }
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                Bitmap tmpBmp = mSpecialEffectBmp;
                File retFile = ImageUtils.save2Album(tmpBmp, Bitmap.CompressFormat.JPEG);
                emitter.onNext(retFile);
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // save2Album gives null on failure, which is shown as the failure toast; the
                // picker and this screen close in both cases.
                ToastUtils.showShort(file == null ? getText(R.string.save_failure) : getText(R.string.save_sys_gallery_tip));
                ActivityUtils.finishActivity(SelectPicActivity.class);
                finish();
            }
        });
    }

}
