/*
 * Shows the cut-out bitmap from the static sBitmap and lets the user pick a background color for
 * the llBaseCut layout from a horizontal list of 13 colors. It then saves that layout, as drawn,
 * to the album as a PNG. mColorBeans and the adapter are built in initView and filled by
 * getColorData. tmpPos tracks which entry is marked selected, so only one is on at a time.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityCutoutBgColorBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 抠图后的更换背景色页面
 */
public class CutoutBgColorActivity extends BaseAc<ActivityCutoutBgColorBinding> {

    //公共变量（其他页面传进来的）
    public static Bitmap sBitmap;
    private List<ColorBean> mColorBeans;
    private int tmpPos;//记下点击之前的
    private ColorAdapter mColorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_cutout_bg_color;
    }

    @Override
    public void initData() {
        // This runs after initView, which makes the list and adapter that getColorData fills.
        getColorData();

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.llEvent);
        mColorBeans = new ArrayList<>();
        // Starting at 0 makes the first color the one preselected in getColorData.
        tmpPos = 0;
        mDataBinding.cutOutCutView.getTfImgView().setImageBitmap(sBitmap);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.idRecyclerViewColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.idRecyclerViewColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen directly with no fast-click check; other views go to the base
        // class.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                RxUtil.create(new RxUtil.Callback<File>() {
                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        // view2Bitmap renders llBaseCut as it is drawn now, so the saved PNG
                        // carries the chosen background color.
                        File retFile = ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.llBaseCut), Bitmap.CompressFormat.PNG);
                        emitter.onNext(retFile);
                    }

                    @Override
                    public void accept(File file) {
                        dismissDialog();
                        // A null file means the save failed; the screens close either way.
                        ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
                        ActivityUtils.finishActivity(SelectPicActivity.class);
                        finish();
                    }
                });
                break;
        }
    }

    private void getColorData() {
        ColorBeanFactory.addColorBean("#121526", false, mColorBeans);
        ColorBeanFactory.addColorBean("#FED61C", false, mColorBeans);

        ColorBeanFactory.addColorBean("#FF887C", false, mColorBeans);
        ColorBeanFactory.addColorBean("#FF4D4E", false, mColorBeans);

        ColorBeanFactory.addColorBean("#D979FF", false, mColorBeans);
        ColorBeanFactory.addColorBean("#A619DD", false, mColorBeans);

        ColorBeanFactory.addColorBean("#583FB4", false, mColorBeans);
        ColorBeanFactory.addColorBean("#4053F0", false, mColorBeans);

        ColorBeanFactory.addColorBean("#F7B854", false, mColorBeans);
        ColorBeanFactory.addColorBean("#51FFB0", false, mColorBeans);

        ColorBeanFactory.addColorBean("#6DF9FF", false, mColorBeans);
        ColorBeanFactory.addColorBean("#446AFF", false, mColorBeans);

        ColorBeanFactory.addColorBean("#A362FF", false, mColorBeans);

        // get(tmpPos) needs an entry at index 0, so at least one color must be added above. The
        // first entry, "#121526", is marked selected and applied as the background.
        // Color.parseColor reads #RRGGBB strings and throws IllegalArgumentException on a bad one.
        mColorBeans.get(tmpPos).selected = true;
        mDataBinding.llBaseCut.setBackgroundColor(Color.parseColor(mColorBeans.get(tmpPos).color));
        // setList hands the filled list to the adapter, which shows it in the horizontal list.
        mColorAdapter.setList(mColorBeans);
    }

    /**
     * Clears the old selection before setting the new one, so tapping the current color leaves it
     * selected. For example, with tmpPos 0, tapping position 3 unmarks item 0, marks item 3,
     * rebinds every row, stores 3 in tmpPos and paints the background with item 3's color.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ColorBean colorBean = mColorAdapter.getItem(position);
        mColorAdapter.getItem(tmpPos).selected = false;
        colorBean.selected = true;
        // Redrawing all rows updates both the old and the new item in one pass.
        mColorAdapter.notifyDataSetChanged();
        tmpPos = position;
        mDataBinding.llBaseCut.setBackgroundColor(Color.parseColor(colorBean.color));
    }

}
