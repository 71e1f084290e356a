/*
 * Loads every image path from the media store in the background into a four-column grid, then
 * hands the chosen path or paths to the next screen through that screen's static fields. In single
 * mode a grid tap goes straight on; in multi mode grid taps fill a horizontal selection row, taps
 * in that row remove entries, and the confirm button goes on. goOn reads the static sType to pick
 * the target, so callers must set sType before this screen starts.
 */
package flc.ast.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ImgPathAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures, newest first. sType tells what the pictures are for: codes 2 to 4
 * collect 2 to 9 pictures and go on with the confirm button, every other code goes on with one
 * tap. It stays open under the screen it starts; that screen finishes it on save.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    /**
     * Static, so one value is shared by every instance and lasts until the next caller sets it;
     * isMulti and goOn both read it.
     */
    public static int sType;
    private ImgPathAdapter mImgAdapter;
    /**
     * Holds the chosen paths in multi mode; one item click handler serves both adapters and tells
     * them apart by identity.
     */
    private ImgPathAdapter mSelAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvImgList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mImgAdapter = new ImgPathAdapter();
        mDataBinding.rvImgList.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelAdapter = new ImgPathAdapter();
        mDataBinding.rvSelList.setAdapter(mSelAdapter);
        mSelAdapter.setOnItemClickListener(this);
        // In single mode the selection row stays gone.
        mDataBinding.llSel.setVisibility(isMulti() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> paths = new ArrayList<>();
                // Only the DATA column is queried, sorted by DATE_ADDED descending;
                // try-with-resources closes the cursor, and a null cursor leaves the list empty.
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        // Index 0 is DATA because the projection holds that single column.
                        paths.add(cursor.getString(0));
                    }
                }
                // One list is emitted once the query ends; accept then replaces the grid's
                // contents with it.
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                mImgAdapter.setList(paths);
            }
        });
    }

    private boolean isMulti() {
        return sType >= 2 && sType <= 4;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvConfirm:
                // Fewer than two chosen shows a tip; otherwise a new list is passed on, so later
                // removals in the row don't change what the next screen received.
                if (mSelAdapter.getData().size() < 2) {
                    ToastUtils.showShort(R.string.sel_pic_min_tip);
                } else {
                    goOn(new ArrayList<>(mSelAdapter.getData()));
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap in the selection row removes that entry; a grid tap in single mode goes on with
        // just that path.
        if (adapter == mSelAdapter) {
            mSelAdapter.removeAt(position);
        } else if (!isMulti()) {
            List<String> paths = new ArrayList<>();
            paths.add(mImgAdapter.getItem(position));
            goOn(paths);
        } else if (mSelAdapter.getData().size() < 9) {
            mSelAdapter.addData(mImgAdapter.getItem(position));
        } else {
            ToastUtils.showShort(R.string.sel_pic_max_tip);
        }
    }

    /** Hands the pictures to the screen of sType and starts it. */
    private void goOn(List<String> paths) {
        // Each case stores its input in static fields of the target and picks the class;
        // single-picture codes read paths.get(0), and codes 0, 1 and 11 to 16 decode the file into
        // a bitmap here, before the intent is sent.
        Class<?> target = null;
        switch (sType) {
            case 0:
            case 1:
                CutoutTemplateActivity.sBitmap = ImageUtils.getBitmap(paths.get(0));
                CutoutTemplateActivity.sType = sType;
                CutoutTemplateActivity.tmpPos = 0;
                target = CutoutTemplateActivity.class;
                break;
            case 2:
                PhotoPuzzleActivity.picPuzzleList = paths;
                target = PhotoPuzzleActivity.class;
                break;
            case 3:
            case 4:
                PhotoSplitActivity.picSplitList = paths;
                // Codes 3 and 4 share the split screen; the flag is true only for 3.
                PhotoSplitActivity.isPicTooLarge = sType == 3;
                target = PhotoSplitActivity.class;
                break;
            case 5:
                PhotoClipsActivity.sPhotoPath = paths.get(0);
                target = PhotoClipsActivity.class;
                break;
            case 6:
                PhotoFilterActivity.sPicPath = paths.get(0);
                target = PhotoFilterActivity.class;
                break;
            case 7:
                PhotoFontActivity.sPicPath = paths.get(0);
                target = PhotoFontActivity.class;
                break;
            case 8:
                PhotoGraffitiActivity.sPhotoPath = paths.get(0);
                target = PhotoGraffitiActivity.class;
                break;
            case 9:
                PhotoStickerActivity.sPicPath = paths.get(0);
                target = PhotoStickerActivity.class;
                break;
            case 10:
                PhotoBgActivity.picFramePath = paths.get(0);
                target = PhotoBgActivity.class;
                break;
            case 11:
                CutoutBgColorActivity.sBitmap = ImageUtils.getBitmap(paths.get(0));
                target = CutoutBgColorActivity.class;
                break;
            case 12:
            case 13:
            case 16:
                CommonActivity.sBitmap = ImageUtils.getBitmap(paths.get(0));
                // Codes 12, 13 and 16 share one screen, which receives the code to tell them
                // apart.
                CommonActivity.sType = sType;
                target = CommonActivity.class;
                break;
            case 14:
                AgeChangeActivity.sBitmap = ImageUtils.getBitmap(paths.get(0));
                target = AgeChangeActivity.class;
                break;
            case 15:
                EmoChangeActivity.sBitmap = ImageUtils.getBitmap(paths.get(0));
                target = EmoChangeActivity.class;
                break;
        }
        startActivity(new Intent(mContext, target));
    }
}
