/*
 * Lets the user turn a picture, handed in through the static sBitmap, into an older (age 70) or
 * child (age 5) version through the vision AI age-generation call. The user can then compare it
 * with the original, drop it, or save it to the album. The old and child buttons first pass
 * through a payment event that allows one free use; its isPaid answer routes to onClickCallback,
 * which starts generation, or otherwise to onClick. The generated bitmap and the
 * hasOpenSpecialEffect flag are shared by the compare button, close and save, and sBitmap must be
 * set before this screen starts.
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
import flc.ast.databinding.ActivityChangeAgeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.apis.ApiManager;
import stark.common.base.IResultListener;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 变年龄页面
 */
public class AgeChangeActivity extends BaseAc<ActivityChangeAgeBinding> {

    //公共变量（其他页面传进来的）
    public static Bitmap sBitmap;

    //是否已经打开特效
    private boolean hasOpenSpecialEffect = false;

    //特效（生成的）图片
    private Bitmap mSpecialEffectBmp;

    @Override
    public int onCreate() {
        return R.layout.activity_change_age;
    }

    @Override
    public void initData() {
        mDataBinding.image.setImageBitmap(sBitmap);
    }

    @Override
    public void initView() {
        // Back, save and close go straight to onClick; the old and child buttons below are wired
        // to the payment step instead.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);

        mDataBinding.ivOld.setOnClickListener(v -> AgeChangeActivity.dispatchOldPayClick(AgeChangeActivity.this, v));
        mDataBinding.ivChildren.setOnClickListener(v -> AgeChangeActivity.dispatchChildrenPayClick(AgeChangeActivity.this, v));

        //按住对比
        mDataBinding.btnCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //仅仅预览选中特效前后
                if (!hasOpenSpecialEffect) {
                    // Returns true to consume the touch even when no effect is open, so pressing
                    // then changes nothing.
                    return true;
                }
                switch (event.getAction()) {
                    // Pressing shows the original; lifting or a cancelled press shows the effect.
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.image.setImageBitmap(sBitmap);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mDataBinding.image.setImageBitmap(mSpecialEffectBmp);
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped here before any dispatch, including calls routed in from
        // onOldFocusChange and onChildrenFocusChange.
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
            case R.id.ivSave:
                handleClickDownload();
                break;
            case R.id.ivClose:
                closeSpecialEffect();
                break;
            case R.id.ivOld:
                handleItemClickForAgeGeneration(70);//70岁
                break;
            case R.id.ivChildren:
                handleItemClickForAgeGeneration(5);//5岁
                break;
        }
    }

    /**
     * 关闭特效
     */
    private void closeSpecialEffect() {
        // Only the shown image and the flag are reset; mSpecialEffectBmp is kept, but save and
        // compare ignore it until a new effect sets the flag again.
        if (sBitmap != null) {
            mDataBinding.image.setImageBitmap(sBitmap);
        }
        hasOpenSpecialEffect = false;
    }

    /**
     * 点击保存
     */
    private void handleClickDownload() {
        if (!hasOpenSpecialEffect || mSpecialEffectBmp == null) {
            return;
        }
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                Bitmap tmpBmp = mSpecialEffectBmp;
                // save2Album writes the effect as a JPEG to the album; accept treats a null File
                // as failure.
                File retFile = ImageUtils.save2Album(tmpBmp, Bitmap.CompressFormat.JPEG);
                emitter.onNext(retFile);
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                ToastUtils.showShort(file == null ? getText(R.string.save_failure) : getText(R.string.save_sys_gallery_tip));
                // Any open SelectPicActivity is closed along with this screen, whether or not the
                // save worked.
                ActivityUtils.finishActivity(SelectPicActivity.class);
                finish();
            }
        });
    }

    /**
     * 切换成老年和小孩
     */
    private void handleItemClickForAgeGeneration(int age) {
        // The outcome is judged by newBmp, not by success. The message is always shown, and only a
        // non-null bitmap replaces the effect and opens it, so a failed call leaves any earlier
        // effect in place.
        IResultListener<Bitmap> callback = new IResultListener<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap newBmp) {
                dismissDialog();
                ToastUtils.showShort(msg);
                if (newBmp != null) {
                    mSpecialEffectBmp = newBmp;
                    mDataBinding.image.setImageBitmap(mSpecialEffectBmp);
                    hasOpenSpecialEffect = true;
                }
            }
        };
        showDialog(getString(R.string.loading));
        //变老图用70岁，小时候用5岁
        ApiManager.visionAiApi().ageGeneration(this, sBitmap, age, callback);
    }

    private void onOldPayClick(View view) {
        // The tag names this paid feature and 1 is its free-use count; the answer isPaid is passed
        // on as the hasFocus argument.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "PAY_TAG_AGE_CHANGE_OLD", 1,
                isPaid -> AgeChangeActivity.dispatchOldFocusChange(AgeChangeActivity.this, view, isPaid));
    }

    private void onChildrenPayClick(View view) {
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "PAY_TAG_AGE_CHANGE_CHILDREN", 1,
                isPaid -> AgeChangeActivity.dispatchChildrenFocusChange(AgeChangeActivity.this, view, isPaid));
    }


    /**
     * hasFocus carries the payment answer: true runs the age effect through onClickCallback, while
     * false sends the view to onClick, which applies the fast-click check and then passes ivOld to
     * the base class.
     */
    private void onOldFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            onClickCallback(v);
        } else {
            onClick(v);
        }
    }

    private void onChildrenFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            onClickCallback(v);
        } else {
            onClick(v);
        }
    }

    /**
     * Static helpers used by the listeners; each one just forwards to the matching private method
     * of the given activity.
     */
    public static void dispatchOldPayClick(AgeChangeActivity activity, View view) {
        activity.onOldPayClick(view);
    }

    public static void dispatchChildrenPayClick(AgeChangeActivity activity, View view) {
        activity.onChildrenPayClick(view);
    }


    public static void dispatchOldFocusChange(AgeChangeActivity activity, View v, boolean hasFocus) {
        activity.onOldFocusChange(v,hasFocus);
    }

    public static void dispatchChildrenFocusChange(AgeChangeActivity activity, View v, boolean hasFocus) {
        activity.onChildrenFocusChange(v,hasFocus);
    }

}
