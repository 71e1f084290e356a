/*
 * Binds PicBgBean items into item_select_bg rows through one provider with view type 1. Each row
 * shows the bean's picture, and two selection marks appear while the bean is selected.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dradanor.xiutu.jdq.R;

import flc.ast.bean.PicBgBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicEditAdapter extends StkProviderMultiAdapter<PicBgBean> {

    public PicEditAdapter() {
        addItemProvider(new PicEditProvider());
    }

    public class PicEditProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_bg;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            PicBgBean item = (PicBgBean) o;
            baseViewHolder.setImageResource(R.id.ivImage, item.getPic());
            // ivSel and ivSel2 are always toggled together from the same isSelected value, so both
            // marks show or hide as one.
            baseViewHolder.setVisible(R.id.ivSel,item.isSelected());
            baseViewHolder.setVisible(R.id.ivSel2,item.isSelected());
        }
    }
}
