/*
 * Shows a page with two tappable entries, whose clicks are routed through onClickCallback. One
 * entry asks for a media permission and, once it is granted, opens SelectPicActivity with its
 * static sType set to 0. The other launches the camera and, when a picture comes back in
 * onActivityResult, hands the bitmap to ShotResActivity through a static field before starting it.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import dradanor.xiutu.jdq.R;

import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.ShotResActivity;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * First page: the cut-out templates, through the picture picker, and a photo from the camera.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Request code for the camera capture; onActivityResult matches on it to tell the camera
     * result apart from others.
     */
    private static final int REQ_SHOT = 1;

    @Override
    public void initView() {
        // The fragment is the listener, so both taps arrive in onClickCallback.
        mDataBinding.tvCutout.setOnClickListener(this);
        mDataBinding.tvShot.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvCutout:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.pic_req_media_per_tip1))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // sType is assigned before the start call, so it already holds 0
                                // when SelectPicActivity is launched; if the permission is
                                // refused, neither step happens.
                                SelectPicActivity.sType = 0;
                                startActivity(SelectPicActivity.class);
                            }
                        }).request();
                break;
            case R.id.tvShot:
                // With no output location in the intent, the camera app returns a small bitmap in
                // the result extras under the key "data".
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_SHOT);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, a missing intent or an intent without extras leaves everything
        // unchanged and opens nothing.
        if (requestCode == REQ_SHOT && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            // The bitmap is handed over through a static field rather than the intent, and is set
            // before the activity starts.
            ShotResActivity.sBitmap = (Bitmap) data.getExtras().get("data");
            startActivity(ShotResActivity.class);
        }
    }

    @Override
    public int onCreate() {
        // Returns the layout resource for the base class to inflate into mDataBinding.
        return R.layout.fragment_home;
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
