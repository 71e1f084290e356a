/*
 * Arranges the images whose paths are in picPuzzleList into a collage on puzzleView and saves the
 * rendered view to the album. initView lists the layouts PuzzleUtils gives for that image count.
 * initData sets a starting layout, loads scaled bitmaps into mBmpList in the background, then
 * posts a PuzzleRefreshTask to the view. initData uses mBmpList, which initView creates, so
 * initView must run first. Picking a style rebuilds the layout and adds mBmpList again as its
 * pieces. Saving with a style in the first half of the list is direct, and the other styles go
 * through payEvent first.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.StyleAdapter;
import flc.ast.databinding.ActivityPicPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 图片拼图
 */
public class PhotoPuzzleActivity extends BaseAc<ActivityPicPuzzleBinding> {

    /**
     * Must be set before this screen starts. Its size decides which layouts are offered and built.
     */
    public static List<String> picPuzzleList;
    /**
     * Filled in the background. Images that fail to load are skipped, so this can be shorter than
     * picPuzzleList.
     */
    List<Bitmap> mBmpList;
    private StyleAdapter mStyleAdapter;
    /**
     * Position of the chosen style. It is compared with half the style count to decide whether
     * saving needs payment.
     */
    private int tmpStylePos;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_puzzle;
    }

    @Override
    public void initData() {
        getPuzzleViewStyleImage();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent1(mDataBinding.rlEvent5);
        tmpStylePos = 0;
        mBmpList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mStyleAdapter = new StyleAdapter();
        mDataBinding.rvList.setAdapter(mStyleAdapter);
        // Set before setList so that the first bind already highlights item 0.
        mStyleAdapter.selectedPosition = tmpStylePos;
        mStyleAdapter.setList(PuzzleUtils.getPuzzleLayouts(picPuzzleList.size()));
        mStyleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            // Integer halving: with 10 styles, positions 0 to 4 save directly, and with 7 styles
            // only positions 0 to 2 do. If payment does not succeed, nothing is saved.
            if (tmpStylePos < mStyleAdapter.getItemCount() / 2) {
                savePic();
            } else {
                UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean success) {
                        if (success) {
                            savePic();
                        }
                    }
                });
            }
        }
    }

    private void savePic() {
        showDialog(getString(R.string.saving));
        // The view's handling state is cleared and a redraw requested before the capture is taken.
        mDataBinding.puzzleView.clearHandling();
        mDataBinding.puzzleView.invalidate();
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                emitter.onNext(ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.puzzleView),
                        Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // The screen finishes in both cases and also closes SelectPicActivity. Only the
                // toast text depends on the result.
                ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
                ActivityUtils.finishActivity(SelectPicActivity.class);
                finish();
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view,
                                    int position) {
        // A slant layout maps to type 0 and a straight layout to type 1. Any other item keeps type
        // 0 and theme 0. The layout is then rebuilt for the full path count and refilled from
        // mBmpList.
        int theme = 0;
        int layoutType = 0;
        if (mStyleAdapter.getItem(position) instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) mStyleAdapter.getItem(position)).getTheme();
            layoutType = 0;
        } else if (mStyleAdapter.getItem(position) instanceof NumberStraightLayout) {
            theme = ((NumberStraightLayout) mStyleAdapter.getItem(position)).getTheme();
            layoutType = 1;
        }
        mDataBinding.puzzleView.setPuzzleLayout(
            PuzzleUtils.getPuzzleLayout(layoutType, picPuzzleList.size(), theme));
        mDataBinding.puzzleView.addPieces(mBmpList);

        tmpStylePos = position;
        mStyleAdapter.selectedPosition = position;
        mStyleAdapter.notifyDataSetChanged();
    }

    //图片拼图
    private void getPuzzleViewStyleImage() {
        // More than three images start with a straight layout (type 1), otherwise slant (type 0),
        // always theme 0. For example, 4 images give type 1.
        int layoutType = picPuzzleList.size() > 3 ? 1 : 0;
        mDataBinding.puzzleView.setPuzzleLayout(
            PuzzleUtils.getPuzzleLayout(layoutType, picPuzzleList.size(), 0));
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each image is requested at half the size DensityUtil reports, for example
                // 540x1170 on a 1080x2340 screen, which limits memory for many images.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                Bitmap bitmap;
                for (String picPath : picPuzzleList) {
                    bitmap = getScaleBitmap(picPath, width, height);
                    if (bitmap != null) mBmpList.add(bitmap);
                }
                // The emitted value is always true and is not read in accept.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // Posting queues the refresh on the view's message queue, after the dialog has
                // been dismissed.
                mDataBinding.puzzleView.post(new PuzzleRefreshTask(PhotoPuzzleActivity.this));
            }
        });

    }

    /**
     * Glide's get() blocks until the bitmap is ready, so this is called only from doBackground. It
     * returns null when both Glide and the fallback decode fail.
     */
    private Bitmap getScaleBitmap(String filePath, int width, int height) {
        Bitmap bitmap;
        try {
            bitmap = Glide.with(this).asBitmap().load(filePath).submit(width, height).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // Fallback when Glide fails: a full-size decode, then a scale that ignores aspect
            // ratio. decodeFile returns null for unreadable files, which are left out.
            bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap != null) bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

}
