/*
 * Places an editable text sticker over the photo at the static path sPicPath, lets the user pick
 * its colour from a horizontal list, and saves the combined image as a PNG to the album. Typing
 * drives the sticker: trimmed text shows it, and empty text hides it with a prompt. On save, the
 * help box and keyboard are hidden, and after a short delay the whole container view is rendered
 * to a bitmap off the main thread. The result is written to the album, and on success this screen
 * and SelectPicActivity are closed.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dradanor.xiutu.jdq.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityPhotoFontBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoFontActivity extends BaseAc<ActivityPhotoFontBinding> {

    private List<ColorBean> mColorBeanList;
    private ColorAdapter mColorAdapter;
    /**
     * Index of the highlighted colour entry. It starts at 0, matching the one entry added with the
     * selected flag in getTextColorData.
     */
    private int mCurrent = 0;
    public static String sPicPath;
    private String text;//输入的内容


    @Override
    public int onCreate() {
        return R.layout.activity_photo_font;
    }

    @Override
    public void initView() {
        mColorAdapter = new ColorAdapter();
        mColorBeanList = new ArrayList<>();

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.list.setAdapter(mColorAdapter);

        mDataBinding.editText.addTextChangedListener(new TextWatcher() {
            //输入文字
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. Surrounding whitespace is trimmed, so input made only of
                // spaces counts as empty, hides the sticker and shows the prompt again.
                text = editable.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    mDataBinding.textSticker.setVisibility(View.GONE);
                    ToastUtils.showShort(getText(R.string.please_input_value));
                } else {
                    mDataBinding.textSticker.setVisibility(View.VISIBLE);
                    mDataBinding.textSticker.setText(text);
                }
            }
        });
    }

    @Override
    public void initData() {
        getTextColorData();
        // Glide loads the file straight into the background image; the saved output is rendered
        // from the view, so its size follows the on-screen container rather than the file.
        Glide.with(this).load(sPicPath).into(mDataBinding.image);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;

        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                // The help box is turned off before capture so it is not drawn into the saved
                // image.
                mDataBinding.textSticker.setShowHelpBox(false);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The 50 ms delay gives the sticker a chance to redraw without its help box, and
                // the keyboard to start hiding, before the container is captured.
                mDataBinding.textSticker.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxUtil.create(new RxUtil.Callback<Bitmap>() {
                            @Override
                            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                                // Renders the container, meaning the photo plus the sticker as
                                // currently laid out, into one bitmap.
                                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.container));
                            }

                            @Override
                            public void accept(Bitmap bitmap) {
                                // Both branches close the dialog. Only a non-null bitmap is saved;
                                // once the album has it, the toast follows, finishing
                                // SelectPicActivity and closing this screen.
                                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                                    dismissDialog();
                                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                                    ActivityUtils.finishActivity(SelectPicActivity.class);
                                    finish();
                                } else {
                                    dismissDialog();
                                    ToastUtils.showShort(R.string.save_failure);
                                }
                            }
                        });
                    }
                }, 50);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Color.parseColor throws IllegalArgumentException on a malformed string, so every colour
        // entry has to hold a valid "#RRGGBB" value. The old highlight at mCurrent is cleared
        // before the new one is set, then the whole list is refreshed.
        mDataBinding.textSticker.setTextColor(Color.parseColor(mColorAdapter.getItem(position).color));
        mColorAdapter.getItem(mCurrent).selected = false;
        mColorAdapter.getItem(position).selected = true;
        mCurrent = position;
        mColorAdapter.notifyDataSetChanged();
    }

    /**
     * 文字颜色
     */
    private void getTextColorData() {
        // The first colour is the only one flagged true, which lines up with mCurrent starting at
        // 0.
        ColorBeanFactory.addColor("#121526", true, mColorBeanList);
        ColorBeanFactory.addColor("#FED61C", false, mColorBeanList);
        ColorBeanFactory.addColor("#FF887C", false, mColorBeanList);
        ColorBeanFactory.addColor("#FF4D4E", false, mColorBeanList);
        ColorBeanFactory.addColor("#D979FF", false, mColorBeanList);
        ColorBeanFactory.addColor("#A619DD", false, mColorBeanList);
        ColorBeanFactory.addColor("#583FB4", false, mColorBeanList);
        ColorBeanFactory.addColor("#4053F0", false, mColorBeanList);
        ColorBeanFactory.addColor("#F7B854", false, mColorBeanList);
        ColorBeanFactory.addColor("#51FFB0", false, mColorBeanList);
        ColorBeanFactory.addColor("#6DF9FF", false, mColorBeanList);
        ColorBeanFactory.addColor("#446AFF", false, mColorBeanList);
        ColorBeanFactory.addColor("#A362FF", false, mColorBeanList);
        ColorBeanFactory.addColor("#E661FF", false, mColorBeanList);

        // Gives the sticker its starting colour from entry mCurrent (0), so the sticker colour
        // matches the highlighted swatch before any tap. The adapter is given the list only after
        // it is filled.
        mDataBinding.textSticker.setTextColor(Color.parseColor(mColorBeanList.get(mCurrent).color));
        mColorAdapter.setList(mColorBeanList);
        mColorAdapter.setOnItemClickListener(this);
    }
}
