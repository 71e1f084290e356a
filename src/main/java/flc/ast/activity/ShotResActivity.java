/*
 * Shows a bitmap passed in through the static sBitmap field and saves it to the gallery as a PNG.
 * initData puts sBitmap on ivImage. Tapping save first asks for a media permission. Only in
 * onGranted does it show a saving dialog, write the PNG with save2Album in RxUtil's doBackground
 * callback, and then in accept close the dialog, show a toast and finish the screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import dradanor.xiutu.jdq.R;

import flc.ast.databinding.ActivityShotResBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class ShotResActivity extends BaseNoModelActivity<ActivityShotResBinding> {
    /**
     * Must be set by the caller before this screen starts; it is read again at save time, so it
     * has to stay set until the save completes.
     */
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 0x00000010);
        return R.layout.activity_shot_res;
    }

    @Override
    public void initView() {
        mDataBinding.ivShotBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.ivImage.setImageBitmap(sBitmap);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivShotBack) {
            onBackPressed();
        }else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id ==R.id.ivSave){
            // If the permission is not granted, onGranted never runs, so no dialog is shown and
            // nothing is saved.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.pic_req_media_per_tip2)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog(getString(R.string.saving));
                    RxUtil.create(new RxUtil.Callback<File>() {
                        @Override
                        public void doBackground(ObservableEmitter<File> emitter) {
                            // save2Album returns the written File, or null on failure; accept
                            // turns that into the matching toast.
                            emitter.onNext(ImageUtils.save2Album(sBitmap, Bitmap.CompressFormat.PNG));
                        }

                        @Override
                        public void accept(File file) {
                            // A null file means the save failed; the screen closes either way.
                            dismissDialog();
                            ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
                            finish();
                         }
                    });
                }
            }).request();
        }
    }
}
