/*
 * Switches among three fragments held in one array, indexed 0 to 2 in the order of the bottom-bar
 * tabs; initData opens page 0 and each tab click calls showPage with its index.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import dradanor.xiutu.jdq.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PicEditFragment;
import flc.ast.fragment.SpecialEffectsFragment;

/**
 * Start screen: a page container over a bottom bar of three tabs, one page each.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Created once with the activity and reused, so each switch shows the same fragment object
     * again; showPage indexes it directly, so only 0 to 2 are valid.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new PicEditFragment(), new SpecialEffectsFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHome.setOnClickListener(this);
        mDataBinding.tvPicEdit.setOnClickListener(this);
        mDataBinding.tvEffects.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks from any other view match no case and are ignored.
        switch (v.getId()) {
            case R.id.tvHome:
                showPage(0);
                break;
            case R.id.tvPicEdit:
                showPage(1);
                break;
            case R.id.tvEffects:
                showPage(2);
                break;
        }
    }

    private void showPage(int page) {
        // commitNow applies the replace before returning; the three setSelected calls then mark
        // only the matching tab, e.g. page 1 selects tvPicEdit alone.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mFragments[page]).commitNow();
        mDataBinding.tvHome.setSelected(page == 0);
        mDataBinding.tvPicEdit.setSelected(page == 1);
        mDataBinding.tvEffects.setSelected(page == 2);
    }
}
