/*
 * Home tab that offers puzzle buttons, six tool tabs and a horizontal strip of four preset
 * backgrounds. Every one of these, when tapped, goes through getPermission, which asks for media
 * access. Only after access is granted does it write a numeric type code into
 * SelectPicActivity.sType and open that activity. The background strip also keeps a single
 * selected item, tracked by tmpPos.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dradanor.xiutu.jdq.R;

import flc.ast.activity.SelectPicActivity;
import flc.ast.adapter.PicEditAdapter;
import flc.ast.bean.PicBgBean;
import flc.ast.databinding.FragmentPicEditBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PicEditFragment extends BaseNoModelFragment<FragmentPicEditBinding> {

    private PicEditAdapter mPicEditAdapter;
    /**
     * Index of the selected background. It starts at 0 and must stay inside the four-item list,
     * because onItemClickCallback fetches the item at this index to deselect it.
     */
    public int tmpPos;

    /**
     * Fills the adapter with four fixed backgrounds. It relies on the mPicEditAdapter that
     * initView creates, so it must run after initView.
     */
    private void getDefData() {
        List<PicBgBean> picBgBeans = new ArrayList<>();
        picBgBeans.add(new PicBgBean(R.drawable.hbj_1));
        picBgBeans.add(new PicBgBean(R.drawable.hbj_2));
        picBgBeans.add(new PicBgBean(R.drawable.hbj_3));
        picBgBeans.add(new PicBgBean(R.drawable.hbj_4));
        mPicEditAdapter.setList(picBgBeans);
    }

    /**
     * The type is captured per call, and it is written to the static field only on grant, just
     * before the activity starts, so the new screen sees the code of the tap that was approved.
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
    public void initData() {
        getDefData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.event5Layout);
        mDataBinding.tvTab1.setOnClickListener(this);
        mDataBinding.tvTab2.setOnClickListener(this);
        mDataBinding.tvTab3.setOnClickListener(this);
        mDataBinding.tvTab4.setOnClickListener(this);
        mDataBinding.tvTab5.setOnClickListener(this);
        mDataBinding.tvTab6.setOnClickListener(this);
        mDataBinding.ivFPuzzle.setOnClickListener(this);
        mDataBinding.ivHPuzzle.setOnClickListener(this);
        mDataBinding.ivVPuzzle.setOnClickListener(this);
        // Horizontal strip of background choices, with this fragment registered for item taps.
        mDataBinding.rvPicBg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPicEditAdapter = new PicEditAdapter();
        mDataBinding.rvPicBg.setAdapter(mPicEditAdapter);
        mPicEditAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Each puzzle button and tab maps to its own type code; any other clicked id does nothing.
        switch (v.getId()) {
            case R.id.ivFPuzzle:
                getPermission(2);
                break;
            case R.id.ivHPuzzle:
                getPermission(4);
                break;
            case R.id.ivVPuzzle:
                getPermission(3);
                break;
            case R.id.tvTab1:
                getPermission(5);
                break;
            case R.id.tvTab2:
                getPermission(6);
                break;
            case R.id.tvTab3:
                getPermission(7);
                break;
            case R.id.tvTab4:
                getPermission(8);
                break;
            case R.id.tvTab5:
                getPermission(9);
                break;
            case R.id.tvTab6:
                getPermission(10);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection: it clears the flag on the item at tmpPos, sets it on the tapped
        // item, records the new index and redraws the whole list. For example, tapping item 2
        // while item 0 is selected deselects item 0, selects item 2, sets tmpPos to 2 and requests
        // code 1. Tapping item 0 requests code 11.
        PicBgBean picBgBean = mPicEditAdapter.getItem(position);
        mPicEditAdapter.getItem(tmpPos).setSelected(false);
        picBgBean.setSelected(true);
        tmpPos = position;
        mPicEditAdapter.notifyDataSetChanged();
        getPermission(position == 0 ? 11 : 1);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic_edit;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
