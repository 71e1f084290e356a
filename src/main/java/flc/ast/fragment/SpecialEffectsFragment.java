/*
 * Special-effects tab with five buttons that lead to the picture picker. A tap on a button asks
 * for media access through getPermission. Once access is granted, the button's type code is put in
 * SelectPicActivity.sType and that activity is started. The tab loads no data, so initData is
 * empty.
 */
package flc.ast.fragment;

import android.view.View;

import dradanor.xiutu.jdq.R;

import flc.ast.activity.SelectPicActivity;
import flc.ast.databinding.FragmentSpecialEffectsBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class SpecialEffectsFragment extends BaseNoModelFragment<FragmentSpecialEffectsBinding> {

    /**
     * The code is stored and the picker opened only inside onGranted, so the static field is
     * written only once access is actually given.
     */
    private void getPermission(int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.pic_req_media_per_tip1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPicActivity.sType = type;
                        startActivity(SelectPicActivity.class);
                    }
                }).request();
    }

    @Override
    public void initView() {
        // The two event layouts are handed to EventStatProxy along with the host activity.
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.rlEvent1);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.rlEvent5);
        mDataBinding.ivRepairPic.setOnClickListener(this);
        mDataBinding.ivBeautify.setOnClickListener(this);
        mDataBinding.tvMake1.setOnClickListener(this);
        mDataBinding.tvMake2.setOnClickListener(this);
        mDataBinding.tvMake3.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // The five buttons use codes 12 to 16, one each; other ids are ignored.
        switch (v.getId()) {
            case R.id.ivRepairPic:
                getPermission(12);
                break;
            case R.id.ivBeautify:
                getPermission(13);
                break;
            case R.id.tvMake1:
                getPermission(14);
                break;
            case R.id.tvMake2:
                getPermission(15);
                break;
            case R.id.tvMake3:
                getPermission(16);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_special_effects;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
